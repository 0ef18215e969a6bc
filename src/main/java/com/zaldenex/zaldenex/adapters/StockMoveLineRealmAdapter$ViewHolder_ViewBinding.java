/*
 * Connects a StockMoveLineRealmAdapter.ViewHolder to its row layout by assigning each of its eight
 * view fields from the matching child view of the inflated row, and later clears those fields
 * again. The constructor does all lookups at once, and unbind reverses them for the same target.
 */
package com.zaldenex.zaldenex.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class StockMoveLineRealmAdapter$ViewHolder_ViewBinding implements Unbinder {
	private StockMoveLineRealmAdapter.ViewHolder target;

	/**
	 * Each lookup uses ButterKnife's required form, so a missing id in the row layout or a view of
	 * another class fails here during construction rather than later on first use.
	 */
	public StockMoveLineRealmAdapter$ViewHolder_ViewBinding(StockMoveLineRealmAdapter.ViewHolder target, View source) {
		this.target = target;

		target.description = Utils.findRequiredViewAsType(source, R.id.stock_management_move_line_description, "field 'description'", TextView.class);
		target.quantity = Utils.findRequiredViewAsType(source, R.id.stock_management_move_line_quantity, "field 'quantity'", Button.class);
		target.unit = Utils.findRequiredViewAsType(source, R.id.stock_management_move_line_unit, "field 'unit'", TextView.class);
		target.cost = Utils.findRequiredViewAsType(source, R.id.stock_management_move_line_cost, "field 'cost'", Button.class);
		target.selling = Utils.findRequiredViewAsType(source, R.id.stock_management_move_line_selling, "field 'selling'", Button.class);
		target.total = Utils.findRequiredViewAsType(source, R.id.stock_management_move_line_total, "field 'total'", TextView.class);
		target.serials = Utils.findRequiredViewAsType(source, R.id.stock_management_move_line_serials, "field 'serials'", Button.class);
		target.extras = Utils.findRequiredViewAsType(source, R.id.stock_management_move_line_extras, "field 'extras'", ImageButton.class);
	}

	@Override
	public void unbind() {
		StockMoveLineRealmAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.description = null;
		target.quantity = null;
		target.unit = null;
		target.cost = null;
		target.selling = null;
		target.total = null;
		target.serials = null;
		target.extras = null;
	}
}
