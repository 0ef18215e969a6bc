/*
 * Looks up the user-editing dialog's views in a source view hierarchy, stores them on the
 * EditUserDialog target's fields, and attaches text watchers so five text inputs re-run the
 * target's requiredInputValidators on each edit. The constructor does all lookups and listener
 * wiring in one pass; unbind later reverses it, nulling the target's view fields and detaching
 * each watcher. Each watcher is kept with its view in paired fields because removing a listener
 * needs the same instance that was added. unbind may run only once per binding.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;

public class EditUserDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind; a null target marks the binding as already cleared.
   */
  private EditUserDialog target;

  /**
   * Views and their watchers are stored in pairs so unbind can detach exactly the listener
   * attached here; the first name, last name and email views are also assigned to target fields,
   * while the two password edit texts are kept only here.
   */
  private View firstNameView;

  private TextWatcher firstNameTextWatcher;

  private View lastNameView;

  private TextWatcher lastNameTextWatcher;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View newPasswordView;

  private TextWatcher newPasswordTextWatcher;

  private View newPasswordConfirmView;

  private TextWatcher newPasswordConfirmTextWatcher;

  /**
   * source is the root to search; every lookup is required, so a missing id or a view of the wrong
   * type fails here with the quoted field description rather than later as a null field.
   */
  public EditUserDialog_ViewBinding(final EditUserDialog target, View source) {
    this.target = target;

    View view;
    // The toolbar is only stored; it has no listener to undo.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_barcode_toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up untyped first so the same reference can both be cast into target.firstName and be
    // used below as the TextView that receives the watcher.
    view = Utils.findRequiredView(source, R.id.settings_user_first_name_edit_text, "field 'firstName' and method 'requiredInputValidators'");
    target.firstName = Utils.castView(view, R.id.settings_user_first_name_edit_text, "field 'firstName'", TextInputEditText.class);
    firstNameView = view;
    // Only onTextChanged does work: it passes the field's current text to requiredInputValidators,
    // so the validator sees the text but not which of the five fields changed. Typing "J" into an
    // empty first name calls it with s = "J", start 0, before 0, count 1.
    firstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.requiredInputValidators(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameTextWatcher);
    // Same pattern as first name: required lookup, typed field on the target, view and watcher
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.settings_user_last_name_edit_text, "field 'lastName' and method 'requiredInputValidators'");
    target.lastName = Utils.castView(view, R.id.settings_user_last_name_edit_text, "field 'lastName'", TextInputEditText.class);
    lastNameView = view;
    lastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.requiredInputValidators(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.settings_user_email_edit_text, "field 'email' and method 'requiredInputValidators'");
    target.email = Utils.castView(view, R.id.settings_user_email_edit_text, "field 'email'", TextInputEditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.requiredInputValidators(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // These views get no listeners, so they are only found, type-checked and assigned; unbind just
    // nulls them.
    target.newUserPasswordContainer = Utils.findRequiredViewAsType(source, R.id.settings_user_password_control_new, "field 'newUserPasswordContainer'", LinearLayout.class);
    target.existingUserPasswordContainer = Utils.findRequiredViewAsType(source, R.id.settings_user_password_control_existing, "field 'existingUserPasswordContainer'", LinearLayout.class);
    target.newUserPassword = Utils.findRequiredViewAsType(source, R.id.settings_user_new_password, "field 'newUserPassword'", TextInputLayout.class);
    target.newUserPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.settings_user_new_password_confirm, "field 'newUserPasswordConfirm'", TextInputLayout.class);
    target.newUserPINTextView = Utils.findRequiredViewAsType(source, R.id.settings_user_new_pin, "field 'newUserPINTextView'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.settings_item_save, "field 'saveButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.settings_item_cancel, "field 'cancelButton'", Button.class);
    target.resetPassword = Utils.findRequiredViewAsType(source, R.id.settings_user_reset_password, "field 'resetPassword'", Button.class);
    target.resetPin = Utils.findRequiredViewAsType(source, R.id.settings_user_reset_pin, "field 'resetPin'", Button.class);
    // Seven permission check boxes plus isLive are bound as plain fields; reading or setting their
    // checked state is left to the dialog.
    target.permissionBasket = Utils.findRequiredViewAsType(source, R.id.settings_user_permission_basket, "field 'permissionBasket'", CheckBox.class);
    target.permissionCommunity = Utils.findRequiredViewAsType(source, R.id.settings_user_permission_community, "field 'permissionCommunity'", CheckBox.class);
    target.permissionGeneral = Utils.findRequiredViewAsType(source, R.id.settings_user_permission_general, "field 'permissionGeneral'", CheckBox.class);
    target.permissionMove = Utils.findRequiredViewAsType(source, R.id.settings_user_permission_move, "field 'permissionMove'", CheckBox.class);
    target.permissionProducts = Utils.findRequiredViewAsType(source, R.id.settings_user_permission_products, "field 'permissionProducts'", CheckBox.class);
    target.permissionReports = Utils.findRequiredViewAsType(source, R.id.settings_user_permission_reports, "field 'permissionReports'", CheckBox.class);
    target.permissionUser = Utils.findRequiredViewAsType(source, R.id.settings_user_permission_user, "field 'permissionUser'", CheckBox.class);
    target.isLive = Utils.findRequiredViewAsType(source, R.id.settings_user_is_live, "field 'isLive'", CheckBox.class);
    // The new-password edit texts are found only to attach watchers; the target keeps the
    // surrounding TextInputLayout fields instead, so these views live only in this binding's
    // fields.
    view = Utils.findRequiredView(source, R.id.settings_user_new_password_edittext, "method 'requiredInputValidators'");
    newPasswordView = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.requiredInputValidators(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.settings_user_new_password_confirm_edittext, "method 'requiredInputValidators'");
    newPasswordConfirmView = view;
    newPasswordConfirmTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.requiredInputValidators(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordConfirmTextWatcher);
  }

  /**
   * Clears the target reference first, so a second call throws instead of running twice; then
   * nulls each bound field on the dialog so it no longer holds the views, and removes each watcher
   * using the instance saved at bind time.
   */
  @Override
  public void unbind() {
    EditUserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.newUserPasswordContainer = null;
    target.existingUserPasswordContainer = null;
    target.newUserPassword = null;
    target.newUserPasswordConfirm = null;
    target.newUserPINTextView = null;
    target.saveButton = null;
    target.cancelButton = null;
    target.resetPassword = null;
    target.resetPin = null;
    target.permissionBasket = null;
    target.permissionCommunity = null;
    target.permissionGeneral = null;
    target.permissionMove = null;
    target.permissionProducts = null;
    target.permissionReports = null;
    target.permissionUser = null;
    target.isLive = null;

    ((TextView) firstNameView).removeTextChangedListener(firstNameTextWatcher);
    // Nulling the saved watcher and view after removal drops this binding's own references to them
    // as well.
    firstNameTextWatcher = null;
    firstNameView = null;
    ((TextView) lastNameView).removeTextChangedListener(lastNameTextWatcher);
    lastNameTextWatcher = null;
    lastNameView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPasswordView = null;
    ((TextView) newPasswordConfirmView).removeTextChangedListener(newPasswordConfirmTextWatcher);
    newPasswordConfirmTextWatcher = null;
    newPasswordConfirmView = null;
  }
}
