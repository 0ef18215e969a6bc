/*
 * Shows the serials of one MoveLine as a list of removable rows. The adapter reads the line's
 * serial list at construction, then swaps in the new list and redraws every row whenever the line
 * reports a change. Each row's remove button deletes its serial from the line inside a Realm
 * transaction on the default instance. The remove handler does not notify the adapter itself, so
 * the list refreshes only through the serials-changed listener.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.MoveLine;
import com.zaldenex.zaldenex.models.MoveLineSerial;

import timber.log.Timber;

import io.realm.Realm;

import java.util.List;

public class SerialRecycleAdapter extends RecyclerView.Adapter<SerialRecycleAdapter.BarcodeViewHolder> {

    private MoveLine moveLine;

    private List<MoveLineSerial> items;

    public SerialRecycleAdapter(MoveLine moveLine) {
        this.moveLine = moveLine;
        items = moveLine.serials();
        // The lambda parameter shadows the field of the same name. A null list from either source
        // is shown as zero rows by getItemCount.
        moveLine.addOnSerialsChangedListener(items -> {
            this.items = items;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(BarcodeViewHolder holder, int position) {
        holder.updateHolder(items.get(position));
    }

    @Override
    public BarcodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_removable_list_item, parent, false);
        return new BarcodeViewHolder(view);
    }

    public class BarcodeViewHolder extends RecyclerView.ViewHolder {

        TextView serialNumber;

        ImageButton removeButton;

        MoveLineSerial moveLineSerial;

        public BarcodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // moveLineSerial is set only in updateHolder, so a tap relies on the row having been
            // bound first.
            removeButton.setOnClickListener(v -> {
                removeSerial(moveLineSerial.realmGet$serial());
            });
        }

        private void removeSerial(String serial) {
            Realm realm = Realm.getDefaultInstance();
            // The removal runs inside executeTransaction, so it is committed or rolled back as one
            // unit. The instance is closed afterwards because getDefaultInstance opened a
            // reference to it.
            realm.executeTransaction((realm1) -> {
                moveLine.removeSerial(realm, serial);
            });
            realm.close();
            Timber.d("Removed serial %s", serial);
        }

        public void updateHolder(MoveLineSerial moveLineSerial) {
            this.moveLineSerial = moveLineSerial;

            serialNumber.setText(moveLineSerial.realmGet$serial());
        }
    }
}
