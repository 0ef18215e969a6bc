/*
 * Builds a SureSwipeDeviceProvider by resolving its four constructor dependencies from the given
 * scope: the till activity, the payment client, the event handler and the configuration. All four
 * are resolved in the order shown before the constructor runs.
 */
package com.zaldenex.zaldenex.sureswipe;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SureSwipeDeviceProvider}.
 */
public final class SureSwipeDeviceProvider__Factory implements Factory<SureSwipeDeviceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SureSwipeDeviceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zaldenex.zaldenex.TillActivity activity = targetScope.getInstance(com.zaldenex.zaldenex.TillActivity.class);
    app.eft.protocol.PaymentClient api = targetScope.getInstance(app.eft.protocol.PaymentClient.class);
    com.zaldenex.zaldenex.sureswipe.SureSwipeEventHandler eventHandler = targetScope.getInstance(com.zaldenex.zaldenex.sureswipe.SureSwipeEventHandler.class);
    com.zaldenex.zaldenex.sureswipe.SureSwipeConfiguration configuration = targetScope.getInstance(com.zaldenex.zaldenex.sureswipe.SureSwipeConfiguration.class);
    return new SureSwipeDeviceProvider(activity, api, eventHandler, configuration);
  }

  /**
   * No scope or singleton annotation is reported, and getTargetScope returns the caller's scope
   * unchanged, so every dependency above comes from that scope.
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
