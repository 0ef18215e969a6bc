/*
 * Binds the add button and tender list in a TenderManagementDialog's inflated view to its public
 * fields, and unbind nulls them again. There is only a constructor taking the source view, since
 * the fragment's view is passed in rather than found through a window.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class TenderManagementDialog_ViewBinding implements Unbinder {
    private TenderManagementDialog target;

    @androidx.annotation.UiThread
    public TenderManagementDialog_ViewBinding(TenderManagementDialog target, android.view.View source) {
        this.target = target;

        target.addTenderType = Utils.findRequiredViewAsType(source, R.id.tender_management_add_tender_type, "field 'addTenderType'", Button.class);
        target.tenderRecycler = Utils.findRequiredViewAsType(source, R.id.tender_management_tender_recycler, "field 'tenderRecycler'", RecyclerView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        TenderManagementDialog target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addTenderType = null;
        target.tenderRecycler = null;
    }
}
