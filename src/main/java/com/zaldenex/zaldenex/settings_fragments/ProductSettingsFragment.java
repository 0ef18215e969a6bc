/*
 * Shows the searchable product list in settings and lets the user add a product, edit one by
 * tapping its row, manage price lists and start an export. lifecycleViewReady binds the views and
 * hands the view model's product LiveData and the SearchView to ProductRealmSearchAdapter. It also
 * observes the same LiveData to keep the count label current. lifecycleViewDestroyed undoes the
 * event bus registration, the adapter and the view bindings. Each EventProductUpdatedOrCreated
 * received in between triggers a resync of items, barcodes and recipes, and only users with
 * allow_products may open the screen.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.ProductRealmSearchAdapter;
import com.zaldenex.zaldenex.core.sync.ApiV2SyncManager;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.coretools.PdfXlsDownloader;
import com.zaldenex.zaldenex.event_bus_events.EventProductUpdatedOrCreated;
import com.zaldenex.zaldenex.models.Barcode;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.Recipe;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.dialogs.EditProductDialog;
import com.zaldenex.zaldenex.tablet.dialogs.ManagePriceListsDialog;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProductSettingsFragment extends PermissionGuardedFragment {
    /**
     * Set by ProductSettingsFragment__MemberInjector from the Toothpick scope; lifecycleViewReady
     * dereferences it without a null check, so it must be injected before the view is ready.
     */
    public ItemViewModel itemViewModel;
    /**
     * These view fields are filled by ButterKnife.bind through ProductSettingsFragment_ViewBinding
     * and nulled again by unbind, so they hold views only between lifecycleViewReady and
     * lifecycleViewDestroyed.
     */
    SearchView searchView;
    Toolbar toolbar;
    Button addProduct;
    Button exportToXls;
    Button editPriceLists;
    CheckBox showActiveOnly;
    RecyclerView productsRecyclerView;
    TextView itemCount;

    /**
     * Kept so lifecycleViewDestroyed can release the bindings; a second unbind on the same binding
     * throws IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public String fragmentTitle() {
        return "Product Settings";
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_searchable_list, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Unregistering first stops product events from starting syncs once the view is gone. The
        // adapter is detached before unbind, because unbind sets productsRecyclerView to null and
        // setAdapter would then fail.
        EBus.unregister(this);
        this.productsRecyclerView.setAdapter(null);
        unbinder.unbind();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("Products");

        showActiveOnly.setText("Active Products Only");

        // One LiveData instance is shared by the adapter and the count observer below, so both
        // react to the same product-with-variants list.
        LiveData data = itemViewModel.getProductsWithVariants();

        // The current query is only logged; filtering is left to the adapter, which receives the
        // SearchView itself.
        String currentQuery = searchView.getQuery().toString();
        timber.log.Timber.d(currentQuery);

        ProductRealmSearchAdapter adapter = new ProductRealmSearchAdapter(getViewLifecycleOwner(),
                data,
                searchView,
                (updatedItem) -> {
                    // Row clicks reuse the same dialog path as the add button, passing the tapped
                    // item's id.
                    openEditDialogWithItemId(updatedItem.getId());
                },
                true);

        addProduct.setText(R.string.add_product);
        addProduct.setOnClickListener((_v) -> {
            // Passes a null id, so the dialog gets a null "product_id" argument instead of an
            // existing product's id.
            openEditDialogWithItemId(null);
        });

        editPriceLists.setText(R.string.price_lists);
        editPriceLists.setOnClickListener((_v) -> {
            ManagePriceListsDialog f = new ManagePriceListsDialog();
            f.show(getChildFragmentManager(), "manage-price-lists-dialog");
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        productsRecyclerView.setLayoutManager(linearLayoutManager);
        productsRecyclerView.setAdapter(adapter);
        productsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));

        // The filter changes only when the checkbox is toggled; its initial state is not pushed to
        // the adapter here.
        showActiveOnly.setOnCheckedChangeListener((btn, isChecked) -> {
            adapter.showActiveOnly(isChecked);
        });

        // The label shows the size of each list the LiveData emits, for example 42 entries give
        // "42 Products"; a null emission leaves the previous text in place.
        data.observe(getViewLifecycleOwner(), (Observer<List>) filterResults -> {
            if (filterResults != null) {
                // generate number of search results here.
                itemCount.setText(String.format("%s Products", filterResults.size()));
            }
        });

        exportToXls.setVisibility(View.VISIBLE);
        exportToXls.setText(R.string.export_products);
        exportToXls.setOnClickListener((_v) -> {
            // The click only constructs a PdfXlsDownloader for "products"; any download work
            // happens inside that class.
            PdfXlsDownloader temp = new PdfXlsDownloader(getContext(), "products");
        });

        // Registered last, once every view is wired, and paired with the unregister in
        // lifecycleViewDestroyed.
        EBus.register(this);
    }

    /**
     * Shows EditProductDialog as a child fragment tagged "product_edit", with the given id under
     * the "product_id" argument; called for existing items on row clicks and with null from the
     * add button.
     */
    void openEditDialogWithItemId(String itemId) {
        EditProductDialog editProductFragment = new EditProductDialog();
        Bundle editProductArgs = new Bundle();

        editProductArgs.putString("product_id", itemId);
        editProductFragment.setArguments(editProductArgs);
        editProductFragment.show(getChildFragmentManager(), "product_edit");
    }

    /**
     * EventBus delivers this only while the fragment is registered. With no thread mode given, it
     * runs on the posting thread, and it resyncs Item through ApiV2SyncManager and Barcode and
     * Recipe through SyncApiSyncManager.
     */
    @Subscribe
    public void onProductUpdated(EventProductUpdatedOrCreated e) {
        ApiV2SyncManager.synchronize(Item.class);
        SyncApiSyncManager.synchronizeResource(Barcode.class);
        SyncApiSyncManager.synchronizeResource(Recipe.class);
    }

    /**
     * Read by PermissionGuardedFragment to decide access from the user's allow_products flag.
     */
    @Override
    public boolean userCanAccessFragment(User user) {
        return user.realmGet$allow_products();
    }
}
