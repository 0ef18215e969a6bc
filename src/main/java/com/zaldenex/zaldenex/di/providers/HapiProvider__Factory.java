/*
 * Toothpick factory for HapiProvider: createInstance looks up a TillActivity and a
 * SureSwipeEventHandler in the target scope, which is just the scope passed in, and hands both to
 * the constructor. That scope must be able to supply both types.
 */
package com.zaldenex.zaldenex.di.providers;

import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.sureswipe.SureSwipeEventHandler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("PMD")
public final class HapiProvider__Factory implements Factory<HapiProvider> {
  @Override
  public HapiProvider createInstance(Scope scope) {
    // Resolved once and reused for both lookups, so the two dependencies come from the same scope.
    Scope targetScope = getTargetScope(scope);
    TillActivity tillActivity = targetScope.getInstance(TillActivity.class);
    SureSwipeEventHandler sureSwipeEventHandler = targetScope.getInstance(SureSwipeEventHandler.class);
    HapiProvider hapiProvider = new HapiProvider(tillActivity, sureSwipeEventHandler);
    return hapiProvider;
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
