/*
 * Shows a searchable list of users in the product selection layout, relabelled for users, and
 * passes the tapped user to the caller's listener. The search view is handed to UserSearchAdapter,
 * which reports the chosen item through the lambda below.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.adapters.UserSearchAdapter;

public class SelectUserDialog extends Dialog {

  public SelectUserDialog(Context context, OnSearchItemClickListener<User> onClickListener) {
    super(context, R.style.HumbleDialog_Medium);
    setTitle("Select User");
    setContentView(R.layout.product_selection_activity);

    SearchView searchView = findViewById(R.id.product_selection_name_filter);
    RecyclerView resultView = findViewById(R.id.product_selection_result_list);

    searchView.setQueryHint("User Name");

    // Dismisses first, then calls the listener, so the caller's code runs after the dialog is
    // gone.
    UserSearchAdapter searchAdapter = new UserSearchAdapter(searchView, (item) -> {
      dismiss();
      onClickListener.onClick(item);
    });

    resultView.setLayoutManager(new LinearLayoutManager(getContext()));
    resultView.setAdapter(searchAdapter);
  }

}
