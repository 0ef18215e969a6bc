/*
 * A settings screen that lists customer communities with search, an active-only toggle, add and
 * edit through EditCommunityDialog, and a customer export button. lifecycleViewReady opens a
 * Realm, binds the views, wires the adapter and buttons and registers on the event bus.
 * lifecycleViewDestroyed undoes each of these. When a community-updated event arrives, the list is
 * refreshed and a Community sync is started. Access depends on the user's allow_community flag.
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

import timber.log.Timber;

/**
 * The view fields are filled by the generated binding and are nulled again by unbind.
 */
public class CustomerSettingsFragment extends PermissionGuardedFragment {
    Button exportToXls;
    RecyclerView recyclerView;
    SearchView searchView;
    Toolbar toolbar;
    Button addItem;
    CheckBox showActiveOnly;

    /**
     * Opened when the view is ready and closed when it is destroyed, so it lives only as long as
     * the view.
     */
    Realm realm;
    Unbinder unbinder;
    CommunitySearchAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_searchable_list, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Unregistering comes first so no event reaches the adapter mid-teardown. The adapter is
        // detached before unbind, because unbind nulls recyclerView.
        EBus.unregister(this);
        recyclerView.setAdapter(null);
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        // No view field can be used before this bind.
        unbinder = ButterKnife.bind(this, getView());

        toolbar.setTitle("Customers");
        showActiveOnly.setText("Active Customers Only");
        Timber.d(searchView.getQuery().toString());
        // The same community type the edit dialog receives.
        adapter = new CommunitySearchAdapter(Community.Types.ACCOUNT_CUSTOMER, searchView, (c) -> openEditDialogWithId(c.realmGet$id()));
        // A null item_id distinguishes the add path from the row-tap path.
        addItem.setOnClickListener((v) -> openEditDialogWithId(null));
        addItem.setText(R.string.add_customer_no_elipsis);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        exportToXls.setVisibility(View.VISIBLE);
        exportToXls.setText(R.string.export_customers);
        // The click only constructs a PdfXlsDownloader for "customers"; nothing else is done with
        // it here.
        exportToXls.setOnClickListener((b) -> new PdfXlsDownloader(getContext(), "customers"));
        // Registered last, once the adapter exists, because onCustomerUpdated uses it.
        EBus.register(this);
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        return user.realmGet$allow_community();
    }

    @Override
    public String fragmentTitle() {
        return "Customer Settings";
    }

    @Subscribe
    public void onCustomerUpdated(EventCommunityUpdatedOrCreated event) {
        adapter.notifyDataSetChanged();
        SyncApiSyncManager.synchronizeResource(Community.class);
    }

    /**
     * The checkbox means "active only", so its state is inverted: checked true calls
     * setInactiveItemsVisible(false).
     */
    void showInactive(boolean checked) {
        adapter.setInactiveItemsVisible(!checked);
    }

    /**
     * The dialog receives the id and the customer type as arguments and is shown as a child
     * fragment tagged "item_edit".
     */
    void openEditDialogWithId(String id) {
        EditCommunityDialog dialog = new EditCommunityDialog();
        Bundle args = new Bundle();
        args.putString("item_id", id);
        args.putInt("community_type", Community.Types.ACCOUNT_CUSTOMER);
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "item_edit");
    }
}
