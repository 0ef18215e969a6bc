/*
 * Fills BasketFragment's tillActivity field from the scope by direct assignment, so that field
 * must be non-private.
 */
package com.zaldenex.zaldenex.handset.fragments;

import com.zaldenex.zaldenex.TillActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BasketFragment__MemberInjector implements MemberInjector<BasketFragment> {
  @Override public void inject(BasketFragment target, Scope scope) {
    target.tillActivity = scope.getInstance(TillActivity.class);
  }
}
