/*
 * Lists the items of a stock take in a RecyclerView, filtered by a row of tabs and a search box.
 * StockTakeItemRecycleAdapter gets its rows by calling back into getFilteredItems, which builds a
 * Realm query from the selected tab's tag and the search text. A tab change, a change to the
 * search text, or an EventStockTakeScanItemCount event makes the adapter refresh.
 * lifecycleViewReady opens the Realm and binds the views, and lifecycleViewDestroyed releases
 * them, so getFilteredItems works only between those two calls.
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.event_bus_events.EventStockTakeScanItemCount;
import com.zaldenex.zaldenex.models.v3StockTakeItem;
import com.zaldenex.zaldenex.tablet.adapters.StockTakeItemRecycleAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class StockTakeItemsFragment extends LifecycleFragment implements StockTakeItemRecycleAdapter.StockTakeFilteredItemInterface {
    Unbinder unbinder;
    Realm realm;

    RecyclerView itemView;

    TabLayout itemTabLayout;

    SearchView itemSearchTerm;

    private StockTakeItemRecycleAdapter adapter;

    public StockTakeItemsFragment() {

    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.stock_take_items_view, viewGroup, false);
    }

    /**
     * Runs on each scan-count event. The adapter is null until populate runs, and any exception
     * from the refresh is logged and swallowed so an event can't crash the screen.
     */
    @Subscribe
    public void forceRefreshItemAdapter(EventStockTakeScanItemCount event) {
        try {
            if (adapter != null) {
                adapter.refreshItems();
            }
        } catch(Exception exc) {
            Timber.d(exc, "Could not force refresh stock take item view");
        }
    }

    @Override
    public List<v3StockTakeItem> getFilteredItems() {
        // The tab's tag, not its label, picks the filter. A tag that matches no case below falls
        // to the default and returns every item that matches the search.
        String tabName = (String) itemTabLayout.getTabAt(itemTabLayout.getSelectedTabPosition()).getTag();
        RealmQuery<v3StockTakeItem> query = realm.where(v3StockTakeItem.class);
        // The search text is matched case-insensitively as a substring of the product description,
        // and it applies under every tab.
        query.contains("productdescr", itemSearchTerm.getQuery().toString(), Case.INSENSITIVE);

        switch (tabName) {
            case "to_count": {
                // "to_count" keeps unchecked items with a positive on-hand quantity, so unchecked
                // items with zero or negative stock are not listed.
                query.equalTo("checked", Integer.valueOf(0));
                query.greaterThan("onhand", Double.valueOf(0.0));
                break;
            }
            case "counted": {
                query.equalTo("checked", Integer.valueOf(1));
                break;
            }
            // The variance and correct tabs compare on-hand with counted quantity in Java, so they
            // return a new list filled from the sorted results instead of the RealmResults
            // themselves.
            case "variances": {
                query.equalTo("checked", Integer.valueOf(1));
                query.sort("productdescr");
                RealmResults<v3StockTakeItem> t = query.findAll();
                List<v3StockTakeItem> outItems = new ArrayList<>();
                for (v3StockTakeItem item : t) {
                    // An item with 10 on hand and 8 counted is kept here; with 10 and 10 it
                    // belongs to the correct tab instead.
                    if (item.getOnHand() != item.getCountQuantity())
                        outItems.add(item);
                }
                return outItems;
            }
            case "correct": {
                query.equalTo("checked", Integer.valueOf(1));
                query.sort("productdescr");
                RealmResults<v3StockTakeItem> t = query.findAll();
                Timber.d("For correct tab, checked items: %s", t.toString());

                List<v3StockTakeItem> outItems = new ArrayList<>();
                for (v3StockTakeItem item : t) {
                    Timber.d("testing item %s", item.toString());
                    Timber.d("testing item onhand: %s", item.getOnHand());
                    Timber.d("testing item counted %s", item.getCountQuantity());
                    if (item.getOnHand() == item.getCountQuantity())
                        outItems.add(item);
                }

                return outItems;
            }
            // Zero cost lists only checked items whose cost is exactly 0.0.
            case "zero_cost": {
                query.equalTo("cost", Double.valueOf(0.0));
                query.equalTo("checked", Integer.valueOf(1));
                break;
            }
            default: {
                //Noop
            }
        }


        // The other cases return the RealmResults sorted ascending by description, the same order
        // the two Java-filtered tabs use.
        query.sort("productdescr", Sort.ASCENDING);
        return query.findAll();
    }

    /**
     * l is the visible text and t is the tag that getFilteredItems switches on, so any new tab
     * needs a matching case there.
     */
    TabLayout.Tab createTab(String l, String t) {
        TabLayout.Tab tab = itemTabLayout.newTab();
        tab.setText(l);
        tab.setTag(t);
        return tab;
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Unregistered first so a late scan event can't refresh against unbound views and a closed
        // Realm.
        EBus.unregister(this);
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle bundle) {
        realm = Realm.getDefaultInstance();
        unbinder = ButterKnife.bind(this, view);
        // Registered before populate, but forceRefreshItemAdapter skips the refresh while the
        // adapter is still null.
        EBus.register(this);

        populate();
    }

    void populate() {
        // TabLayout selects the first tab added, "all", which matches no case, so the list starts
        // filtered only by the search text.
        itemTabLayout.addTab(createTab("All", "all"));
        itemTabLayout.addTab(createTab("Counted", "counted"));
        itemTabLayout.addTab(createTab("To Count", "to_count"));
        itemTabLayout.addTab(createTab("Correct", "correct"));
        itemTabLayout.addTab(createTab("Variances", "variances"));
        itemTabLayout.addTab(createTab("Zero Cost", "zero_cost"));

        // Created after the tabs exist, because the adapter asks this fragment for
        // getFilteredItems, which reads the selected tab.
        adapter = new StockTakeItemRecycleAdapter(this);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());

        itemView.setLayoutManager(lm);
        itemView.setAdapter(adapter);

        itemTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of selection refreshes the list; reselecting the current tab does
                // nothing.
                adapter.refreshItems();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        itemSearchTerm.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.refreshItems();
                return true;
            }
        });
    }
}
