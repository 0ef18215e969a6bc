// Stand-in for the Intercom SDK's io.intercom.android.sdk.utilities.SimpleTextWatcher (see Intercom.java):
// a TextWatcher whose methods do nothing unless overridden.
package io.intercom.android.sdk.utilities;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
