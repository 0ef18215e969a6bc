/*
 * Toothpick factory that makes a new SessionDataStoreProvider on each createInstance call, passing
 * it the Android Application resolved from the scope it receives.
 */
package com.zaldenex.zaldenex.di.providers;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("PMD")
public final class SessionDataStoreProvider__Factory implements Factory<SessionDataStoreProvider> {
  @Override
  public SessionDataStoreProvider createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    SessionDataStoreProvider sessionDataStoreProvider = new SessionDataStoreProvider(application);
    return sessionDataStoreProvider;
  }

  /**
   * Returns the given scope unchanged, so the Application comes from the same scope the injection
   * was requested in.
   */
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
