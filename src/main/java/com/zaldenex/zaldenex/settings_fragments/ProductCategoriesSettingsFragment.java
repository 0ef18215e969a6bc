/*
 * Shows product categories in a searchable list, with actions to add or edit a category.
 * lifecycleViewReady opens a Realm, binds the views and labels the toolbar and checkbox. It builds
 * a SimpleRealmSearchAdapter over ProductCategory driven by the search view, where a row click
 * opens the edit dialog with that category's id. After registering with EBus, every
 * EventCategoryUpdatedOrCreated redraws the list and synchronizes ProductCategory. The checkbox
 * reaches showInactive through the binding's listener, and lifecycleViewDestroyed undoes the
 * registration, bindings and Realm.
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
import com.zaldenex.zaldenex.event_bus_events.EventCategoryUpdatedOrCreated;
import com.zaldenex.zaldenex.models.ProductCategory;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.adapters.SimpleRealmSearchAdapter;
import com.zaldenex.zaldenex.tablet.dialogs.EditProductCategoryDialog;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;

public class ProductCategoriesSettingsFragment extends PermissionGuardedFragment {
    SearchView searchView;
    Toolbar toolbar;
    Button addItem;
    CheckBox showActiveOnly;
    RecyclerView recyclerView;

  SimpleRealmSearchAdapter<ProductCategory> adapter;
    Realm realm;
    Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_searchable_list, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // The event bus is unregistered first, so no event reaches onCategoryUpdated after the
        // views are unbound.
        EBus.unregister(this);
        unbinder.unbind();
        realm.close();
    }

  @Override
  public void lifecycleViewReady(View view, Bundle savedInstanceState) {
    realm = Realm.getDefaultInstance();
    // This binds against getView() rather than the view parameter.
    unbinder = ButterKnife.bind(this, getView());
    toolbar.setTitle("Product Categories");
    showActiveOnly.setText("Active Product Categories Only");
    timber.log.Timber.d(searchView.getQuery().toString());
    adapter = new SimpleRealmSearchAdapter<ProductCategory>(
      ProductCategory.class,
      searchView,
      model -> openEditDialogWithId(model.realmGet$id())
    );

    // The add button passes a null id, whereas a row click passes the category's id.
    addItem.setOnClickListener(v -> openEditDialogWithId(null));
    addItem.setText("Add Category");

    final LinearLayoutManager manager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), manager.getOrientation()));
    // Registration comes last, so an incoming event always finds adapter already built.
    EBus.register(this);
  }

    void openEditDialogWithId(String id)
    {
      EditProductCategoryDialog d = new EditProductCategoryDialog();
        Bundle bundle = new Bundle();
        // The id is passed in the arguments bundle under "item_id", and the dialog is shown
        // through the child fragment manager with the tag "item_edit".
        bundle.putString("item_id", id);
        d.setArguments(bundle);
        d.show(getChildFragmentManager(), "item_edit");
    }

    @Subscribe
    public void onCategoryUpdated(EventCategoryUpdatedOrCreated e)
    {
        // The list is redrawn before ProductCategory is handed to SyncApiSyncManager for
        // synchronization.
        adapter.notifyDataSetChanged();
      SyncApiSyncManager.synchronizeResource(ProductCategory.class);
    }

    void showInactive(boolean checked)
    {
        // The checkbox means "active only", so its state is inverted: checked hides inactive
        // categories, and unchecked shows them.
        adapter.setInactiveItemsVisible(!checked);
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        return user.realmGet$allow_products();
    }

    @Override
    public String fragmentTitle() {
        return "Category Settings";
    }
}
