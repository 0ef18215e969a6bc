/*
 * Copies the Session from a Toothpick scope into a SnapScanTenderBuilder's session field, so the
 * builder can use it after construction.
 */
package com.zaldenex.zaldenex.tenders;

import com.zaldenex.zaldenex.core.Session;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SnapScanTenderBuilder__MemberInjector implements MemberInjector<SnapScanTenderBuilder> {
  @Override public void inject(SnapScanTenderBuilder target, Scope scope) {
    target.session = scope.getInstance(Session.class);
  }
}
