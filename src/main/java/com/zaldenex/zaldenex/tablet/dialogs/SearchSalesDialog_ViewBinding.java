/*
 * Finds the seven views of the sales search layout by id and assigns them to the matching
 * package-private fields of a SearchSalesDialog; unbind sets every one of those fields back to
 * null. The constructor must run before lifecycleViewReady touches any control. unbind works once:
 * a second call throws IllegalStateException because target is already cleared.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class SearchSalesDialog_ViewBinding implements Unbinder {
  private SearchSalesDialog target;

  public SearchSalesDialog_ViewBinding(SearchSalesDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field.
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.till_search_sales_select_date, "field 'selectDate'", Button.class);
    target.cashier = Utils.findRequiredViewAsType(source, R.id.till_search_sales_cashier, "field 'cashier'", AppCompatSpinner.class);
    target.salesPerson = Utils.findRequiredViewAsType(source, R.id.till_search_sales_sales_person, "field 'salesPerson'", AppCompatSpinner.class);
    // The product filter is typed as TextView, so any TextView in the layout under this id
    // satisfies it.
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.till_search_sales_product, "field 'productDescription'", TextView.class);
    target.saleResultsList = Utils.findRequiredViewAsType(source, R.id.till_search_sales_recycler_view, "field 'saleResultsList'", RecyclerView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.till_search_sale_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.documentNumber = Utils.findRequiredViewAsType(source, R.id.till_search_sales_document_number, "field 'documentNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are nulled, so the guard above rejects every later
    // call.
    SearchSalesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDate = null;
    target.cashier = null;
    target.salesPerson = null;
    target.productDescription = null;
    target.saleResultsList = null;
    target.loadingProgressBar = null;
    target.documentNumber = null;
  }
}
