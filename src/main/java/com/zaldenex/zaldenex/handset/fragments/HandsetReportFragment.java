/*
 * Shows report definitions, grouped by category, as a navigation menu and switches to an editor
 * panel when one is picked. ReportingController supplies the categories and receives the chosen
 * definition. Menu item ids are hash codes of report ids, and getDefinitionForHashedId maps them
 * back. Views and the controller are bound in lifecycleViewReady and released in
 * lifecycleViewDestroyed, which must come after it.
 */
package com.zaldenex.zaldenex.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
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

public class HandsetReportFragment extends PermissionGuardedFragment {

    @BindView(R.id.handset_reports_navigation_view)
    NavigationView navigation;

    @BindView(R.id.handset_reports_editor_container)
    LinearLayout editor;

    /**
     * Filled in lifecycleViewReady, so getDefinitionForHashedId can only be used after that call.
     */
    List<ReportCategory> categories;
    ReportingController reportingController;

    Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handset_report_fragment, container, false);
    }

    /**
     * Searches linearly in category order. If two report ids share a hash code, the first match
     * wins, and an id with no match yields null.
     */
    ReportDefinition getDefinitionForHashedId(int id) {
        for(ReportCategory category: categories) {
            for(ReportDefinition report: category.realmGet$reports()) {
                if(report.realmGet$id().hashCode() == id) {
                    return report;
                }
            }
        }
        return null;
    }

    @Override
    public void lifecycleViewDestroyed() {
        // The controller is unbound before the view bindings are cleared. A second call throws,
        // because the ButterKnife unbinder rejects being unbound twice.
        reportingController.unbind();
        unbinder.unbind();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        // Binding must come first, since navigation and editor are null until it returns.
        unbinder = ButterKnife.bind(this, getView());
        Analytics.top_navigate(this, null);
        reportingController = new ReportingController();
        reportingController.bind(getContext(), getView());
        categories = reportingController.getReportCategories();

        // The screen starts with only the menu visible, and the toolbar listener restores that
        // state. Selecting an item shows only the editor.
        editor.setVisibility(View.GONE);
        navigation.setVisibility(View.VISIBLE);

        reportingController.setToolbarNavigationClickListener(v -> {
            editor.setVisibility(View.GONE);
            navigation.setVisibility(View.VISIBLE);
        });

        for(ReportCategory category: categories) {
            SubMenu menu = navigation.getMenu().addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, category.realmGet$name());
            for(ReportDefinition report: category.realmGet$reports()) {
                // The item id is the report id's hash code, which is the key the selection
                // listener decodes.
                MenuItem item = menu.add(Menu.NONE, report.realmGet$id().hashCode(), Menu.NONE, report.realmGet$name());
                item.setCheckable(true);
            }
        }

        navigation.setNavigationItemSelectedListener(item -> {
            Analytics.sub_navigate(item, null);
            reportingController.setSelectedDefinition(getDefinitionForHashedId(item.getItemId()));

            editor.setVisibility(View.VISIBLE);
            navigation.setVisibility(View.GONE);
            return true;
        });
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        return user.realmGet$allow_reports();
    }

    @Override
    public String fragmentTitle() {
        return "Reports";
    }
}
