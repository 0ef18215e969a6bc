/*
 * Screen for a linked remote payment device. onCreate records an analytics event and chooses a
 * logo from the device's tender type. unlinkPaymentDevice asks for confirmation, then removes the
 * channel key from the companion preferences and opens the login screen. hideScreen only closes
 * the screen.
 */
package com.zaldenex.zaldenex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.thumbzup.CompanionActivity;
import com.zaldenex.zaldenex.thumbzup.Factory;

public class LinkedPaymentDeviceActivity extends AppCompatActivity {

    /**
     * Serves as the context for the dialog and its click lambda, where a plain this would need
     * qualifying.
     */
    LinkedPaymentDeviceActivity self = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linked_payment_device);

        SharedPreferences preferences = getSharedPreferences(CompanionActivity.PREFERENCES, MODE_PRIVATE);

        ImageView logo = (ImageView) findViewById(R.id.imageView);

        // Factory.paymentDevice is called again for each check. "pebble" and "fastpay" get their
        // own event and logo, and any other tender type falls through to the last branch.
        if (Factory.paymentDevice(this).tenderType().equals("pebble")) {
            Analytics.event("linked_payment_device", "LinkedPaymentDeviceActivity", "Added pebble");
            logo.setImageResource(R.drawable.absa_logo);
        } else if(Factory.paymentDevice(this).tenderType().equals("fastpay")) {
            Analytics.event("linked_payment_device", "LinkedPaymentDeviceActivity", "Added fastpay");
            logo.setImageResource(R.drawable.anz_logo_small);
        } else {
            Analytics.event("linked_payment_device", "LinkedPaymentDeviceActivity", "Added anz");
            logo.setImageResource(R.drawable.thumbzup_logo);
        }

        if (preferences.contains(CompanionActivity.CHANNEL_KEY)) {

        }
    }

    /**
     * Leaves the link in place and closes only this screen.
     */
    public void hideScreen(View view) {
        finish();
    }

    public void unlinkPaymentDevice(View view) {
        // The preferences are read before the dialog is built, so the positive-button lambda can
        // capture them.
        SharedPreferences preferences = getSharedPreferences(CompanionActivity.PREFERENCES, MODE_PRIVATE);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(self);
        TextView customText = new TextView(self);
        customText.setPadding(20, 20, 20, 20);
        customText.setText("Would you like to unlink this as a remote payment device?");
        dialogBuilder.setTitle("Unlink Payment device.");
        dialogBuilder.setView(customText);
        dialogBuilder.setPositiveButton("Unlink", (dialog, which) -> {
            // Only unlink once the user has confirmed
            preferences.edit().remove(CompanionActivity.CHANNEL_KEY).apply();
            // apply() writes the removal in the background. Login is started before finish(), so
            // the user lands there rather than on an earlier screen.
            Analytics.event("unlink_payment_device", "LinkedPaymentDeviceActivity", "Unlinked payment device");
            startActivity(new Intent(self, LoginActivity.class));
            finish();
        });
        // A null listener leaves the link alone; the dialog just closes.
        dialogBuilder.setNegativeButton("No Thanks", null);
        dialogBuilder.create().show();
    }
}
