/*
 * Connects the app's Device interface to an external payment app that is started by explicit
 * intent. prepare starts that app's service with the merchant settings stored in the
 * CompanionActivity preferences. authenticate and requestPayment each pack those settings into a
 * bundle, keep the caller's listener in _listener, and start the app for a result under
 * FASTPAY_REQUEST_ID. The hosting activity must forward its result to onActivityResult. That
 * method reads the reply bundle, writes the returned authentication key back to the same
 * preferences for later prepare and payment calls, and reports success or failure to the stored
 * listener.
 */
package com.zaldenex.zaldenex.thumbzup.fastpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.thumbzup.CompanionActivity;
import com.zaldenex.zaldenex.thumbzup.Device;
import com.zaldenex.zaldenex.thumbzup.DeviceListener;

import java.util.List;

public class FastPayDevice implements Device {
  static final String TAG = FastPayDevice.class.getSimpleName();
  /**
   * Listener from the most recent authenticate or requestPayment call. onActivityResult reports to
   * it, and clears it after a "00" reply or a non-OK result code.
   */
  DeviceListener _listener = null;

  /**
   * Request code handed to startActivityForResult. onActivityResult acts only on this value, so
   * the hosting activity can pass every result through and other codes are ignored.
   * PaymentPebbleDevice uses 7242.
   */
  public static final int FASTPAY_REQUEST_ID = 7243;

  // FastPay ids - for FastPay Test App.
  static final String FASTPAY_APPLICATION_KEY = "YOUR_FASTPAY_APPLICATION_KEY";
  static final String FASTPAY_APP_PACKAGE_DEBUG = "TEST.fastpay.anz.com";
  static final String FASTPAY_APP_CLASS_DEBUG = "fastpay.anz.com.MainActivity";
  // For production
  static final String FASTPAY_APP_PACKAGE = "TEST.fastpay.anz.com";
  static final String FASTPAY_APP_CLASS = "fastpay.anz.com.MainActivity";

  /**
   * Builds the same explicit component intent the launch methods use and asks the package manager
   * for activities that resolve it with MATCH_DEFAULT_ONLY. The method returns true when there is
   * at least one match, which means the launch methods have a target.
   */
  public static boolean isIntentAvailable(Context context) {
    final PackageManager packageManager = context.getPackageManager();
    Intent intent = new Intent();
    intent.setClassName(FASTPAY_APP_PACKAGE, FASTPAY_APP_CLASS);
    Log.i(TAG, "Checking for intent "+intent);
    List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    return list.size() > 0;
  }

  @Override
  public boolean isAvailable(Context context) {
    return isIntentAvailable(context);
  }

  /**
   * Starts the payment app's service with the stored merchant id, username and authentication key.
   * Any preference that is missing is sent as an empty string. Any exception, for example a
   * refused service start, is only logged, so the caller gets no signal that this step failed.
   */
  @Override
  public void prepare(Context context) {
    try {
      SharedPreferences sharedPreferences = context.getSharedPreferences(CompanionActivity.PREFERENCES, Context.MODE_PRIVATE);
      String merchantID = sharedPreferences.getString("merchantId", "");
      String merchantUsername = sharedPreferences.getString("merchantUsername", "");
      String authenticationKey = sharedPreferences.getString("authenticationKey", "");

      // Action intent narrowed with setPackage, so only a service in the payment app's package can
      // match it.
      Intent intentService = new Intent("fastpay.anz.com.PebbleService.START");
      intentService.setPackage(FASTPAY_APP_PACKAGE);
      Bundle databundle = new Bundle();
      databundle.putString("applicationKey", FASTPAY_APPLICATION_KEY);
      databundle.putString("merchantID", merchantID);
      databundle.putString("merchantUsername", merchantUsername);
      databundle.putString("authenticationKey", authenticationKey);
      // The transaction amount must be set but can be 0 value. For Authorisation (auth) transactions, the transaction amount must be set to 0
      databundle.putString("transactionAmount", "0");
      intentService.putExtra("FastPayBundle", databundle);
      context.startService(intentService);

    } catch (Exception ie) {
      Log.e(TAG, ie.toString());
    }
  }

  /**
   * Starts the payment app in AUTH mode with merchant id and username but without the stored
   * authentication key. The outcome arrives later in onActivityResult. There a "00" result code
   * calls onSuccess with all-null arguments, and the authentication key from the reply is saved.
   */
  @Override
  public void authenticate(Activity activity, DeviceListener listener) {
    SharedPreferences sharedPreferences = activity.getSharedPreferences(CompanionActivity.PREFERENCES, Context.MODE_PRIVATE);
    String merchantID = sharedPreferences.getString("merchantId", "");
    String merchantUsername = sharedPreferences.getString("merchantUsername", "");

    Intent intent = new Intent();
    intent.setClassName(FASTPAY_APP_PACKAGE, FASTPAY_APP_CLASS);

    Bundle dataBundle = new Bundle();
    dataBundle.putString("launchType", "AUTH");
    dataBundle.putString("applicationKey", FASTPAY_APPLICATION_KEY);
    dataBundle.putString("merchantID", merchantID);
    dataBundle.putString("merchantUsername", merchantUsername);
    // The transaction amount must be set but can be 0 value. For Authorisation (auth) transactions, the transaction amount must be set to 0
    dataBundle.putString("transactionAmount", "0");

    intent.putExtra("FastPayBundle", dataBundle);
    Log.d(TAG, "dataBundle " + dataBundle);
    // The listener is stored before the launch because the reply only comes back later through
    // onActivityResult. A second launch before that reply replaces the first listener.
    _listener = listener;
    // Start activity and wait for response with FASTPAY_REQUEST_ID request code.
    activity.startActivityForResult(intent, FASTPAY_REQUEST_ID);
  }

  /**
   * Starts a PAYMENT transaction with the stored credentials, including the authentication key
   * saved from the last reply.
   */
  @Override
  public void requestPayment(Activity activity, String receiptNo, String externalId,
                             Money amount, DeviceListener listener) {

    SharedPreferences sharedPreferences = activity.getSharedPreferences(CompanionActivity.PREFERENCES, Context.MODE_PRIVATE);
    String merchantID = sharedPreferences.getString("merchantId", "");
    String merchantUsername = sharedPreferences.getString("merchantUsername", "");
    String authenticationKey = sharedPreferences.getString("authenticationKey", "");

    Intent intent = new Intent();
    intent.setClassName(FASTPAY_APP_PACKAGE, FASTPAY_APP_CLASS);

    Bundle dataBundle = new Bundle();
    dataBundle.putString("launchType", "PAYMENT");
    dataBundle.putString("applicationKey", FASTPAY_APPLICATION_KEY);
    dataBundle.putString("merchantID", merchantID);
    dataBundle.putString("merchantUsername", merchantUsername);
    dataBundle.putString("authenticationKey", authenticationKey);
    // The amount is sent as the string form of amount.toCents(). onActivityResult reads the reply
    // amount back as an int and divides it by 100.
    dataBundle.putString("transactionAmount", String.valueOf(amount.toCents()));
    // Receipt contact fields are sent empty and isReceiptRequired is false, so the bundle asks for
    // no receipt delivery.
    dataBundle.putString("cellNumberToSMSReceipt", "");
    dataBundle.putString("emailAddressToSendReceipt", "");
    dataBundle.putBoolean("isReceiptRequired", false);
    // receiptNo is sent as the transaction reference and externalId as the description. The
    // reply's transactionReferenceNo is what comes back as the receipt number.
    dataBundle.putString("transactionReferenceNo", receiptNo);
    dataBundle.putString("transactionDescription", externalId);
    dataBundle.putString("externalRefNo", "");

    intent.putExtra("FastPayBundle", dataBundle);
    _listener = listener;
    // Start activity and wait for response with FASTPAY_REQUEST_ID request code.
    activity.startActivityForResult(intent, FASTPAY_REQUEST_ID);
  }

  /**
   * Must be called from the hosting activity's onActivityResult. Any request code other than
   * FASTPAY_REQUEST_ID matches no case and is ignored. With RESULT_OK the reply bundle is read
   * from data. Any other result code is reported as a failure, carrying whatever reference and
   * description the reply holds.
   */
  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    Log.d(TAG, "onActivityResult " + requestCode +" "+FASTPAY_REQUEST_ID);
    switch (requestCode) {
      // Is this our request id?
      case FASTPAY_REQUEST_ID: {
        Log.d(TAG, "onActivityResult " + (resultCode == Activity.RESULT_OK) + " resultCode == Activity.RESULT_OK ");
        // Check for legal result code we pre-agreed on.
        if (resultCode == Activity.RESULT_OK) {
          // Get the bundle from the Intent object that is returned.
          Bundle rBundle = data.getBundleExtra("ANZFastPayApplicationResponse");
          String receiptNo = rBundle.getString("transactionReferenceNo");
          // The reply's resultDescription is what goes to the listener in the externalId position,
          // not the externalId sent in the request.
          String externalId = rBundle.getString("resultDescription");

          final SharedPreferences sharedPreferences = activity.getSharedPreferences(CompanionActivity.PREFERENCES, Context.MODE_PRIVATE);

          // Log content of the response bundle.
          Log.d(TAG, "FastPay reply Bundle:");
          for (String key : rBundle.keySet()) {
            Log.d(TAG, key);
          }

          Money amount;

          // Launch type is mandatory and can be either 'AUTH' or 'PAYMENT'
          String launchType = rBundle.getString("launchType");
          String authenticationKey = rBundle.getString("authenticationKey");
          // The returned key replaces the stored one for later prepare and requestPayment calls.
          // apply writes it asynchronously. If the reply has no key, putString with null removes
          // the stored entry.
          sharedPreferences.edit().putString("authenticationKey", authenticationKey).apply();

          //  Result code of the result (00, 01, 02, 03)
          String rCode = rBundle.getString("resultCode");

          // "00" answers an AUTH launch and "01" a completed payment. "02", "03" and every other
          // value go to onFailure.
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
              }
              break;
          }

        } else {
          // Any other result code is handled as cancelled.
          Log.d(TAG, "onActivityResult " + requestCode +" "+FASTPAY_REQUEST_ID);
          // On this path data may be null, so each lookup is guarded. The listener can then
          // receive a null reference and a null description.
          Bundle rBundle = data != null ? data.getBundleExtra("ANZFastPayApplicationResponse") : null;
          String receiptNo = rBundle != null ? rBundle.getString("transactionReferenceNo") : null;
          String externalId = rBundle != null ? rBundle.getString("resultDescription") : null;
          Log.d(TAG, "onActivityResult " + rBundle);
          if (_listener != null) {
            _listener.onFailure(receiptNo, externalId);
            _listener = null;
          }
        }
      }
    }
  }

  /**
   * Tender name reported for this device; PaymentPebbleDevice returns "pebble".
   */
  @Override
  public String tenderType() {
    return "fastpay";
  }
}
