/*
 * Routes lifecycle events of an observed owner to PosPrinterQueue: ON_START calls
 * createChannel$app_release, ON_RESUME calls startQueue, and ON_STOP calls
 * closeChannel$app_release. All other events do nothing.
 */
package com.zaldenex.zaldenex.pos_printers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the queue's lifecycle methods.
 */
public class PosPrinterQueue_LifecycleAdapter implements GeneratedAdapter {
    final PosPrinterQueue mReceiver;

    PosPrinterQueue_LifecycleAdapter(PosPrinterQueue receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No method here listens for every event, so the any-event pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, approveCall stops the same method from being called more
            // than once for a single event; with no logger the call is always made.
            if (!hasLogger || logger.approveCall("createChannel$app_release", 1)) {
                mReceiver.createChannel$app_release();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("closeChannel$app_release", 1)) {
                mReceiver.closeChannel$app_release();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("startQueue", 1)) {
                mReceiver.startQueue();
            }
            return;
        }
    }
}
