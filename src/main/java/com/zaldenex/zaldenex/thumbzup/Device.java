/*
 * Defines a payment device app. It covers setup and availability checks, authentication, and a
 * payment request whose outcome arrives later through onActivityResult and goes to the given
 * DeviceListener.
 */
package com.zaldenex.zaldenex.thumbzup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaldenex.zaldenex.core.Money;

public interface Device {
    String tenderType();
    void prepare(Context context);
    void authenticate(Activity activity, DeviceListener callback);
    boolean isAvailable(Context context);

    void requestPayment(
            Activity activity,
            String referenceNo,
            String description,
            Money amount,
            DeviceListener callback
    );

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
