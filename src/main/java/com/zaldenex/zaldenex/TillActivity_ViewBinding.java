/*
 * Binds TillActivity's fragmentHolder field to the RelativeLayout with id fragment_holder,
 * searching the window's decor view unless another source view is given. unbind nulls the field
 * and the stored target, so a second unbind throws IllegalStateException.
 */
package com.zaldenex.zaldenex;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TillActivity_ViewBinding implements Unbinder {
  private TillActivity target;

  public TillActivity_ViewBinding(TillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TillActivity_ViewBinding(TillActivity target, View source) {
    this.target = target;

    target.fragmentHolder = Utils.findRequiredViewAsType(source, R.id.fragment_holder, "field 'fragmentHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentHolder = null;
  }
}
