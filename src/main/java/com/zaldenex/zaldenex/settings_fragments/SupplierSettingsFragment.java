/*
 * Shows a searchable list of supplier-type Community records, where tapping a row edits that
 * supplier and the add button creates one. Both open EditCommunityDialog with the item id and the
 * supplier type. lifecycleViewReady opens a Realm, binds the views, builds the adapter, shows an
 * export button and then registers on the event bus. lifecycleViewDestroyed undoes these steps.
 * Each EventCommunityUpdatedOrCreated redraws the list and synchronizes Community. Only users with
 * allow_community may open the screen.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.coretools.PdfXlsDownloader;
import com.zaldenex.zaldenex.event_bus_events.EventCommunityUpdatedOrCreated;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.adapters.CommunitySearchAdapter;
import com.zaldenex.zaldenex.tablet.dialogs.EditCommunityDialog;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;

public class SupplierSettingsFragment extends PermissionGuardedFragment {

    CommunitySearchAdapter adapter;
    Realm realm;

    SearchView searchView;

    Toolbar toolbar;

    Button addItem;

    CheckBox showActiveOnly;

    Button exportToXls;

    RecyclerView recyclerView;

    Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_searchable_list, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Unregistering comes before unbinding and closing the Realm, so the event handler cannot
        // run once the views and Realm this screen opened are gone.
        EBus.unregister(this);
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {

        realm = Realm.getDefaultInstance();

        // The view fields stay null until this bind, so every later line that uses toolbar,
        // searchView, addItem, exportToXls or recyclerView depends on it.
        unbinder = ButterKnife.bind(this, getView());
        toolbar.setTitle("Suppliers");

        showActiveOnly.setText("Active Suppliers Only");

        timber.log.Timber.d(searchView.getQuery().toString());

        // This type must match the community_type sent in openEditDialogWithId, so the list and the
        // dialog handle the same kind of Community.
        adapter = new CommunitySearchAdapter(Community.Types.SUPPLIER, searchView, (item) -> openEditDialogWithId(item.id));

        // A null id means the dialog creates a new supplier, while the row callback above passes
        // an existing item's id.
        addItem.setOnClickListener((view1) -> openEditDialogWithId(null));

        addItem.setText("Add Supplier");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));

        // SiteSettingsFragment inflates the same layout but never touches this button, and this
        // screen makes it visible with supplier-specific text.
        exportToXls.setVisibility(View.VISIBLE);
        exportToXls.setText("Export Suppliers");
        // Each tap constructs a new PdfXlsDownloader for "suppliers", and the instance is not
        // kept.
        exportToXls.setOnClickListener((view1) -> new PdfXlsDownloader(getContext(), "suppliers"));

        // Registration comes last because the event handler dereferences adapter, which is created
        // above.
        EBus.register(this);
    }

    /*
     *
     * Event bus event subscribers
     */

    @Subscribe
    public void onCustomerUpdated(EventCommunityUpdatedOrCreated event) {
        adapter.notifyDataSetChanged();
        SyncApiSyncManager.synchronizeResource(Community.class);
    }

    /**
     * Shows the dialog as a child fragment tagged "item_edit", and a null id means a new supplier.
     */
    void openEditDialogWithId(String id) {
        EditCommunityDialog dialog = new EditCommunityDialog();
        Bundle extras = new Bundle();
        extras.putString("item_id", id);
        // Must stay equal to the type given to CommunitySearchAdapter.
        extras.putInt("community_type", Community.Types.SUPPLIER);
        dialog.setArguments(extras);
        dialog.show(getChildFragmentManager(), "item_edit");
    }

    /**
     * Receives the checkbox state and inverts it. Ticking "Active Suppliers Only" (show=true)
     * calls setInactiveItemsVisible(false), and unticking shows inactive suppliers again.
     */
    void showInactive(boolean show) {
        adapter.setInactiveItemsVisible(!show);
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        // This screen is gated by allow_community, unlike the site and SnapScan screens, which
        // check allow_general.
        return user.allow_community;
    }

    @Override
    public String fragmentTitle() {
        return "Supplier Settings";
    }
}
