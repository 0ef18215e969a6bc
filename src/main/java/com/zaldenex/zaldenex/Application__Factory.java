/*
 * Builds an Application for Toothpick. createInstance calls the no-argument constructor, then
 * passes the new object and the target scope to Application__MemberInjector, which fills its
 * scanner dispatcher field.
 */
package com.zaldenex.zaldenex;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class Application__Factory implements Factory<Application> {

  private MemberInjector<Application> memberInjector = new Application__MemberInjector();

  @Override public Application createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application principalTarget = new Application();
    memberInjector.inject(principalTarget, targetScope);
    return principalTarget;
  }

  /**
   * The scope passed in is used as is, and both annotation checks report false, so no scope is
   * tied to this class.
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
