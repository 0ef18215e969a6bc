/*
 * Lets the user view and set the SnapScan merchant ID of the current store. The store is found
 * through the "store_id" entry of the injected SessionDataStore. loadView reads that store, shows
 * either the current ID or the learn-more button, and wires both buttons. It runs again after
 * every save to refresh the screen. A non-empty ID is first checked with the server, and it is
 * written to Realm, marked not uploaded and synced only when no other site holds it. An empty
 * entry clears the ID without a server check.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.firebase.Config;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.jsonobjects.SnapScanCheckMerchantResponse;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.User;
import com.squareup.picasso.Picasso;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import io.realm.RealmQuery;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnapScanSettingsFragment extends PermissionGuardedFragment {

    /**
     * Filled by SnapScanSettingsFragment__MemberInjector, and it must be set before
     * lifecycleViewReady reaches loadView.
     */
    SessionDataStore sessionDataStore;

    Realm realm;

    Button learnMore;

    Button setMerchantId;

    TextView existingSiteId;

    Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_snapscan, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {

        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {

        realm = Realm.getDefaultInstance();
        unbinder = ButterKnife.bind(this, view);

        // The background image is looked up directly, not through the ButterKnife binding, and is
        // used only for the Picasso load below.
        ImageView imageView = view.findViewById(R.id.__snapscan_bg_image);

        Picasso.with(getContext()).load(R.drawable.snap_scan).into(imageView);

        // The Realm and the bindings above must already exist, because loadView queries realm and
        // sets text on the bound views.
        loadView();
    }

    void loadView() {
        RealmQuery<Store> query = realm.where(Store.class);
        // Selects the Store whose id equals the session's "store_id", and null is used when that
        // key is absent. findFirst returns the first match.
        query.equalTo("id", sessionDataStore.getString("store_id", null));
        Store store = query.findFirst();

        // Both views are reset to visible first, because loadView runs again after each save and
        // an earlier call may have hidden either one.
        learnMore.setVisibility(View.VISIBLE);
        existingSiteId.setVisibility(View.VISIBLE);
        // With an ID of "ABC", learnMore is hidden and the label reads "Site Merchant ID: ABC".
        // With an empty ID, the label is hidden and learnMore stays visible.
        if (!store.snapscan_merchant_id.isEmpty()) {
            learnMore.setVisibility(View.GONE);
            existingSiteId.setText(String.format("Site Merchant ID: %s", store.snapscan_merchant_id));
        } else {
            existingSiteId.setVisibility(View.GONE);
        }

        // The target URL comes from remote Config at click time, not when the screen loads.
        learnMore.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(Config.getString("snapscan_learn_more_url")));
            startActivity(intent);
        });

        // Each loadView call sets these click listeners again, replacing the previous ones, and
        // the store captured here is the one just queried.
        setMerchantId.setOnClickListener(view -> {

            final EditText editText = new EditText(getContext());
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // The field starts with the current merchant ID, so saving unchanged text re-verifies
            // the same ID.
            editText.setText(store.snapscan_merchant_id);
            editText.addTextChangedListener(new SimpleTextChangeListener() {
                @Override
                public void textChanged(String text) {
                    // Any error left by a failed check disappears as soon as the user edits the
                    // text.
                    editText.setError(null);
                }
            });

            final AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle("Set SnapScan Merchant ID")
                    .setMessage("Please enter the Merchant ID provided by SnapScan")
                    .setView(editText)
                    .setPositiveButton("Save", null)
                    .setNegativeButton("Cancel", null)
                    .show();

            // Save's listener is set after show(), replacing the null one passed to the builder. A
            // tap then runs this code without the dialog closing on its own, so it stays open
            // while the server check runs and when it fails.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener((saveButton) -> {
                String newId = editText.getText().toString();

                // Empty text skips the server check and clears the ID in the else branch. Any
                // other text has to pass the merchant check first.
                if (newId.length() > 0) {

                    // The request runs asynchronously through Retrofit, and the dialog and Realm
                    // are updated inside its callbacks.
                    Http.get()
                            .checkSnapScanMerchantId(newId)
                            .enqueue(new Callback<SnapScanCheckMerchantResponse>() {
                                @Override
                                public void onFailure(Call<SnapScanCheckMerchantResponse> call, Throwable t) {
                                    timber.log.Timber.e(t);
                                    // On a network failure the dialog stays open with an error,
                                    // and the user can tap Save again.
                                    editText.setError("Could not verify SnapScan Merchant ID. Please try again.");
                                }

                                @Override
                                public void onResponse(Call<SnapScanCheckMerchantResponse> call, Response<SnapScanCheckMerchantResponse> response) {

                                    if (response.isSuccessful()) {
                                        timber.log.Timber.i("checkSnapScanMerchantId() %s:%s", response.code(), response.message());

                                        // site_id names the site that already holds this merchant
                                        // ID, if there is one.
                                        String storeId = response.body().site_id;

                                        // the merchant ID is free when unlinked or already linked to this site
                                        if (storeId != null && storeId.length() != 0 && !storeId.equals(store.id)) {
                                            editText.setError("SnapScan Merchant ID Already In Use");
                                        } else {
                                            // For example, with store.id "s1": a site_id of null,
                                            // "" or "s1" reaches this branch and saves, while "s2"
                                            // shows the in-use error. The text is read again here,
                                            // at save time.
                                            realm.executeTransaction((realm -> {
                                                store.snapscan_merchant_id = editText.getText().toString();
                                                // Marked for upload, as EditSiteDialog does, so the push sends it.
                                                store.uploaded = false;
                                            }));
                                            // The sync runs after the transaction commits, so the
                                            // push sees the new ID along with uploaded=false.
                                            SyncApiSyncManager.synchronizeResource(Store.class);
                                            // Re-running loadView updates the label and hides
                                            // learn-more to show the newly linked ID before the
                                            // dialog closes.
                                            loadView();
                                            Intercom.client().logEvent("linked-snapscan");
                                            alertDialog.dismiss();
                                        }

                                    } else {
                                        // A non-2xx response also leaves the dialog open with a
                                        // retry message.
                                        editText.setError("Could not verify SnapScan Merchant ID. Please try again.");
                                    }
                                }
                            });

                } else {

                    // Clearing goes through the same Realm write and upload marking as saving, so
                    // the empty ID is also pushed by the sync below.
                    realm.executeTransaction((realm -> {
                        store.snapscan_merchant_id = "";
                        store.uploaded = false;
                    }));

                    SyncApiSyncManager.synchronizeResource(Store.class);

                    loadView();
                    alertDialog.dismiss();
                }
            });
        });
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        // Only users with allow_general may open this screen.
        return user.allow_general;
    }

    @Override
    public String fragmentTitle() {
        return "SnapScan Settings";
    }
}
