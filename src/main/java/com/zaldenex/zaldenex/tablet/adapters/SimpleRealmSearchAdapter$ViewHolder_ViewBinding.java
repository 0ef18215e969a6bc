/*
 * Finds the description text, the inactive marker text and the clickable row layout in a search
 * result row, and stores them on a SimpleRealmSearchAdapter ViewHolder; unbind nulls the three
 * fields. Construction throws if any id is missing from the layout.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class SimpleRealmSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleRealmSearchAdapter.ViewHolder target;

  public SimpleRealmSearchAdapter$ViewHolder_ViewBinding(SimpleRealmSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.search_item_description, "field 'itemDescription'", TextView.class);
    target.itemInactive = Utils.findRequiredViewAsType(source, R.id.search_item_inactive_tab, "field 'itemInactive'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.search_item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SimpleRealmSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail fast with the exception above.
    this.target = null;

    target.itemDescription = null;
    target.itemInactive = null;
    target.itemLayout = null;
  }
}
