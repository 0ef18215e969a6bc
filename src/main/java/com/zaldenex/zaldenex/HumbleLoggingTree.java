/*
 * Timber tree that sends INFO, WARN, ERROR and ASSERT lines to the Crashlytics log, and also
 * reports the throwable for WARN and ERROR.
 */
package com.zaldenex.zaldenex;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class HumbleLoggingTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority > Log.DEBUG) {
            Crashlytics.log(priority, tag, message);

            if (priority == Log.ERROR || priority == Log.WARN) {
                Crashlytics.logException(t);
            }
        }
    }
}
