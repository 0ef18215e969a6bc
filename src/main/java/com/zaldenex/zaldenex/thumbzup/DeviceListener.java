/*
 * Receives a payment device's outcome: success with reference, amount, transaction id and method,
 * or failure with reference and message.
 */
package com.zaldenex.zaldenex.thumbzup;

import com.zaldenex.zaldenex.core.Money;

public abstract class DeviceListener {

    public abstract void onSuccess(
        String referenceNo,
        Money amount,
        String transactionId,
        String method
    );

    public abstract void onFailure(
        String referenceNo,
        String message
    );
}
