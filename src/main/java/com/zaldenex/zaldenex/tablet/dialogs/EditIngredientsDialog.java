/*
 * Shows one product's ingredient list and lets the user add to it. The product id from the
 * "product_id" argument is resolved through ItemViewModel. When the product first arrives, the
 * observer shows its name, lists its non-deleted Recipe rows and wires the add button, then stops
 * observing. Adding opens SelectItemDialog and, for the chosen item, creates a Recipe with a
 * random UUID key and quantity 1 in a transaction. On teardown, a Recipe sync is requested before
 * the bindings and the Realm are released.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.LifecycleDialogFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.Recipe;
import com.zaldenex.zaldenex.tablet.adapters.IngredientRecycleAdapter;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.UUID;

import timber.log.Timber;

public class EditIngredientsDialog extends LifecycleDialogFragment {

    ItemViewModel itemViewModel;

    LiveData<Item> product;
    Realm realm;
    Unbinder unbinder;

    @BindView(R.id.settings_ingredient_toolbar) Toolbar toolbar;
    @BindView(R.id.ingredient_recycle_view) RecyclerView ingredientListView;
    @BindView(R.id.settings_ingredient_add_button) Button addIngredientButton;

    /**
     * Set in the no-argument constructor, so every instance gets the same style and hidden title,
     * including instances the fragment manager recreates.
     */
    public EditIngredientsDialog() {
        super.setDialogStyle(R.style.HumbleDialog_Medium);
        super.setHideWindowTitle(true);
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        return inflater.inflate(R.layout.settings_ingredients_dialog, container, false);
    }

    @Override public void lifecycleViewReady(View createdView) {
        // Opened before setupView because the observer there queries it.
        realm = Realm.getDefaultInstance();
        unbinder = ButterKnife.bind(this, createdView);
        setupView();
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Requests a Recipe sync each time the view goes away, after any additions made in this
        // dialog and before the Realm closes.
        SyncApiSyncManager.synchronizeResource(Recipe.class);
        unbinder.unbind();
        realm.close();
    }

    void setupView() {
        // Throws if the dialog was shown without arguments.
        Timber.d(getArguments().toString());
        product = itemViewModel.getLiveProductById(getArguments().getString("product_id"));
        // The title and close menu are set once, before the product loads. The subtitle waits for
        // the item.
        toolbar.setTitle("Edit Product Ingredients");
        toolbar.inflateMenu(R.menu.dialog_common_options);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.popup_common_close) dismiss();
            return true;
        });

        // Null emissions are logged and skipped. The first non-null item sets everything up and
        // removes the observer at the end, so later changes to the product do not rebuild the
        // list.
        product.observe(this, item -> {
            Timber.d("Item was updated %s", item);
            if (item == null) return;
            toolbar.setSubtitle(item.getDescription());

            RealmQuery<Recipe> query = realm.where(Recipe.class);
            query.equalTo("product_id", item.getId());
            query.isNull("deleted_at");
            final RealmResults ingredients = query.findAll();

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            ingredientListView.setLayoutManager(layoutManager);

            IngredientRecycleAdapter adapter = new IngredientRecycleAdapter(ingredients);
            ingredientListView.setAdapter(adapter);

            addIngredientButton.setOnClickListener(view -> {
                SelectItemDialog dialog = new SelectItemDialog();
                // Each click creates a fresh selector. The chosen item becomes the ingredient of a
                // new Recipe whose parent is the observed product. The choice is not compared with
                // existing recipes, so picking the same item twice adds two rows.
                dialog.setListener(selectItemFromDialog -> {
                    realm.executeTransaction(r -> {
                        // createObject with an explicit key needs the primary key up front; a
                        // random UUID string gives each row its own key.
                        Recipe recipe = realm.createObject(Recipe.class, UUID.randomUUID().toString());
                        recipe.setParentProduct(item);
                        recipe.setIngredient(selectItemFromDialog);
                        // Every new ingredient starts at quantity 1.
                        recipe.setQuantity(new BigDecimal(1));
                    });
                });
                dialog.show(this.getFragmentManager(), "select_item");
            });

            // Sits after the setup, so the first non-null item is fully handled before observing
            // stops.
            product.removeObservers(this);
        });
    }
}
