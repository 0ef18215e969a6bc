/*
 * Creates TabletStockFragment instances for a Toothpick scope. createInstance builds the fragment
 * with its no-argument constructor, then passes it to TabletStockFragment__MemberInjector, which
 * fills its injected fields from the same scope.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletStockFragment__Factory implements Factory<TabletStockFragment> {
  private MemberInjector<TabletStockFragment> memberInjector;

  public TabletStockFragment__Factory() {
    memberInjector = new TabletStockFragment__MemberInjector();
  }

  @Override public TabletStockFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TabletStockFragment tabletStockFragment = new TabletStockFragment();
    memberInjector.inject(tabletStockFragment, targetScope);
    return tabletStockFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation flags are false, so the fragment is neither scoped nor a singleton, and each
   * createInstance call returns a new fragment.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
