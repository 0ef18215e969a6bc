/*
 * Fills five SureSwipeFunctions fields from a scope: the device provider, the event handler, the
 * payment client, the configuration, and the till activity as its context.
 */
package com.zaldenex.zaldenex.sureswipe;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link SureSwipeFunctions}.
 */
public final class SureSwipeFunctions__MemberInjector implements MemberInjector<SureSwipeFunctions> {
  @Override
  public void inject(SureSwipeFunctions target, Scope scope) {
    target.deviceProvider = scope.getInstance(com.zaldenex.zaldenex.sureswipe.SureSwipeDeviceProvider.class);
    target.eventHandler = scope.getInstance(com.zaldenex.zaldenex.sureswipe.SureSwipeEventHandler.class);
    target.handpointApi = scope.getInstance(app.eft.protocol.PaymentClient.class);
    target.sureswipeConfiguration = scope.getInstance(com.zaldenex.zaldenex.sureswipe.SureSwipeConfiguration.class);
    // The context field receives the scope's TillActivity instance.
    target.context = scope.getInstance(com.zaldenex.zaldenex.TillActivity.class);
  }
}
