/*
 * Lists a sale's tenders and forwards delete and adjust taps, by tender id, to a listener supplied
 * at construction. Diffing uses the id for identity and the amount for content. Each holder
 * remembers the tender it was last bound to, so its click handlers know which id to send.
 */
package com.zaldenex.zaldenex.handset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.DiffingRecyclerAdapter;
import com.zaldenex.zaldenex.models.Tender;

public class HandsetTenderLineRecycleAdapter extends DiffingRecyclerAdapter<Tender, HandsetTenderLineRecycleAdapter.SaleLineViewHolder> {

    private HandsetTenderAdapterActionListener listener;

    public HandsetTenderLineRecycleAdapter(HandsetTenderAdapterActionListener listener) {

        this.listener = listener;
    }

    @Override
    public SaleLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.handset_tender_line, parent, false);
        return new SaleLineViewHolder(view, this.listener);
    }

    @Override
    public boolean areTheSameItem(Tender oldItem, Tender newItem) {
        return oldItem.realmGet$id().contentEquals(newItem.realmGet$id());
    }

    @Override
    public boolean haveTheSameContents(Tender oldItem, Tender newItem) {
        // Only the amount is compared; reference and type are not part of the content check.
        return oldItem.getAmount().equalValue(newItem.getAmount());

    }

    public static class SaleLineViewHolder extends DiffingRecyclerAdapter.ViewHolder<Tender> {

        /**
         * Null until the first bindTo, and the click handlers return early while it is null.
         */
        Tender tender;

        public SaleLineViewHolder(View itemView, HandsetTenderAdapterActionListener listener) {
            super(itemView);

            itemView.findViewById(R.id.delete_tender).setOnClickListener(v -> {

                if (tender == null)
                    return;

                // Handlers are attached once per holder and read the field at click time, so they
                // follow whichever tender was bound last.
                listener.removeTender(tender.realmGet$id());

            });

            itemView.findViewById(R.id.handset_tender_line_text_container).setOnClickListener(v -> {

                if (tender == null)
                    return;

                listener.adjustTender(tender.realmGet$id());

            });
        }

        /**
         * Also runs for reused holders, so the delete button's visibility is set in both branches
         * of the switch. A null type would throw NullPointerException from the String switch.
         */
        @Override
        public void bindTo(Tender model) {

            this.tender = model;

            TextView typeView = itemView.findViewById(R.id.tender_type);
            TextView detailsView = itemView.findViewById(R.id.tender_details);

            typeView.setText(tender.realmGet$reference());
            detailsView.setText(tender.getAmount().toString());

            // Integrated payment tenders cannot be deleted from the line
            switch(model.realmGet$type()) {
                case "fastpay":
                case "pebble":
                case "zapper":
                case "blumobi":
                case "sureswipe":
                    itemView.findViewById(R.id.delete_tender).setVisibility(View.GONE);
                    break;
                default:
                    itemView.findViewById(R.id.delete_tender).setVisibility(View.VISIBLE);
            }

        }
    }

    public interface HandsetTenderAdapterActionListener {

        void removeTender(String id);

        void adjustTender(String id);

    }
}
