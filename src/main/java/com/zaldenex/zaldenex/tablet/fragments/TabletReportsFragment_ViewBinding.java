/*
 * ButterKnife binding that sets the fragment's navigation field from the inflated layout, failing
 * at bind time if that view is missing or has the wrong type, and nulls the field on unbind. A
 * second unbind throws.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.zaldenex.zaldenex.R;

public class TabletReportsFragment_ViewBinding implements Unbinder {
  private TabletReportsFragment target;

  public TabletReportsFragment_ViewBinding(TabletReportsFragment target, View source) {
    this.target = target;

    target.navigation = Utils.findRequiredViewAsType(source, R.id.tablet_reports_navigation_view, "field 'navigation'", NavigationView.class);
  }

  @Override
  public void unbind() {
    TabletReportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
  }
}
