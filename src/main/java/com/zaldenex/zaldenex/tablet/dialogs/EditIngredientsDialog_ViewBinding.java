/*
 * Binds an EditIngredientsDialog's toolbar, ingredient RecyclerView and add button to views found
 * under a given root view, and nulls them again on unbind. The fields are assigned directly into
 * the dialog, so they can't be private.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class EditIngredientsDialog_ViewBinding implements Unbinder {
  private EditIngredientsDialog target;

  /**
   * Each lookup fails with an error naming the field if its id is absent from view or the found
   * view has a different type.
   */
  public EditIngredientsDialog_ViewBinding(EditIngredientsDialog target, View view) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(view, R.id.settings_ingredients_toolbar, "field 'toolbar'", Toolbar.class);
    target.ingredientListView = Utils.findRequiredViewAsType(view, R.id.settings_ingredient_recycler_view, "field 'ingredientListView'", RecyclerView.class);
    target.addIngredientButton = Utils.findRequiredViewAsType(view, R.id.settings_ingredients_add_new, "field 'addIngredientButton'", Button.class);
  }

  @Override
  public void unbind() {
    EditIngredientsDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ingredientListView = null;
    target.addIngredientButton = null;
  }
}
