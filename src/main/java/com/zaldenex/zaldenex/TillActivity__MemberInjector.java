/*
 * Fills TillActivity's eight dependency fields from a Toothpick scope, each by asking the scope
 * for an instance of that field's declared type. The fields are the application, the scanner event
 * dispatcher, the job dispatcher, three view models, analytics and the session.
 * TillActivity__Factory.createInstance calls this on each new activity before returning it, so
 * these fields are already set when the activity is handed out.
 */
package com.zaldenex.zaldenex;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;
import com.zaldenex.zaldenex.viewmodels.SessionViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TillActivity__MemberInjector implements MemberInjector<TillActivity> {
  @Override
  @SuppressWarnings("ST-3")
  public void inject(TillActivity target, Scope scope) {
    target.app = (Application) scope.getInstance(Application.class);
    target.scanManager = (SocketMobileEventDispatcher) scope.getInstance(SocketMobileEventDispatcher.class);
    target.jobDispatcher = (FirebaseJobDispatcher) scope.getInstance(FirebaseJobDispatcher.class);
    target.itemViewModel = (ItemViewModel) scope.getInstance(ItemViewModel.class);
    target.pendingSaleViewModel = (PendingSaleViewModel) scope.getInstance(PendingSaleViewModel.class);
    target.sessionViewModel = (SessionViewModel) scope.getInstance(SessionViewModel.class);
    target.firebaseAnalytics = (FirebaseAnalytics) scope.getInstance(FirebaseAnalytics.class);
    target.session = (Session) scope.getInstance(Session.class);
  }
}
