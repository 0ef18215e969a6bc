/*
 * Implements the Device interface for a second external payment app, which is also started by
 * explicit intent but is sent no merchant credentials. prepare does nothing, and authenticate
 * reports success at once without starting the app. requestPayment stores the listener and starts
 * the app for a result under PEBBLE_REQUEST_ID. onActivityResult, forwarded from the hosting
 * activity, reads the reply bundle and maps its result code to onSuccess or onFailure.
 */
package com.zaldenex.zaldenex.thumbzup.paymentpebble;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.thumbzup.Device;
import com.zaldenex.zaldenex.thumbzup.DeviceListener;

import java.util.List;

/**
 * Starts a Payment Pebble payment through an intent and handles the reply bundle.
 */
public class PaymentPebbleDevice implements Device {
  static final String TAG = PaymentPebbleDevice.class.getSimpleName();
  /**
   * Listener for the pending payment. It is cleared after a "00" reply, after a failure code and
   * after a non-OK result, but stays set after a "01" success.
   */
  DeviceListener _listener = null;

  /**
   * Request code for startActivityForResult; it differs from FastPayDevice's 7243, so each device
   * recognises only its own replies.
   */
  public static final int PEBBLE_REQUEST_ID = 7242;

  private static final String PEBBLE_PACKAGE = "za.co.absa.paymentpebble";
  private static final String PEBBLE_CLASS = "za.co.absa.paymentpebble.WorkflowActivity";
  private static final String PEBBLE_PACKAGE_DEBUG = "com.thumbzup.paymentpebbleappemulator";
  private static final String PEBBLE_CLASS_DEBUG = "com.thumbzup.paymentpebbleappemulator.MainActivity";

  /**
   * Reports whether any activity resolves the explicit component intent that requestPayment
   * launches, using MATCH_DEFAULT_ONLY.
   */
  public static boolean isIntentAvailable(Context context) {
    final PackageManager packageManager = context.getPackageManager();
    Intent intent = new Intent();
    intent.setClassName(PEBBLE_PACKAGE, PEBBLE_CLASS);
    Log.i(TAG, "Checking for intent "+intent);
    List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    return list.size() > 0;
  }

  @Override
  public boolean isAvailable(Context context) {
    return isIntentAvailable(context);
  }

  @Override
  public void prepare(Context context) {

  }

  /**
   * Succeeds synchronously with all-null arguments, the same call the other device makes after a
   * "00" AUTH reply. The activity is not used.
   */
  @Override
  public void authenticate(Activity activity, DeviceListener listener) {
    if (listener != null) {
      listener.onSuccess(null, null,null, null);
    }
  }

  @Override
  public void requestPayment(Activity activity, String receiptNo, String externalId, Money amount, DeviceListener listener) {
    Intent intent = new Intent();
    intent.setClassName(PEBBLE_PACKAGE, PEBBLE_CLASS);

    Bundle dataBundle = new Bundle();
    dataBundle.putString("launchType", "PAYMENT");
    // The amount is sent as whole cents in a string. The reply amount is divided by 100.0 on the
    // way back.
    dataBundle.putString("transactionAmount", String.valueOf(amount.toCents()));
    dataBundle.putString("cellNumberToSMSReceipt", "");
    dataBundle.putString("emailAddressToSendReceipt", "");
    dataBundle.putBoolean("isReceiptRequired", false);
    dataBundle.putString("transactionReferenceNo", receiptNo);
    dataBundle.putString("transactionDescription", externalId);
    dataBundle.putString("externalRefNo", "");

    // The request goes under "thumbzupBundle", and the reply is read from
    // "PaymentPebbleApplicationResponse".
    intent.putExtra("thumbzupBundle", dataBundle);
    Log.d(TAG, "dataBundle " + dataBundle);
    _listener = listener;
    // Start activity and wait for response with PEBBLE_REQUEST_ID request code.
    activity.startActivityForResult(intent, PEBBLE_REQUEST_ID);
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Is this our request id?
      case(PEBBLE_REQUEST_ID) : {

        // A null data intent or a missing reply bundle becomes an empty Bundle, so the getString
        // calls below return null rather than throwing. Reference, description and code are read
        // before resultCode is checked, so the cancel path can report them as well.
        Bundle rBundle = data != null ? data.getBundleExtra("PaymentPebbleApplicationResponse") : null;
        // Work on a copy of the response bundle.
        rBundle = rBundle != null ? new Bundle(rBundle) : new Bundle();

        String receiptNo  = rBundle.getString("transactionReferenceNo");
        String externalId = rBundle.getString("resultDescription");

        Money amount;

        //  Result code of the result (00, 01, 02, 03)
        String rCode = rBundle.getString("resultCode");

        // Check for legal result code we pre-agreed on.
        if (resultCode == Activity.RESULT_OK) {
          // With RESULT_OK, "00" is success without details. "01" is a completed payment whose
          // cents amount, for example "2500", becomes Money 25.0. Every other value is a failure.
          switch (rCode) {
            case "00":
              if (_listener != null) {
                _listener.onSuccess(null, null, null, null);
                _listener = null;
              }
              break;
            case "01":
              // Successful Transaction
              int value = Integer.parseInt(rBundle.getString("transactionAmount"));
              amount = new Money(value / 100.0);
              String id = rBundle.getString("transactionUuid");
              if (_listener != null) {
                _listener.onSuccess(receiptNo, amount, id, externalId);
              }
              break;
            case "02": // Cancelled Transaction
            case "03": // Unsuccessful Transaction
            default:
              Log.i(TAG, String.format("Transaction failed with code %s: %s", rCode, externalId));
              if (_listener != null) {
                _listener.onFailure(receiptNo, externalId);
                _listener = null;
              }
              break;
          }
        } else {
          // Any other result code is handled as cancelled.
          Log.i(TAG, String.format("Transaction Canceled code %d: %s", resultCode, externalId));
          if (_listener != null) {
            _listener.onFailure(receiptNo, externalId);
            _listener = null;
          }
        }
      }
      // Ends the request-code case; other request codes match no case and are ignored.
      break;
    }
  }

  @Override
  public String tenderType() {
    return "pebble";
  }
}
