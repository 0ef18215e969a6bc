/*
 * Maps a numeric level to an Android Log priority, logging every message under one fixed tag.
 */
package com.zaldenex.zaldenex.mobile_scanner.support_classes;

import android.util.Log;

public final class Debug {
    private static String kTag = "SingleEntry";

    public static final int kLevelTrace = 1;
    public static final int kLevelWarning = 2;
    public static final int kLevelError = 3;

    public static void MSG(int level, String msg) {
        if (level == kLevelTrace)
        {
            Log.d(kTag, msg);
        }
        else if (level == kLevelWarning)
        {
            Log.w(kTag, msg);
        }
        else if (level == kLevelError)
        {
            Log.e(kTag, msg);
        }
        else
        {
            Log.v(kTag, msg);
        }
    }
}
