/*
 * Creates SessionViewModel objects for Toothpick: createInstance keeps the given scope as the
 * target, calls the no-argument constructor, then has the member injector set the session field
 * from that scope. Both annotation checks return false, so the type is not bound to a scope.
 */
package com.zaldenex.zaldenex.viewmodels;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SessionViewModel__Factory implements Factory<com.zaldenex.zaldenex.viewmodels.SessionViewModel> {
  private MemberInjector<com.zaldenex.zaldenex.viewmodels.SessionViewModel> memberInjector = new com.zaldenex.zaldenex.viewmodels.SessionViewModel__MemberInjector();

  @Override public com.zaldenex.zaldenex.viewmodels.SessionViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zaldenex.zaldenex.viewmodels.SessionViewModel sessionViewModel = new com.zaldenex.zaldenex.viewmodels.SessionViewModel();
    // The constructor runs first, so session is unset while it executes.
    memberInjector.inject(sessionViewModel, targetScope);
    return sessionViewModel;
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
