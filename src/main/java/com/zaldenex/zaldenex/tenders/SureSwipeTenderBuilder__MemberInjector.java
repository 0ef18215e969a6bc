/*
 * Fills a SureSwipeTenderBuilder's permission handler, SureSwipe functions and fragment manager
 * from a Toothpick scope. Each one is looked up by its class, so the scope must have a binding for
 * all three types.
 */
package com.zaldenex.zaldenex.tenders;

import androidx.fragment.app.FragmentManager;

import com.zaldenex.zaldenex.coretools.PermissionHandler;
import com.zaldenex.zaldenex.sureswipe.SureSwipeFunctions;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SureSwipeTenderBuilder__MemberInjector implements MemberInjector<SureSwipeTenderBuilder> {
  @Override public void inject(SureSwipeTenderBuilder target, Scope scope) {
    target.permissions = scope.getInstance(PermissionHandler.class);
    target.sureswipe = scope.getInstance(SureSwipeFunctions.class);
    target.fragmentManager = scope.getInstance(FragmentManager.class);
  }
}
