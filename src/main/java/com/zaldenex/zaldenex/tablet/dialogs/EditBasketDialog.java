/*
 * Edits the note, email and telephone of one pending basket, found by id, in an alert dialog. The
 * constructor inflates and binds the layout, copies the stored values into the fields using a
 * short-lived Realm, and wires the buttons, so everything is ready before show. Save writes the
 * trimmed fields back in a transaction on a fresh Realm and announces the change on the event bus.
 * Remove Basket hands the id to the activity's PendingSaleViewModel.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.event_bus_events.EventActiveBasketChanged;
import com.zaldenex.zaldenex.models.PendingBasket;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import io.realm.Realm;
import io.realm.RealmQuery;

public class EditBasketDialog extends AlertDialog {

    /**
     * Kept for the activity-scoped view model lookup and cleared in onStop.
     */
    private TillActivity activity;
    private String pendingSaleID;

    // --- Info Details
    @BindView(R.id.basket_info_note) TextInputEditText note;
    @BindView(R.id.basket_info_email) TextInputEditText email;
    @BindView(R.id.basket_info_telephone) TextInputEditText telephone;

    Unbinder unbinder;

    public EditBasketDialog(@NonNull TillActivity activity, String pendingSaleID) {
        super(activity);
        this.activity = activity;
        this.pendingSaleID = pendingSaleID;
        init();
    }

    private void initButtons() {
        // Re-queries by id instead of keeping the object from init, because the Realm used there
        // is already closed.
        setButton(BUTTON_POSITIVE, "Save", (dialogInterface, i) -> {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<PendingBasket> query = realm.where(PendingBasket.class);
            query.equalTo("id", pendingSaleID);
            PendingBasket pendingSale = query.findFirst();
            try {
                realm.executeTransaction(realm1 -> {
                    pendingSale.setNote(note.getText().toString().trim());
                    pendingSale.setEmail(email.getText().toString().trim());
                    pendingSale.setTelephone(telephone.getText().toString().trim());
                });
            } finally {
                realm.close();
                EBus.post(new EventActiveBasketChanged(pendingSale));
                dismiss();
            }
        });
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), (dialogInterface, i) -> dismiss());

        setButton(BUTTON_NEUTRAL, "Remove Basket", (dialogInterface, i) -> {
            // Using the activity as owner shares the view model instance with the activity rather
            // than tying it to this dialog.
            PendingSaleViewModel viewModel = ViewModelProviders.of(activity).get(PendingSaleViewModel.class);
            viewModel.removeBasket(pendingSaleID);
        });
    }

    public void init() {
        // Binding must come before the field reads below, and setView must happen before the
        // dialog is shown.
        final View view = View.inflate(getContext(), R.layout.edit_basket_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        setView(view);

        Realm realm = Realm.getDefaultInstance();
        RealmQuery<PendingBasket> query = realm.where(PendingBasket.class);
        query.equalTo("id", pendingSaleID);
        PendingBasket pendingSale = query.findFirst();

        note.setText(pendingSale.getNote());
        email.setText(pendingSale.getEmail());
        telephone.setText(pendingSale.getTelephone());

        // Closed once the values have been copied out as plain text, so the dialog holds no Realm
        // object afterwards.
        realm.close();
        initButtons();
    }

    @Override
    protected void onStop() {
        // Drops the activity reference and the bindings when the dialog stops. The bindings can be
        // unbound only once.
        activity = null;
        unbinder.unbind();
        super.onStop();
    }
}
