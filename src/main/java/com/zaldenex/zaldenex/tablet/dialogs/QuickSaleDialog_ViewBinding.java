/*
 * Binds the quick-sale dialog's add button and three input fields from a given root view onto the
 * dialog, and nulls them on unbind.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class QuickSaleDialog_ViewBinding implements Unbinder {
  private QuickSaleDialog target;

  /**
   * Every lookup is required, so a missing id or wrong view type fails immediately with the quoted
   * field name.
   */
  public QuickSaleDialog_ViewBinding(QuickSaleDialog target, View source) {
    this.target = target;

    target.addQuickSale = Utils.findRequiredViewAsType(source, R.id.till_quick_sale_add, "field 'addQuickSale'", Button.class);
    target.saleDescription = Utils.findRequiredViewAsType(source, R.id.till_quick_sale_description, "field 'saleDescription'", EditText.class);
    target.saleQuantity = Utils.findRequiredViewAsType(source, R.id.till_quick_sale_quantity, "field 'saleQuantity'", EditText.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.till_quick_sale_price, "field 'salePrice'", EditText.class);
  }

  @Override
  public void unbind() {
    QuickSaleDialog target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addQuickSale = null;
    target.saleDescription = null;
    target.saleQuantity = null;
    target.salePrice = null;
  }
}
