/*
 * Connects a StockTakeDashboardFragment to the nineteen views of its dashboard layout. The
 * constructor resolves each view by resource id inside the source view and assigns it directly to
 * the matching fragment field, and unbind() sets all of those fields back to null. The fragment
 * reads these fields from updateWithTake and its click handlers, so they hold views only between
 * construction of this binding and unbind().
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class StockTakeDashboardFragment_ViewBinding implements Unbinder {
  private StockTakeDashboardFragment target;

  public StockTakeDashboardFragment_ViewBinding(StockTakeDashboardFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, makes the constructor
    // throw with the field named in the message, so a layout change that drops or retypes one of
    // these ids fails when the views are bound.
    target.dashboard_started_details = Utils.findRequiredViewAsType(source, R.id.stock_take_dashboard_started_details, "field 'dashboard_started_details'", TextView.class);
    target.progress_completion = Utils.findRequiredViewAsType(source, R.id.stock_take_progress_completion, "field 'progress_completion'", ProgressBar.class);
    target.correct_count = Utils.findRequiredViewAsType(source, R.id.stock_take_correct_count, "field 'correct_count'", TextView.class);
    target.product_variance = Utils.findRequiredViewAsType(source, R.id.stock_take_product_variance, "field 'product_variance'", TextView.class);
    target.invalid_cost_price_count = Utils.findRequiredViewAsType(source, R.id.stock_take_invalid_cost_price_count, "field 'invalid_cost_price_count'", TextView.class);
    target.inventory_correctness = Utils.findRequiredViewAsType(source, R.id.stock_take_inventory_correctness, "field 'inventory_correctness'", TextView.class);
    target.inventory_over_under = Utils.findRequiredViewAsType(source, R.id.stock_take_inventory_over_under, "field 'inventory_over_under'", TextView.class);
    target.progress_management_accuracy = Utils.findRequiredViewAsType(source, R.id.stock_take_progress_management_accuracy, "field 'progress_management_accuracy'", ProgressBar.class);
    target.product_in_take_count = Utils.findRequiredViewAsType(source, R.id.stock_take_product_in_take_count, "field 'product_in_take_count'", TextView.class);
    target.counted_count = Utils.findRequiredViewAsType(source, R.id.stock_take_counted_count, "field 'counted_count'", TextView.class);
    target.to_count_count = Utils.findRequiredViewAsType(source, R.id.stock_take_to_count_count, "field 'to_count_count'", TextView.class);
    target.users_count = Utils.findRequiredViewAsType(source, R.id.stock_take_users_count, "field 'users_count'", TextView.class);
    target.last_take_date = Utils.findRequiredViewAsType(source, R.id.stock_take_last_take_date, "field 'last_take_date'", TextView.class);
    target.completeness_label = Utils.findRequiredViewAsType(source, R.id.stock_take_completeness_label, "field 'completeness_label'", TextView.class);
    // The five buttons are bound here; the fragment attaches its click listeners to them only
    // after this constructor returns.
    target.deleteTake = Utils.findRequiredViewAsType(source, R.id.stock_take_dashboard_delete, "field 'deleteTake'", Button.class);
    target.viewItems = Utils.findRequiredViewAsType(source, R.id.stock_take_dashboard_view_items, "field 'viewItems'", Button.class);
    target.diffReport = Utils.findRequiredViewAsType(source, R.id.stock_take_dashboard_difference_report, "field 'diffReport'", Button.class);
    target.completeTake = Utils.findRequiredViewAsType(source, R.id.stock_take_dashboard_complete, "field 'completeTake'", Button.class);
    target.debugPush = Utils.findRequiredViewAsType(source, R.id.stock_take_dashboard_debug_push, "field 'debugPush'", Button.class);
  }

  @Override
  public void unbind() {
    StockTakeDashboardFragment target = this.target;
    // Clearing target before the fields makes a second unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the destroyed view hierarchy while the fragment instance lives
    // on. Any code that touches these fields after this point sees null.
    target.dashboard_started_details = null;
    target.progress_completion = null;
    target.correct_count = null;
    target.product_variance = null;
    target.invalid_cost_price_count = null;
    target.inventory_correctness = null;
    target.inventory_over_under = null;
    target.progress_management_accuracy = null;
    target.product_in_take_count = null;
    target.counted_count = null;
    target.to_count_count = null;
    target.users_count = null;
    target.last_take_date = null;
    target.completeness_label = null;
    target.deleteTake = null;
    target.viewItems = null;
    target.diffReport = null;
    target.completeTake = null;
    target.debugPush = null;
  }
}
