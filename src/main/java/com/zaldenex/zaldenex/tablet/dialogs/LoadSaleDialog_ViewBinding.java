/*
 * Binds the list and empty-label views of LoadSaleDialog onto its fields and clears them again on
 * unbind.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class LoadSaleDialog_ViewBinding implements Unbinder {
  private LoadSaleDialog target;

  /**
   * Without an explicit root, views are searched in the dialog window's decor view.
   */
  public LoadSaleDialog_ViewBinding(LoadSaleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadSaleDialog_ViewBinding(LoadSaleDialog target, View source) {
    this.target = target;

    target.resultView = Utils.findRequiredViewAsType(source, R.id.load_sale_selection_list, "field 'resultView'", RecyclerView.class);
    target.noSales = Utils.findRequiredViewAsType(source, R.id.load_sale_label_no_sales, "field 'noSales'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadSaleDialog target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultView = null;
    target.noSales = null;
  }
}
