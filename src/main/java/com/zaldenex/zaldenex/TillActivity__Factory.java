/*
 * Builds TillActivity instances for Toothpick: createInstance constructs the activity and fills
 * its injected fields through TillActivity__MemberInjector before returning it. The given scope is
 * used unchanged, since the factory reports no scope annotation.
 */
package com.zaldenex.zaldenex;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TillActivity__Factory implements Factory<TillActivity> {
  private MemberInjector<TillActivity> memberInjector = new TillActivity__MemberInjector();

  @Override
  public TillActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TillActivity component = new TillActivity();
    memberInjector.inject(component, targetScope);
    return component;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
