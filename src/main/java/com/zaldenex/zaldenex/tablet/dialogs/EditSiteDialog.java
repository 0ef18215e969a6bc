/*
 * Edits one Store record in a form dialog: either an existing store found by the "item_id"
 * argument or a new, unsaved one. setArguments must run before the dialog starts, because onStart
 * reads store to fill the form. onStart binds the views, registers for events, fills the fields
 * and wires the buttons, and onStop undoes the binding and the registration. validate runs again
 * on every change to the name and keeps Save disabled while the name is empty or clashes with
 * another store's name. saveStore writes the form into the store in one Realm transaction and then
 * posts EventSiteUpdatedOrCreated.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.event_bus_events.EventSiteLogoUpdated;
import com.zaldenex.zaldenex.event_bus_events.EventSiteUpdatedOrCreated;
import com.zaldenex.zaldenex.models.Store;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import timber.log.Timber;

public class EditSiteDialog extends DialogFragment {

	Toolbar toolbar;
	ImageButton openLogoDialogButton;
	TextInputEditText name;
	TextInputEditText city;
	TextInputEditText address;
	TextInputEditText email;
	TextInputEditText telephone;
	TextInputEditText taxNumber;
	TextInputEditText registrationNumber;

	Button saveButton;
	Button cancelButton;
	CheckBox isLiveCheckbox;
	

	/**
	 * Opened when the dialog is constructed and closed in onDestroy.
	 */
	Realm realm = Realm.getDefaultInstance();
	Unbinder unbinder;
	/**
	 * Set in setArguments. It is a managed Realm object when an id was given and a fresh unmanaged
	 * Store otherwise. saveStore replaces it with the managed copy on the first save.
	 */
	Store store;


	/**
	 * Passes the store's id to the logo dialog under "store_id". From the logo button this runs
	 * when the store is already managed, or right after saveStore has stored it.
	 */
	private void showLogoEditDialog() {
		final EditSiteLogoDialog dialog = new EditSiteLogoDialog();
		Bundle bundle = new Bundle();
		bundle.putString("store_id", store.realmGet$id());
		dialog.setArguments(bundle);
		dialog.show(getFragmentManager(), "item_edit");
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
		return inflater.inflate(R.layout.settings_site, container, false);
    }

	@Override
	public void onStart() {
		super.onStart();

		// Views are bound here, so every view access below depends on this line running first.
		// Registering lets refreshLogo receive EventSiteLogoUpdated while the dialog is started,
		// and onStop undoes both.
		unbinder = ButterKnife.bind(this, getView());
		EBus.register(this);
		// Back presses and touches outside the dialog do not close it, so Save and Cancel are the
		// ways out.
		setCancelable(false);
		
		toolbar.setTitle("Edit Site");

		if (this.store.realmGet$name() == null) {
			name.requestFocus();
		}

		name.setText(store.realmGet$name());
		// The city field maps to address_line1 and the address field to address_line2. saveStore
		// writes them back with the same mapping.
		city.setText(store.realmGet$address_line1());
		address.setText(store.realmGet$address_line2());
		
		email.setText(store.realmGet$email());
		telephone.setText(store.realmGet$telephone_number());
		
		taxNumber.setText(store.realmGet$vat_number());
		registrationNumber.setText(store.realmGet$registration_number());
		isLiveCheckbox.setChecked(store.realmGet$is_live());

		// Save always dismisses after saving; validate keeps Save disabled while the name is
		// invalid.
		saveButton.setOnClickListener(v -> {
			saveStore();
			dismiss();
		});
		cancelButton.setOnClickListener(v -> dismiss());
		// Runs once before the listener is attached, so Save starts in the right state for the
		// loaded name.
		validate();

		name.addTextChangedListener(new SimpleTextChangeListener() {
			@Override
			public void textChanged(String text) {
				EditSiteDialog.this.validate();
			}
		});


		openLogoDialogButton.setOnClickListener(v -> {
			// An unmanaged store has not been written yet, so the user is first offered a save
			// before the logo editor opens.
			if (store.isManaged()) {
				showLogoEditDialog();
			} else {
				new AlertDialog.Builder(getContext())
					.setTitle("Site Not Created")
					.setMessage("You need to save this site before editing its logo. Would you like to save it now?\n\nYou can continue editing the site once you close the logo editor.")
					.setPositiveButton("Save Site & Edit Logo", (dialog, which) -> {
						// saveStore swaps store for its managed copy, so the logo dialog receives
						// the id of the stored record. This site dialog stays open underneath.
						saveStore();
						showLogoEditDialog();
					})
					.setNegativeButton("Cancel", null)
			    .show();
			}
		});
		
		// Loads the current logo at start. The event argument is never read, so null is fine here.
		refreshLogo(null);
	}


	@Override
	public void onStop() {
		unbinder.unbind();
		EBus.unregister(this);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		realm.close();
		super.onDestroy();
	}
	
	@org.greenrobot.eventbus.Subscribe
	public void refreshLogo(EventSiteLogoUpdated event) {
		// Posts to the main looper so that Picasso and the button are used on the main thread,
		// whichever thread delivered the event. The null check skips the load when onStop has
		// already unbound the views before the post runs.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (openLogoDialogButton == null) {
				return;
			}
			RequestCreator request = Picasso.with(getContext()).load(this.store.getLogoUrl());
			// The logo is scaled to fit within 200 by 200 keeping its proportions. The upload icon
			// shows while the image loads and when loading fails.
			request.resize(200, 200);				
			request.centerInside();
			request.placeholder(R.drawable.ic_file_upload_black_24dp);
			request.error(R.drawable.ic_file_upload_black_24dp);
			request.into(openLogoDialogButton);
		});
	}
	
	
	/**
	 * Copies every field from the form and clears uploaded on each save. Only an unmanaged store
	 * is passed to r.copyToRealmOrUpdate, so that happens on its first save only.
	 */
	void saveStore() {
		realm.executeTransaction(r -> {
			store.realmSet$name(name.getText().toString());
			store.realmSet$address_line1(city.getText().toString());
			store.realmSet$address_line2(address.getText().toString());
			store.realmSet$email(email.getText().toString());
			store.realmSet$telephone_number(telephone.getText().toString());
			store.realmSet$vat_number(taxNumber.getText().toString());
			store.realmSet$registration_number(registrationNumber.getText().toString());
			store.realmSet$is_live(isLiveCheckbox.isChecked());
			store.realmSet$uploaded(false);
			
			Timber.d("Saving store %s", store);
			Timber.d("Store is managed: %s", store.isManaged());

			if (!store.isManaged()) {
				// The managed copy is assigned back to store, so later saves and the logo dialog
				// work on the stored record.
				store = r.copyToRealmOrUpdate(store);
			}
		});

		// Posted after executeTransaction returns, so listeners see the committed data.
		EBus.post(new EventSiteUpdatedOrCreated());
	}


	@Override
	public void setArguments(Bundle args) {
		if (args.getString("item_id") != null) {
			RealmQuery<Store> query = realm.where(Store.class);
			query.equalTo("id", args.getString("item_id"));
			this.store = query.findFirst();
		} else {
			this.store = new Store().setup();
		}

		super.setArguments(args);
	}


	/**
	 * Clears the error and enables Save first, then disables Save again if the name is empty or
	 * matches another store's name ignoring case. For example, "main st" is rejected while a
	 * different store is named "Main St". Excluding this store's own id lets an unchanged name on
	 * an existing store pass.
	 */
	void validate() {
		String nameString = name.getText().toString();

		name.setError(null);
		saveButton.setEnabled(true);

		if (nameString.isEmpty()) {
			name.setError("Store name cannot be empty");
			saveButton.setEnabled(false);

		} else {
			RealmQuery<Store> query = realm.where(Store.class);
			query.notEqualTo("id", store.realmGet$id());
			query.equalTo("name", nameString, Case.INSENSITIVE);

			if (query.count() > 0) {
				name.setError("Store name already exists");
				saveButton.setEnabled(false);
			}
		}
	}

}
