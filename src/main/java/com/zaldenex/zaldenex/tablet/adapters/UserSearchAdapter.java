/*
 * Lists users from Realm whose first or last name contains the SearchView's text, sorted by first
 * name. The constructor runs the first query and registers the adapter as the query listener. Each
 * text change, or each call to setInactiveItemsVisible, builds a new query and swaps the results
 * in through updateData. A row tap passes that row's user to the click listener.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener;
import com.zaldenex.zaldenex.models.User;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.Sort;

/**
 * Lists users whose first or last name contains the search view's text, re-querying on every
 * change; inactive users only when asked for.
 */
public class UserSearchAdapter extends RealmRecyclerViewAdapter<User, UserSearchAdapter.ViewHolder> implements SearchView.OnQueryTextListener {

    private final OnSearchItemClickListener<User> clickListener;
    private final SearchView inputToWatch;
    private boolean includeInactiveResults = false;

    public UserSearchAdapter(SearchView inputToWatch, OnSearchItemClickListener<User> clickListener) {
        // The adapter starts with no data, with automatic updates on; the updateResults call just
        // after supplies the first results.
        super(null, true);
        this.clickListener = clickListener;
        this.inputToWatch = inputToWatch;
        updateResults();
        inputToWatch.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, since the results
        // already follow every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        updateResults();
        return true;
    }

    private void updateResults() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<User> query = realm.where(User.class);
        // Only users with is_live true are included unless inactive users were asked for.
        if (!includeInactiveResults) query.equalTo("is_live", Boolean.TRUE);
        String input = inputToWatch.getQuery().toString();
        // Empty text adds no name filter, so every user allowed by the is_live rule is listed.
        // "an" matches both "Anna" and "Brandon", because the match ignores case.
        if (!input.isEmpty()) {
            query.beginGroup()
                    .contains("first_name", input, Case.INSENSITIVE)
                    .or()
                    .contains("last_name", input, Case.INSENSITIVE)
                    .endGroup();
        }
        updateData(query.sort("first_name", Sort.ASCENDING).findAll());
        realm.close();
    }

    public void setInactiveItemsVisible(boolean visible) {
        includeInactiveResults = visible;
        updateResults();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.updateHolder(getItem(holder.getAdapterPosition()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private User user;

        public ViewHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder and reads the user field, so it reports the user
            // last bound.
            itemView.findViewById(R.id.search_item_layout).setOnClickListener(v -> clickListener.onClick(user));
        }

        void updateHolder(User user) {
            this.user = user;
            ((TextView) itemView.findViewById(R.id.search_item_description)).setText(user.first_name + " " + user.last_name);
            // The inactive tab shows only for users that are not live. INVISIBLE keeps its space
            // in the layout.
            itemView.findViewById(R.id.search_item_inactive_tab).setVisibility(user.is_live ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
