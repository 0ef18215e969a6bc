/*
 * Creates FavouritesViewModel objects for Toothpick: createInstance keeps the given scope as the
 * target, calls the no-argument constructor, then has the member injector set the session field
 * from that scope. Both annotation checks return false, so the type is not bound to any scope.
 */
package com.zaldenex.zaldenex.viewmodels;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FavouritesViewModel__Factory implements Factory<com.zaldenex.zaldenex.viewmodels.FavouritesViewModel> {
  private MemberInjector<com.zaldenex.zaldenex.viewmodels.FavouritesViewModel> memberInjector = new com.zaldenex.zaldenex.viewmodels.FavouritesViewModel__MemberInjector();

  @Override public com.zaldenex.zaldenex.viewmodels.FavouritesViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zaldenex.zaldenex.viewmodels.FavouritesViewModel favouritesViewModel = new com.zaldenex.zaldenex.viewmodels.FavouritesViewModel();
    // The constructor runs first, so session is still unset while it executes.
    memberInjector.inject(favouritesViewModel, targetScope);
    return favouritesViewModel;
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
