/*
 * Sets a FavouritesViewModel's session field to the Session bound in the given scope; the target
 * must already exist.
 */
package com.zaldenex.zaldenex.viewmodels;

import com.zaldenex.zaldenex.core.Session;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FavouritesViewModel__MemberInjector implements MemberInjector<com.zaldenex.zaldenex.viewmodels.FavouritesViewModel> {
  @Override public void inject(com.zaldenex.zaldenex.viewmodels.FavouritesViewModel target,
      Scope scope) {
    target.session = scope.getInstance(Session.class);
  }
}
