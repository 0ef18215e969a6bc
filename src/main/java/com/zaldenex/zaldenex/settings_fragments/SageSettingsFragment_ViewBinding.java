/*
 * Connects SageSettingsFragment's layout containers, buttons, labels, spinner and dashboard list
 * to views found by id in the view passed to ButterKnife.bind. The constructor throws through
 * findRequiredViewAsType if a required id is absent or has another type. unbind clears every bound
 * field once and throws on a repeated call.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class SageSettingsFragment_ViewBinding implements Unbinder {
  private SageSettingsFragment target;

  public SageSettingsFragment_ViewBinding(SageSettingsFragment target, View source) {
    this.target = target;

    // layoutBefore must be a PercentRelativeLayout and layoutAfter a LinearLayout in the inflated
    // layout, or the typed lookup fails.
    target.layoutBefore = Utils.findRequiredViewAsType(source, R.id.settings_sage_one_before, "field 'layoutBefore'", PercentRelativeLayout.class);
    target.layoutAfter = Utils.findRequiredViewAsType(source, R.id.settings_sage_one_after, "field 'layoutAfter'", LinearLayout.class);
    target.sageOneSignUp = Utils.findRequiredViewAsType(source, R.id.settings_sageone_sign_up, "field 'sageOneSignUp'", Button.class);
    target.linkAccount = Utils.findRequiredViewAsType(source, R.id.settings_sageone_link_account, "field 'linkAccount'", Button.class);
    target.linkedSageCompanyId = Utils.findRequiredViewAsType(source, R.id.settings_sageone_company_id, "field 'linkedSageCompanyId'", TextView.class);
    target.linkedSageCompanyName = Utils.findRequiredViewAsType(source, R.id.settings_sageone_company_name, "field 'linkedSageCompanyName'", TextView.class);
    // The cash-up spinner and the dashboard views use ids from the dashboard and configuration
    // part of the layout, not the settings_sageone prefix.
    target.cashUpDetailType = Utils.findRequiredViewAsType(source, R.id.sage_config_cash_up_detail, "field 'cashUpDetailType'", Spinner.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.sage_dashboard_refresh_button, "field 'refresh'", Button.class);
    target.dashboardItemsRecycler = Utils.findRequiredViewAsType(source, R.id.sage_dashboard_items_recycler, "field 'dashboardItemsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a repeated unbind throws "Bindings already cleared." before
    // any field is touched.
    SageSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the destroyed views, and any later use of them in the
    // fragment fails with NullPointerException.
    target.layoutBefore = null;
    target.layoutAfter = null;
    target.sageOneSignUp = null;
    target.linkAccount = null;
    target.linkedSageCompanyId = null;
    target.linkedSageCompanyName = null;
    target.cashUpDetailType = null;
    target.refresh = null;
    target.dashboardItemsRecycler = null;
  }
}
