/*
 * Dialog that searches accounts of one community type and returns the tapped one to a click
 * listener, optionally with a button to add a new account. All wiring happens in onStart: it
 * injects from the Application and TillActivity scopes, registers on the event bus, binds views
 * and builds the search adapter. onStop reverses those steps. Because of this split, the dialog
 * can be stopped and started again, and each start rebuilds the adapter.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.event_bus_events.EventCommunityUpdatedOrCreated;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.tablet.adapters.CommunitySearchAdapter;

import org.greenrobot.eventbus.Subscribe;

import toothpick.Scope;
import toothpick.Toothpick;

public class SelectAccountDialog extends Dialog {

    /**
     * Public and set by the caller. The add button shows EditCommunityDialog through it, so it
     * must be set before that button is tapped.
     */
    public FragmentManager fragmentManager;

    CommunitySearchAdapter adapter;

    Unbinder unbinder;

    RecyclerView resultView;

    SearchView searchView;

    Button addCustomer;

    private int accountType;
    private OnSearchItemClickListener<Community> listener;
    /**
     * Keeps the listener passed to the constructor. listener is nulled in onStop and restored from
     * this field in onStart, so a restarted dialog still reports clicks.
     */
    private final OnSearchItemClickListener<Community> clickListener;
    private boolean allowAdd;

    public SelectAccountDialog(Context context, @Community.CommunityType int accountType, boolean allowAdd, OnSearchItemClickListener<Community> clickListener) {
        super(context, R.style.HumbleDialog_Medium);

        setTitle("Select Account");

        setContentView(R.layout.account_selection_activity);

        this.accountType = accountType;
        this.allowAdd = allowAdd;
        this.listener = clickListener;
        this.clickListener = clickListener;
    }

    /**
     * Runs when an account is created or updated; it refreshes the list and syncs Community data.
     */
    @Subscribe
    public void onCustomerUpdated(final EventCommunityUpdatedOrCreated event) {

        adapter.notifyDataSetChanged();
        SyncApiSyncManager.synchronizeResource(Community.class);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Scope scope = Toothpick.openScopes(Application.class, TillActivity.class);
        Toothpick.inject(this, scope);

        EBus.register(this);

        // Binds against the content set in the constructor, so the views exist by this point.
        unbinder = ButterKnife.bind(this);

        searchView.setQueryHint("Description");

        listener = clickListener;

        // The adapter takes its query from searchView; a tap reports the account and closes the
        // dialog.
        adapter = new CommunitySearchAdapter(accountType, searchView, community -> {
            listener.onClick(community);
            dismiss();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        resultView.setLayoutManager(layoutManager);
        resultView.setAdapter(adapter);

        // The add button is only ever made visible here; when allowAdd is false it keeps whatever
        // visibility the layout gives it.
        if (allowAdd) {
            addCustomer.setVisibility(View.VISIBLE);

            addCustomer.setOnClickListener(view -> {
                EditCommunityDialog editCommunityDialog = new EditCommunityDialog();

                Bundle bundle = new Bundle();
                // Passes the searched account type to the edit dialog under the community_type
                // key.
                bundle.putInt("community_type", accountType);

                editCommunityDialog.setArguments(bundle);

                editCommunityDialog.show(fragmentManager, "item_edit");
            });
        }
    }

    @Override
    protected void onStop() {

        // Unregistered first, so no update event can call notifyDataSetChanged while the adapter
        // is being detached.
        EBus.unregister(this);

        // The adapter is detached and listener cleared before the views are unbound and the scope
        // closed.
        resultView.setAdapter(null);
        this.listener = null;

        unbinder.unbind();
        Toothpick.closeScope(this);

        super.onStop();
    }
}
