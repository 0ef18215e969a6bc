/*
 * Lets the user set a number by typing into a text field or by pressing step buttons. init
 * inflates the layout, binds the three child views and attaches listeners. The buttons and
 * setValue only write text to the field. The text watcher parses that text, clamps it to
 * [minimumValue, maxValue], notifies the listener and stores it in currentValue. Losing focus
 * rewrites the field from currentValue at formatScale decimals, so the shown text matches the
 * stored value again.
 */
package com.zaldenex.zaldenex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;

import timber.log.Timber;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A generic dual-button quantity input widget.
 */
public class IncrementView extends LinearLayout {
    Button incrementButton;
    Button decrementButton;
    EditText valueView;


    /**
     * The last value accepted by the text watcher or set by setValue; buttons and focus handling
     * read it.
     */
    double currentValue = 0;
    /**
     * Step size for both buttons.
     */
    double increment = 1;
    /**
     * The default floor is zero, so negative values are out of range.
     */
    double minimumValue = 0;
    double maxValue = Double.MAX_VALUE;
    /**
     * Number of decimals in the displayed text; 1.5 at scale 3 shows as "1.500".
     */
    int formatScale = 3;
    RoundingMode roundingMode = RoundingMode.HALF_EVEN;

    /**
     * Null means changes are stored without notifying anyone.
     */
    private ValueChangedListener listener;

    /**
     * Receives the value before and after each parsed text change.
     */
    public interface ValueChangedListener {

        void onValueChanged(double oldValue, double newValue);
    }


    /**
     * Must run in every constructor before any setter that touches valueView, because
     * ButterKnife.bind is what assigns the child view fields.
     */
    void init() {
        addView(LinearLayout.inflate(getContext(), R.layout.increment_view, null));
        ButterKnife.bind(this);
        // The layout editor gets only a fixed sample text and no listeners.
        if (isInEditMode()) {
            valueView.setText("123.45");
        } else {
            valueView.setText(new BigDecimal(currentValue).setScale(formatScale, roundingMode).toString());
            valueView.addTextChangedListener(new SimpleTextChangeListener() {
                @Override
                public void textChanged(String text) {
                    // Empty text is ignored, so currentValue keeps its last value until the field
                    // loses focus.
                    if (!text.isEmpty()) {
                        try {
                            double newVal;
                            // Commas become points so that "2,5" parses as 2.5, and a leading
                            // point gets a zero, so ".5" becomes "0.5".
                            text = text.replace(",", ".");
                            Timber.d(text);
                            newVal = Double.parseDouble(text.startsWith(".") ? String.format("0%s", text) : text);
                            Timber.i("Has formatted correctly: %s", newVal);
                            // Clamping changes only the stored value: with max 10, typing "12"
                            // stores 10 while the field shows "12" until focus is lost.
                            if (newVal > maxValue) {
                                newVal = maxValue;
                            }
                            if (newVal < minimumValue) {
                                newVal = minimumValue;
                            }


                            // The listener runs before currentValue is assigned, so getValue()
                            // inside it still returns the old value.
                            if (listener != null) {
                                Timber.i("Sending change event to listener");
                                listener.onValueChanged(currentValue, newVal);
                            }
                            // Unparseable text such as "-" ends up in the catch block, and
                            // currentValue stays as it was.
                            currentValue = newVal;
                        } catch (NumberFormatException e) {
                            Timber.i(e);
                        }
                    }
                }
            });
            // On blur, empty text becomes minimumValue and any other text becomes the clamped
            // currentValue, both formatted to formatScale.
            valueView.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (valueView.getText().toString().isEmpty()) {
                        valueView.setText(new BigDecimal(minimumValue).setScale(formatScale, roundingMode).toString());
                    } else {
                        valueView.setText(new BigDecimal(currentValue).setScale(formatScale, roundingMode).toString());
                    }
                }
            });

            incrementButton.setOnClickListener((v) -> {
                // A step that would pass maxValue is skipped rather than clamped: at 9.5 with
                // increment 1 and max 10, nothing happens.
                if ((currentValue + increment) > maxValue) {
                    // do nothing.
                } else {
                    valueView.setText(new BigDecimal(currentValue + increment).setScale(formatScale, roundingMode).toString());
                }
            });
            decrementButton.setOnClickListener((v) -> {
                // Likewise, a step below minimumValue is skipped, so 0.5 with increment 1 and
                // minimum 0 stays 0.5.
                if ((currentValue - increment) < minimumValue) {
                    // do nothing.
                } else {
                    valueView.setText(new BigDecimal(currentValue - increment).setScale(formatScale, roundingMode).toString());

                }
            });
        }
    }

    @Override
    public boolean isFocused() {
        // Counts the widget as focused when any of its three children has focus.
        return incrementButton.isFocused() || decrementButton.isFocused() || valueView.isFocused();
    }

    /**
     * Rewrites the current value's text at the new scale, which also goes through the text
     * watcher.
     */
    public void setDecimalScale(int scale) {
        this.formatScale = scale;
        setValue(getValue());
    }

    /**
     * The current value is not re-clamped; the new bound applies to the next typed or stepped
     * value.
     */
    public void setMinimumValue(double minimumValue) {
        this.minimumValue = minimumValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public double getMinimumValue() {
        return minimumValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public IncrementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IncrementView(Context context) {
        super(context);
        init();
    }

    public void setValueChangedListener(ValueChangedListener listener) {
        this.listener = listener;
    }

    public double getValue() {
        return currentValue;
    }

    public void setIncrement(double increment) {
        this.increment = increment;
    }

    /**
     * The value is stored before the text is set, so the listener triggered by setText gets this
     * value as its old value.
     */
    public void setValue(double value) {
        this.currentValue = value;
        valueView.setText(new BigDecimal(currentValue).setScale(formatScale, roundingMode).toString());
    }
}
