/*
 * Shows the receipt lines kept in Realm in two lists, top and bottom, and lets the user add new
 * lines to either list. lifecycleViewReady binds the views, wires each add button to a text
 * prompt, opens a Realm, and gives each recycler an adapter over a query for its list: lines with
 * no deleted_at, sorted by index. addReceiptLine writes one new line in a transaction on its own
 * short-lived Realm. lifecycleViewDestroyed requests a ReceiptLine sync, unbinds the views and
 * closes the Realm that lifecycleViewReady opened, so the two calls must come in pairs.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.LifecycleDialogFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.models.ReceiptLine;
import com.zaldenex.zaldenex.tablet.adapters.ReceiptLineRecycleAdapter;
import com.zaldenex.zaldenex.utils.IDGenerator;
import com.zaldenex.zaldenex.utils.Utils;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import timber.log.Timber;

public class EditReceiptLinesDialog extends LifecycleDialogFragment {
    /**
     * Set by the Toothpick member injector and stays null otherwise; addReceiptLine reads store_id
     * from it.
     */
    SessionDataStore sessionDataStore;
    public Button addTopLine;
    public Button addBottomLine;
    public RecyclerView topRecycler;
    public RecyclerView bottomRecycler;
    Unbinder unbinder;
    /**
     * Stays open from lifecycleViewReady until lifecycleViewDestroyed, because the query results
     * that back both adapters belong to this instance.
     */
    Realm realm;

    public EditReceiptLinesDialog() {
        this.setHideWindowTitle(true);
        this.setDialogStyle(R.style.HumbleDialog_Medium);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle bndl) {
        View view = inflater.inflate(R.layout.settings_receipt_lines, parent, false);
        return view;
    }

    @Override
    public void lifecycleViewReady(View view) {
        // The button and recycler fields stay null until this bind, so it has to come before any
        // of them is used.
        unbinder = ButterKnife.bind(this, view);

        // The top button opens its prompt through Utils.displayContextSafeAlertDialog, while the
        // bottom button opens a plain AlertDialog. Both pass the typed text to addReceiptLine, and
        // an empty entry is still added because no check is made.
        addTopLine.setOnClickListener(v -> {
            final EditText receipt_text = new EditText(getContext());
            receipt_text.setInputType(InputType.TYPE_CLASS_TEXT);

            Utils.displayContextSafeAlertDialog(getContext(), propertyWrapper -> {
                propertyWrapper.setTitle("Add Receipt Line")
                    .setView(receipt_text)
                    .setPositiveButton("Add Line", (dialog, which) -> {
                        addReceiptLine(receipt_text.getText().toString(), true);
                    })
                    .setNegativeButton(R.string.cancel, null);
                return null;
            });
        });

        addBottomLine.setOnClickListener(v -> {
            final EditText receipt_text = new EditText(getContext());
            receipt_text.setInputType(InputType.TYPE_CLASS_TEXT);
            new AlertDialog.Builder(getContext())
                    .setTitle("Add Receipt Line")
                    .setView(receipt_text)
                    .setPositiveButton("Add Line", (dialog, which) -> {
                        addReceiptLine(receipt_text.getText().toString(), false);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });

        realm = Realm.getDefaultInstance();
        RealmResults<ReceiptLine> topLines = realm.where(ReceiptLine.class)
                .equalTo("is_top", true)
                .isNull("deleted_at")
                .sort("index", Sort.ASCENDING)
                .findAll();

        RealmResults<ReceiptLine> bottomLines = realm.where(ReceiptLine.class)
                .equalTo("is_top", false)
                .isNull("deleted_at")
                .sort("index", Sort.ASCENDING)
                .findAll();

        // Each list gets its own adapter and its own LinearLayoutManager, because a layout manager
        // cannot be attached to two RecyclerViews.
        ReceiptLineRecycleAdapter topAdapter = new ReceiptLineRecycleAdapter(topLines);
        ReceiptLineRecycleAdapter bottomAdapter = new ReceiptLineRecycleAdapter(bottomLines);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext());

        topRecycler.setLayoutManager(llm);
        topRecycler.setAdapter(topAdapter);

        bottomRecycler.setLayoutManager(llm2);
        bottomRecycler.setAdapter(bottomAdapter);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // The sync is requested before the views are unbound and the Realm is closed, so it covers
        // lines added while the dialog was open.
        SyncApiSyncManager.synchronizeResource(ReceiptLine.class);
        unbinder.unbind();
        realm.close();
    }

    private void addReceiptLine(String slip_line, boolean is_top) {
        // Uses a separate Realm instance instead of the field, and closes it once the synchronous
        // transaction finishes.
        final Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(r -> {
            // Get max index
            int max_index;

            // The maximum index is taken over every line with the same is_top value, including
            // deleted ones, because this query has no deleted_at filter. For example, indices 0, 1
            // and 4 give a new index of 5; with no lines, max returns null, max_index becomes -1,
            // and the new line gets index 0.
            if (realm.where(ReceiptLine.class).equalTo("is_top", is_top).max("index") == null) {
                max_index = -1;
            } else {
                max_index = realm.where(ReceiptLine.class).equalTo("is_top", is_top).max("index").intValue();
            }

            // The primary key is a freshly generated UUID string, so each added line is a separate
            // record even when two lines have the same text.
            ReceiptLine receiptLine = realm.createObject(ReceiptLine.class, IDGenerator.generateUUIDString());
            // site_id comes from the session's store_id and is null if that key is not set.
            receiptLine.realmSet$site_id(sessionDataStore.getString("store_id", null));
            receiptLine.realmSet$is_top(is_top);
            receiptLine.realmSet$is_live(true);
            receiptLine.realmSet$slip_line(slip_line);
            receiptLine.realmSet$index(max_index + 1);
            receiptLine.realmSet$uploaded(false);
            Timber.d("Created new receipt line");

            realm.copyToRealm(receiptLine, new ImportFlag[0]);
        });

        realm.close();
    }
}
