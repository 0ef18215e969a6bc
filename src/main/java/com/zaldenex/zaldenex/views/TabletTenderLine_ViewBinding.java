/*
 * Looks up the four child views of a TabletTenderLine, assigns them to its fields, and clears them
 * again on unbind.
 */
package com.zaldenex.zaldenex.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class TabletTenderLine_ViewBinding implements Unbinder {
    private TabletTenderLine target;

    public TabletTenderLine_ViewBinding(TabletTenderLine target) {
        // The line is its own view root, so it serves as both the target and the view that is
        // searched.
        this(target, target);
    }

    public TabletTenderLine_ViewBinding(TabletTenderLine target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain all four ids.
        target.tenderTitle = Utils.findRequiredViewAsType(source, R.id.tender_line_total, "field 'tenderTitle'", TextView.class);
        target.tenderCustomerBalance = Utils.findRequiredViewAsType(source, R.id.tender_line_customer_balance, "field 'tenderCustomerBalance'", TextView.class);
        target.tenderRemoveButton = Utils.findRequiredViewAsType(source, R.id.tender_line_remove, "field 'tenderRemoveButton'", ImageButton.class);
        target.tenderAmountButton = Utils.findRequiredViewAsType(source, R.id.tender_amount_button, "field 'tenderAmountButton'", Button.class);
    }

    @Override
    public void unbind() {
        TabletTenderLine target = this.target;
        // A second unbind is treated as an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tenderTitle = null;
        target.tenderCustomerBalance = null;
        target.tenderRemoveButton = null;
        target.tenderAmountButton = null;
    }
}
