/*
 * Connects a dashboard row holder to its layout: the constructor finds the action, two id, state
 * and date views by id in the row view and stores them in the holder's fields, with the state view
 * typed as LabelView. unbind clears all five fields and drops the holder reference. A second
 * unbind call throws IllegalStateException because the reference is already null.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.views.LabelView;

public class SageDashboardRecycleAdapter$SageDashboardItemViewHolder_ViewBinding implements Unbinder {
  private SageDashboardRecycleAdapter.SageDashboardItemViewHolder target;

  public SageDashboardRecycleAdapter$SageDashboardItemViewHolder_ViewBinding(
      SageDashboardRecycleAdapter.SageDashboardItemViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the name of the field it fills, which appears in the error raised when
    // the view is missing or of another type.
    target.action = Utils.findRequiredViewAsType(source, R.id.sage_dash_entry_action, "field 'action'", TextView.class);
    target.humble_id = Utils.findRequiredViewAsType(source, R.id.sage_dash_entry_humble_id, "field 'humble_id'", TextView.class);
    target.sage_id = Utils.findRequiredViewAsType(source, R.id.sage_dash_entry_sage_id, "field 'sage_id'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.sage_dash_entry_state, "field 'state'", LabelView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.sage_dash_entry_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    SageDashboardRecycleAdapter.SageDashboardItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.action = null;
    target.humble_id = null;
    target.sage_id = null;
    target.state = null;
    target.date = null;
  }
}
