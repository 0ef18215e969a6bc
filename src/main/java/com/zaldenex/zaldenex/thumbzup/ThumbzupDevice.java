/*
 * Drives the Thumbzup payment app. It checks that the app's main activity resolves, starts the
 * app's service with the stored merchant credentials, and launches the activity for a payment with
 * a request Bundle. requestPayment keeps the listener and starts the activity for result under
 * REQUEST_ID. The host activity must then pass its result to onActivityResult, which reads the
 * reply Bundle, maps the result code and reports success or failure to that listener. Merchant id
 * and username come from the CompanionActivity preferences file.
 */
package com.zaldenex.zaldenex.thumbzup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.zaldenex.zaldenex.core.Money;

import java.util.List;

public class ThumbzupDevice implements Device {

    static final String TAG = ThumbzupDevice.class.getSimpleName();

    static final String APP_URL = "TEST.payment.thumbzup.com";

    static final String APP_CLASS = "payment.thumbzup.com.MainActivity";

    /**
     * Package that every intent in this class targets: the availability check, the service start
     * and the payment launch.
     */
    static final String APP_URL_DEBUG = "TEST.payment.thumbzup.com";

    static final String APP_CLASS_DEBUG = "payment.thumbzup.com.MainActivity";

    /**
     * Extra under which the request Bundle travels, for both the service start and the payment
     * activity.
     */
    static final String REQUEST_BUNDLE_KEY = "PaymentBundle";

    /**
     * Extra in the result Intent that holds the reply Bundle.
     */
    static final String RESPONSE_BUNDLE_KEY = "ThumbzupPaymentApplicationResponse";

    static final String SERVICE_START_ACTION = "payment.thumbzup.com.PebbleService.START";

    static final String SERVICE_RESPONSE_ACTION = "payment.thumbzup.com.PebbleService.RESPONSE";

    /**
     * onActivityResult ignores any other request code, so this value must not clash with other
     * request codes used by the host activity.
     */
    public static final int REQUEST_ID = 7243;


    /**
     * Listener of the payment in flight, set by requestPayment and read by onActivityResult; a
     * second request replaces the first listener, so only one payment is awaited at a time.
     */
    DeviceListener _listener = null;


    /**
     * Returns true when at least one activity matches an explicit intent for the Thumbzup package
     * and main class, meaning the payment app can be launched.
     */
    public static boolean isIntentAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setClassName(APP_URL_DEBUG, APP_CLASS_DEBUG);
        Log.i(TAG, "Checking for intent " + intent);

        List<ResolveInfo> results = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return results.size()>0;
    }

    @Override
    public String tenderType() {
        return "thumbzup";
    }

    @Override
    public void prepare( Context context) {
        // Any exception is logged and swallowed, so a failed service start never reaches the
        // caller.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences( CompanionActivity.PREFERENCES, Context.MODE_PRIVATE );
            // Missing credentials become empty strings rather than null.
            String merchantId = sharedPreferences.getString( "merchantId", "" );
            String merchantUsername = sharedPreferences.getString( "merchantUsername", "" );
            Intent intent = new Intent( SERVICE_START_ACTION );
            // Setting the package makes the action intent explicit, which Android requires for
            // startService.
            intent.setPackage( APP_URL_DEBUG );
            Bundle data = new Bundle();

            data.putString( "merchantID", merchantId );
            data.putString( "merchantUsername", merchantUsername );

            intent.putExtra( REQUEST_BUNDLE_KEY, data );

            context.startService( intent );
        } catch( Exception e ) {
            Log.e( TAG, e.toString() );
        }

    }

    @Override
    public void authenticate(Activity activity, DeviceListener callback) {
        // There is no authentication step: the callback succeeds at once with every argument null.
        callback.onSuccess(null, null, null, null );
    }

    @Override
    public boolean isAvailable(Context context) {
        return ThumbzupDevice.isIntentAvailable( context );
    }

    /*
    * Starts the Thumbzup payment app with a request Bundle holding:
    * 1. “launchType”( String)   : “PAYMENT”
    * 2. “merchantID”( String)   : stored merchant ID
    * 3. “merchantUsername”  ( String) : stored merchant username
    * 4. “transactionAmount” ( String) : amount in cents, e.g. R14.99 will be “1499”
    * 5. “cellNumberToSMSReceipt”( String)
    * 6. “emailAddressToSendReceipt”( String)
    * 7. “isReceiptRequired” ( boolean)
    * 8. “transactionReferenceNo”( String)
    * 9. “transactionDescription” ( String)
    * 10. “externalRefNo” ( String)
    * */
    @Override
    public void requestPayment(
            Activity activity,
            String referenceNo,
            String description,
            Money amount,
            DeviceListener callback
    ) {
        // Credentials are read on each request, so changes saved to the preferences apply to the
        // next payment.
        SharedPreferences sharedPreferences = activity.getSharedPreferences( CompanionActivity.PREFERENCES, Context.MODE_PRIVATE );
        String merchantId = sharedPreferences.getString( "merchantId", "" );
        String merchantUsername = sharedPreferences.getString( "merchantUsername", "" );

        Intent intent = new Intent();
        intent.setClassName(APP_URL_DEBUG, APP_CLASS_DEBUG);
        Bundle data = new Bundle();

        data.putString( "launchType", "PAYMENT" );
        data.putString( "merchantID", merchantId );
        data.putString( "merchantUsername", merchantUsername );
        data.putString( "transactionAmount", String.valueOf( amount.toCents() ) );
        // Receipts are switched off and left without phone or email, so only the amount, reference
        // and description change per call.
        data.putString( "cellNumberToSMSReceipt", "" );
        data.putString( "emailAddressToSendReceipt", "" );
        data.putBoolean( "isReceiptRequired", false );
        data.putString( "transactionReferenceNo", referenceNo );
        data.putString( "transactionDescription", description );
        data.putString( "externalRefNo", "" );

        intent.putExtra( REQUEST_BUNDLE_KEY, data );

        // The listener is stored before launching because the result arrives later, through the
        // host activity forwarding it to onActivityResult.
        _listener = callback;
        activity.startActivityForResult( intent, REQUEST_ID );
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        Log.d( TAG, "onActivityResult "+requestCode+" "+REQUEST_ID );

        // Results for other request codes belong to other parts of the host activity and are left
        // alone.
        if ( requestCode != REQUEST_ID ) {
            return;
        }

        Log.d( TAG, "onActivityResult "+( resultCode == Activity.RESULT_OK )+" resultCode == Activity.RESULT_OK " );
        // On RESULT_OK the reply's result code decides the outcome; any other activity result
        // counts as a failure.
        if ( resultCode == Activity.RESULT_OK ) {

//          the response bundle is read key by key

            Bundle bundle = data.getBundleExtra(RESPONSE_BUNDLE_KEY);

//              name: ‘transactionReferenceNo’           : transaction reference number
            String transactionReferenceNo = bundle.getString( "transactionReferenceNo" );
//              name: ‘resultCode’                       : result code of transaction
            String transactionResultCode = bundle.getString( "resultCode" );        // 00, 01, 02, 03
//              name: ‘resultDescription’                : result string of transaction
            String resultDescription = bundle.getString( "resultDescription" );


            SharedPreferences sharedPreferences = activity.getSharedPreferences( CompanionActivity.PREFERENCES, Context.MODE_PRIVATE );

            Log.d( TAG, "Thumbzup reply Bundle:" );
            // Logs every key in the reply, for tracing what the app returned.
            for (String key : bundle.keySet()) {
                Log.d(TAG, key);
            }

            // Local codes that the Thumbzup result strings are mapped to.
            Integer REFERENCE_EXISTING = 0;
            Integer THUMBZUP_APPROVED = 1;
            Integer THUMBZUP_CANCELLED = 2;
            Integer ANOTHER_ACTIVITY_STARTED = 3;

            Integer callbackResultCode = null;
            {
                String launchType = bundle.getString("launchType");


                // "03" is the last case, so it needs no break. Any other string leaves
                // callbackResultCode null, which matches neither test below and ends in the
                // failure branch.
                switch (transactionResultCode) {
                    case "00" : callbackResultCode = REFERENCE_EXISTING;      break;
                    case "01" : callbackResultCode = THUMBZUP_APPROVED;       break;
                    case "02" : callbackResultCode = THUMBZUP_CANCELLED;      break;
                    case "03" : callbackResultCode = ANOTHER_ACTIVITY_STARTED;
                }
            }

            Money amount = null;
            String uuid = null;

            // Both sides are Integer objects, so == compares references. This works because
            // autoboxed values from -128 to 127 are cached, and a null code simply fails both
            // tests.
            if ( callbackResultCode == REFERENCE_EXISTING ) {
                if( _listener != null ) {
                    // Code "00" reports success with no details, then clears the listener so a
                    // later result cannot reach it again.
                    _listener.onSuccess( null, null, null, null );
                    _listener = null;
                }

            // approved
            } else if ( callbackResultCode == THUMBZUP_APPROVED ) {

                // The reply amount is in cents: "1499" gives 1499 / 100.0 = 14.99.
                int amt_cents = Integer.parseInt(bundle.getString( "transactionAmount" ));

                amount = new Money(amt_cents / 100.0);
                // The transaction uuid goes to the listener as the transaction id, and the result
                // description goes as the method.
                uuid = bundle.getString( "transactionUuid" );

                if( _listener != null ) {
                    _listener.onSuccess( transactionReferenceNo, amount, uuid, resultDescription );
                }

            // unexpected result
            } else {

                // "02" (cancelled), "03" and unknown codes all end here as failures carrying the
                // reply's description.
                Log.i(TAG, String.format("Transaction failed with code %s: %s", transactionResultCode, resultDescription));

                if( _listener != null ) {
                    _listener.onFailure( transactionReferenceNo, resultDescription );
                }

            }

        } else {
            // A cancelled or otherwise non-OK result may come without an Intent or reply Bundle,
            // so both are null-checked and the failure may carry nulls.
            Log.d( TAG, "onActivityResult "+requestCode+" "+REQUEST_ID );
            // (“ThumbzupPaymentApplicationResponse”)
            Bundle bundle = data != null ? data.getBundleExtra(RESPONSE_BUNDLE_KEY) : null;
            // The reply's reference number is what is reported as the failure's reference.
            String transactionUuid = bundle != null ? bundle.getString( "transactionReferenceNo" ) : null;
            String resultDescription = bundle != null ? bundle.getString( "resultDescription" ) : null;

            Log.d( TAG, "onActivityResult "+String.valueOf( bundle ) );

            // The listener is cleared after reporting, so it is told of this payment only once.
            if( _listener != null ) {
                _listener.onFailure( transactionUuid, resultDescription );
                _listener = null;
            }
        }

    }

}
