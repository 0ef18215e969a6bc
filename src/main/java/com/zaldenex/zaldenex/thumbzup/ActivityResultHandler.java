/*
 * Passes an activity result to the payment device that Factory returns, if one is returned. The
 * device checks the request code to decide whether the result belongs to it.
 */
package com.zaldenex.zaldenex.thumbzup;

import android.app.Activity;
import android.content.Intent;

public class ActivityResultHandler {
    public static void onActivityResult(
            Activity activity,
            int requestCode,
            int resultCode,
            Intent data
    ) {
        Device paymentDevice = Factory.paymentDevice( activity );

        if( paymentDevice != null) {
            paymentDevice.onActivityResult( activity, requestCode, resultCode, data );
        }
    }
}
