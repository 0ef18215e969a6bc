/*
 * Binds the printer list and the searching banner of LabelPrinterSettingsFragment to their layout
 * views, throwing if either view is missing or has the wrong type. unbind clears both fields, and
 * a second unbind throws because the target is already gone.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class LabelPrinterSettingsFragment_ViewBinding implements Unbinder {
  private LabelPrinterSettingsFragment target;

  @UiThread
  public LabelPrinterSettingsFragment_ViewBinding(LabelPrinterSettingsFragment target,
      View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.listView_printerlist, "field 'list'", RecyclerView.class);
    target.searchingContainer = Utils.findRequiredViewAsType(source, R.id.settings_printer_searching_container, "field 'searchingContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelPrinterSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.searchingContainer = null;
  }
}
