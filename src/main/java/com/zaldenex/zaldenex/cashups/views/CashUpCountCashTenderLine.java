/*
 * Shows one tender as a row with its name and an editable money amount, used when counting cash.
 * Each constructor calls init, which inflates the row layout into this view and then has
 * ButterKnife fill tenderName and tenderValue. Only the three-argument constructor sets typeName,
 * so only rows built that way show a tender name. Callers use focus to move the cursor and soft
 * keyboard here, getValue to read what was typed, and hideKeyboard to close the keyboard.
 */
package com.zaldenex.zaldenex.cashups.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.utils.ViewHelpers;
import com.zaldenex.zaldenex.views.MoneyEditText;

import timber.log.Timber;

public class CashUpCountCashTenderLine extends LinearLayout {
    String typeId;
    String typeName;

    TextView tenderName;

    MoneyEditText tenderValue;

    public CashUpCountCashTenderLine(Context context) {
        super(context);
        init();
    }

    public CashUpCountCashTenderLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * typeId and typeName are assigned before init runs, because init writes typeName into the
     * label.
     */
    public CashUpCountCashTenderLine(Context context, String typeId, String typeName) {
        super(context);
        this.typeId = typeId;
        this.typeName = typeName;

        init();
    }

    private void init()
    {
        // With this view as the root, the layout's children are added here; bind must come after,
        // or its required lookups find nothing.
        inflate(getContext(), R.layout.cash_up_count_tender_line, this);

        ButterKnife.bind(this);

        // With select-all on focus, a typed amount replaces the current one instead of being
        // appended to it.
        tenderValue.setSelectAllOnFocus(true);

        // In the layout editor no real data exists, so fixed sample text is shown and the normal
        // setup is skipped.
        if (isInEditMode()) {
            tenderName.setText("Example Tender");
            tenderValue.setText("999.99");
            return;
        }

        tenderName.setText(typeName);
        tenderValue.setValue(0.0);
    }

    public void focus()
    {
        Timber.d("Requesting focus...");

        // The field is made focusable before requestFocus, because requestFocus does nothing on a
        // view that cannot take focus.
        tenderValue.setFocusable(true);
        tenderValue.setFocusableInTouchMode(true);
        tenderValue.requestFocus();
        InputMethodManager imm = (InputMethodManager) Application.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the soft keyboard without forcing it.
        imm.showSoftInput(tenderValue, InputMethodManager.SHOW_IMPLICIT);

        tenderValue.selectAll();
    }

    public String getTypeId() { return typeId; }

    public Money getValue()
    {
        return tenderValue.getValue();
    }

    public void hideKeyboard() { ViewHelpers.hideKeyboard(tenderValue); }
}
