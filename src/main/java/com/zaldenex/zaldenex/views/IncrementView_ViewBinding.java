/*
 * Connects IncrementView's three child-view fields to views in the inflated layout through
 * ButterKnife. The constructor looks each view up by id and checks its type, and unbind clears the
 * fields again. ButterKnife.bind(this) in IncrementView goes through the one-argument constructor,
 * which searches inside the view itself.
 */
package com.zaldenex.zaldenex.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class IncrementView_ViewBinding implements Unbinder {
  private IncrementView target;

  public IncrementView_ViewBinding(IncrementView target) {
    this(target, target);
  }

  public IncrementView_ViewBinding(IncrementView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change shows up at bind time.
    target.incrementButton = Utils.findRequiredViewAsType(source, R.id.increment_view_button_increment, "field 'incrementButton'", Button.class);
    target.decrementButton = Utils.findRequiredViewAsType(source, R.id.increment_view_button_decrement, "field 'decrementButton'", Button.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.increment_view_value_view, "field 'valueView'", EditText.class);
  }

  @Override
  public void unbind() {
    IncrementView target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incrementButton = null;
    target.decrementButton = null;
    target.valueView = null;
  }
}
