package com.zaldenex.zaldenex.thumbzup;

import android.content.Context;

import com.zaldenex.zaldenex.BuildConfig;
import com.zaldenex.zaldenex.thumbzup.fastpay.FastPayDevice;
import com.zaldenex.zaldenex.thumbzup.paymentpebble.PaymentPebbleDevice;

public class Factory {
    private static Device _instance;

    /**
     * The payment device app this till is linked to, by the device type stored with the link; none
     * unless the build enables payment devices (BuildConfig.ENABLE_PAYMENT_DEVICES).
     */
    public static Device paymentDevice(Context context) {
        if (!BuildConfig.ENABLE_PAYMENT_DEVICES) return null;
        if (_instance == null) {
            String type = context.getSharedPreferences(CompanionActivity.PREFERENCES, Context.MODE_PRIVATE).getString(CompanionActivity.DEVICE_TYPE_KEY, "");
            _instance = "pebble".equals(type) ? new PaymentPebbleDevice() : "fastpay".equals(type) ? new FastPayDevice() : new ThumbzupDevice();
        }
        return _instance;
    }

    public static void clearDevice() {
        _instance = null;
    }
}
