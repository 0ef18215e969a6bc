/*
 * Connects EditReceiptLinesDialog's two add buttons and two recyclers to their layout ids. Each
 * lookup is required. unbind nulls those fields once and throws if it is called again.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class EditReceiptLinesDialog_ViewBinding implements Unbinder {
  private EditReceiptLinesDialog target;

  public EditReceiptLinesDialog_ViewBinding(EditReceiptLinesDialog target, View source) {
    this.target = target;

    target.addTopLine = Utils.findRequiredViewAsType(source, R.id.settings_receipt_line_add_top, "field 'addTopLine'", Button.class);
    target.addBottomLine = Utils.findRequiredViewAsType(source, R.id.settings_receipt_line_add_bottom, "field 'addBottomLine'", Button.class);
    target.topRecycler = Utils.findRequiredViewAsType(source, R.id.settings_receipt_line_recycler_view_top, "field 'topRecycler'", RecyclerView.class);
    target.bottomRecycler = Utils.findRequiredViewAsType(source, R.id.settings_receipt_line_recycler_view_bottom, "field 'bottomRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditReceiptLinesDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTopLine = null;
    target.addBottomLine = null;
    target.topRecycler = null;
    target.bottomRecycler = null;
  }
}
