/*
 * Shows a searchable list of ProductCategory records from the default Realm and hands the one the
 * user taps to the caller's listener. All setup happens in the constructor, which reuses the
 * product selection layout with a category title and query hint.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener;
import com.zaldenex.zaldenex.models.ProductCategory;
import com.zaldenex.zaldenex.tablet.adapters.SimpleRealmSearchAdapter;

import io.realm.Realm;

public class SelectProductCategoryDialog extends Dialog {

  public SelectProductCategoryDialog(
    Context context,
    OnSearchItemClickListener<ProductCategory> itemClickListener
  ) {
    super(context, R.style.HumbleDialog_Medium);

    // Must come before setContentView, because requesting a window feature after content is set
    // throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.product_selection_activity);

    SearchView nameFilterView = findViewById(R.id.product_selection_name_filter);
    RecyclerView resultView = findViewById(R.id.product_selection_result_list);

    setTitle("Select Category");
    nameFilterView.setQueryHint("Description");

    SimpleRealmSearchAdapter<ProductCategory> productSearchAdapter;
    productSearchAdapter = new SimpleRealmSearchAdapter<>(
      Realm.getDefaultInstance(),
      ProductCategory.class,
      nameFilterView,
      (item) -> {
        // On a tap the adapter is detached from the list and the dialog dismissed before the
        // listener runs, so the dialog is already closed when the caller's code executes.
        resultView.setAdapter(null);
        dismiss();
        itemClickListener.onClick(item);
      }
    );

    resultView.setLayoutManager(new LinearLayoutManager(getContext()));
    resultView.setAdapter(productSearchAdapter);
  }

}
