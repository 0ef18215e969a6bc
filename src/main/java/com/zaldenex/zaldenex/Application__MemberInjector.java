/*
 * Sets Application's static scanDispatcher from the scope's SocketMobileEventDispatcher binding,
 * so every instance sees the latest one injected.
 */
package com.zaldenex.zaldenex;

import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class Application__MemberInjector implements MemberInjector<Application> {

  @Override public void inject(Application target, Scope scope) {
    target.scanDispatcher = scope.getInstance(SocketMobileEventDispatcher.class);
  }

}
