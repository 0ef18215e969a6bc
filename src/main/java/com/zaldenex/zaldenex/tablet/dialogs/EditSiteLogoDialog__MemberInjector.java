/*
 * Fills EditSiteLogoDialog's http field with the Http2 instance taken from the Toothpick scope.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import com.zaldenex.zaldenex.http.v2.Http2;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditSiteLogoDialog__MemberInjector implements MemberInjector<EditSiteLogoDialog> {
  @Override public void inject(EditSiteLogoDialog target, Scope scope) {
    target.http = scope.getInstance(Http2.class);
  }
}
