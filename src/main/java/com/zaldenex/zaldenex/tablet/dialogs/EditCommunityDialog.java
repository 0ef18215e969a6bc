/*
 * Edits or creates a Community record in a dialog that cannot be cancelled. onStart opens the
 * Realm, loads the record or builds a new unmanaged one, binds the views and copies the record's
 * fields into them. onStop unbinds and closes the Realm, so each restart reloads from the
 * arguments and overwrites whatever the fields held. Saving writes the trimmed field values and a
 * false uploaded flag in one transaction, then posts a change event. Cancel dismisses without
 * writing.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.event_bus_events.EventCommunityUpdatedOrCreated;
import com.zaldenex.zaldenex.models.Community;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Edits the Community named by the "item_id" argument. If that argument is absent, it builds a new
 * one from "community_type", which defaults to an account customer.
 */
public class EditCommunityDialog extends DialogFragment {

    @BindView(R.id.settings_barcode_toolbar) Toolbar toolbar;
    @BindView(R.id.settings_community_description) TextInputEditText description;
    @BindView(R.id.settings_community_contact_person) TextInputEditText contactPerson;
    @BindView(R.id.settings_community_contact_number) TextInputEditText contactNumber;
    @BindView(R.id.settings_community_email) TextInputEditText email;
    @BindView(R.id.settings_community_tax_reference) TextInputEditText taxReference;
    @BindView(R.id.settings_item_save) Button saveButton;
    @BindView(R.id.settings_item_cancel) Button cancelButton;
    @BindView(R.id.settings_user_is_live) CheckBox isLive;

    /**
     * Open only between onStart and onStop. When an existing record is edited, community is
     * managed by this instance.
     */
    Realm realm;
    /**
     * Set when no "item_id" was given; it only changes the toolbar title.
     */
    boolean isNew = false;
    Community community;
    Unbinder unbinder;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses a custom style instead of the default dialog theme and drops the window title,
        // since the toolbar shows it instead.
        Dialog mDialog = new Dialog(getContext(), R.style.HumbleDialog_Medium);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_edit_community, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        realm = Realm.getDefaultInstance();
        Bundle args = getArguments();
        // getArguments must be non-null. An id with no matching record leaves community null for
        // the lines below.
        if (args.getString("item_id") != null) {
            RealmQuery<Community> query = realm.where(Community.class);
            query.equalTo("id", args.getString("item_id"));
            community = query.findFirst();
        } else {
            // A missing type falls back to an account customer. A new object is built on every
            // start and stays unmanaged until saveUser copies it in.
            int itemType = args.getInt("community_type", Community.Types.ACCOUNT_CUSTOMER);
            isNew = true;
            community = new Community().setup(itemType);
        }

        // Bound here and unbound in onStop, so binding follows the start/stop cycle rather than
        // view creation.
        unbinder = ButterKnife.bind(this, getView());
        // Only the two buttons close it; back presses and outside touches do not.
        setCancelable(false);

        toolbar.setTitle((isNew ? "New " : "Edit ") + community.simpleTypeAsString());
        isLive.setText("Active " + community.simpleTypeAsString());

        // Type 1 hides the tax reference and labels the first field Description. Every other type
        // shows the tax reference and labels the field Name.
        if (community.getCommunity_type() == 1) {
            taxReference.setVisibility(View.GONE);
            description.setHint("Description");
        } else {
            taxReference.setVisibility(View.VISIBLE);
            description.setHint("Name");
        }

        // With no description yet, focus goes to that field first.
        if (community.getDescription() == null)
            description.requestFocus();

        description.setText(community.getDescription());
        contactPerson.setText(community.getContact_person());
        contactNumber.setText(community.getContact_number());
        email.setText(community.getEmail());
        taxReference.setText(community.getTax_reference());
        isLive.setChecked(community.is_live());

        // saveUser runs before dismiss, so the fields are read while they are still bound.
        saveButton.setOnClickListener(view -> {
            saveUser();
            dismiss();
        });

        cancelButton.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onStop() {
        unbinder.unbind();
        realm.close();
        super.onStop();
    }

    void saveUser() {
        // For an existing record, the setters change the managed object inside the transaction.
        // For a new one, they change the detached object and copyToRealmOrUpdate writes it in.
        // Every save resets uploaded to false.
        realm.executeTransaction(r -> {
            community.setDescription(description.getText().toString().trim());
            community.setContact_person(contactPerson.getText().toString().trim());
            community.setContact_number(contactNumber.getText().toString().trim());
            community.setEmail(email.getText().toString().trim());
            community.setTax_reference(taxReference.getText().toString().trim());
            community.set_live(isLive.isChecked());
            community.setUploaded(false);
            realm.copyToRealmOrUpdate(community);
        });

        // The event is logged only for type 0 records that still have no created_at after the
        // save.
        if (community.getCreated_at() == null && community.getCommunity_type() == 0) {
            Intercom.client().logEvent("customer-add");
        }
        EBus.post(new EventCommunityUpdatedOrCreated());
    }
}
