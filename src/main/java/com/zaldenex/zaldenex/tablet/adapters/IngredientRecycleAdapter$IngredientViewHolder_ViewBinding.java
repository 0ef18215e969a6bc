/*
 * Binds the description, quantity, unit, cost and delete views of an ingredient row to the fields
 * of IngredientRecycleAdapter.IngredientViewHolder by resource id, and nulls them again on unbind.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class IngredientRecycleAdapter$IngredientViewHolder_ViewBinding implements Unbinder {
    private IngredientRecycleAdapter.IngredientViewHolder target;

    public IngredientRecycleAdapter$IngredientViewHolder_ViewBinding(IngredientRecycleAdapter.IngredientViewHolder target,
            View source) {
        this.target = target;

        target.description = Utils.findRequiredViewAsType(source, R.id.ingredient_list_item_description, "field 'description'", TextView.class);
        // quantity is the editable field; the holder attaches its text watcher to it once this
        // binding has run.
        target.quantity = Utils.findRequiredViewAsType(source, R.id.ingredient_list_item_quantity, "field 'quantity'", EditText.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.ingredient_list_item_unit, "field 'unit'", TextView.class);
        target.cost = Utils.findRequiredViewAsType(source, R.id.ingredient_list_item_cost, "field 'cost'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.ingredient_list_item_delete, "field 'delete'", ImageButton.class);
    }

    @Override
    public void unbind() {
        IngredientRecycleAdapter.IngredientViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
        target.quantity = null;
        target.unit = null;
        target.cost = null;
        target.delete = null;
    }
}
