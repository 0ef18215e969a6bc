/*
 * Hosts the tablet screens in a child fragment container, switches them from the navigation
 * drawer, and keeps the toolbar's store and cashier names in step with SessionViewModel. The
 * public fields are assigned from outside, and sessionViewModel must be set before
 * lifecycleViewReady, which observes it at once. Each menu choice replaces the shown screen with a
 * new fragment instance. The lock entry instead calls activity.logout().
 */
package com.zaldenex.zaldenex.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.android.material.navigation.NavigationView;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.tablet.fragments.TabletCashUpFragment;
import com.zaldenex.zaldenex.tablet.fragments.TabletReferralFragment;
import com.zaldenex.zaldenex.tablet.fragments.TabletReportsFragment;
import com.zaldenex.zaldenex.tablet.fragments.TabletSettingsFragment;
import com.zaldenex.zaldenex.tablet.fragments.TabletStockFragment;
import com.zaldenex.zaldenex.tablet.fragments.TabletTillFragment;
import com.zaldenex.zaldenex.viewmodels.SessionViewModel;

/**
 * The tablet till's shell: a toolbar with the site and the cashier, the navigation list and one
 * screen at a time (till, stock, reports, cash-up, settings, referral). Lock signs the cashier out.
 */
public class TabletInterfaceControllerFragment extends LifecycleFragment {

    /**
     * Receives the logout call when the lock entry is chosen.
     */
    public TillActivity activity;
    public FirebaseJobDispatcher jobDispatcher;
    public SessionViewModel sessionViewModel;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tablet_interface_controller, container, false);
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        TextView storeName = view.findViewById(R.id.tablet_toolbar_store_name);
        TextView cashierName = view.findViewById(R.id.tablet_toolbar_cashier_name);
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and never write to stale TextViews.
        sessionViewModel.getStore().observe(getViewLifecycleOwner(), store -> storeName.setText(store.name));
        sessionViewModel.getUser().observe(getViewLifecycleOwner(), user -> cashierName.setText(user.fullName()));

        NavigationView navigation = view.findViewById(R.id.tablet_navigation_view);
        navigation.inflateMenu(R.menu.tablet_navigation_drawer);
        // A method reference is used, so the boolean result of onItemSelected decides whether the
        // drawer marks the item as checked.
        navigation.setNavigationItemSelectedListener(this::onItemSelected);
        // After a configuration change the child fragment manager restores the screen shown.
        if (savedInstanceState == null) {
            // On first creation only, the till screen is shown and its entry is checked.
            navigation.setCheckedItem(R.id.tablet_navigation_till);
            showScreen(new TabletTillFragment());
        }
    }

    /**
     * Returning true marks the item as selected. Lock returns false, so it is never shown as
     * checked and the previous entry stays highlighted. An unknown id changes nothing but still
     * returns true.
     */
    private boolean onItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tablet_navigation_till:
                showScreen(new TabletTillFragment());
                break;
            case R.id.tablet_navigation_stock:
                showScreen(new TabletStockFragment());
                break;
            case R.id.tablet_navigation_reports:
                showScreen(new TabletReportsFragment());
                break;
            case R.id.tablet_navigation_cash_up:
                showScreen(new TabletCashUpFragment());
                break;
            case R.id.tablet_navigation_settings:
                showScreen(new TabletSettingsFragment());
                break;
            case R.id.tablet_navigation_referral:
                showScreen(new TabletReferralFragment());
                break;
            case R.id.tablet_navigation_lock:
                activity.logout();
                return false;
        }
        return true;
    }

    private void showScreen(Fragment fragment) {
        // replace removes the current screen. Choosing the same entry again still builds a fresh
        // fragment, so that screen's state restarts. commit runs asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.tablet_fragment_container, fragment).commit();
    }

    @Override
    public void lifecycleViewDestroyed() {
    }
}
