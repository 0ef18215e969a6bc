/*
 * Connects TabletTillControlsFragment's buttons to their views in the inflated layout and routes
 * six of them to the fragment's click handlers. The constructor does the lookups and listener
 * setup, and unbind undoes them. The clickable views are also kept in this object's own fields, so
 * their listeners can still be removed after the fragment's button fields are nulled.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class TabletTillControlsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private TabletTillControlsFragment target;

  /**
   * These views are held apart from the target's fields so unbind can clear their listeners after
   * nulling the fields.
   */
  private View openDrawerView;

  private View paymentsView;

  private View saveSaleView;

  private View loadSaleView;

  private View searchSalesView;

  private View quickSaleView;

  /**
   * Every lookup below is required. A missing id or a view that is not a Button makes ButterKnife
   * throw, and the quoted field/method text appears in that error.
   */
  public TabletTillControlsFragment_ViewBinding(final TabletTillControlsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tablet_control_open_drawer, "field 'openDrawer' and method 'openDrawerClicked'");
    target.openDrawer = Utils.castView(view, R.id.tablet_control_open_drawer, "field 'openDrawer'", Button.class);
    openDrawerView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks posted before the first one is
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDrawerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tablet_control_payments, "field 'payments' and method 'paymentClicked'");
    target.payments = Utils.castView(view, R.id.tablet_control_payments, "field 'payments'", Button.class);
    paymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tablet_control_save_sale, "field 'saveSale' and method 'onSaveSaleClicked'");
    target.saveSale = Utils.castView(view, R.id.tablet_control_save_sale, "field 'saveSale'", Button.class);
    saveSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveSaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tablet_control_load_sale, "field 'loadSale' and method 'onLoadSaleClicked'");
    target.loadSale = Utils.castView(view, R.id.tablet_control_load_sale, "field 'loadSale'", Button.class);
    loadSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadSaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tablet_control_search_sales, "field 'searchSales' and method 'openSearchSalesDialog'");
    target.searchSales = Utils.castView(view, R.id.tablet_control_search_sales, "field 'searchSales'", Button.class);
    searchSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSearchSalesDialog();
      }
    });
    // This button only gets a field and no click listener, so no view is kept for it to release in
    // unbind.
    target.printLastSaleBtn = Utils.findRequiredViewAsType(source, R.id.tablet_control_print_last_sale, "field 'printLastSaleBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.tablet_control_quick_sale, "field 'quickSale' and method 'openQuickSaleDialog'");
    target.quickSale = Utils.castView(view, R.id.tablet_control_quick_sale, "field 'quickSale'", Button.class);
    quickSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openQuickSaleDialog();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the target was cleared on the first call.
   */
  @Override
  public void unbind() {
    TabletTillControlsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openDrawer = null;
    target.payments = null;
    target.saveSale = null;
    target.loadSale = null;
    target.searchSales = null;
    target.printLastSaleBtn = null;
    target.quickSale = null;

    // Clearing each listener drops the anonymous classes' references to the fragment held by the
    // views.
    openDrawerView.setOnClickListener(null);
    openDrawerView = null;
    paymentsView.setOnClickListener(null);
    paymentsView = null;
    saveSaleView.setOnClickListener(null);
    saveSaleView = null;
    loadSaleView.setOnClickListener(null);
    loadSaleView = null;
    searchSalesView.setOnClickListener(null);
    searchSalesView = null;
    quickSaleView.setOnClickListener(null);
    quickSaleView = null;
  }
}
