/*
 * Asks for a loyalty code in a dialog with Verify and Cancel buttons and passes the entered text
 * to a listener registered through onLoyaltyKeySubmitted.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;

public class LoyaltyDetailsDialog extends AlertDialog {
    OnSubmitListener listener;
    TextInputLayout loyaltyKey;
    Unbinder unbinder;

    public LoyaltyDetailsDialog(Context context) {
        super(context);
        setTitle("Humble Loyalty");
        setMessage("Please enter your Loyalty Code:");

        View loyaltyDetails = getLayoutInflater().inflate(R.layout.loyalty_details_dialog_layout, null);
        setView(loyaltyDetails);
        unbinder = ButterKnife.bind(this, loyaltyDetails);

        // -1 and -2 are the positive and negative button slots; Verify reads the text inside the
        // TextInputLayout's edit text, so a listener must be set before it is tapped.
        setButton(-1, "Verify", (dialog, id) -> {
            listener.onLoyaltyKeySubmitted(loyaltyKey.getEditText().getText().toString());
        });
        setButton(-2, "Cancel", (dialog, id) -> {
            dialog.dismiss();
        });
    }

    /**
     * Returns the dialog so registration can be chained onto construction.
     */
    public LoyaltyDetailsDialog onLoyaltyKeySubmitted(OnSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSubmitListener {
        void onLoyaltyKeySubmitted(String loyaltyKey);
    }

    @Override
    protected void onStop() {
        unbinder.unbind();
        super.onStop();
    }
}
