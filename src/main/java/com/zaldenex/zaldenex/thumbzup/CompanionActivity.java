/*
 * Holds the shared-preferences file name and the keys under which the payment device link is
 * stored, a static running flag, and per-instance fields for the device, channel, keyguard lock
 * and wake lock.
 */
package com.zaldenex.zaldenex.thumbzup;

import android.app.Activity;
import android.app.KeyguardManager;
import android.os.PowerManager;

public class CompanionActivity extends Activity {

    public static boolean isRunning = false;
    /**
     * The class name is the preferences file that ThumbzupDevice reads merchant credentials from.
     */
    public static String PREFERENCES = CompanionActivity.class.getName();
    public static String CHANNEL_KEY = "channel";
    public static String DEVICE_TYPE_KEY = "device_type";
    String TAG = CompanionActivity.class.getSimpleName();
    Device _device = null;
    String _channel = null;



    KeyguardManager.KeyguardLock keyguardLock = null;
    PowerManager.WakeLock wakeLock = null;

}
