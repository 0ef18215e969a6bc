/*
 * Shows the ingredients of a recipe as rows with an editable quantity, writing each edit back to
 * Realm as the user types. The adapter sets the quantity text when a row is bound; the holder's
 * text watcher parses every change into a BigDecimal, stores it in a transaction and refreshes the
 * other row texts without touching the field being edited. The delete button runs markDeleted on
 * the bound recipe in its own transaction.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.Recipe;

import timber.log.Timber;

import io.intercom.android.sdk.utilities.SimpleTextWatcher;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.math.BigDecimal;

public class IngredientRecycleAdapter extends RealmRecyclerViewAdapter<Recipe, IngredientRecycleAdapter.IngredientViewHolder> {

    public IngredientRecycleAdapter(OrderedRealmCollection<Recipe> recipe) {
        // Auto-updates are on, but the final false stops rebinding when an existing object is only
        // modified, so saving a typed quantity does not rebind the row and reset the text being
        // edited.
        super(recipe, true, false);
    }

    @Override
    public void onBindViewHolder(IngredientViewHolder holder, int position) {
        Recipe recipe = getData().get(position);
        // setText on the quantity field fires the text watcher, which writes the same quantity
        // back to Realm.
        holder.updateHolder(recipe, true);
    }


    @Override
    public IngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ingredient_list_item, parent, false);
        return new IngredientViewHolder(view);
    }

    public static class IngredientViewHolder extends RecyclerView.ViewHolder {
        Recipe recipe;

        TextView description;

        EditText quantity;


        TextView unit;


        TextView cost;

        ImageButton delete;


        SimpleTextWatcher textWatcher;

        public IngredientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
	         textWatcher = new SimpleTextWatcher() {
		         @Override
		         public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Realm r = Realm.getDefaultInstance();
			         r.executeTransaction((Realm transaction) -> {
				         // Text that BigDecimal cannot parse, such as an empty field after
				         // clearing all digits, is stored as quantity 0.
				         BigDecimal newQty = new BigDecimal(0);
				         try {
                             newQty = new BigDecimal(s.toString());
                          }
                          catch (NumberFormatException e) { Timber.i("Could not parse string `%s` into double"); }
				         recipe.setQuantity(newQty);
			         });
			         r.close();
			         // false skips setting the quantity text, which would fire this watcher again;
			         // only description, unit and cost are refreshed.
			         updateHolder(recipe, false);
		         }
	         };
	         quantity.addTextChangedListener(textWatcher);
            delete.setOnClickListener((View v) -> {
                Realm r = Realm.getDefaultInstance();
                r.executeTransaction((Realm transaction) -> {
                    // The change runs inside executeTransaction because Realm only allows writes
                    // in a transaction.
                    recipe.markDeleted();
                });
                r.close();
            });
        }

        public void updateHolder(Recipe r, boolean updateView) {
            // The watcher and delete handler use this field, so they always act on the recipe
            // currently bound.
            recipe = r;
	         if (updateView) {
                quantity.setText(String.format("%s", recipe.getQuantity().toString()));
	         }
            Timber.d("Updating ingredient view holder");
            description.setText(r.getIngredient().getDescription());
            unit.setText(recipe.realmGet$ingredient_unit());
            cost.setText(r.getIngredientUnitCost().toString());
        }
    }

}
