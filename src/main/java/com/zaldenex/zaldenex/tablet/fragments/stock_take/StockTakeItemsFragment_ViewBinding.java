/*
 * Connects a StockTakeItemsFragment to its item list, tab row and search box by resource id, and
 * clears those three fields in unbind(). All three lookups are required, so the layout must
 * contain each id with the matching view type or the constructor throws. The fragment's populate
 * and getFilteredItems rely on these fields being set.
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.zaldenex.R;

public class StockTakeItemsFragment_ViewBinding implements Unbinder {
  private StockTakeItemsFragment target;

  public StockTakeItemsFragment_ViewBinding(StockTakeItemsFragment target, View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.stock_take_item_list, "field 'itemView'", RecyclerView.class);
    target.itemTabLayout = Utils.findRequiredViewAsType(source, R.id.stock_take_item_tabs, "field 'itemTabLayout'", TabLayout.class);
    target.itemSearchTerm = Utils.findRequiredViewAsType(source, R.id.stock_take_item_search, "field 'itemSearchTerm'", SearchView.class);
  }

  @Override
  public void unbind() {
    StockTakeItemsFragment target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.itemTabLayout = null;
    target.itemSearchTerm = null;
  }
}
