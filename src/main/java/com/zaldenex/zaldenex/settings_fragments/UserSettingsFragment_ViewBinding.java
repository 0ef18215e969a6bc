/*
 * Binds UserSettingsFragment's view fields to views found by id under a source view, and routes
 * the checkbox's checked changes to showInactive. The constructor looks up each required view,
 * failing if one is missing or has the wrong type, and keeps the checkbox so unbind can detach its
 * listener. unbind nulls the fields and the listener and can run only once.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class UserSettingsFragment_ViewBinding implements Unbinder
{
    private UserSettingsFragment target;

    /**
     * Kept only so unbind can remove the checked-change listener from the same checkbox.
     */
    private View view7f0803da;

    public UserSettingsFragment_ViewBinding(final UserSettingsFragment target, View source)
    {
        this.target = target;

        View view;
        target.searchView =
                Utils.findRequiredViewAsType(source, R.id.settings_search_items, "field 'searchView'",
                        SearchView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_search_items_toolbar, "field 'toolbar'",
                Toolbar.class);
        target.addItem = Utils.findRequiredViewAsType(source, R.id.settings_add_item, "field 'addItem'", Button.class);
        // Looked up once as a plain View, then cast for the field and reused for the listener; the
        // message names both uses for error reports.
        view =
                Utils.findRequiredView(source, R.id.settings_show_inactive_items, "field 'showActiveOnly' and "
                        + "method 'showInactive'");
        target.showActiveOnly = Utils.castView(view,
                R.id.settings_show_inactive_items, "field 'showActiveOnly'", CheckBox.class);
        view7f0803da = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Passes the new checked state straight through; showInactive inverts it.
                target.showInactive(isChecked);
            }
        });
        target.productsRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.settings_item_recycler_view, "field 'productsRecyclerView'",
                        RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        UserSettingsFragment target = this.target;
        // A null target means unbind already ran, so a second call throws rather than silently
        // doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the fields and detaches the listener so the fragment's views and the listener's
        // reference to the fragment can be released.
        target.searchView = null;
        target.toolbar = null;
        target.addItem = null;
        target.showActiveOnly = null;
        target.productsRecyclerView = null;

        ((CompoundButton) view7f0803da).setOnCheckedChangeListener(null);
        view7f0803da = null;
    }
}
