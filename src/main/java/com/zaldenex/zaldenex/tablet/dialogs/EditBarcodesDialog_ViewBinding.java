/*
 * Binds and clears the three view fields of EditBarcodesDialog. The constructor looks up each
 * field by id in the given view and requires it to be present with the stated type; unbind sets
 * all three back to null.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class EditBarcodesDialog_ViewBinding implements Unbinder {
    private EditBarcodesDialog target;

    @UiThread
    public EditBarcodesDialog_ViewBinding(EditBarcodesDialog target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_barcode_toolbar, "field 'toolbar'", Toolbar.class);
        target.barcodeListView = Utils.findRequiredViewAsType(source, R.id.settings_barcode_recycle_view, "field 'barcodeListView'", RecyclerView.class);
        target.addBarcodeButton = Utils.findRequiredViewAsType(source, R.id.settings_barcode_add_button, "field 'addBarcodeButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditBarcodesDialog target = this.target;
        // Clearing the target first means unbind works once per binding. A second call throws
        // instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.barcodeListView = null;
        target.addBarcodeButton = null;
    }
}
