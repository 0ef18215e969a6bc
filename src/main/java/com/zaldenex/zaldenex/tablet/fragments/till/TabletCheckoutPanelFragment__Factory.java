/*
 * Produces TabletCheckoutPanelFragment instances for Toothpick: a fresh fragment is constructed
 * and the member injector then populates its fields from the scope, which getTargetScope leaves
 * unchanged. Both annotation checks answer false, so the result is not treated as a singleton or
 * bound to a scope.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletCheckoutPanelFragment__Factory implements Factory<TabletCheckoutPanelFragment> {
  private MemberInjector<TabletCheckoutPanelFragment> memberInjector = new TabletCheckoutPanelFragment__MemberInjector();

  @Override
  public TabletCheckoutPanelFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    TabletCheckoutPanelFragment fragment = new TabletCheckoutPanelFragment();
    memberInjector.inject(fragment, scope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
