/*
 * Looks up the username and password input layouts by id, stores them on a SageDetailsDialog, and
 * unbind sets those two fields back to null. unbind succeeds once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;

public class SageDetailsDialog_ViewBinding implements Unbinder {
  private SageDetailsDialog target;

  public SageDetailsDialog_ViewBinding(SageDetailsDialog target) {
    // When no view is given, it searches the dialog window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SageDetailsDialog_ViewBinding(SageDetailsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.username = Utils.findRequiredViewAsType(source, R.id.sage_dialog_username, "field 'username'", TextInputLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.sage_dialog_password, "field 'password'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    SageDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
  }
}
