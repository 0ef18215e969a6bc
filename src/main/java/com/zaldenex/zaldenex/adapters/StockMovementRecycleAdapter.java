/*
 * Lists stock move headers, each row showing the move type name and timestamp, with the reference
 * on a second line. Clicks and long clicks on a row pass that row's header to the listeners held
 * by RealmRecyclerAdapter.
 */
package com.zaldenex.zaldenex.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zaldenex.zaldenex.models.MoveHeader;
import com.zaldenex.zaldenex.utils.DateFormatter;

import io.realm.OrderedRealmCollection;

import java.util.Locale;

public class StockMovementRecycleAdapter extends RealmRecyclerAdapter<MoveHeader> {

	public StockMovementRecycleAdapter(Context context, OrderedRealmCollection<MoveHeader> data, boolean autoUpdate) {
		super(context, data, MoveHeader.class, autoUpdate);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		MoveHeader header = getData().get(holder.getAdapterPosition());
		// Listeners are set again on every bind, so a reused row always reports the header now
		// shown.
		holder.layout.setOnClickListener(view -> listener.onItemClicked(header));
		holder.layout.setOnLongClickListener(view -> {
			// Returning true marks the long click as handled, so no ordinary click follows.
			longListener.onItemLongClicked(header);
			return true;
		});
		// The timestamp uses day-month-year with 24-hour time and seconds.
		holder.description.setText(String.format(Locale.ENGLISH, "%s - %s", MoveHeader.getSingularTypeName(header.realmGet$move_type_id()), DateFormatter.format(header.realmGet$timestamp(), "dd-MM-yyyy HH:mm:ss")));
		holder.subDescription.setVisibility(View.VISIBLE);
		holder.subDescription.setText(String.format(Locale.ENGLISH, "Reference: %s", header.realmGet$reference()));
	}
}
