/*
 * Assigns the controller's seven view fields from the inflated layout by resource id and clears
 * them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type,
 * naming the field in its message.
 */
package com.zaldenex.zaldenex.reporting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class ReportingController_ViewBinding implements Unbinder {
  private ReportingController target;

  public ReportingController_ViewBinding(ReportingController target, View source) {
    this.target = target;

    // The controller later points dateContainer at the required-resource container, so this
    // assignment is replaced right after binding.
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.tablet_report_editor_date_container, "field 'dateContainer'", LinearLayout.class);
    target.requiredResourceContainer = Utils.findRequiredViewAsType(source, R.id.tablet_report_editor_required_resource_container, "field 'requiredResourceContainer'", LinearLayout.class);
    target.filterResourceContainer = Utils.findRequiredViewAsType(source, R.id.tablet_report_editor_filter_resource_container, "field 'filterResourceContainer'", LinearLayout.class);
    target.reportToolbar = Utils.findRequiredViewAsType(source, R.id.tablet_report_editor_view_toolbar, "field 'reportToolbar'", Toolbar.class);
    target.downloadReportPDF = Utils.findRequiredViewAsType(source, R.id.tablet_report_download_pdf, "field 'downloadReportPDF'", Button.class);
    target.downloadReportExcel = Utils.findRequiredViewAsType(source, R.id.tablet_report_download_excel, "field 'downloadReportExcel'", Button.class);
    target.requirePermissionsMessage = Utils.findRequiredViewAsType(source, R.id.device_permission_needed, "field 'requirePermissionsMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportingController target = this.target;
    // A second unbind throws, because the first one has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later call to unbind fails at
    // the check above.
    this.target = null;

    target.dateContainer = null;
    target.requiredResourceContainer = null;
    target.filterResourceContainer = null;
    target.reportToolbar = null;
    target.downloadReportPDF = null;
    target.downloadReportExcel = null;
    target.requirePermissionsMessage = null;
  }
}
