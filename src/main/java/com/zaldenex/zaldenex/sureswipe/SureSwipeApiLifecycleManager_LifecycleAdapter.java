/*
 * Forwards lifecycle events to a SureSwipeApiLifecycleManager: ON_PAUSE calls disconnect and
 * ON_DESTROY calls removeEventListeners, while every other event does nothing.
 */
package com.zaldenex.zaldenex.sureswipe;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SureSwipeApiLifecycleManager_LifecycleAdapter implements GeneratedAdapter {
  final SureSwipeApiLifecycleManager mReceiver;

  SureSwipeApiLifecycleManager_LifecycleAdapter(SureSwipeApiLifecycleManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Any-event dispatches are ignored; only the two specific events below act.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // With a logger, the method runs only if the logger approves the call; without one it always
      // runs.
      if (!hasLogger || logger.approveCall("disconnect", 1)) {
        mReceiver.disconnect();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("removeEventListeners", 1)) {
        mReceiver.removeEventListeners();
      }
      return;
    }
  }
}
