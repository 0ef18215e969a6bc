/*
 * Builds a SureSwipeConfiguration by taking a SecureStore.Provider from the scope and passing it
 * to the constructor.
 */
package com.zaldenex.zaldenex.sureswipe;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SureSwipeConfiguration}.
 */
public final class SureSwipeConfiguration__Factory implements Factory<SureSwipeConfiguration> {
  @Override
  @SuppressWarnings("unchecked")
  public SureSwipeConfiguration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zaldenex.zaldenex.core.security.SecureStore.Provider provider = targetScope.getInstance(com.zaldenex.zaldenex.core.security.SecureStore.Provider.class);
    return new SureSwipeConfiguration(provider);
  }

  /**
   * Both flags report false, and getTargetScope returns the scope it is given, so the provider
   * comes from the caller's scope.
   */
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
