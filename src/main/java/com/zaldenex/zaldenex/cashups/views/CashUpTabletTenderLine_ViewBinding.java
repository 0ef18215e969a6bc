/*
 * Fills the four view fields of CashUpTabletTenderLine by resource ID from the inflated row, and
 * clears them on unbind. Unlike the handset binding, every lookup is required, so inflating a
 * layout without one of these IDs, or with a view of another type, throws right away. The declared
 * field is bound as a Button here.
 */
package com.zaldenex.zaldenex.cashups.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class CashUpTabletTenderLine_ViewBinding implements Unbinder {
    private CashUpTabletTenderLine target;

    public CashUpTabletTenderLine_ViewBinding(CashUpTabletTenderLine target) {
        // With one argument, the row view itself is the root searched for its child IDs.
        this(target, target);
    }

    public CashUpTabletTenderLine_ViewBinding(CashUpTabletTenderLine target, View source) {
        this.target = target;

        target.description = Utils.findRequiredViewAsType(source, R.id.cash_up_finalize_tender_line_description, "field 'description'", TextView.class);
        target.declared = Utils.findRequiredViewAsType(source, R.id.cash_up_finalize_tender_line_declared, "field 'declared'", Button.class);
        target.system = Utils.findRequiredViewAsType(source, R.id.cash_up_finalize_tender_line_system, "field 'system'", TextView.class);
        target.difference = Utils.findRequiredViewAsType(source, R.id.cash_up_finalize_tender_line_difference, "field 'difference'", TextView.class);
    }

    @Override
    public void unbind() {
        CashUpTabletTenderLine target = this.target;
        // unbind can run only once, because the target is set to null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
        target.declared = null;
        target.system = null;
        target.difference = null;
    }
}
