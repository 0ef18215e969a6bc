/*
 * Looks up the serial text view and the remove button inside a removable list row and assigns them
 * to a BarcodeViewHolder's fields; unbind clears those fields again. Construction throws if either
 * id is missing from the row layout.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class SerialRecycleAdapter$BarcodeViewHolder_ViewBinding implements Unbinder {
  private SerialRecycleAdapter.BarcodeViewHolder target;

  public SerialRecycleAdapter$BarcodeViewHolder_ViewBinding(
      SerialRecycleAdapter.BarcodeViewHolder target, View source) {
    this.target = target;

    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.simple_removable_list_item_text1, "field 'serialNumber'", TextView.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.simple_removable_list_item_remove_button, "field 'removeButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SerialRecycleAdapter.BarcodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.serialNumber = null;
    target.removeButton = null;
  }
}
