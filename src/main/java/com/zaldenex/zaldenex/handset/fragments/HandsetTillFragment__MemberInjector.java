/*
 * Gives HandsetTillFragment its tillActivity from the scope by direct field assignment, so that
 * field must be non-private.
 */
package com.zaldenex.zaldenex.handset.fragments;

import com.zaldenex.zaldenex.TillActivity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HandsetTillFragment__MemberInjector implements MemberInjector<HandsetTillFragment> {
  @Override public void inject(HandsetTillFragment target, Scope scope) {
    target.tillActivity = scope.getInstance(TillActivity.class);
  }
}
