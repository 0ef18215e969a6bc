/*
 * Shows a searchable list of Store records as "Sites", where tapping a row edits that site and the
 * add button creates one. Both actions open EditSiteDialog, passing the item id, or null for a new
 * site. lifecycleViewReady opens a Realm, binds the views, builds the adapter and then registers
 * on the event bus. lifecycleViewDestroyed undoes these steps. Each EventSiteUpdatedOrCreated
 * redraws the list and synchronizes the Store resource. Only users with allow_general may open the
 * screen.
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
import com.zaldenex.zaldenex.event_bus_events.EventSiteUpdatedOrCreated;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.adapters.SimpleRealmSearchAdapter;
import com.zaldenex.zaldenex.tablet.dialogs.EditSiteDialog;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;

public class SiteSettingsFragment extends PermissionGuardedFragment {

    SimpleRealmSearchAdapter adapter;
    Realm realm;

    SearchView searchView;

    Toolbar toolbar;

    Button addItem;

    CheckBox showActiveOnly;

    RecyclerView recyclerView;

    Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_searchable_list, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Unregistering comes before unbinding and closing the Realm, so onSiteUpdated cannot run
        // once the views and Realm this screen opened are gone.
        EBus.unregister(this);
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {

        realm = Realm.getDefaultInstance();

        // The view fields stay null until this bind, so every line below that touches toolbar,
        // searchView, addItem or recyclerView depends on it.
        unbinder = ButterKnife.bind(this, getView());
        toolbar.setTitle("Sites");

        showActiveOnly.setText("Active Sites Only");

        timber.log.Timber.d(searchView.getQuery().toString());

        // The row callback passes the tapped item's id, so editing opens the dialog for that
        // existing Store instead of a blank one.
        adapter = new SimpleRealmSearchAdapter<>(Store.class, searchView, (item) -> openEditDialogWithId(item.id));

        addItem.setOnClickListener((view1) -> openEditDialogWithId(null));

        addItem.setText("Add Site");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));

        // Registration comes last because onSiteUpdated dereferences adapter, which exists only
        // from the line above onward.
        EBus.register(this);
    }

    /*
     *
     * Event bus event subscribers
     */

    @Subscribe
    public void onSiteUpdated(EventSiteUpdatedOrCreated event) {
        adapter.notifyDataSetChanged();
        SyncApiSyncManager.synchronizeResource(Store.class);
    }

    /**
     * Puts the id under "item_id" and shows the dialog as a child fragment tagged "item_edit". A
     * null id is what the add button sends for a new site.
     */
    void openEditDialogWithId(String id) {
        EditSiteDialog dialog = new EditSiteDialog();
        Bundle extras = new Bundle();
        extras.putString("item_id", id);
        dialog.setArguments(extras);
        dialog.show(getChildFragmentManager(), "item_edit");
    }

    /**
     * Receives the checkbox state and inverts it. Ticking "Active Sites Only" (show=true) calls
     * setInactiveItemsVisible(false), and unticking shows inactive sites again.
     */
    void showInactive(boolean show) {
        adapter.setInactiveItemsVisible(!show);
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        return user.allow_general;
    }

    @Override
    public String fragmentTitle() {
        return "Site Settings";
    }
}
