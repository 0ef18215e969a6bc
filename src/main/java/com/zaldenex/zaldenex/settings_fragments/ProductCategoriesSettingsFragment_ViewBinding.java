/*
 * Connects ProductCategoriesSettingsFragment's search view, toolbar, add button, checkbox and
 * recycler view to their layout views. It also wires the checkbox so that each check change calls
 * the fragment's showInactive. The constructor does every lookup during binding, and unbind clears
 * the fields and removes the listener, so the fragment is no longer reachable from the layout.
 * Each lookup fails if its id is absent or the view has a different type.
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

public class ProductCategoriesSettingsFragment_ViewBinding implements Unbinder {
  private ProductCategoriesSettingsFragment target;

  /**
   * The checkbox is kept separately so unbind can remove its listener after the target's field has
   * been cleared.
   */
  private View showInactiveCheckBoxView;

  public ProductCategoriesSettingsFragment_ViewBinding(final ProductCategoriesSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.settings_search_items, "field 'searchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_search_items_toolbar, "field 'toolbar'", Toolbar.class);
    target.addItem = Utils.findRequiredViewAsType(source, R.id.settings_add_item, "field 'addItem'", Button.class);
    // This view is found untyped and then cast, because it is needed both as the showActiveOnly
    // field and as the source of the check-change listener.
    view = Utils.findRequiredView(source, R.id.settings_show_inactive_items, "field 'showActiveOnly' and method 'showInactive'");
    target.showActiveOnly = Utils.castView(view, R.id.settings_show_inactive_items, "field 'showActiveOnly'", CheckBox.class);
    showInactiveCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.showInactive(checked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.settings_item_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductCategoriesSettingsFragment target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.toolbar = null;
    target.addItem = null;
    target.showActiveOnly = null;
    target.recyclerView = null;

    ((CompoundButton) showInactiveCheckBoxView).setOnCheckedChangeListener(null);
    showInactiveCheckBoxView = null;
  }
}
