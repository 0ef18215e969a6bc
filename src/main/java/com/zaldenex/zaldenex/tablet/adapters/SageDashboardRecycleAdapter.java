/*
 * Shows dashboard entries in a RecyclerView, one row per entry with its action, two ids, state and
 * creation date, and colors the state label by its value. updateData can swap the whole list and
 * redraw every row, and rows read the list only when they are bound.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.SageDashboardEntry;
import com.zaldenex.zaldenex.utils.Resource;
import com.zaldenex.zaldenex.views.LabelView;

import java.util.ArrayList;
import java.util.List;

public class SageDashboardRecycleAdapter extends RecyclerView.Adapter<SageDashboardRecycleAdapter.SageDashboardItemViewHolder> {

    /**
     * Volatile, so a list set by updateData on one thread is seen by the thread that binds rows;
     * the list passed in is kept as given, not copied.
     */
    private volatile List<SageDashboardEntry> items = new ArrayList<>();

    public SageDashboardRecycleAdapter(List<SageDashboardEntry> items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty dashboard.
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the list reference and notifies a full change, since no per-row differences are
     * worked out.
     */
    public void updateData(List<SageDashboardEntry> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SageDashboardItemViewHolder holder, int position) {
        // Uses the position argument directly, so it must lie within the current list.
        SageDashboardEntry entry = items.get(position);

        holder.action.setText(entry.action);
        holder.humble_id.setText(entry.humble_id);
        holder.sage_id.setText(entry.sage_id);
        holder.state.setText(entry.state);
        holder.date.setText(entry.created_at);

        // state must not be null, because a switch on a null String throws NullPointerException.
        // Other states get the label's default grey, so a recycled row does not keep its previous
        // background.
        switch (entry.state){
            // Success shows green, Error red, and In Progress and Pending share orange; the
            // strings must match exactly, including case.
            case "Success":
                holder.state.setBackgroundColor(Resource.getColor(R.color.primary_green_humble));
                break;
            case "Error":
                holder.state.setBackgroundColor(Resource.getColor(R.color.red));
                break;
            case "In Progress":
            case "Pending":
                holder.state.setBackgroundColor(Resource.getColor(R.color.text_orange));
                break;
            default:
                holder.state.setBackgroundColor(Resource.getColor(R.color.primary_grey));
                break;
        }
    }

    @Override
    public SageDashboardItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sage_dashboard_entry_item, parent, false);
        return new SageDashboardItemViewHolder(view);
    }

    public class SageDashboardItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.sage_dash_entry_action)
        TextView action;

        @BindView(R.id.sage_dash_entry_humble_id)
        TextView humble_id;

        @BindView(R.id.sage_dash_entry_sage_id)
        TextView sage_id;

        @BindView(R.id.sage_dash_entry_state)
        LabelView state;

        @BindView(R.id.sage_dash_entry_date)
        TextView date;

        public SageDashboardItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
