/*
 * Creates TabletBasketPanelFragment instances for Toothpick by constructing the fragment and then
 * handing it to the member injector with the scope, which getTargetScope passes through as given.
 * Both annotation checks report false, so the factory requests neither a singleton nor a specific
 * scope.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletBasketPanelFragment__Factory implements Factory<TabletBasketPanelFragment> {
  private MemberInjector<TabletBasketPanelFragment> memberInjector = new TabletBasketPanelFragment__MemberInjector();

  @Override
  public TabletBasketPanelFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    TabletBasketPanelFragment fragment = new TabletBasketPanelFragment();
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
