/*
 * Both constructors inflate the line layout into this view and call ButterKnife.bind on it before
 * the fields are used. initWithCashUpLine copies one CashUpLine's values in a single pass and
 * keeps no reference to the line, so a changed line needs another call.
 */
package com.zaldenex.zaldenex.cashups.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.CashUpLine;
import com.zaldenex.zaldenex.views.MoneyEditText;

import butterknife.ButterKnife;

/**
 * One tender line on a handset cash-up page: its name, declared, system and difference amounts.
 */
public class CashUpHandsetTenderLine extends LinearLayout {
    public TextView description;

    public MoneyEditText declared;

    public TextView system;

    public TextView difference;

    public CashUpHandsetTenderLine(Context context) {
        // Lines created from code pass no attributes.
        this(context, null);
    }

    public CashUpHandsetTenderLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cash_up_handset_tender_line, this);
        ButterKnife.bind(this);
    }

    public void initWithCashUpLine(CashUpLine line) {
        description.setText(line.realmGet$name());
        // The declared amount goes into an editable money field; the system and difference amounts
        // are shown as plain text through toString.
        declared.setValue(line.getDeclared());
        system.setText(line.getCalculated().toString());
        difference.setText(line.getDifference().toString());
    }
}
