/*
 * Connects TabletFavoritesPanelFragment to its layout: the constructor looks up the tab layout,
 * the view pager and the settings button by id and stores them in the fragment's fields, and
 * unbind sets those three fields to null. Each lookup throws if the id is absent or the view has
 * another type.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zaldenex.zaldenex.R;

public class TabletFavoritesPanelFragment_ViewBinding implements Unbinder {
    private TabletFavoritesPanelFragment target;

    public TabletFavoritesPanelFragment_ViewBinding(TabletFavoritesPanelFragment target, View source) {
        this.target = target;

        target.favouriteCategoryTabs = Utils.findRequiredViewAsType(source, R.id.tablet_favourite_categories_tablayout, "field 'favouriteCategoryTabs'", TabLayout.class);
        target.favouriteCategoryPager = Utils.findRequiredViewAsType(source, R.id.tablet_favourite_categories_viewpager, "field 'favouriteCategoryPager'", ViewPager.class);
        target.editFavouriteSettings = Utils.findRequiredViewAsType(source, R.id.tablet_favourite_settings_button, "field 'editFavouriteSettings'", ImageButton.class);
    }

    @Override
    public void unbind() {
        TabletFavoritesPanelFragment target = this.target;
        // The first unbind clears target, so calling it again throws instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favouriteCategoryTabs = null;
        target.favouriteCategoryPager = null;
        target.editFavouriteSettings = null;
    }
}
