/*
 * Shows receipt lines from a Realm query in a RecyclerView, one text row per line with a remove
 * button. Each holder keeps the ReceiptLine it was last bound to, and the remove button marks that
 * record as removed in a Realm transaction rather than deleting it.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.ReceiptLine;

import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.Date;

public class ReceiptLineRecycleAdapter extends RealmRecyclerViewAdapter<ReceiptLine, ReceiptLineRecycleAdapter.ItemViewHolder> {

    public ReceiptLineRecycleAdapter(RealmResults<ReceiptLine> lines){
        // Passing true lets the base adapter follow changes to the results, so rows are refreshed
        // when the data changes in Realm.
        super(lines, true);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.updateHolder(getData().get(holder.getAdapterPosition()));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_receipt_line_item, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        ReceiptLine line;

        @BindView(R.id.settings_receipt_line_item_text)
        TextView text;

        @BindView(R.id.settings_receipt_line_remove)
        ImageButton remove;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Reads the holder's current line at click time, so updateHolder must have run first.
            // The line is flagged not live, stamped with a deletion time and marked not uploaded,
            // all in one transaction, and the Realm instance is closed afterwards.
            remove.setOnClickListener(view -> {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(realm1 -> {
                    line.is_live = false;
                    line.deleted_at = new Date();
                    line.uploaded = false;
                });
                realm.close();
            });
        }

        public void updateHolder(ReceiptLine line) {
            this.line = line;
            text.setText(line.slip_line);
        }
    }
}
