/*
 * Shows a tablet till's favourite categories as tabs over a ViewPager: a fixed "Custom" tab comes
 * first, one tab per category follows, and a trailing "+" tab opens the add-category dialog
 * instead of a page. lifecycleViewReady binds the views, observes the category list of the
 * FavouritesViewModel held by tillActivity, wires a settings popup that writes display
 * preferences, and builds the pager adapter; each list emission then runs refreshFavourites, which
 * rebuilds every tab and restores the earlier selection. Adding and removing categories edit Realm
 * inside a transaction and keep the "order" field, then request a sync. selectedTab is shared by
 * the pager, tab and menu listeners to remember the last category tab.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.models.Favourite;
import com.zaldenex.zaldenex.models.FavouriteCategory;
import com.zaldenex.zaldenex.models.ProductCategory;
import com.zaldenex.zaldenex.tablet.adapters.FavouriteCategoryPagerAdapter;
import com.zaldenex.zaldenex.tablet.dialogs.SelectProductCategoryDialog;
import com.zaldenex.zaldenex.viewmodels.FavouritesViewModel;
import com.zaldenex.zaldenex.views.IncrementView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;
import java.util.UUID;

public class TabletFavoritesPanelFragment extends LifecycleFragment {

    // this is for the special favourite category button
    private static String FAV_CATEGORY_ADD = "add_category";

    /**
     * Supplies the "store_id" value written as site_id on each new category.
     */
    SessionDataStore sessionDataStore;

    /**
     * Owner from which the FavouritesViewModel is obtained; it must be set before
     * lifecycleViewReady runs.
     */
    public TillActivity tillActivity;

    /**
     * Position of the last category tab chosen by swipe or tap, used to move the selection back
     * off the "+" tab and to look the tab up again after a settings toggle.
     */
    private int selectedTab = 0;

    TabLayout favouriteCategoryTabs;

    ViewPager favouriteCategoryPager;

    ImageButton editFavouriteSettings;

    private FavouriteCategoryPagerAdapter pagerAdapter;

    Unbinder unbinder;

    @Override
    public View createView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tablet_favorites, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void lifecycleViewDestroyed() {
        // The adapter is detached while the pager field is still bound, since unbind then sets
        // that field to null.
        favouriteCategoryPager.setAdapter(null);
        unbinder.unbind();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, getView());

        FavouritesViewModel viewModel = ViewModelProviders.of(tillActivity)
                .get(FavouritesViewModel.class);

        // Observed with this fragment as lifecycle owner; refreshFavourites uses pagerAdapter,
        // which setupFavourites creates at the end of this method.
        viewModel.getAllCategories().observe(this, this::refreshFavourites);

        editFavouriteSettings.setOnClickListener(popView -> {
            PopupMenu popupMenu = new PopupMenu(getContext(), popView);

            popupMenu.inflate(R.menu.favourites_settings_pop_up);
            // The three display toggles return false and every other item returns true.
            popupMenu.setOnMenuItemClickListener(item -> {
                int storedTab;
                boolean checked;

                switch (item.getItemId()) {
                    case R.id.favourite_settings_add_category:
                        addFavouriteCategory();
                        break;
                    case R.id.favourite_settings_adjust_columns:
                        adjustFavouriteColumns();
                        break;
                    case R.id.favourite_settings_show_price:
                        // Each toggle works the same way: an unchecked item becomes checked and
                        // true is written under its key, and the next click writes false; the tab
                        // remembered before the change is looked up afterwards and skipped if
                        // getTabAt returns null.
                        storedTab = selectedTab;

                        checked = !item.isChecked();
                        item.setChecked(checked);

                        PreferenceManager
                                .setBoolean("FAVOURITES_SHOW_PRICES", checked);

                        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                        item.setActionView(new View(getContext()));

                        TabLayout.Tab tab = favouriteCategoryTabs.getTabAt(storedTab);
                        if (tab != null) {
                            timber.log.Timber.d("Tab reselected");
                            tab.select();
                        }
                        return false;
                    case R.id.favourite_settings_show_unit:
                        storedTab = selectedTab;

                        checked = !item.isChecked();
                        item.setChecked(checked);

                        PreferenceManager
                                .setBoolean("FAVOURITES_SHOW_UNITS", checked);

                        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                        item.setActionView(new View(getContext()));

                        tab = favouriteCategoryTabs.getTabAt(storedTab);
                        if (tab != null) {
                            timber.log.Timber.d("Tab reselected");
                            tab.select();
                        }
                        return false;
                    case R.id.favourite_settings_use_category_color:
                        storedTab = selectedTab;
                        
                        checked = !item.isChecked();
                        item.setChecked(checked);
                        
                        PreferenceManager
                                .setBoolean("FAVOURITES_USE_CATEGORY_COLOR", checked);
    
                        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                        item.setActionView(new View(getContext()));
    
                        tab = favouriteCategoryTabs.getTabAt(storedTab);
                        if (tab != null) {
                            timber.log.Timber.d("Tab reselected");
                            tab.select();
                        }
                        return false;
                }
                return true;
            });
    
            // A new PopupMenu is built on every click, so the check marks are set from stored
            // preferences each time; the units item is only set when the menu contains it.
            MenuItem menuItem = popupMenu.getMenu().findItem(R.id.favourite_settings_show_price);
            menuItem.setChecked(PreferenceManager.getBoolean("FAVOURITES_SHOW_PRICES"));
            
            menuItem = popupMenu.getMenu().findItem(R.id.favourite_settings_use_category_color);
            menuItem.setChecked(PreferenceManager.getBoolean("FAVOURITES_USE_CATEGORY_COLOR"));

            menuItem = popupMenu.getMenu().findItem(R.id.favourite_settings_show_unit);
            if (menuItem != null) {
                menuItem.setChecked(PreferenceManager.getBoolean("FAVOURITES_SHOW_UNITS"));
            }
    
            popupMenu.show();
        });

        setupFavourites(viewModel.getAllCategories());
    }

    private void setupFavourites(LiveData<List<FavouriteCategory>> favouriteLiveData) {
        // Setup the ViewPager with the sections adapter.
        try {
            timber.log.Timber.d("Category list %s", favouriteLiveData);

            // The adapter is given the LiveData itself, while refreshFavourites later passes it
            // each new list through submitList.
            pagerAdapter = new FavouriteCategoryPagerAdapter(this, favouriteLiveData);

            favouriteCategoryPager.addOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        int currentState;

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            currentState = state;
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset,
                                                   int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int i) {
                            // Page i and tab i name the same entry, with "Custom" at position 0,
                            // so a swipe keeps selectedTab and the tab strip in step.
                            selectedTab = i;

                            favouriteCategoryTabs.getTabAt(i).select();
                        }
                    });

            favouriteCategoryTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tapping "+" opens the dialog and then selects the previously chosen tab
                    // again, so the "+" tab does not stay selected and selectedTab is left
                    // unchanged.
                    if (tab.getTag() != null && tab.getTag().equals(FAV_CATEGORY_ADD)) {
                        addFavouriteCategory();

                        TabLayout.Tab selecedTab = favouriteCategoryTabs.getTabAt(selectedTab);
                        if (selecedTab != null) {
                            selecedTab.select();
                        }
                        return;
                    }

                    selectedTab = tab.getPosition();
                    favouriteCategoryPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The adapter is attached only after both listeners are in place.
            favouriteCategoryPager.setAdapter(pagerAdapter);
        } catch (Exception ex) {
            // Any exception during setup is logged and dropped; if it occurs before the adapter is
            // attached, the pager has no adapter.
            timber.log.Timber.e(ex, "Error loading favourites categories");
        }


    }

    /**
     * Opens a product-category picker; the chosen category is stored as a new FavouriteCategory
     * and its sync is requested.
     */
    public void addFavouriteCategory() {
        SelectProductCategoryDialog productCategoryDialog =
                new SelectProductCategoryDialog(getContext(), new OnSearchItemClickListener<ProductCategory>() {
                    @Override
                    public void onClick(ProductCategory category) {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction((Realm transaction) -> {
                            // The new order is one above the largest stored order, counting every
                            // row: orders 1, 2 and 4 give 5, and an empty table gives a null max,
                            // so 0 + 1 = 1.
                            Number maxOrder = realm.where(FavouriteCategory.class)
                                    .max("order");
                            int nextOrder = (maxOrder == null) ? 0 : maxOrder.intValue();
                            // A random UUID string serves as the primary key.
                            FavouriteCategory favouriteCategory = realm.createObject(FavouriteCategory.class, UUID
                                            .randomUUID().toString());
                            favouriteCategory.realmSet$product_category_id(category.realmGet$id());
                            favouriteCategory
                                    .realmSet$site_id(sessionDataStore.getString("store_id", null));
                            favouriteCategory.realmSet$description(category.realmGet$description());
                            favouriteCategory.realmSet$is_live(1);
                            favouriteCategory.realmSet$order(nextOrder + 1);
                            // Flagged as not uploaded before the FavouriteCategory sync is
                            // requested below.
                            favouriteCategory.realmSet$uploaded(false);
                        });
                        // executeTransaction has returned by this point, so the instance is closed
                        // before the sync call.
                        realm.close();

                        SyncApiSyncManager.synchronizeResource(FavouriteCategory.class);
                    }
                });

        productCategoryDialog.show();
    }
    
    private void adjustFavouriteColumns() {
        
        LinearLayout dialogContent = (LinearLayout) View.inflate(getContext(), R.layout.tablet_adjust_favourite_columns, null);
        
        IncrementView columnsIncrementView = dialogContent.findViewById(R.id.favourites_columns_settings_count);
        // Column count is held to whole numbers from 2 to 8, starting from the stored value or 5
        // when none is stored.
        columnsIncrementView.setMinimumValue(2);
        columnsIncrementView.setMaxValue(8);
        columnsIncrementView.setDecimalScale(0);
        columnsIncrementView.setValue(PreferenceManager.getInt("FAVOURITES_COLUMN_COUNT", 5));
        
        columnsIncrementView.setValueChangedListener((oldValue, newValue) -> {
            // With decimal scale 0, the int cast loses nothing.
            PreferenceManager.setInt("FAVOURITES_COLUMN_COUNT", (int) newValue);
        });
    
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext())
                        .setTitle("Adjust Favourite Columns")
                        .setView(dialogContent)
                        // there are no onClick events we care to capture in this dialog as we are modifying realtime
                        .setPositiveButton(android.R.string.ok, null);
    
        builder.show();
    }

    /**
     * Rebuilds the tab strip from scratch for each list: with three categories the tabs are
     * "Custom" at 0, the categories at 1 to 3, and "+" at 4.
     */
    public void refreshFavourites(List<FavouriteCategory> favouriteCategoryList) {
        // Captured before removeAllTabs, which changes the selection; kept apart, as the first tab
        // added is selected and the tab listener then overwrites selectedTab.
        selectedTab = favouriteCategoryTabs.getSelectedTabPosition();
        int restoredTab = selectedTab;

        // The pager adapter gets the same list the tabs are built from, keeping page and tab
        // positions aligned.
        pagerAdapter.submitList(favouriteCategoryList);

        favouriteCategoryTabs.removeAllTabs();

        TabLayout.Tab customTab = favouriteCategoryTabs.newTab();
        customTab.setText("Custom");
        favouriteCategoryTabs.addTab(customTab);

        for (FavouriteCategory favouriteCategory : favouriteCategoryList) {
            TabLayout.Tab tab
                    = favouriteCategoryTabs.newTab();
            tab.setText(favouriteCategory.realmGet$description());
            favouriteCategoryTabs.addTab(tab);
        }

        TabLayout.Tab addTabCategory = favouriteCategoryTabs.newTab();
        addTabCategory.setText("      +      ");
        // The tag equals FAV_CATEGORY_ADD, which the tab listener and the reselection below
        // compare against.
        addTabCategory.setTag("add_category");
        favouriteCategoryTabs.addTab(addTabCategory);


        // The TabLayout's first child holds one view per tab, so strip index i is tab position i.
        LinearLayout tabStrip = ((LinearLayout) favouriteCategoryTabs.getChildAt(0));

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            timber.log.Timber.d("Adding category long click listener %s", i);

            // Don't add to the Custom tab or to the add new favourite blank tab.
            if (i == 0 || i == favouriteCategoryTabs.getTabCount() - 1) {
                continue;
            }

            // Tab 0 is "Custom", so tab i shows list entry i - 1: tab 2 maps to
            // favouriteCategoryList index 1.
            final int adapterPosition = i - 1;

            tabStrip.getChildAt(i).setOnLongClickListener((View v) -> {
                // The lambda keeps this emission's list; the next refresh builds new tab views
                // with new listeners.
                FavouriteCategory m = favouriteCategoryList.get(adapterPosition);

                new AlertDialog.Builder(getContext())
                        .setTitle("Remove Favourite Category")
                        .setMessage(String.format("Delete '%s' from your favourite categories?", m.realmGet$description()))
                        .setPositiveButton("Remove", (dialog, which) -> {
                            removeFavouriteCategory(m, favouriteCategoryList);
                        })
                        .setNegativeButton("Cancel", null)
                        .show();

                return true;
            });
        }

        // Restores the tab that was selected before the rebuild. If it no longer exists (getTabAt
        // returns null, or the "+" tab now stands there) the selection is left as is.
        TabLayout.Tab selecedTab = favouriteCategoryTabs.getTabAt(restoredTab);
        if (selecedTab != null && !FAV_CATEGORY_ADD.equals(selecedTab.getTag())) {
            timber.log.Timber.d("Tab reselected");

            selecedTab.select();
        }
    }

    /**
     * Deletes one category and renumbers the rest, then requests sync of both FavouriteCategory
     * and Favourite. The row is found again by id, and the remaining rows without deleted_at are
     * read sorted by order; in one transaction the row is deleted and those rows get orders 1, 2,
     * 3 and so on in their sorted order. Example: removing the category at order 2 from orders 1,
     * 2, 3 leaves orders 1 and 2.
     */
    void removeFavouriteCategory(FavouriteCategory favouriteCategory, List<FavouriteCategory> favouriteCategoryList) {
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<FavouriteCategory> query = realm.where(FavouriteCategory.class);

        query.equalTo("id", favouriteCategory.realmGet$id());

        FavouriteCategory cat = query.findFirst();

        RealmQuery<FavouriteCategory> realmQuery = realm.where(FavouriteCategory.class);
        realmQuery.notEqualTo("id", favouriteCategory.realmGet$id());
        // Rows with deleted_at set are not renumbered and keep their old order.
        realmQuery.isNull("deleted_at");
        realmQuery.sort("order");

        RealmResults<FavouriteCategory> data = realmQuery.findAll();

        try {
            // Deletion and renumbering share one transaction, so an exception inside it cancels
            // both.
            realm.executeTransaction((Realm transaction) -> {
                cat.delete();

                int i = 1;
                for (FavouriteCategory mainCategory : data) {
                    mainCategory.realmSet$order(i);
                    i++;
                }
            });

            SyncApiSyncManager.synchronizeResource(FavouriteCategory.class);

            SyncApiSyncManager.synchronizeResource(Favourite.class);
        } finally {
            realm.close();
        }
    }
}
