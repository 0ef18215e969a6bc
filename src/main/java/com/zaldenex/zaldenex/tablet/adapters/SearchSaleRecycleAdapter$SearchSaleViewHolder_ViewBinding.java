/*
 * Connects a sale search row holder to its layout. The constructor finds fourteen views by id in
 * the row view and stores each in the holder's field of the same name: the summary texts, the
 * product and tender lists, the detail and item containers, the email, return and reprint buttons,
 * and the progress bar. unbind clears the same fourteen fields and drops the holder reference, so
 * holder code must not touch them afterwards. A second unbind call throws IllegalStateException
 * because the reference is already null.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class SearchSaleRecycleAdapter$SearchSaleViewHolder_ViewBinding implements Unbinder {
  private SearchSaleRecycleAdapter.SearchSaleViewHolder target;

  public SearchSaleRecycleAdapter$SearchSaleViewHolder_ViewBinding(
      SearchSaleRecycleAdapter.SearchSaleViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first view that is missing or of the wrong type,
    // which leaves the holder only partly filled.
    target.documentNumber = Utils.findRequiredViewAsType(source, R.id.search_sale_item_invoice_number, "field 'documentNumber'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.search_sale_item_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.search_sale_item_time, "field 'time'", TextView.class);
    target.cashier = Utils.findRequiredViewAsType(source, R.id.search_sale_item_cashier, "field 'cashier'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.search_sale_item_products, "field 'productCount'", TextView.class);
    target.saleTotal = Utils.findRequiredViewAsType(source, R.id.search_sale_item_total, "field 'saleTotal'", TextView.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.sale_search_item_product_list, "field 'productList'", ListView.class);
    target.tenderList = Utils.findRequiredViewAsType(source, R.id.sale_search_item_tender_list, "field 'tenderList'", ListView.class);
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.search_sale_details_container, "field 'detailContainer'", LinearLayout.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.search_sale_item_container, "field 'itemContainer'", LinearLayout.class);
    target.btnEmailReceipt = Utils.findRequiredViewAsType(source, R.id.search_sale_item_email_receipt, "field 'btnEmailReceipt'", Button.class);
    target.btnReturnSale = Utils.findRequiredViewAsType(source, R.id.search_sale_item_return_sale, "field 'btnReturnSale'", Button.class);
    target.btnReprintReceipt = Utils.findRequiredViewAsType(source, R.id.search_sale_item_reprint_sale, "field 'btnReprintReceipt'", Button.class);
    target.saleLoading = Utils.findRequiredViewAsType(source, R.id.search_sale_item_load_progress, "field 'saleLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local first, so the fields can still be cleared after this.target
    // is set to null.
    SearchSaleRecycleAdapter.SearchSaleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentNumber = null;
    target.date = null;
    target.time = null;
    target.cashier = null;
    target.productCount = null;
    target.saleTotal = null;
    target.productList = null;
    target.tenderList = null;
    target.detailContainer = null;
    target.itemContainer = null;
    target.btnEmailReceipt = null;
    target.btnReturnSale = null;
    target.btnReprintReceipt = null;
    target.saleLoading = null;
  }
}
