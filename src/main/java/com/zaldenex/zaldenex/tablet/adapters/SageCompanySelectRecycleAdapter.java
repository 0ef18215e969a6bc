/*
 * Lists company records with a check box each, where a tap makes the tapped company the only
 * selected one. Selection lives in each record's selected flag, not in the adapter. A tap sets its
 * row's flag, clears every other flag and redraws the changed rows, and getSelectedCompany later
 * scans the flags to find the chosen company.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.jsonobjects.SageCompany;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class SageCompanySelectRecycleAdapter extends RecyclerView.Adapter<SageCompanySelectRecycleAdapter.CompanyViewHolder> {

    private List<SageCompany> companies = new ArrayList<>();

    public SageCompanySelectRecycleAdapter(List<SageCompany> companies){
        this.companies = companies;
    }

    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }

    /**
     * Returns the first company whose flag is set, or null when none is.
     */
    public SageCompany getSelectedCompany(){
        for (SageCompany company : companies){
            if (company.selected) return company;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, int position) {
        final SageCompany company = companies.get(holder.getAdapterPosition());

        Timber.i("Company: %s", company.toString());

        holder.item.setText(company.name);
        holder.item.setChecked(company.selected);

        // Each changed row is notified so its check box is redrawn from the flag. The loop skips
        // companies by equals, so any company equal to the tapped one also stays selected.
        holder.layout.setOnClickListener(view -> {
            company.selected = true;
            notifyItemChanged(holder.getAdapterPosition());

            for (int i = 0; i < getItemCount(); ++i){
                SageCompany sageCompany = companies.get(i);
                if (!sageCompany.equals(company)){
                    sageCompany.selected = false;
                    notifyItemChanged(i);
                }
            }
        });
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_recycler_item, parent, false);
        return new CompanyViewHolder(view);
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder{
        public CheckBox item;
        public LinearLayout layout;

        public CompanyViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.selectable_recycler_item_checkbox);
            layout = view.findViewById(R.id.selectable_recycler_item_layout);
        }
    }
}
