/*
 * Shows a Realm collection of v3CustomCashUpLine records in a tablet RecyclerView, and each row
 * hands its line to the CashUpTabletTenderLine view inside it.
 */
package com.zaldenex.zaldenex.cashups.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.cashups.views.CashUpTabletTenderLine;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class TabletCashUpLineRecyclerAdapter extends RealmRecyclerViewAdapter<v3CustomCashUpLine, TabletCashUpLineRecyclerAdapter.ViewHolder> {

    public TabletCashUpLineRecyclerAdapter(OrderedRealmCollection<v3CustomCashUpLine> data) {
        // Passing true turns on Realm auto-update, so the adapter follows changes to the
        // collection without manual notify calls.
        super(data, true);
    }

    @Override
    public TabletCashUpLineRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cash_up_line_recycler_item_tablet, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Uses the holder's current adapter position, not the index passed in, to pick the line.
        v3CustomCashUpLine cashUpLine = getItem(viewHolder.getAdapterPosition());
        viewHolder.setLine(cashUpLine);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setLine(v3CustomCashUpLine cashUpLine) {
            // The tablet row layout must hold a CashUpTabletTenderLine under this id for the cast
            // to succeed, and the view is looked up again on each bind.
            CashUpTabletTenderLine line = (CashUpTabletTenderLine) this.itemView.findViewById(R.id.cash_up_line_tender_line);
            line.initWithCashUpLine(cashUpLine);
        }

    }
}
