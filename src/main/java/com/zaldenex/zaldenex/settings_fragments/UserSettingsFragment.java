/*
 * Shows a searchable list of users with an add button and an active-only checkbox, and opens an
 * edit dialog for a chosen or a new user. createView only inflates the layout. lifecycleViewReady
 * then opens a Realm, binds the views, wires the adapter and the button, and registers on the
 * event bus, and lifecycleViewDestroyed undoes those steps. When an EventUserUpdatedOrCreated
 * arrives, the list is redrawn and a User sync is requested. Only users whose allow_users flag is
 * set may open it.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.event_bus_events.EventUserUpdatedOrCreated;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.adapters.UserSearchAdapter;
import com.zaldenex.zaldenex.tablet.dialogs.EditUserDialog;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class UserSettingsFragment extends PermissionGuardedFragment
{
    @BindView((R.id.settings_search_items)) SearchView searchView;
    @BindView(R.id.settings_search_items_toolbar) Toolbar toolbar;
    @BindView(R.id.settings_add_item) Button addItem;
    @BindView(R.id.settings_show_inactive_items) CheckBox showActiveOnly;
    @BindView(R.id.settings_item_recycler_view) RecyclerView productsRecyclerView;
    /**
     * Returned by ButterKnife.bind and must be unbound exactly once, since a second unbind throws.
     */
    Unbinder unbinder;
    Realm realm;
    UserSearchAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        View rootView =
                inflater.inflate(R.layout.settings_searchable_list, container, false);

        return rootView;
    }

    @Override
    public void lifecycleViewDestroyed()
    {
        // Unregisters before anything is torn down, so no event reaches the fragment while its
        // views are being cleared.
        EBus.unregister(this);
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstance)
    {
        //init

        realm = Realm.getDefaultInstance();
        // Binding needs the inflated root from getView(), so it cannot happen inside createView,
        // which has not yet returned that root.
        unbinder = ButterKnife.bind(this, getView());

        toolbar.setTitle("Users");
        showActiveOnly.setText("Active Users Only");

        Timber.d(searchView.getQuery().toString());

        // Row clicks open the edit dialog with that user's id.
        adapter = new UserSearchAdapter(searchView, i -> openEditDialogWithId(i.id));

        // A null id asks the dialog for a new user, whereas row clicks pass an existing id.
        addItem.setOnClickListener(v -> {
            openEditDialogWithId(null);
        });
        addItem.setText("Add User");

        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        productsRecyclerView.setLayoutManager(manager);
        productsRecyclerView.setAdapter(adapter);
        productsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                ((LinearLayoutManager) manager).getOrientation()));

        // Registered last so that the adapter already exists when onUserUpdated first runs.
        EBus.register(this);
    }

    @Subscribe
    public void onUserUpdated(EventUserUpdatedOrCreated e)
    {
        // Redraws every row, then requests a sync of the User resource.
        adapter.notifyDataSetChanged();
        SyncApiSyncManager.synchronizeResource(User.class);
    }

    @Override
    public String fragmentTitle()
    {
        return "User Settings";
    }

    @Override
    public boolean userCanAccessFragment(User u)
    {
        // Reads the flag directly, so u must not be null.
        return u.allow_users;
    }

    void openEditDialogWithId(@Nullable String id)
    {
        EditUserDialog dialog = new EditUserDialog();
        Bundle args = new Bundle();
        // Stored under item_id even when id is null, so the dialog sees a null value for a new
        // user.
        args.putString("item_id", id);
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "item_edit");
    }

    void showInactive(boolean b)
    {
        // The checkbox means active users only, so its checked state is inverted: checked (true)
        // makes inactive items hidden (false).
        adapter.setInactiveItemsVisible(!b);
    }
}
