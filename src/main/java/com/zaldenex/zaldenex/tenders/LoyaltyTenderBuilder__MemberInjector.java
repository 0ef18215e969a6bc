/*
 * Copies the Session from a Toothpick scope into a LoyaltyTenderBuilder's session field, so the
 * builder can use it after construction.
 */
package com.zaldenex.zaldenex.tenders;

import com.zaldenex.zaldenex.core.Session;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyTenderBuilder__MemberInjector implements MemberInjector<LoyaltyTenderBuilder> {
  @Override public void inject(LoyaltyTenderBuilder target, Scope scope) {
    target.session = scope.getInstance(Session.class);
  }
}
