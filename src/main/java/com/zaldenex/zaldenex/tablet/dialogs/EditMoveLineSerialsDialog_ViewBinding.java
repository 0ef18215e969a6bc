/*
 * Binds the six view fields of an EditMoveLineSerialsDialog to views found by id, and nulls them
 * again on unbind. The one-argument constructor searches the dialog window's decor view. The
 * two-argument one searches any given root, which is the form ButterKnife.bind(this, view) in the
 * dialog uses.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;

public class EditMoveLineSerialsDialog_ViewBinding implements Unbinder {
  private EditMoveLineSerialsDialog target;

  @UiThread
  public EditMoveLineSerialsDialog_ViewBinding(EditMoveLineSerialsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMoveLineSerialsDialog_ViewBinding(EditMoveLineSerialsDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_barcode_toolbar, "field 'toolbar'", Toolbar.class);
    target.serialListView = Utils.findRequiredViewAsType(source, R.id.settings_barcode_recycle_view, "field 'serialListView'", RecyclerView.class);
    target.addSerialButton = Utils.findRequiredViewAsType(source, R.id.settings_barcode_add_button, "field 'addSerialButton'", Button.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.simple_list_settings_hint, "field 'hintText'", TextView.class);
    target.newSerialEditText = Utils.findRequiredViewAsType(source, R.id.settings_barcode_new_barcode_edit_text, "field 'newSerialEditText'", TextInputEditText.class);
    target.serialEntryContainer = Utils.findRequiredViewAsType(source, R.id.settings_barcode_new_barcode_container, "field 'serialEntryContainer'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMoveLineSerialsDialog target = this.target;
    // Clearing target first makes a second unbind throw rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the dialog's view fields are null, so code that touches them must run before
    // unbind.
    target.toolbar = null;
    target.serialListView = null;
    target.addSerialButton = null;
    target.hintText = null;
    target.newSerialEditText = null;
    target.serialEntryContainer = null;
  }
}
