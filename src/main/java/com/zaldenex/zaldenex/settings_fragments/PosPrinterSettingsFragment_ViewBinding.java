/*
 * Links PosPrinterSettingsFragment's recycler list and its three status containers to their layout
 * views by id when bound. unbind nulls them again. The constructor performs every lookup at once,
 * so a missing view fails at bind time rather than on first use.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class PosPrinterSettingsFragment_ViewBinding implements Unbinder {
  private PosPrinterSettingsFragment target;

  public PosPrinterSettingsFragment_ViewBinding(PosPrinterSettingsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given type; the quoted field
    // name appears in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.listView_printerlist, "field 'list'", RecyclerView.class);
    target.searchingContainer = Utils.findRequiredViewAsType(source, R.id.settings_printer_searching_container, "field 'searchingContainer'", LinearLayout.class);
    target.notSupportedWarning = Utils.findRequiredViewAsType(source, R.id.settings_printer_not_supported, "field 'notSupportedWarning'", LinearLayout.class);
    target.toolbarSearching = Utils.findRequiredViewAsType(source, R.id.settings_printers_toolbar_searching, "field 'toolbarSearching'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PosPrinterSettingsFragment target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding destroyed views; the fragment's
    // updateSearchingStatus checks for this null.
    target.list = null;
    target.searchingContainer = null;
    target.notSupportedWarning = null;
    target.toolbarSearching = null;
  }
}
