/*
 * Shows a Realm collection of cash-up lines in a handset RecyclerView, inflating one row layout
 * per holder and passing each bound line to the custom tender-line view inside that row. Because
 * false is passed to the Realm adapter, it does not refresh itself when the collection changes, so
 * changes appear only after the adapter is notified.
 */
package com.zaldenex.zaldenex.cashups.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.cashups.HandsetViewType;
import com.zaldenex.zaldenex.cashups.views.CashUpHandsetTenderLine;
import com.zaldenex.zaldenex.models.CashUpLine;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class HandsetCashUpLineRecyclerAdapter extends RealmRecyclerViewAdapter<CashUpLine, HandsetCashUpLineRecyclerAdapter.ViewHolder> {

    HandsetViewType handsetViewType = null;

    public HandsetCashUpLineRecyclerAdapter(OrderedRealmCollection<CashUpLine> data, HandsetViewType HandsetViewType) {
        super(data, false);
        this.handsetViewType = HandsetViewType;
    }

    @Override
    public HandsetCashUpLineRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        return new ViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cash_up_line_recycler_item_handset, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Reads the item at the holder's current adapter position rather than the passed index, so
        // the line matches where the holder sits now.
        CashUpLine cashUpLine = getItem(viewHolder.getAdapterPosition());
        viewHolder.setLine(cashUpLine);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
        public void setLine(CashUpLine cashUpLine) {
            // The row layout must contain a CashUpHandsetTenderLine with this id, or the cast
            // fails, and the lookup is repeated on every bind.
            CashUpHandsetTenderLine line = (CashUpHandsetTenderLine) this.itemView.findViewById(R.id.cash_up_line_tender_line);
            line.initWithCashUpLine(cashUpLine);
        }
    }
}
