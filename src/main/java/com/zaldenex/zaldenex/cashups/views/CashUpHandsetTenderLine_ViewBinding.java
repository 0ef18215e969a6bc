/*
 * Fills four view fields of CashUpHandsetTenderLine from a layout that uses the same finalize
 * tender line IDs as the tablet row, and clears them on unbind. Every lookup is optional, so a
 * field stays null when the layout lacks that ID, and code that uses these fields has to allow for
 * null.
 */
package com.zaldenex.zaldenex.cashups.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.views.MoneyEditText;

public final class CashUpHandsetTenderLine_ViewBinding implements Unbinder {
    private CashUpHandsetTenderLine target;

    public CashUpHandsetTenderLine_ViewBinding(CashUpHandsetTenderLine target) {
        this(target, target);
    }

    public CashUpHandsetTenderLine_ViewBinding(CashUpHandsetTenderLine target, View source) {
        this.target = target;

        target.description = Utils.findOptionalViewAsType(source, R.id.cash_up_finalize_tender_line_description, "field 'description'", TextView.class);
        // Here the declared amount is bound as a MoneyEditText, while the tablet binding binds the
        // same ID as a Button.
        target.declared = Utils.findOptionalViewAsType(source, R.id.cash_up_finalize_tender_line_declared, "field 'declared'", MoneyEditText.class);
        target.system = Utils.findOptionalViewAsType(source, R.id.cash_up_finalize_tender_line_system, "field 'system'", TextView.class);
        target.difference = Utils.findOptionalViewAsType(source, R.id.cash_up_finalize_tender_line_difference, "field 'difference'", TextView.class);
    }

    @Override
    public void unbind() {
        CashUpHandsetTenderLine target = this.target;
        // unbind can run only once, because the target is set to null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
        target.declared = null;
        target.system = null;
        target.difference = null;
    }
}
