/*
 * Looks up the navigation and editor views by id when constructed and clears them on unbind, which
 * may run only once.
 */
package com.zaldenex.zaldenex.handset.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.zaldenex.zaldenex.R;

public class HandsetReportFragment_ViewBinding implements Unbinder {
  private HandsetReportFragment target;

  public HandsetReportFragment_ViewBinding(HandsetReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.handset_reports_navigation_view, "field 'navigation'", NavigationView.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.handset_reports_editor_container, "field 'editor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HandsetReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails the null check above.
    this.target = null;

    target.navigation = null;
    target.editor = null;
  }
}
