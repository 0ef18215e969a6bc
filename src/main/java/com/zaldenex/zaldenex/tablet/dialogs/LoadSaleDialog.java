/*
 * Shows stored sales that are not complete, have state 1 and are not deleted, newest first, and
 * hands the one the user taps to the caller before closing. The constructor opens a Realm, runs
 * the query, loads each sale's relations, and wires the adapter plus a change listener that
 * toggles the empty-list label; onStop tears these down.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.LoadSaleRecyclerAdapter;
import com.zaldenex.zaldenex.adapters.RealmRecyclerAdapter;
import com.zaldenex.zaldenex.models.PendingSale;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadSaleDialog extends AlertDialog {

    RecyclerView resultView;

    TextView noSales;
    RealmResults<PendingSale> sales;
    Unbinder unbinder;
    /**
     * Opened in the constructor and closed in onStop; the live query results depend on it staying
     * open.
     */
    Realm realm;

    public LoadSaleDialog(Context context, RealmRecyclerAdapter.OnItemClickedListener<PendingSale> onItemClickedListener) {
        super(context, R.style.HumbleDialog_Medium);

        View solitudeContainer = View.inflate(context, R.layout.load_sale_dialog, null);
        setView(solitudeContainer);
        setTitle("Load a Stored Sale");
        // Binding must happen before updateView, which dereferences noSales, and before resultView
        // is used below.
        unbinder = ButterKnife.bind(this, solitudeContainer);

        realm = Realm.getDefaultInstance();

        RealmQuery<PendingSale> query = realm.where(PendingSale.class);
        query.equalTo("is_complete", false);
        query.equalTo("state", 1);
        query.isNull("deleted_at");
        query.sort("timestamp", Sort.DESCENDING);
        sales = query.findAll();
        // Keeps the empty label in step when matching sales are added, changed or removed while
        // the dialog is open.
        sales.addChangeListener((ignored) -> {
            updateView();
        });

        for(PendingSale pendingSale: sales) {
            // Each sale's relations load in their own write transaction; an
            // IndexOutOfBoundsException is logged and skipped so one sale cannot stop the dialog
            // from opening.
            realm.executeTransaction((realm) -> {
                Timber.d("Loading relations on PendingSale %s", pendingSale.realmGet$id());
                try {
                    pendingSale.loadRelations(realm);
                }
                catch(IndexOutOfBoundsException err) {
                    Timber.w("Could not load relations for %s.", pendingSale.realmGet$id());
                }
            });
        }

        LoadSaleRecyclerAdapter adapter = new LoadSaleRecyclerAdapter(getContext(), sales, true);
        // The caller's listener runs first, then the dialog closes.
        adapter.setOnItemClickedListener((pendingSale) -> {
            onItemClickedListener.onItemClicked(pendingSale);
            dismiss();
        });

        updateView();

        RecyclerView recyclerView = resultView;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    private void updateView() {
        // The label is shown only when the results exist and are empty; a null result set hides
        // it.
        if(sales == null || sales.size() != 0) {
            noSales.setVisibility(View.GONE);
        }
        else {
            noSales.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        // Listeners are removed and views unbound before the Realm closes, since the results
        // belong to that Realm.
        sales.removeAllChangeListeners();
        unbinder.unbind();
        realm.close();
        super.onStop();
    }

}
