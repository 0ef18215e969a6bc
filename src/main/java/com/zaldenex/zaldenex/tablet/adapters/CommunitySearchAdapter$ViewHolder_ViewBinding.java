/*
 * Binds the description, inactive tab and row layout views of a community search result row to the
 * fields of CommunitySearchAdapter.ViewHolder by resource id, and nulls them on unbind.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class CommunitySearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommunitySearchAdapter.ViewHolder target;

    public CommunitySearchAdapter$ViewHolder_ViewBinding(CommunitySearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type.
        target.itemDescription = Utils.findRequiredViewAsType(source, R.id.search_item_description, "field 'itemDescription'", TextView.class);
        target.itemInactive = Utils.findRequiredViewAsType(source, R.id.search_item_inactive_tab, "field 'itemInactive'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.search_item_layout, "field 'itemLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommunitySearchAdapter.ViewHolder target = this.target;
        // unbind may run once; the nulled target makes any second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemDescription = null;
        target.itemInactive = null;
        target.itemLayout = null;
    }
}
