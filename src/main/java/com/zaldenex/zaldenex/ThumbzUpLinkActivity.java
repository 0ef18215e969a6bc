/*
 * Shows the code for linking a payment device: the first five characters of the application ID are
 * displayed, and a logo is chosen from the payment device's tender type. The screen is kept on
 * while the activity is visible. If looking up the payment device throws, the error is logged, a
 * long toast is shown and the activity finishes. Every activity result is passed, with this
 * activity, to ActivityResultHandler.
 */
package com.zaldenex.zaldenex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldenex.zaldenex.thumbzup.ActivityResultHandler;
import com.zaldenex.zaldenex.thumbzup.Factory;

public class ThumbzUpLinkActivity extends AppCompatActivity {

    public String linkCode = "";

    private static String TAG = "ThumbzUpLinkActivity";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultHandler.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_link_payment_device);

        // The application ID must have at least five characters, because substring(0,5) throws on
        // a shorter string and this call is outside the try block below.
        linkCode = Application.getInstance().getApplicationID().substring(0,5);

        final TextView textView = (TextView) findViewById(R.id.randomCode );
        textView.setText(linkCode);

        final ImageView imageView = (ImageView) findViewById(R.id.imageView);
        try {
            // A tender type of "pebble" selects one logo and "fastpay" another, and any other
            // value gets the default logo; a "fastpay" device is looked up twice, once for each
            // comparison.
            if (Factory.paymentDevice(this).tenderType().equals("pebble")) {
                imageView.setImageResource(R.drawable.absa_logo);

            } else if (Factory.paymentDevice(this).tenderType().equals("fastpay")){
                imageView.setImageResource(R.drawable.anz_logo_small);

            } else {
                imageView.setImageResource(R.drawable.thumbzup_logo);
            }
        }catch (Exception e){
            Log.e(TAG, "Error detecting payment device",e);
            Toast.makeText(this, "Error when getting the payment device.", Toast.LENGTH_LONG).show();
            this.finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
