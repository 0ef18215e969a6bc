/*
 * Connects the views of EditSiteDialog's layout to its fields and later clears them. The
 * constructor looks up each view by id in the given root view and assigns it, cast, to the
 * matching field. unbind sets all of those fields to null and drops the target reference, and a
 * second unbind throws IllegalStateException.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.R;

public class EditSiteDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses it as a flag to tell whether
   * the bindings were already cleared.
   */
  private EditSiteDialog target;

  /**
   * Looks up all twelve views at once. findRequiredViewAsType throws if an id is missing or the
   * view has the wrong type, and the quoted field name goes into that error message.
   */
  public EditSiteDialog_ViewBinding(EditSiteDialog target, View source) {
    this.target = target;

    // The toolbar is found by the id settings_barcode_toolbar, so the layout inflated by the
    // dialog must contain a view with that id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_barcode_toolbar, "field 'toolbar'", Toolbar.class);
    target.openLogoDialogButton = Utils.findRequiredViewAsType(source, R.id.settings_site_dialog_view_edit_logo, "field 'openLogoDialogButton'", ImageButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.settings_site_name, "field 'name'", TextInputEditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.settings_site_city, "field 'city'", TextInputEditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.settings_site_address, "field 'address'", TextInputEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.settings_site_email, "field 'email'", TextInputEditText.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.settings_site_telephone, "field 'telephone'", TextInputEditText.class);
    target.taxNumber = Utils.findRequiredViewAsType(source, R.id.settings_site_tax_number, "field 'taxNumber'", TextInputEditText.class);
    target.registrationNumber = Utils.findRequiredViewAsType(source, R.id.settings_site_registration_number, "field 'registrationNumber'", TextInputEditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.settings_item_save, "field 'saveButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.settings_item_cancel, "field 'cancelButton'", Button.class);
    target.isLiveCheckbox = Utils.findRequiredViewAsType(source, R.id.settings_site_is_live, "field 'isLiveCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled before the views are cleared, so
    // any later call hits the guard.
    EditSiteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.openLogoDialogButton = null;
    target.name = null;
    target.city = null;
    target.address = null;
    target.email = null;
    target.telephone = null;
    target.taxNumber = null;
    target.registrationNumber = null;
    target.saveButton = null;
    target.cancelButton = null;
    target.isLiveCheckbox = null;
  }
}
