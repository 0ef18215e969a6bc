package com.zaldenex.zaldenex.thumbzup;

import android.content.Context;

public class Factory {
    private static Device _instance;

    public static Device paymentDevice(Context context) {
        return null;
    }

    public static void clearDevice() {
        _instance = null;
    }
}
