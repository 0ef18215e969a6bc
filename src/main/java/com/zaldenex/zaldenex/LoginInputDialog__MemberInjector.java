/*
 * Sets LoginInputDialog's session, sessionDataStore and network fields from the scope, each looked
 * up by class; these fields cannot be private for these assignments to compile.
 */
package com.zaldenex.zaldenex;

import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.state.Network;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginInputDialog__MemberInjector implements MemberInjector<LoginInputDialog> {

  @Override public void inject(LoginInputDialog target, Scope scope) {
    target.session = scope.getInstance(Session.class);
    target.sessionDataStore = scope.getInstance(SessionDataStore.class);
    target.network = scope.getInstance(Network.class);
  }

}
