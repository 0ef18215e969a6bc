/*
 * Fills LoginActivity's network, session and sessionDataStore fields from the given scope, looking
 * up each by its class, in that order.
 */
package com.zaldenex.zaldenex;

import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.state.Network;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginActivity__MemberInjector implements MemberInjector<LoginActivity> {

  @Override public void inject(LoginActivity target, Scope scope) {
    target.network = scope.getInstance(Network.class);
    target.session = scope.getInstance(Session.class);
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
  }

}
