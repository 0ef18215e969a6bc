/*
 * Creates LauncherActivity objects for Toothpick. createInstance constructs one and has
 * LauncherActivity__MemberInjector set its session from the target scope before returning it.
 */
package com.zaldenex.zaldenex;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LauncherActivity__Factory implements Factory<LauncherActivity> {

  /**
   * One injector is made per factory and reused for every instance it builds.
   */
  private MemberInjector<LauncherActivity> memberInjector = new LauncherActivity__MemberInjector();

  @Override public LauncherActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LauncherActivity principalTarget = new LauncherActivity();
    memberInjector.inject(principalTarget, targetScope);
    return principalTarget;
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
