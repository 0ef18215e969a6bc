/*
 * Toothpick factory that resolves the Android Application from the scope passed in and builds a
 * fresh SyncApiStateRegistryProvider around it on every createInstance call.
 */
package com.zaldenex.zaldenex.di.providers;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("PMD")
public final class SyncApiStateRegistryProvider__Factory implements Factory<SyncApiStateRegistryProvider> {
  @Override
  public SyncApiStateRegistryProvider createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    SyncApiStateRegistryProvider syncApiStateRegistryProvider = new SyncApiStateRegistryProvider(application);
    return syncApiStateRegistryProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the next return false, so Toothpick neither ties the provider to a scope nor
   * caches one instance.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
