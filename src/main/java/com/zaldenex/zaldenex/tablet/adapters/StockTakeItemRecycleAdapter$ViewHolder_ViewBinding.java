/*
 * Connects one stock take row layout to a StockTakeItemRecycleAdapter ViewHolder. It binds the row
 * container, the description and count status texts, the expandable controls panel, the on-hand
 * and difference texts, the count incrementer, the cost input and the area that collapses the
 * panel. Each of the ten views is required, so a layout missing any id makes construction throw;
 * unbind clears them all once, and calling it again throws.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.views.BetterEditText;
import com.zaldenex.zaldenex.views.IncrementView;

public class StockTakeItemRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockTakeItemRecycleAdapter.ViewHolder target;

  public StockTakeItemRecycleAdapter$ViewHolder_ViewBinding(StockTakeItemRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife.bind in the holder's constructor runs these lookups. That makes container and
    // itemCloseEditTouchTarget non-null by the time the holder attaches its click listeners to
    // them.
    target.container = Utils.findRequiredViewAsType(source, R.id.stock_take_item_container, "field 'container'", LinearLayout.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.stock_take_item_description, "field 'itemDescription'", TextView.class);
    target.itemCountStatus = Utils.findRequiredViewAsType(source, R.id.stock_take_item_count_status, "field 'itemCountStatus'", TextView.class);
    target.controlsContainer = Utils.findRequiredViewAsType(source, R.id.stock_take_item_controls_container, "field 'controlsContainer'", PercentRelativeLayout.class);
    target.itemOnHandValue = Utils.findRequiredViewAsType(source, R.id.stock_take_item_on_hand_value, "field 'itemOnHandValue'", TextView.class);
    // The type check requires the layout to declare the app's own IncrementView and BetterEditText
    // classes at these ids.
    target.itemCountIncrementer = Utils.findRequiredViewAsType(source, R.id.stock_take_item_counted_incrementer, "field 'itemCountIncrementer'", IncrementView.class);
    target.itemDifferenceLabel = Utils.findRequiredViewAsType(source, R.id.stock_take_item_difference_label, "field 'itemDifferenceLabel'", TextView.class);
    target.itemDifferenceValue = Utils.findRequiredViewAsType(source, R.id.stock_take_item_difference_value, "field 'itemDifferenceValue'", TextView.class);
    target.itemCostInput = Utils.findRequiredViewAsType(source, R.id.stock_take_item_cost_input, "field 'itemCostInput'", BetterEditText.class);
    target.itemCloseEditTouchTarget = Utils.findRequiredViewAsType(source, R.id.stock_take_item_close_edit_touch_target, "field 'itemCloseEditTouchTarget'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockTakeItemRecycleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.itemDescription = null;
    target.itemCountStatus = null;
    target.controlsContainer = null;
    target.itemOnHandValue = null;
    target.itemCountIncrementer = null;
    target.itemDifferenceLabel = null;
    target.itemDifferenceValue = null;
    target.itemCostInput = null;
    target.itemCloseEditTouchTarget = null;
  }
}
