/*
 * Connects a PrinterViewHolder's widget fields to views inside its inflated row, and later
 * disconnects them. The constructor looks up each id under the source view and casts it to the
 * field's widget type. Unbind nulls every field and drops the holder reference, so it works only
 * once. Required lookups fail when a view is absent, while the three optional ones leave the field
 * null, which the holder uses to tell its two layouts apart.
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
import com.zaldenex.zaldenex.views.LabelView;

public class PosPrinterInfoRecyclerAdapter$PrinterViewHolder_ViewBinding implements Unbinder {
  private PosPrinterInfoRecyclerAdapter.PrinterViewHolder target;

  public PosPrinterInfoRecyclerAdapter$PrinterViewHolder_ViewBinding(PosPrinterInfoRecyclerAdapter.PrinterViewHolder target,
      View source) {
    this.target = target;

    // The five required lookups throw if the id is missing or the view has another type; the
    // quoted field name only labels that error.
    target.txtPrinterModel = Utils.findRequiredViewAsType(source, R.id.settings_printer_description, "field 'txtPrinterModel'", TextView.class);
    target.txtPrinterAddress = Utils.findRequiredViewAsType(source, R.id.settings_printer_address, "field 'txtPrinterAddress'", TextView.class);
    target.printerItem = Utils.findRequiredViewAsType(source, R.id.settings_printer_item_container, "field 'printerItem'", RelativeLayout.class);
    target.printerStatus = Utils.findRequiredViewAsType(source, R.id.settings_printer_status, "field 'printerStatus'", LabelView.class);
    target.printerSelected = Utils.findRequiredViewAsType(source, R.id.settings_printer_selected, "field 'printerSelected'", ToggleButton.class);
    // Optional lookups give null when the layout lacks the id, and the holder's constructor checks
    // handsetPrinterOptionPopover for exactly that null to choose its mode.
    target.testPrinterButton = Utils.findOptionalViewAsType(source, R.id.settings_printer_test, "field 'testPrinterButton'", Button.class);
    target.editPrinterDescription = Utils.findOptionalViewAsType(source, R.id.settings_printer_edit, "field 'editPrinterDescription'", ImageButton.class);
    target.handsetPrinterOptionPopover = Utils.findOptionalViewAsType(source, R.id.settings_printer_popup_button, "field 'handsetPrinterOptionPopover'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PosPrinterInfoRecyclerAdapter.PrinterViewHolder target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrinterModel = null;
    target.txtPrinterAddress = null;
    target.printerItem = null;
    target.printerStatus = null;
    target.printerSelected = null;
    target.testPrinterButton = null;
    target.editPrinterDescription = null;
    target.handsetPrinterOptionPopover = null;
  }
}
