/*
 * Binds the three views of a barcode list row to the matching fields of
 * BarcodeRecycleAdapter.BarcodeViewHolder by resource id, and nulls those fields again on unbind.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class BarcodeRecycleAdapter$BarcodeViewHolder_ViewBinding implements Unbinder {
    private BarcodeRecycleAdapter.BarcodeViewHolder target;

    public BarcodeRecycleAdapter$BarcodeViewHolder_ViewBinding(BarcodeRecycleAdapter.BarcodeViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or has a
        // different view type; the quoted field name goes into that error message.
        target.barcodeNumber = Utils.findRequiredViewAsType(source, R.id.simple_removable_list_item_text1, "field 'barcodeNumber'", TextView.class);
        target.printLabel = Utils.findRequiredViewAsType(source, R.id.barcode_list_print_label, "field 'printLabel'", ImageButton.class);
        target.removeButton = Utils.findRequiredViewAsType(source, R.id.simple_removable_list_item_remove_button, "field 'removeButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        BarcodeRecycleAdapter.BarcodeViewHolder target = this.target;
        // unbind works once: the first call clears target, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barcodeNumber = null;
        target.printLabel = null;
        target.removeButton = null;
    }
}
