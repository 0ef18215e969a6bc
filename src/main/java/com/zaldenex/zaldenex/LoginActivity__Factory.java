/*
 * Creates LoginActivity objects for Toothpick. The constructor runs first, then
 * LoginActivity__MemberInjector fills its network, session and data-store fields from the scope.
 */
package com.zaldenex.zaldenex;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginActivity__Factory implements Factory<LoginActivity> {

  private MemberInjector<LoginActivity> memberInjector = new LoginActivity__MemberInjector();

  @Override public LoginActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginActivity principalTarget = new LoginActivity();
    memberInjector.inject(principalTarget, targetScope);
    return principalTarget;
  }

  /**
   * No scope of its own is chosen; the caller's scope is returned, and both annotation checks
   * below report false.
   */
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
