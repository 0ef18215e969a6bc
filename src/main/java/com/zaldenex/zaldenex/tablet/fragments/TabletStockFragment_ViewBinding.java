/*
 * Connects a TabletStockFragment to the views of its inflated layout, and later disconnects them.
 * The constructor looks up six views by resource id inside the given source view and writes each
 * one straight into a fragment field. unbind() sets those same fields to null and drops its own
 * reference, so it should run once, after construction.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.zaldenex.zaldenex.R;

public class TabletStockFragment_ViewBinding implements Unbinder {
  private TabletStockFragment target;

  public TabletStockFragment_ViewBinding(TabletStockFragment target, View source) {
    this.target = target;

    // The drawer layout is looked up as optional, so a layout without that id leaves drawerLayout
    // null instead of failing. The other five lookups are required and throw when their id is
    // missing or the view has another type.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.stock_movement_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.stock_movement_navigation_view, "field 'navigationView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.stock_movement_toolbar, "field 'toolbar'", Toolbar.class);
    target.newMovement = Utils.findRequiredViewAsType(source, R.id.stock_movement_create_new, "field 'newMovement'", Button.class);
    target.movementContainer = Utils.findRequiredViewAsType(source, R.id.stock_management_movement_container, "field 'movementContainer'", LinearLayout.class);
    target.movementList = Utils.findRequiredViewAsType(source, R.id.stock_movement_list, "field 'movementList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabletStockFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up instead of
    // being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navigationView = null;
    target.toolbar = null;
    target.newMovement = null;
    target.movementContainer = null;
    target.movementList = null;
  }
}
