/*
 * Butterknife binding for a sale-line view holder: the constructor looks up five views in the item
 * layout by id and assigns them to the holder's fields, and unbind clears them again.
 */
package com.zaldenex.zaldenex.handset;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class HandsetSaleLineRecycleAdapter$SaleLineViewHolder_ViewBinding implements Unbinder {
  private HandsetSaleLineRecycleAdapter.SaleLineViewHolder target;

  public HandsetSaleLineRecycleAdapter$SaleLineViewHolder_ViewBinding(HandsetSaleLineRecycleAdapter.SaleLineViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, naming the field in the message.
    target.saleLineContainer = Utils.findRequiredViewAsType(source, R.id.product_item_layout, "field 'saleLineContainer'", RelativeLayout.class);
    target.textViewProductDescription = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'textViewProductDescription'", TextView.class);
    target.textQuantityAtPrice = Utils.findRequiredViewAsType(source, R.id.item_price_structure, "field 'textQuantityAtPrice'", TextView.class);
    target.textSerialNumber = Utils.findRequiredViewAsType(source, R.id.item_serial_number, "field 'textSerialNumber'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.edit_sale_line, "field 'btnEdit'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HandsetSaleLineRecycleAdapter.SaleLineViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled so that it no longer references the views.
    target.saleLineContainer = null;
    target.textViewProductDescription = null;
    target.textQuantityAtPrice = null;
    target.textSerialNumber = null;
    target.btnEdit = null;
  }
}
