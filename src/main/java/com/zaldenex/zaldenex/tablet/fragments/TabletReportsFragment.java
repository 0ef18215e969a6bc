/*
 * Builds a navigation menu from the report categories and report definitions supplied by a
 * ReportingController, and passes the chosen definition back to that controller. Each menu item's
 * id is the hashCode of its definition id, and getDefinitionForHashedId maps an item id back to a
 * definition by scanning all categories. The selected item id is saved in instance state and
 * restored later. When the saved id no longer exists, the first report entry is chosen instead.
 * Access is gated on the user's reports permission.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.models.ReportCategory;
import com.zaldenex.zaldenex.models.ReportDefinition;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.reporting.ReportingController;

import java.util.List;

public class TabletReportsFragment extends PermissionGuardedFragment {

    NavigationView navigation;

    ReportingController reportingController;

    List<ReportCategory> categories;

    /**
     * -1 means no report chosen; the value is saved and restored under "selected_menu_id".
     */
    int selectedMenuItemId = -1;

    Unbinder unbinder;

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tablet_report_fragment, container, false);
        return v;
    }

    @Override public void lifecycleViewReady(View view, Bundle savedInstanceState) {

        unbinder = ButterKnife.bind(this, getView());

        Analytics.top_navigate(this, null);

        // A fresh controller is bound to this view each time and unbound in
        // lifecycleViewDestroyed.
        reportingController = new ReportingController();
        reportingController.bind(getContext(), getView());
        categories = reportingController.getReportCategories();

        // Menu item ids are the hash codes of the report definition ids
        for (ReportCategory category : categories) {
            // Every category submenu uses group 0, id 0 and order 0, so the submenus themselves
            // are never found by id.
            SubMenu menu = navigation.getMenu().addSubMenu(0, 0, 0, category.realmGet$name());
            for (ReportDefinition def : category.realmGet$reports()) {
                // If two definition ids hash alike, both items share a menu id and
                // getDefinitionForHashedId returns the first in category order.
                MenuItem item = menu.add(0, def.realmGet$id().hashCode(), 0, def.realmGet$name());
                item.setCheckable(true);
            }
        }
        // Records the id for onSaveInstanceState, checks the item and hands its definition to the
        // controller.
        navigation.setNavigationItemSelectedListener(item -> {

            Analytics.sub_navigate(item, null);

            selectedMenuItemId = item.getItemId();
            navigation.setCheckedItem(item.getItemId());
            reportingController.setSelectedDefinition(getDefinitionForHashedId(item.getItemId()));
            return true;
        });
    }

    @Override public void lifecycleViewDestroyed() {
        reportingController.unbind();
        unbinder.unbind();
    }

    /**
     * Nothing is restored when there is no saved state or the saved id is -1.
     */
    @Override public void onRestoreViewState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            selectedMenuItemId = savedInstanceState.getInt("selected_menu_id", -1);

            timber.log.Timber.d("Saved menu ID=%s", selectedMenuItemId);

            if (selectedMenuItemId != -1) {
                timber.log.Timber.d("Restoring reporting view state");
                MenuItem savedItem = navigation.getMenu().findItem(selectedMenuItemId);
                if (savedItem != null) {
                    navigation.setCheckedItem(savedItem.getItemId());
                    reportingController.setSelectedDefinition(getDefinitionForHashedId(savedItem.getItemId()));
                } else {
                    // If the saved id no longer exists, falls back to the first report entry of
                    // the first top-level menu item.
                    MenuItem item = navigation.getMenu().getItem(0);
                    // When the first top-level item has no submenu entries, that item itself is
                    // checked and looked up.
                    if (item.hasSubMenu() && item.getSubMenu().size() > 0) {
                        item = item.getSubMenu().getItem(0);
                    }
                    navigation.setCheckedItem(item.getItemId());
                    reportingController.setSelectedDefinition(getDefinitionForHashedId(item.getItemId()));
                }
            }
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // Saves -1 when no report has been chosen.
        outState.putInt("selected_menu_id", selectedMenuItemId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Reverses the menu-id scheme: for an id "ab" the menu id is 97*31+98 = 3105, and passing 3105
     * returns that definition; null when nothing matches.
     */
    ReportDefinition getDefinitionForHashedId(int hash) {
        for (ReportCategory category : categories) {
            for (ReportDefinition def : category.realmGet$reports()) {
                if (def.realmGet$id().hashCode() == hash) {
                    return def;
                }
            }
        }
        return null;
    }

    @Override public String fragmentTitle() { return "Reports"; }
    /**
     * Access depends on the user's allow_reports flag.
     */
    @Override public boolean userCanAccessFragment(User user) { return user.realmGet$allow_reports(); }
}
