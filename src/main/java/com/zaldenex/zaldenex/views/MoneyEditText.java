/*
 * Edits an amount of money as text. The constructors configure input through initialise.
 * onSelectionChanged keeps the caret at the end unless the whole text is selected. getValue parses
 * the text into Money rounded to two decimals, and setValue writes Money's string form back.
 * Reading and writing go through the text itself, so getValue sees only what the field currently
 * shows.
 */
package com.zaldenex.zaldenex.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.core.Money;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MoneyEditText extends TextInputEditText {
    final static String TAG = MoneyEditText.class.getSimpleName();

    NumberFormat formatter;
    boolean ignoreTextChange = false;

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise();
    }

    public MoneyEditText(Context context) {
        super(context);
        initialise();
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    private void initialise() {
        formatter = DecimalFormat.getInstance();

        // Right alignment suits numbers, with the caret kept at the end.
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        // With select-all on focus, typing replaces the old amount.
        setSelectAllOnFocus(true);

        formatter.setMinimumFractionDigits(2);

        // The keyboard offers digits, a decimal separator and a minus sign.
        setInputType(
                InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_FLAG_DECIMAL |
                        InputType.TYPE_NUMBER_FLAG_SIGNED);

        this.addTextChangedListener(new TextWatcher() {
            boolean ignore_change = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = this.getText();
        if (text != null) {
            // Any selection that neither starts at 0 nor ends at the text end is moved to the end:
            // in "12.50", tapping at index 2 gives (2, 2), which becomes (5, 5).
            if (selStart != 0 && selEnd != text.length()) {
                // The nested setSelection call arrives here with selEnd equal to the length,
                // passes the check and reaches super, so the recursion stops after one level.
                setSelection(text.length(), text.length());
                return;
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    /**
     * Sets the decimal value into the control.
     */
    public void setValue(double value) {
        setValue(new Money(value));
    }

    /**
     * Parsing needs plain '.' notation, so "2,50" or grouped text like "1,000.00" yields zero
     * rather than a value.
     */
    public Money getValue() {
        try {
            // UNLIMITED keeps every digit, so "12345678.90" stays 12345678.90 after the
            // setScale below.
            BigDecimal bigDecimal = new BigDecimal(this.getText().toString(), MathContext.UNLIMITED);
            // HALF_EVEN rounds a tie to the even digit: "2.345" becomes 2.34 and "2.355" becomes
            // 2.36.
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_EVEN);
            return new Money(bigDecimal);
        } catch (ArithmeticException | NumberFormatException ignored) {
            // Empty or non-numeric text gives zero, never an exception.
            return new Money(0);
        }
    }

    /**
     * Goes through getValue, so the same parsing and rounding to two decimals apply.
     */
    public double getDoubleValue() {
        return getValue().getDoubleValue();
    }

    /**
     * getValue can read the value back only if Money.toString produces plain digits with a '.'
     * separator.
     */
    public void setValue(Money money) {
        this.setText(money.toString());
    }
}
