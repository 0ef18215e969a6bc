/*
 * Sets SelectSiteDialog's session from the scope's Session binding, looked up by class.
 */
package com.zaldenex.zaldenex;

import com.zaldenex.zaldenex.core.Session;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectSiteDialog__MemberInjector implements MemberInjector<SelectSiteDialog> {

  @Override public void inject(SelectSiteDialog target, Scope scope) {
    target.session = scope.getInstance(Session.class);
  }

}
