/*
 * Sets LauncherActivity's session from the scope's Session binding; the field cannot be private,
 * or this assignment would not compile.
 */
package com.zaldenex.zaldenex;

import com.zaldenex.zaldenex.core.Session;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LauncherActivity__MemberInjector implements MemberInjector<LauncherActivity> {

  @Override public void inject(LauncherActivity target, Scope scope) {
    target.session = scope.getInstance(Session.class);
  }

}
