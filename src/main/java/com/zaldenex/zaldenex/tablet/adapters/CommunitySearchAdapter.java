/*
 * Lists the Community records of one type that match the text typed into a SearchView, refreshing
 * as the user types. The constructor hooks a query listener that reruns updateResults on every
 * text change. updateResults builds a Realm query on community type, live status unless inactive
 * results are requested, and a case-insensitive description match, sorts it by description and
 * hands the results to updateData. Each row shows the description, marks inactive communities and
 * passes clicks to the listener.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener;
import com.zaldenex.zaldenex.models.Community;

import timber.log.Timber;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.Sort;

public class CommunitySearchAdapter extends RealmRecyclerViewAdapter<Community, CommunitySearchAdapter.ViewHolder> {

	OnSearchItemClickListener<Community> clickListener;
	boolean includeInactiveResults = false;
	String sortKey = "description";
	int communityType = 3;

	SearchView inputToWatch;


	public CommunitySearchAdapter(@Community.CommunityType int communityType,
								  SearchView inputToWatch,
								  OnSearchItemClickListener<Community> clickListener) {
		// Starts with no data; updateResults below fills it straight away.
		super(null, true);
		this.clickListener = clickListener;
		this.inputToWatch = inputToWatch;
		this.communityType = communityType;
		// Has to come after inputToWatch is assigned, since updateResults reads the current query
		// text from it.
		updateResults();

		this.inputToWatch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) { return false; }
			@Override
			public boolean onQueryTextChange(String newText) {
				updateResults();
				return true;
			}
		});
	}


	private void updateResults(){
		Realm realm = Realm.getDefaultInstance();
		RealmQuery<Community> query = realm.where(Community.class);
		query.equalTo("community_type", Integer.valueOf(communityType));
		Timber.d("%s",inputToWatch);
		Timber.d("%s",inputToWatch.getQuery());
		String input = inputToWatch.getQuery().toString();
		if (!includeInactiveResults) { query.equalTo("is_live", Boolean.valueOf(true)); }
		// Empty text adds no text filter, so every community of the type (live-only by default) is
		// listed; "ban" would match a description such as "Urban" in any letter case.
		if (!input.isEmpty()) {
			query.beginGroup();
			query.contains("description", input, Case.INSENSITIVE);
			query.endGroup();
		}
		query.sort(sortKey, Sort.ASCENDING);
		updateData(query.findAll());
		realm.close();
	}


	public void setInactiveItemsVisible(boolean visible){
		includeInactiveResults = visible;
		updateResults();
		// Forces a full redraw after the data swap so rows of the new result set are all rebound.
		notifyDataSetChanged();
	}


	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		Community community = getData().get(holder.getAdapterPosition());
		holder.updateHolder(community);
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_search_item, parent, false);
		return new ViewHolder(view);
	}


	/**
	 * Not static, so click handling can reach the adapter's clickListener.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		Community community;

		TextView itemDescription;

		TextView itemInactive;

		RelativeLayout itemLayout;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemLayout.setOnClickListener(view  -> {
				clickListener.onClick(community);
			});
		}

		public void updateHolder(Community newCommunity) {
			community = newCommunity;
			itemDescription.setText(community.realmGet$description());
			// Inactive communities show the tab; live ones hide it with INVISIBLE, which keeps its
			// space in the layout.
			int visibility = community.realmGet$is_live() ? View.INVISIBLE : View.VISIBLE;
			itemInactive.setVisibility(visibility);
		}
	}
}
