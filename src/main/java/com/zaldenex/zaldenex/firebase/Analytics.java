/*
 * Wraps a single FirebaseAnalytics instance behind static helpers that log screens, clicks,
 * navigation and named events, and that also set Crashlytics keys for activities and navigation.
 * initialize must run once with the Application before any other static method, because every
 * helper reaches the instance through get_singleton, which throws until then. Each logging helper
 * returns the singleton so calls can be chained. Event holds the event-name strings allowed by the
 * Events annotation, and Param holds bundle keys.
 */
package com.zaldenex.zaldenex.firebase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    /**
     * Set only by initialize, and null until then.
     */
    private static Analytics _singleton;
    private FirebaseAnalytics _firebaseAnalytics;

    private Analytics(){ }

    private Analytics(Application context) {

        this._firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Collection is switched on here, so events are sent as soon as initialize has run.
        _firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        _firebaseAnalytics.setMinimumSessionDuration(5 * 1000); // 5 seconds
    }

    /**
     * Throws NullPointerException with a message, instead of returning null, when initialize has
     * not been called.
     */
    private static Analytics get_singleton() {

        if (_singleton == null)
            throw new NullPointerException("Analytics class has not been initialized!");

        return _singleton;
    }

    public static void initialize(Application context) {

        // Double-checked: the outer test skips locking once the instance is set, and the inner
        // test under the class lock stops two racing threads from both constructing. Later calls
        // with another Application are ignored.
        if (_singleton == null) {

            synchronized (Analytics.class) {

                if (_singleton == null)
                    _singleton = new Analytics(context);

            }
        }
    }

    public static Analytics logActivity(Activity activity) {

        // Records the activity with no screen name and no class override.
        return Analytics.activity(activity, null, null);
    }

    public static Analytics activity(Activity activity, String name, String className) {

        // The Crashlytics key holds the activity's simple class name, independent of the name
        // argument.
        Crashlytics.setString("activity", activity.getClass().getSimpleName());
        Analytics.get_singleton()._firebaseAnalytics.setCurrentScreen(activity, name, className);
        return Analytics.get_singleton();
    }

    public static Analytics click(String id, String description) {

        return Analytics.event(Event.CLICK, id, description);
    }

    public static Analytics click(Button button, String description) {

        // The button's visible label becomes the event id, so an empty label logs a click with an
        // empty bundle.
        return Analytics.click(button.getText().toString(), description);
    }

    public static Analytics sub_navigate(MenuItem menuItem, String description) {

        // The menu title is used both as the Crashlytics value and as the event id.
        Crashlytics.setString("sub_navigate", menuItem.getTitle().toString());
        Analytics.event(Event.SUB_NAVIGATE, menuItem.getTitle().toString(), description);
        return Analytics.get_singleton();
    }

    public static Analytics top_navigate(Fragment fragment, String description) {

        // Example: "com.zaldenex.zaldenex.handset.HandsetMasterFragment" becomes
        // "zaldenex.handset.HandsetMasterFragment". replace removes every occurrence, not only a
        // leading one.
        String fragmentString = fragment.getClass().getName().replace("com.zaldenex.", "");
        Crashlytics.setString("top_navigate", fragmentString);
        Analytics.event(Event.TOP_NAVIGATE, fragmentString, description);
        return Analytics.get_singleton();
    }

    public static Analytics event(@Events String eventName, Bundle data) {

        Analytics.get_singleton()._firebaseAnalytics.logEvent(eventName, data);
        return Analytics.get_singleton();
    }

    public static Analytics event(@Events String eventName, String id, String description) {

        Bundle data = new Bundle();
        // When id is null or empty, neither id nor description is stored, so the event is logged
        // with an empty bundle. A non-empty id with a null description is stored as is.
        if (id != null && !id.isEmpty()) {

            data.putString(Param.ID, id);
            data.putString(Param.EVENT_DESCRIPTION, description);
        }

        Analytics.get_singleton()._firebaseAnalytics.logEvent(eventName, data);
        return Analytics.get_singleton();
    }

    /**
     * Raw access for calls these helpers do not cover, and it throws like the others before
     * initialize.
     */
    public static FirebaseAnalytics firebase() {

        return Analytics.get_singleton()._firebaseAnalytics;
    }

    /*
     *       A Class that defines available events used with Firebase Analytics
     */
    @StringDef({
        Event.CLICK,
        Event.TOP_NAVIGATE,
        Event.SUB_NAVIGATE,
        Event.TOKEN_EVENT,
        Event.LOGIN,
        Event.LOGOUT,
        Event.LINKED_PAYMENT_DEVICE,
        Event.UNLINK_PAYMENT_DEVICE,
        Event.REPORT_DOWNLOADED,
        Event.CASH_UP_COMPLETED,
        Event.SALE_COMPLETED,
        Event.SALE_CUSTOMER_ADDED,
        Event.STOCK_MOVEMENT_BEGIN,
        Event.STOCK_MOVEMENT_PROCESS,
        Event.STOCK_MOVEMENT_DELETE,
        Event.STOCK_TAKE_BEGIN,
        Event.STOCK_TAKE_COMPLETE,
        Event.STOCK_TAKE_DELETE,
        Event.DATA_SYNC_NOTIFICATION_RECEIVED,
        Event.DATA_SYNC_NOTIFICATION_PUSH_STARTED,
        Event.DATA_SYNC_NOTIFICATION_PUSH_COMPLETED,
        Event.LOW_MEMORY,
        Event.DB_MAINTENANCE
    })
    public @interface Events {

    }

    /*
     *       A Class that defines available events used with Firebase Analytics
     */
    public class Event {

        public static final String CLICK = "click";
        public static final String TOP_NAVIGATE = "top_navigate";
        public static final String SUB_NAVIGATE = "sub_navigate";
        public static final String TOKEN_EVENT = "token_event";
        public static final String LOGIN = "login";
        public static final String LOGOUT = "logout";
        public static final String LINKED_PAYMENT_DEVICE = "linked_payment_device";
        public static final String UNLINK_PAYMENT_DEVICE = "unlink_payment_device";
        /**
         * Logged names are these string values, which do not always match the constant names; for
         * example, REPORT_DOWNLOADED logs report_download.
         */
        public static final String REPORT_DOWNLOADED = "report_download";
        public static final String CASH_UP_COMPLETED = "cash_up_completed";
        public static final String SALE_COMPLETED = "sale_completed";
        public static final String SALE_CUSTOMER_ADDED = "sale_customer_add";
        public static final String STOCK_MOVEMENT_BEGIN = "stock_movement_begin";
        public static final String STOCK_MOVEMENT_PROCESS = "stock_movement_process";
        public static final String STOCK_MOVEMENT_DELETE = "stock_movement_delete";
        public static final String STOCK_TAKE_BEGIN = "stock_take_begin";
        public static final String STOCK_TAKE_COMPLETE = "stock_take_complete";
        public static final String STOCK_TAKE_DELETE = "stock_take_delete";
        public static final String DATA_SYNC_NOTIFICATION_RECEIVED = "data_sync_notification_received";
        public static final String DATA_SYNC_NOTIFICATION_PUSH_STARTED = "data_sync_notification_push_start";
        public static final String DATA_SYNC_NOTIFICATION_PUSH_COMPLETED = "data_sync_notification_push_completed";
        public static final String LOW_MEMORY = "low_memory";
        public static final String DB_MAINTENANCE = "db_maintenance";
    }

    /*
     *       A Class that defines available params used with Firebase Analytics
     */
    public class Param {

        /**
         * Only ID and EVENT_DESCRIPTION are filled in by this class, in event(String, String,
         * String), and the other keys are not set anywhere here.
         */
        public static final String ID = "id";
        public static final String USER_ID = "humble_user_id";
        public static final String SITE_ID = "site_id";
        public static final String COMPANY_ID = "company_id";
        public static final String DEVICE_ID = "device_id";
        public static final String EVENT_DESCRIPTION = "event";
    }
}
