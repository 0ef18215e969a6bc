/*
 * Builds FavouriteListFragment instances for Toothpick: the no-argument constructor creates the
 * fragment, then the member injector fills its fields from the scope passed in, which
 * getTargetScope returns unchanged. Both annotation checks return false, so no singleton or scope
 * binding applies.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FavouriteListFragment__Factory implements Factory<FavouriteListFragment> {
  private MemberInjector<FavouriteListFragment> memberInjector = new FavouriteListFragment__MemberInjector();

  @Override
  public FavouriteListFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FavouriteListFragment fragment = new FavouriteListFragment();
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
