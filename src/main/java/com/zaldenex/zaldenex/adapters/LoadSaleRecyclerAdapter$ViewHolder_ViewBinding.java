/*
 * Binds the five public view fields of LoadSaleRecyclerAdapter.ViewHolder (description, date and
 * total text, the delete button and the row layout) to views under the item view, matching each by
 * id and type. unbind nulls each field and the stored target, and throws IllegalStateException if
 * it is called again.
 */
package com.zaldenex.zaldenex.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.LoadSaleRecyclerAdapter.ViewHolder;

public class LoadSaleRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public LoadSaleRecyclerAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if its id is missing from
    // load_sale_recycler_item or the view found is of another type.
    target.saleDescription = Utils.findRequiredViewAsType(source, R.id.load_sale_description, "field 'saleDescription'", TextView.class);
    target.saleDate = Utils.findRequiredViewAsType(source, R.id.load_sale_date, "field 'saleDate'", TextView.class);
    target.saleTotal = Utils.findRequiredViewAsType(source, R.id.load_sale_total, "field 'saleTotal'", TextView.class);
    target.saleDelete = Utils.findRequiredViewAsType(source, R.id.load_sale_delete, "field 'saleDelete'", ImageButton.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.load_sale_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleDescription = null;
    target.saleDate = null;
    target.saleTotal = null;
    target.saleDelete = null;
    target.layout = null;
  }
}
