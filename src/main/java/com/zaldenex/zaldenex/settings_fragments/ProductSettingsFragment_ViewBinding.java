/*
 * Connects ProductSettingsFragment's view fields to views found by id in the view passed to
 * ButterKnife.bind, and clears them again when the view is torn down. The constructor resolves
 * each required id and casts it to the field's type, and ButterKnife's findRequiredViewAsType
 * throws if a view is missing or has another type. unbind may run only once per binding, and it
 * sets every bound field back to null.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class ProductSettingsFragment_ViewBinding implements Unbinder {
    private ProductSettingsFragment target;

    public ProductSettingsFragment_ViewBinding(ProductSettingsFragment target, View source) {
        this.target = target;

        target.searchView = Utils.findRequiredViewAsType(source, R.id.settings_search_items, "field 'searchView'", SearchView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_search_items_toolbar, "field 'toolbar'", Toolbar.class);
        target.addProduct = Utils.findRequiredViewAsType(source, R.id.settings_add_item, "field 'addProduct'", Button.class);
        target.exportToXls = Utils.findRequiredViewAsType(source, R.id.settings_export_item, "field 'exportToXls'", Button.class);
        // The price-lists button is bound to the layout's settings_neutral_item id, and the
        // active-only checkbox to settings_show_inactive_items.
        target.editPriceLists = Utils.findRequiredViewAsType(source, R.id.settings_neutral_item, "field 'editPriceLists'", Button.class);
        target.showActiveOnly = Utils.findRequiredViewAsType(source, R.id.settings_show_inactive_items, "field 'showActiveOnly'", CheckBox.class);
        target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.settings_item_recycler_view, "field 'productsRecyclerView'", RecyclerView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.settings_search_items_count_total, "field 'itemCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared before the fields are touched, so a second unbind finds
        // null and throws "Bindings already cleared." instead of running again.
        ProductSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from keeping references to the destroyed view
        // hierarchy.
        target.searchView = null;
        target.toolbar = null;
        target.addProduct = null;
        target.exportToXls = null;
        target.editPriceLists = null;
        target.showActiveOnly = null;
        target.productsRecyclerView = null;
        target.itemCount = null;
    }
}
