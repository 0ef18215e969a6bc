/*
 * Shows stored pending sales from a Realm query in a RecyclerView, with each row giving the sale's
 * description, formatted timestamp and VAT-inclusive total. A row tap reaches the
 * OnItemClickedListener when one is set. The delete button opens a confirmation dialog; confirming
 * writes an audit entry and then calls markDeleted on the sale inside a Realm write transaction.
 */
package com.zaldenex.zaldenex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.Audit;
import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.utils.DateFormatter;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

public class LoadSaleRecyclerAdapter extends RealmRecyclerViewAdapter<PendingSale, LoadSaleRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * This may be null, so each tap checks it before calling.
     */
    protected OnItemClickedListener listener;

    /**
     * With autoUpdate true, RealmRecyclerViewAdapter listens for changes to pendingSales and
     * refreshes the list itself. The context is kept for inflating rows and building the delete
     * dialog.
     */
    public LoadSaleRecyclerAdapter(Context context, RealmResults<PendingSale> pendingSales, final boolean autoUpdate) {
        super(pendingSales, autoUpdate);
        Timber.w("Constructed RealmRecyclerAdapter");
        this.context = context;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_sale_description) public TextView saleDescription;
        @BindView(R.id.load_sale_date) public TextView saleDate;
        @BindView(R.id.load_sale_total) public TextView saleTotal;
        @BindView(R.id.load_sale_delete) public ImageButton saleDelete;
        @BindView(R.id.load_sale_layout) public RelativeLayout layout;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public LoadSaleRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {

        // create a new view
        LayoutInflater inflater = LayoutInflater.from(context);
        View v =  inflater.inflate(R.layout.load_sale_recycler_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final PendingSale sale = getData().get(holder.getAdapterPosition());

        Timber.d("Object: %s", sale);
        holder.saleDescription.setText(sale.getDescription());
        // The pattern gives a two-digit day, the full month name, a four-digit year and 12-hour
        // time with AM/PM.
        holder.saleDate.setText(String.format("Date: %s", DateFormatter.format(sale.getTimestamp(), "dd MMMM yyyy h:mm a")));
        // %s formats the total through its toString.
        holder.saleTotal.setText(String.format("Sale Total: %s", sale.getBasketTotalsInclVAT()));
        holder.layout.setOnClickListener((item) ->{
            if (listener != null) {
                listener.onItemClicked(sale);
            }
        });
        holder.saleDelete.setOnClickListener((clicked) -> {
            final Realm realm = Realm.getDefaultInstance();

            // Cancel dismisses the dialog with no further action; only the positive button audits
            // and deletes.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.remove_stored_sale)
                    .setMessage(R.string.remove_stored_sale_message)
                    .setPositiveButton(R.string.remove_stored_sale, (dialog, which) -> {
                                    // The audit entry is written before the transaction, with the
                                    // sale's description and its total as text filled into the
                                    // message.
                                    Audit.auditAction(Audit.Types.STANDARD,
                                            "Deleted stored sale called '%s' with an amount of %s",
                                            sale.getDescription(),
                                            sale.getBasketTotalsInclVAT().toString());

                                    // Changes to a managed Realm object must happen inside a write
                                    // transaction, so markDeleted runs within executeTransaction.
                                    realm.executeTransaction((r) -> {
                                        sale.markDeleted();
                                    });
                            })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();

            realm.close();
        });

    }

    /**
     * Receives the PendingSale of the tapped row.
     */
    public interface OnItemClickedListener {
        public void onItemClicked(PendingSale item);
    }
}
