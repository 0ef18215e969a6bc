/*
 * Fills the two view fields of CashUpCountCashTenderLine by resource ID from an inflated layout,
 * and clears them again on unbind.
 */
package com.zaldenex.zaldenex.cashups.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.views.MoneyEditText;

public class CashUpCountCashTenderLine_ViewBinding implements Unbinder {
    private CashUpCountCashTenderLine target;

    public CashUpCountCashTenderLine_ViewBinding(CashUpCountCashTenderLine target) {
        // With one argument, the view itself is the root searched for the child IDs.
        this(target, target);
    }

    public CashUpCountCashTenderLine_ViewBinding(CashUpCountCashTenderLine target, View source) {
        this.target = target;

        // A required lookup throws when the ID is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.tenderName = Utils.findRequiredViewAsType(source, R.id.cash_up_count_tender_line_tender_name, "field 'tenderName'", TextView.class);
        target.tenderValue = Utils.findRequiredViewAsType(source, R.id.cash_up_count_tender_line_tender_value, "field 'tenderValue'", MoneyEditText.class);
    }

    @Override
    public void unbind() {
        CashUpCountCashTenderLine target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.tenderName = null;
        target.tenderValue = null;
    }
}
