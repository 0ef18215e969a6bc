/*
 * Fills the target's session field with the Session instance from the given Toothpick scope. The
 * matching factory calls it right after construction.
 */
package com.zaldenex.zaldenex.cashups;

import toothpick.MemberInjector;
import toothpick.Scope;

// Code generated. Do not modify!
public final class CashUpSummaryFragment__MemberInjector implements MemberInjector<com.zaldenex.zaldenex.cashups.CashUpSummaryFragment> {

  @Override
  public void inject(com.zaldenex.zaldenex.cashups.CashUpSummaryFragment target, Scope scope) {
    target.session = (com.zaldenex.zaldenex.core.Session) scope.getInstance(com.zaldenex.zaldenex.core.Session.class);
  }

}
