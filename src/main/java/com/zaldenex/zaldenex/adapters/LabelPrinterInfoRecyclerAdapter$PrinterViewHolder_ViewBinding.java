/*
 * Binds the seven view fields of LabelPrinterInfoRecyclerAdapter.PrinterViewHolder to views found
 * under the given item view, matching each by id and expected type. unbind nulls all seven and the
 * stored target. The holder's constructor calls ButterKnife.bind, so the fields are filled before
 * it attaches the click listeners and hides the edit button and status label.
 */
package com.zaldenex.zaldenex.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.LabelPrinterInfoRecyclerAdapter.PrinterViewHolder;
import com.zaldenex.zaldenex.views.LabelView;

public class LabelPrinterInfoRecyclerAdapter$PrinterViewHolder_ViewBinding implements Unbinder {
  private PrinterViewHolder target;

  public LabelPrinterInfoRecyclerAdapter$PrinterViewHolder_ViewBinding(PrinterViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error that findRequiredViewAsType reports when the id
    // is missing from the item layout or the view found is of another type.
    target.txtPrinterModel = Utils.findRequiredViewAsType(source, R.id.settings_printer_description, "field 'txtPrinterModel'", TextView.class);
    target.txtPrinterAddress = Utils.findRequiredViewAsType(source, R.id.settings_printer_address, "field 'txtPrinterAddress'", TextView.class);
    target.printerItem = Utils.findRequiredViewAsType(source, R.id.settings_printer_item_container, "field 'printerItem'", RelativeLayout.class);
    target.printerSelected = Utils.findRequiredViewAsType(source, R.id.settings_printer_selected, "field 'printerSelected'", ToggleButton.class);
    target.testPrinterButton = Utils.findRequiredViewAsType(source, R.id.settings_printer_test, "field 'testPrinterButton'", Button.class);
    target.editPrinterButton = Utils.findRequiredViewAsType(source, R.id.settings_printer_edit, "field 'editPrinterButton'", ImageButton.class);
    // The view with id settings_printer_status must be a LabelView, the project's own view class,
    // or this lookup fails.
    target.printerStatusLabel = Utils.findRequiredViewAsType(source, R.id.settings_printer_status, "field 'printerStatusLabel'", LabelView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled while any later unbind call sees null and throws.
    PrinterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrinterModel = null;
    target.txtPrinterAddress = null;
    target.printerItem = null;
    target.printerSelected = null;
    target.testPrinterButton = null;
    target.editPrinterButton = null;
    target.printerStatusLabel = null;
  }
}
