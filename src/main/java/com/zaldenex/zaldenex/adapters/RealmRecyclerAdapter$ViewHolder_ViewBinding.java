/*
 * Binds the search row's description text, sub-description text and container layout into a
 * RealmRecyclerAdapter.ViewHolder, and unbind clears those three fields. All lookups are required,
 * so a layout lacking any of these ids makes the constructor throw, and a second unbind also
 * throws.
 */
package com.zaldenex.zaldenex.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class RealmRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealmRecyclerAdapter.ViewHolder target;

  public RealmRecyclerAdapter$ViewHolder_ViewBinding(RealmRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.search_item_description, "field 'description'", TextView.class);
    target.subDescription = Utils.findRequiredViewAsType(source, R.id.search_item_sub_description, "field 'subDescription'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.search_item_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RealmRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.subDescription = null;
    target.layout = null;
  }
}
