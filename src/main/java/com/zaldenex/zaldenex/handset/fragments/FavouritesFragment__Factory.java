/*
 * Creates FavouritesFragment objects for Toothpick by constructing each one, then passing it with
 * the unchanged scope to FavouritesFragment__MemberInjector.
 */
package com.zaldenex.zaldenex.handset.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FavouritesFragment__Factory implements Factory<FavouritesFragment> {
  private MemberInjector<FavouritesFragment> memberInjector = new FavouritesFragment__MemberInjector();

  @Override 
  public FavouritesFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FavouritesFragment favouritesFragment = new FavouritesFragment();
    memberInjector.inject(favouritesFragment, scope);
    return favouritesFragment;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
     return scope;
  }

  @Override 
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Both flags are false, so nothing here caches the fragment, and each createInstance call
   * returns a new object.
   */
  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
