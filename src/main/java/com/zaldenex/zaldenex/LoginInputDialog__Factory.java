/*
 * Creates LoginInputDialog objects for Toothpick: a plain construction followed by
 * LoginInputDialog__MemberInjector filling its fields from the caller's scope.
 */
package com.zaldenex.zaldenex;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginInputDialog__Factory implements Factory<LoginInputDialog> {

  private MemberInjector<LoginInputDialog> memberInjector = new LoginInputDialog__MemberInjector();

  @Override public LoginInputDialog createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginInputDialog principalTarget = new LoginInputDialog();
    memberInjector.inject(principalTarget, targetScope);
    return principalTarget;
  }

  /**
   * Resolution happens in whatever scope is passed in, and neither annotation check reports true,
   * so no scope is tied to the class.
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
