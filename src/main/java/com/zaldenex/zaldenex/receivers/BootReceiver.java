/*
 * Handles a broadcast by reading the app's private preferences and writing a second log line only
 * when a channel key is stored.
 */
package com.zaldenex.zaldenex.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.zaldenex.zaldenex.thumbzup.CompanionActivity;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("BootReceiver"," Starting services...");
        SharedPreferences sp=context.getSharedPreferences(CompanionActivity.PREFERENCES, Context.MODE_PRIVATE);

        // Only the presence of the key is tested; its value is never read.
        if (sp.contains(CompanionActivity.CHANNEL_KEY)) {
            Log.i("BootReceiver"," Started ThumbzUp Companion Service");

        }
    }
}
