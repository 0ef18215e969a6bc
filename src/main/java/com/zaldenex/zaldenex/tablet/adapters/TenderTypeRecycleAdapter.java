/*
 * Shows auto-updating RealmResults of tender types as two-line rows holding the name and category
 * title. A tap opens CreateEditTenderTypeDialog for that type and rebinds everything on dismiss.
 * While dragging, rows only move on screen. The drop then rewrites the index of every type between
 * the two positions in one Realm transaction.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.models.TenderType;
import com.zaldenex.zaldenex.tablet.TenderTypesDragInterface;
import com.zaldenex.zaldenex.tablet.dialogs.CreateEditTenderTypeDialog;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * The tender types in their till order, each with its category. A tap edits one; a long-press
 * drag moves it, and the drop stores the new order in the types' index.
 */
public class TenderTypeRecycleAdapter extends RealmRecyclerViewAdapter<TenderType, TenderTypeRecycleAdapter.ViewHolder> implements TenderTypesDragInterface {

    private final Context context;

    public TenderTypeRecycleAdapter(Context context, RealmResults<TenderType> tenderTypes) {
        // true turns on automatic updates, so Realm writes made after a drop or an edit refresh
        // the list.
        super(tenderTypes, true);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TenderType tenderType = getItem(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(tenderType.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(TenderType.Categories.getCategoryTitle(tenderType.getCategory()));
        holder.itemView.setOnClickListener(v -> {
            CreateEditTenderTypeDialog dialog = new CreateEditTenderTypeDialog(context, tenderType);
            dialog.setOnDismissListener(d -> notifyDataSetChanged());
            dialog.show();
        });
    }

    @Override
    public void onItemDragged(int from, int to) {
        // This only animates the move; nothing is stored until onItemDropped.
        notifyItemMoved(from, to);
    }

    @Override
    public void onItemDropped(int fromPosition, int toPosition) {
        // Example: from 1 to 3 with indices 10, 11 and 12, the items at 2 and 3 take 10 and 11,
        // and the moved item takes 12. From 3 to 1, the items at 2 and 1 take 12 and 11, and the
        // moved item takes 10.
        TenderType moved = getItem(fromPosition);
        TenderType displaced = getItem(toPosition);
        int step = fromPosition < toPosition ? 1 : -1;
        List<TenderType> span = new ArrayList<>();
        List<Integer> indices = new ArrayList<>();
        // The loop includes both ends. It collects every index before writing, so no new value is
        // read back as an old one.
        for (int i = fromPosition; i != toPosition + step; i += step) {
            TenderType item = getItem(i);
            span.add(item);
            indices.add(item.getIndex());
        }
        int displacedIndex = displaced.getIndex();
        // A default instance is opened just for this synchronous write and closed right after.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (int i = 1; i < span.size(); i++) {
                span.get(i).setIndex(indices.get(i - 1));
            }
            moved.setIndex(displacedIndex);
        });
        realm.close();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
