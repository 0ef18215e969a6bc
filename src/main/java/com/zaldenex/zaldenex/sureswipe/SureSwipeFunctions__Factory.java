/*
 * Creates a SureSwipeFunctions with its no-argument constructor and then fills its fields through
 * SureSwipeFunctions__MemberInjector, using the caller's scope.
 */
package com.zaldenex.zaldenex.sureswipe;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link SureSwipeFunctions}.
 */
public final class SureSwipeFunctions__Factory implements Factory<SureSwipeFunctions> {
  private MemberInjector<SureSwipeFunctions> memberInjector = new SureSwipeFunctions__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SureSwipeFunctions createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fields are still unset while the constructor runs; only the inject call below fills
    // them.
    SureSwipeFunctions injectable = new SureSwipeFunctions();
    memberInjector.inject(injectable, targetScope);
    return injectable;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
