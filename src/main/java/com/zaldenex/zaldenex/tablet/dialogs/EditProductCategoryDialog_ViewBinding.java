/*
 * Binds the seven view fields of an EditProductCategoryDialog to views found by id under a given
 * root, as its onStart does with getView(), and nulls them again in unbind.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.R;

public class EditProductCategoryDialog_ViewBinding implements Unbinder {
  private EditProductCategoryDialog target;

  @UiThread
  public EditProductCategoryDialog_ViewBinding(EditProductCategoryDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_barcode_toolbar, "field 'toolbar'", Toolbar.class);
    target.categoryDescription = Utils.findRequiredViewAsType(source, R.id.settings_category_description_edit_text, "field 'categoryDescription'", TextInputEditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.settings_item_save, "field 'saveButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.settings_item_cancel, "field 'cancelButton'", Button.class);
    target.isLiveCheckbox = Utils.findRequiredViewAsType(source, R.id.settings_category_is_live, "field 'isLiveCheckbox'", CheckBox.class);
    target.kitchenPrinterContainer = Utils.findRequiredViewAsType(source, R.id.settings_category_kitchen_printer_container, "field 'kitchenPrinterContainer'", LinearLayout.class);
    target.kitchenPrinterSpinner = Utils.findRequiredViewAsType(source, R.id.settings_category_kitchen_printer_spinner, "field 'kitchenPrinterSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProductCategoryDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so anything that uses them must run between
    // bind and unbind.
    target.toolbar = null;
    target.categoryDescription = null;
    target.saveButton = null;
    target.cancelButton = null;
    target.isLiveCheckbox = null;
    target.kitchenPrinterContainer = null;
    target.kitchenPrinterSpinner = null;
  }
}
