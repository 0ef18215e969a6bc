/*
 * Connects SiteSettingsFragment's view fields to views in its inflated layout by resource id. It
 * also routes the show-inactive checkbox to the fragment's showInactive. The constructor has to
 * run before the fragment touches any bound field. unbind clears the fields and the listener, and
 * a second call throws.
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

public class SiteSettingsFragment_ViewBinding implements Unbinder {
  private SiteSettingsFragment target;

  /**
   * Holds the checkbox itself so unbind can still remove its listener after the target's
   * showActiveOnly field has been nulled.
   */
  private View view7f0803da;

  public SiteSettingsFragment_ViewBinding(final SiteSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.settings_search_items, "field 'searchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_search_items_toolbar, "field 'toolbar'", Toolbar.class);
    target.addItem = Utils.findRequiredViewAsType(source, R.id.settings_add_item, "field 'addItem'", Button.class);
    // The description string names both the field and the method, so a missing view in the layout
    // produces an error message that points at this binding.
    view = Utils.findRequiredView(source, R.id.settings_show_inactive_items, "field 'showActiveOnly' and method 'showInactive'");
    target.showActiveOnly = Utils.castView(view, R.id.settings_show_inactive_items, "field 'showActiveOnly'", CheckBox.class);
    view7f0803da = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The raw checked flag is passed on unchanged, and the fragment does the inversion.
        target.showInactive(checked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.settings_item_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SiteSettingsFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently, because target was
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.toolbar = null;
    target.addItem = null;
    target.showActiveOnly = null;
    target.recyclerView = null;

    ((CompoundButton) view7f0803da).setOnCheckedChangeListener(null);
    view7f0803da = null;
  }
}
