/*
 * Toothpick factory that builds an ApiV2StateRegistryProvider by resolving the Android Application
 * from the scope it is handed and passing it to the constructor; each createInstance call returns
 * a new provider.
 */
package com.zaldenex.zaldenex.di.providers;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("PMD")
public final class ApiV2StateRegistryProvider__Factory implements Factory<ApiV2StateRegistryProvider> {
  @Override
  public ApiV2StateRegistryProvider createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    ApiV2StateRegistryProvider apiV2StateRegistryProvider = new ApiV2StateRegistryProvider(application);
    return apiV2StateRegistryProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the next return false, so Toothpick treats the class as unscoped and keeps no
   * singleton of it.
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
