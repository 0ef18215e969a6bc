/*
 * Binds the nine view fields of EditCommunityDialog from a view and clears them on unbind. Every
 * id must resolve to a view of the stated type, or binding fails at lookup.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.R;

public class EditCommunityDialog_ViewBinding implements Unbinder {
    private EditCommunityDialog target;

    @UiThread
    public EditCommunityDialog_ViewBinding(EditCommunityDialog target, View source) {
        this.target = target;

        // The toolbar is found under settings_barcode_toolbar, so the community layout must give
        // its toolbar that id.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_barcode_toolbar, "field 'toolbar'", Toolbar.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.settings_community_description, "field 'description'", TextInputEditText.class);
        target.contactPerson = Utils.findRequiredViewAsType(source, R.id.settings_community_contact_person, "field 'contactPerson'", TextInputEditText.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.settings_community_contact_number, "field 'contactNumber'", TextInputEditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.settings_community_email, "field 'email'", TextInputEditText.class);
        target.taxReference = Utils.findRequiredViewAsType(source, R.id.settings_community_tax_reference, "field 'taxReference'", TextInputEditText.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.settings_item_save, "field 'saveButton'", Button.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.settings_item_cancel, "field 'cancelButton'", Button.class);
        target.isLive = Utils.findRequiredViewAsType(source, R.id.settings_user_is_live, "field 'isLive'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditCommunityDialog target = this.target;
        // Each binding clears only once. Because the dialog binds in every onStart and stores the
        // new Unbinder, each onStop unbinds a fresh binding rather than this one twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any dialog code that touches the fields after onStop throws
        // NullPointerException.
        target.toolbar = null;
        target.description = null;
        target.contactPerson = null;
        target.contactNumber = null;
        target.email = null;
        target.taxReference = null;
        target.saveButton = null;
        target.cancelButton = null;
        target.isLive = null;
    }
}
