/*
 * Supplies TabletFavoritesPanelFragment instances to Toothpick: createInstance constructs the
 * fragment and lets the member injector populate it from the scope that getTargetScope returns as
 * given. With both annotation checks false, the factory neither marks the result a singleton nor
 * ties it to a scope.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletFavoritesPanelFragment__Factory implements Factory<TabletFavoritesPanelFragment> {
  private MemberInjector<TabletFavoritesPanelFragment> memberInjector = new TabletFavoritesPanelFragment__MemberInjector();

  @Override
  public TabletFavoritesPanelFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    TabletFavoritesPanelFragment fragment = new TabletFavoritesPanelFragment();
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
