/*
 * Toothpick factory for Http2Provider: createInstance resolves the Android Application and a
 * SessionDataStore from the scope passed in and gives both to the constructor, building a new
 * provider on every call.
 */
package com.zaldenex.zaldenex.di.providers;

import android.app.Application;

import com.zaldenex.zaldenex.core.SessionDataStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("PMD")
public final class Http2Provider__Factory implements Factory<Http2Provider> {
  @Override
  public Http2Provider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SessionDataStore sessionDataStore = targetScope.getInstance(SessionDataStore.class);
    Http2Provider http2Provider = new Http2Provider(application, sessionDataStore);
    return http2Provider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the next return false, so the provider is not bound to a scope or kept as a
   * singleton.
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
