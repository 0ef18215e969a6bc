/*
 * Sign-in dialog that collects a Sage One username and password and passes them to an
 * OnSubmitListener when Sign In is pressed. ButterKnife.bind in the constructor fills the two
 * input fields, and unbinding in onStop clears them again.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;

/**
 * Dialog for signing in with a Sage One account
 */

public class SageDetailsDialog extends AlertDialog {

    OnSubmitListener listener;

    /**
     * The binding class assigns this field and password directly, which is why neither is private.
     */
    TextInputLayout username;

    TextInputLayout password;

    Unbinder unbinder;

    public SageDetailsDialog(Context context) {
        super(context);

        setTitle("Sage One Accounting");
        setMessage("Please sign in with your Sage One account:");

        View view = getLayoutInflater().inflate(R.layout.sage_details_dialog_layout, null);
        setView(view);

        // Runs after setView so that the username and password fields are set before either button
        // can be pressed.
        unbinder = ButterKnife.bind(this, view);

        // Sends the raw text from the EditText inside each input layout. onCredentialsSubmitted
        // must have been called first, because listener is used without a check.
        setButton(DialogInterface.BUTTON_POSITIVE, "Sign In", (dialog, which) -> {
            listener.sageCredentialsSubmitted(username.getEditText().getText().toString(),
                    password.getEditText().getText().toString());
        });

        setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
    }

    public SageDetailsDialog onCredentialsSubmitted(OnSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSubmitListener {
        void sageCredentialsSubmitted(String username, String password);
    }

    @Override
    protected void onStop() {
        // Releases the bound views before the dialog stops; after this the username and password
        // fields are null.
        unbinder.unbind();
        super.onStop();
    }
}
