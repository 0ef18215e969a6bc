/*
 * Removes every typed or pasted character that is neither a digit nor the default locale's decimal
 * separator. Android calls filter with the replacement range, and the result decides what is
 * inserted.
 */
package com.zaldenex.zaldenex.views;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

public class CurrencyInputFilter implements InputFilter {
    final static String TAG = CurrencyInputFilter.class.getSimpleName();

    final static int major_digits = 10;
    final static int decimal_digits = 2;
    Pattern pattern = Pattern.compile("[0-9]{0," + (major_digits - 1) + "}+((\\" + '.' + "[0-9]{0," + (decimal_digits - 1) + "})?)||(\\" + '.' + ")?");


    /**
     * The separator comes from the default locale, so where it is a comma, a typed '.' is dropped.
     */
    private boolean isCharAllowed(char c) {
        return Character.isDigit(c) || c == DecimalFormatSymbols.getInstance().getDecimalSeparator();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filtered_string = new StringBuilder(end - start);
        // Stays true only when every character in source[start, end) passes, for example "12.5"
        // with a '.' separator.
        boolean keep_original = true;
        for (int i = start; i < end; i++) {
            char current = source.charAt(i);
            if (isCharAllowed(current)) {
                filtered_string.append(current);
            } else {
                keep_original = false;
            }
        }

        if (keep_original) {
            Log.d(TAG, "Returning original text: " + source);
            // Returning null tells Android to insert the source unchanged.
            return null;
        } else {
            Log.d(TAG, "Returning filtered text: " + filtered_string);
            // Spanned input gets a SpannableString so that formatting spans carry over, for
            // example "1a2" becoming "12".
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(filtered_string);
                TextUtils.copySpansFrom((Spanned) source, start, start + filtered_string.length(), null, sp, 0);
                return sp;
            } else {
                return filtered_string;
            }
        }
    }
}
