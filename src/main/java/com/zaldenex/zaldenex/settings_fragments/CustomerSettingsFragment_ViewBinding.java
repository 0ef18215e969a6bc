/*
 * Binds CustomerSettingsFragment's view fields in the ButterKnife pattern. The constructor looks
 * up each required view by id, assigns it to the fragment, and routes checkbox changes to
 * showInactive. unbind clears the fields and removes that listener. ButterKnife.bind creates it in
 * lifecycleViewReady, and lifecycleViewDestroyed calls unbind once.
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

public class CustomerSettingsFragment_ViewBinding implements Unbinder {
  private CustomerSettingsFragment target;

  /**
   * Kept separately so unbind can still remove the listener after the fragment's field is nulled.
   */
  private View showInactiveItemsView;

  public CustomerSettingsFragment_ViewBinding(final CustomerSettingsFragment target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or has the wrong type, and the quoted text
    // names the field in the message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.settings_search_items, "field 'searchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_search_items_toolbar, "field 'toolbar'", Toolbar.class);
    target.addItem = Utils.findRequiredViewAsType(source, R.id.settings_add_item, "field 'addItem'", Button.class);
    View view;
    // Looked up once as a plain View so the same view serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.settings_show_inactive_items, "field 'showActiveOnly' and method 'showInactive'");
    target.showActiveOnly = Utils.castView(view, R.id.settings_show_inactive_items, "field 'showActiveOnly'", CheckBox.class);
    showInactiveItemsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only changes are forwarded, so the checkbox's starting state never reaches showInactive.
        target.showInactive(checked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.settings_item_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.exportToXls = Utils.findRequiredViewAsType(source, R.id.settings_export_item, "field 'exportToXls'", Button.class);
  }

  @Override
  public void unbind() {
    CustomerSettingsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.toolbar = null;
    target.addItem = null;
    target.showActiveOnly = null;
    target.recyclerView = null;
    target.exportToXls = null;

    ((CompoundButton) showInactiveItemsView).setOnCheckedChangeListener(null);
    showInactiveItemsView = null;
  }
}
