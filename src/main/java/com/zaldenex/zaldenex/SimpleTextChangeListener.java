package com.zaldenex.zaldenex;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that reports only the new text, once the change has been applied.
 */
public abstract class SimpleTextChangeListener implements TextWatcher {

    public abstract void textChanged(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        textChanged(s.toString());
    }
}
