/*
 * Toothpick factory that builds TabletCashUpFragment with its no-argument constructor and runs the
 * member injector against the given scope. That scope is used unchanged, because getTargetScope
 * returns it. Both annotation flags are false.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletCashUpFragment__Factory implements Factory<TabletCashUpFragment> {
  /**
   * Fills sessionDataStore right after construction.
   */
  private MemberInjector<TabletCashUpFragment> memberInjector = new TabletCashUpFragment__MemberInjector();

  @Override public TabletCashUpFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TabletCashUpFragment tabletCashUpFragment = new TabletCashUpFragment();
    memberInjector.inject(tabletCashUpFragment, targetScope);
    return tabletCashUpFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
