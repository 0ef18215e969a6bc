/*
 * Binds and clears the note, email and telephone fields of EditBasketDialog. Each id must resolve
 * to a TextInputEditText in the source view.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.R;

public class EditBasketDialog_ViewBinding implements Unbinder {
    private EditBasketDialog target;

    public EditBasketDialog_ViewBinding(EditBasketDialog target) {
        // Without an explicit view, the fields are looked up in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EditBasketDialog_ViewBinding(EditBasketDialog target, View source) {
        this.target = target;

        target.note = Utils.findRequiredViewAsType(source, R.id.basket_info_note, "field 'note'", TextInputEditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.basket_info_email, "field 'email'", TextInputEditText.class);
        target.telephone = Utils.findRequiredViewAsType(source, R.id.basket_info_telephone, "field 'telephone'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        EditBasketDialog target =this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.note = null;
        target.email = null;
        target.telephone = null;
    }
}
