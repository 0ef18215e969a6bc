/*
 * Connects a receipt-line row holder to its layout: the constructor finds the text view and remove
 * button by id in the row view and stores them in the holder's fields, and unbind clears those
 * fields again. unbind may run only once; a second call throws IllegalStateException.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class ReceiptLineRecycleAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ReceiptLineRecycleAdapter.ItemViewHolder target;

  public ReceiptLineRecycleAdapter$ItemViewHolder_ViewBinding(
      ReceiptLineRecycleAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.settings_receipt_line_item_text, "field 'text'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.settings_receipt_line_remove, "field 'remove'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ReceiptLineRecycleAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.remove = null;
  }
}
