/*
 * Feeds a list of Tender records to a RecyclerView through DiffingRecyclerAdapter, which calls the
 * two comparison methods to work out which rows changed. Each row holds a tender line view; at
 * bind time it gets its tender and the event listener shared by every row.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.DiffingRecyclerAdapter;
import com.zaldenex.zaldenex.models.Tender;
import com.zaldenex.zaldenex.views.TabletTenderLine;

public class TenderLineRecycleAdapter extends DiffingRecyclerAdapter<Tender, TenderLineRecycleAdapter.TenderItemViewHolder> {

    private TabletTenderLine.TenderLineEventListener listener;

    public TenderLineRecycleAdapter(TabletTenderLine.TenderLineEventListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean areTheSameItem(Tender oldTender, Tender newTender) {
        // Rows are treated as the same item when their tender ids match character for character.
        return oldTender.realmGet$id().contentEquals(newTender.realmGet$id());
    }

    @Override
    public boolean haveTheSameContents(Tender oldTender, Tender newTender) {
        // Contents count as unchanged when the amounts compare as equal and the tender type ids
        // match. A change to any other field does not redraw the row.
        return (oldTender.getAmount().compareTo(newTender.getAmount()) == 0 &&
                oldTender.realmGet$tender_type_id().contentEquals(newTender.realmGet$tender_type_id()));
    }


    @Override
    public TenderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tender_modal_line_item, parent, false);
        return new TenderItemViewHolder(view);
    }


    public class TenderItemViewHolder extends DiffingRecyclerAdapter.ViewHolder<Tender> {

        TenderItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindTo(Tender tender) {
            // The line view is looked up again on every bind rather than held by the holder, and
            // the listener is set on each bind.
            TabletTenderLine tenderLine = itemView.findViewById(R.id.tender_modal_line_tender_view);
            tenderLine.setTender(tender);
            tenderLine.setListener(listener);

        }

    }

}
