/*
 * Edits one User record in a form dialog: name, email, permission checkboxes, live status, and for
 * an unsaved user an initial password and a generated PIN. onStart opens a Realm instance, then
 * loads the user by "item_id" or creates one on the first start. It then binds the views, fills
 * the form on the first start only and wires the buttons. onStop closes that Realm and unbinds.
 * validate flags empty names, a bad email and, for unsaved users, a bad password, and also asks
 * the server whether the email is taken. saveUser writes the form in one transaction, then
 * requests a User sync and posts EventUserUpdatedOrCreated.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.event_bus_events.EventUserUpdatedOrCreated;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.jsonobjects.CheckUser;
import com.zaldenex.zaldenex.models.Company;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.utils.Validator;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class EditUserDialog extends DialogFragment {
	
	Toolbar toolbar;
	TextInputEditText firstName;
	TextInputEditText lastName;
	TextInputEditText email;

	TextView newUserPINTextView;
	Button resetPassword;
	Button resetPin;

	TextInputLayout newUserPassword;
	TextInputLayout newUserPasswordConfirm;

	CheckBox permissionBasket;
	CheckBox permissionCommunity;
	CheckBox permissionGeneral;
	CheckBox permissionMove;
	CheckBox permissionProducts;
	CheckBox permissionReports;
	CheckBox permissionUser;
	CheckBox isLive;

	LinearLayout existingUserPasswordContainer;
	LinearLayout newUserPasswordContainer;

	Button saveButton;
	Button cancelButton;
	
			
	Realm realm;
	/**
	 * Null until the first onStart and kept across stops. onStart uses this to tell a first start
	 * from a restart.
	 */
	User user;
	Unbinder unbinder;
	
	
	/**
	 * Draws four digits with SecureRandom, then appends one more digit for as long as the code
	 * equals an existing user's cashier PIN. The whole scan over all users repeats until a full
	 * pass finds no clash. For example, if "4821" is taken it may become "48217", and the next
	 * pass checks that longer code again. realm must be open.
	 */
	String generateNewPIN() {
		String code = "";
		String alphabet = "0123456789";
		SecureRandom random = new SecureRandom();
		
		for (int i=0; i<4; i++) {
			code += alphabet.charAt(random.nextInt(alphabet.length()));
		}
		
		// keep extending the PIN while it clashes with an existing user's PIN
		boolean clashed = true;
		while (clashed) {
			clashed = false;
			for (User user : realm.where(User.class).findAll()) {
				while (code.equals(user.realmGet$cashier_pin())) {
					code += alphabet.charAt(random.nextInt(alphabet.length()));
					clashed = true;
				}
			}
		}
		
		return code;
	}

	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getContext(), R.style.HumbleDialog_Medium);
		// request a window without the title
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.settings_edit_user, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();

		realm = Realm.getDefaultInstance();

		boolean firstStart = this.user == null;
		// With an id, the user is read again from the new Realm on every start, because onStop
		// closed the previous instance. Without an id, the unsaved user from the first start is
		// reused.
		if (getArguments().getString("item_id") != null) {
			RealmQuery<User> query = realm.where(User.class);
			query.equalTo("id", getArguments().getString("item_id"));
			this.user = query.findFirst();
		} else if (firstStart) {
			this.user = new User().setup();
		}

		unbinder = ButterKnife.bind(this, getView());
		setCancelable(false);

		toolbar.setTitle("Edit User");

		// if the current viewing user is the master user, don't let them change their live
		// or manage users settings
		RealmQuery<Company> companyQuery = realm.where(Company.class);
		companyQuery.equalTo("id", user.realmGet$company_id());
		Company company = companyQuery.findFirst();
		
		if (user.realmGet$id().equals(company.realmGet$master_user_id())) {
			this.isLive.setVisibility(View.GONE);
			this.permissionUser.setVisibility(View.GONE);
		} else {
			this.isLive.setVisibility(View.VISIBLE);
			this.permissionUser.setVisibility(View.VISIBLE);
		}

		// The form is filled only on the first start, so text typed before a stop is not
		// overwritten when the dialog restarts.
		if (firstStart) {
			if (user.realmGet$first_name() == null) {
				firstName.requestFocus();
			}

			firstName.setText(user.realmGet$first_name());
			lastName.setText(user.realmGet$last_name());
			email.setText(user.realmGet$email());

			permissionBasket.setChecked(user.realmGet$allow_basket());
			permissionCommunity.setChecked(user.realmGet$allow_community());
			permissionGeneral.setChecked(user.realmGet$allow_general());
			permissionMove.setChecked(user.realmGet$allow_move());
			permissionProducts.setChecked(user.realmGet$allow_products());
			permissionReports.setChecked(user.realmGet$allow_reports());
			permissionUser.setChecked(user.realmGet$allow_users());
			isLive.setChecked(user.realmGet$is_live());
		}

		// A stored user gets the password and PIN reset controls; an unsaved user gets the initial
		// password fields and sees the generated PIN.
		if (user.isManaged()) {
			existingUserPasswordContainer.setVisibility(View.VISIBLE);
			newUserPasswordContainer.setVisibility(View.GONE);
		} else {
			existingUserPasswordContainer.setVisibility(View.GONE);
			newUserPasswordContainer.setVisibility(View.VISIBLE);
			if (firstStart) {
				// The PIN is generated only on the first start, so a restart shows the same PIN.
				realm.executeTransaction(r -> user.realmSet$cashier_pin(generateNewPIN()));
			}
			newUserPINTextView.setText(user.realmGet$cashier_pin());
		}

		resetPassword.setOnClickListener(btn -> {
			final View view = View.inflate(getContext(), R.layout.user_password_change_dialog, null);
			final TextInputLayout primaryPassword = view.findViewById(R.id.user_password_reset_primary_input);
			final TextInputLayout matchPassword = view.findViewById(R.id.user_password_reset_confirm_input);

			final AlertDialog dialog = new AlertDialog.Builder(getContext())
				.setTitle("Reset User Password")
				.setView(view)
				.setPositiveButton("Save Password", null)
				.setNegativeButton("Cancel", null)
			.show();

			final Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

			okButton.setOnClickListener(v -> {
				String primary = primaryPassword.getEditText().getText().toString();
				// Accepts a matching password of six or more characters. Length is checked before
				// matching, so "abc" typed twice reports "too short", and both errors appear on
				// the confirm field.
				if (primary.equals(matchPassword.getEditText().getText().toString()) && primary.length() >= 6) {
					user.updatePassword(primaryPassword.getEditText().getText().toString());
					dialog.dismiss();
				} else if (primary.length() < 6) {
					matchPassword.setError("Password is too short, minimum of 6 characters");
				} else {
					matchPassword.setError("Passwords do not match");
				}
			});

			okButton.setEnabled(false);
			// The OK button starts disabled and is re-evaluated only when the confirm field
			// changes, enabled while it equals the primary field.
			matchPassword.getEditText().addTextChangedListener(new SimpleTextChangeListener() {
				@Override
				public void textChanged(String text) {
					okButton.setEnabled(text.equals(primaryPassword.getEditText().getText().toString()));
					matchPassword.setErrorEnabled(false);
				}
			});
		});

		resetPin.setOnClickListener(btn -> {
			String newPIN = generateNewPIN();
			// The new PIN is stored and marked not uploaded straight away, without waiting for
			// Save, and a User sync is then requested.
			realm.executeTransaction(r -> {
				user.realmSet$cashier_pin(newPIN);
				user.realmSet$uploaded(false);
			});
			SyncApiSyncManager.synchronizeResource(User.class);

			new AlertDialog.Builder(getContext())
				.setTitle("User PIN Reset")
				.setMessage(user.fullName() + "'s new PIN is " + newPIN)
				.setPositiveButton(android.R.string.ok, null)
				.show();
		});

		saveButton.setOnClickListener(v -> {
			saveUser();
			this.dismiss();
		});

		cancelButton.setOnClickListener(v -> this.dismiss());

		this.validate();
	}

	@Override
	public void onStop() {
		// Closes the Realm opened in onStart; the next start opens a new one.
		realm.close();
		unbinder.unbind();
		super.onStop();
	}

	/**
	 * Ignores the text passed in and re-runs the full validation.
	 */
	public void requiredInputValidators(CharSequence text) {
		validate();
	}


	void saveUser() {
		realm.executeTransaction(r -> {
			// Names and email are trimmed before storing, so "  Ann " is saved as "Ann".
			user.realmSet$first_name(firstName.getText().toString().trim());
			user.realmSet$last_name(lastName.getText().toString().trim());
			user.realmSet$email(email.getText().toString().trim());
			user.realmSet$allow_basket(permissionBasket.isChecked());
			user.realmSet$allow_community(permissionCommunity.isChecked());
			user.realmSet$allow_general(permissionGeneral.isChecked());
			user.realmSet$allow_move(permissionMove.isChecked());
			user.realmSet$allow_products(permissionProducts.isChecked());
			user.realmSet$allow_reports(permissionReports.isChecked());
			user.realmSet$allow_users(permissionUser.isChecked());
			user.realmSet$is_live(isLive.isChecked());
			user.realmSet$uploaded(false);

			// Only an unsaved user takes the password from the form. A stored user's password
			// changes through the reset dialog instead.
			if (!user.isManaged()) {
				user.realmSet$password(newUserPassword.getEditText().getText().toString().trim());
			}

			realm.copyToRealmOrUpdate(user);
		});

		// The sync request and the event are issued only after the transaction has committed.
		SyncApiSyncManager.synchronizeResource(User.class);
		EBus.post(new EventUserUpdatedOrCreated());
	}


	/**
	 * Every error is cleared first, then each check records a failure in didFailValidation, so all
	 * field errors show at once. Save is enabled only if no check failed.
	 */
	public void validate() {
		firstName.setError(null);
		lastName.setError(null);
		newUserPassword.setError(null);
		newUserPasswordConfirm.setError(null);

		boolean didFailValidation = false;

		if (firstName.getText().toString().length() == 0) {
			firstName.setError("This field is required");
			didFailValidation = true;
		}

		if (lastName.getText().toString().length() == 0) {
			Timber.d(lastName.getText().toString());
			lastName.setError("This field is required");
			didFailValidation = true;
		}

		if (email.getText().toString().length() == 0 || !Validator.isValid(email.getText().toString(), 1)) {
			Timber.d(email.getText().toString());
			email.setError("A valid email address is required");
			didFailValidation = true;

		} else {
			email.setError(null);

			// The server reply arrives after Save has already been set below, so a taken email
			// disables Save afterwards. The email and realm checks skip the update once onStop has
			// unbound the views or closed the Realm. A returned id equal to this user's own id
			// means the email is theirs and is not an error. A failed request leaves the email
			// accepted.
			Http.get().checkEmailInUse(email.getText().toString()).enqueue(new Callback<CheckUser>() {
				@Override
				public void onResponse(Call<CheckUser> call, Response<CheckUser> response) {
					if (response.isSuccessful() && email != null && !realm.isClosed()) {
						String json_user = response.body().email_user_id;

						if (json_user != null && !json_user.isEmpty() && !json_user.equals(user.realmGet$id())) {
							email.setError("This email address has already been taken.");
							saveButton.setEnabled(false);
						}
					}
				}

				@Override
				public void onFailure(Call<CheckUser> call, Throwable t) {

				}
			});
		}

		// Password rules apply only to unsaved users. The length check runs first, so "abc12"
		// reports the length error, and a mismatch is reported only once the password is long
		// enough.
		if (!user.isManaged()) {
			String passwordText = newUserPassword.getEditText().getText().toString();
			String passwordRepeatText = newUserPasswordConfirm.getEditText().getText().toString();

			if (passwordText.isEmpty() || passwordText.length() < 6) {
				newUserPassword.setError("Password is required. Must be 6 or more characters");
				didFailValidation = true;

			} else if (!passwordRepeatText.equals(passwordText)) {
				newUserPasswordConfirm.setError("Passwords do not match");
				didFailValidation = true;
			}
		}

		saveButton.setEnabled(!didFailValidation);
	}
}
