/*
 * Wraps one private SharedPreferences file in static typed setters and getters, so any code can
 * store the till's settings and saved state under the string keys declared below without holding a
 * Context. Every call goes through preferences(), which reaches the file through the Application
 * singleton, so that singleton must already exist. Setters log the key and value with Timber and
 * then commit synchronously. Getters fall back to 0, false, null or a caller-given default when a
 * key is absent. Dates are kept as epoch milliseconds in a long entry.
 */
package com.zaldenex.zaldenex.coretools;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldenex.zaldenex.Application;

import timber.log.Timber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class PreferenceManager {

    /**
     * Name of the preferences file every method here opens; changing it points all reads at a
     * different file, so values saved under the old name are no longer found.
     */
    public static final String HUMBLE_TILL_APP_PREF = "ZaldeNexAppPrefs";

    /**
     * The value type stored under each key is decided only by which setter the caller uses;
     * reading it back with a getter of another type makes SharedPreferences throw
     * ClassCastException.
     */
    public static final String USER_ID = "USER_ID";
    public static final String COMPANY_ID = "COMPANY_ID";
    public static final String SITE_ID = "SITE_ID";
    public static final String TOKEN_ID = "TOKEN_ID";

    public static final String ENABLE_GEO_POSITION_SERVICE = "ENABLE_GEO_POSITION_SERVICE";
    public static final String DONE_SCANNER_PERMISSION_PROMPT = "DONE_SCANNER_PERMISSION_PROMPT";

    public static final String POS_PRINTER_ID = "POS_PRINTER_ID";

    /**
     * Still a usable key, but marked deprecated so each use draws a compiler warning.
     */
    @Deprecated
    public static final String POS_PRINTER_MODEL = "POS_PRINTER_MODEL";
    @Deprecated
    public static final String POS_PRINTER_TARGET = "POS_PRINTER_TARGET";

    public static final String LABEL_PRINTER_MAC = "LABEL_PRINTER_MAC";
    public static final String LABEL_PRINTER_ENABLED = "LABEL_PRINTER_ENABLED";
    public static final String KITCHEN_PRINTING_ENABLED = "KITCHEN_PRINTING_ENABLED";

    public static final String PAYCORP_LOGGED_IN = "PAYCORP_LOGGED_IN";
    public static final String SYNC_DATE = "SYNC_DATE";
    public static final String RECEIPT_NUMBER_PREFIX = "RECEIPT_NUMBER_PREFIX";
    public static final String RECEIPT_NUMBER_NEXT = "RECEIPT_NUMBER_NEXT";
    public static final String RECEIPT_PRINT_COUNT = "RECEIPT_PRINT_COUNT";
    public static final String CASH_UP_IN_PROGRESS = "CASH_UP_IN_PROGRESS";
    public static final String CASH_UP_IN_PROGRESS_ID = "CASH_UP_IN_PROGRESS_ID";
    public static final String STATE_PENDING_SALE_ID = "STATE_PENDING_SALE_ID";

    public static final String AUTO_PROMPT_TENDER_CARD = "AUTO_PROMPT_TENDER_CARD";
    public static final String AUTO_PROMPT_TENDER_CASH = "AUTO_PROMPT_TENDER_CASH";

    public static final String COMPANY_RESET_COUNTER = "COMPANY_RESET_COUNTER";

    public static final String PRINT_RECEIPTS_ON_SALE_COMPLETE = "PRINT_RECEIPTS_ON_SALE_COMPLETE";
    public static final String EMAIL_RECEIPTS_ON_SALE_COMPLETE = "EMAIL_RECEIPTS_ON_SALE_COMPLETE";
    public static final String OPEN_CASH_DRAWER_ON_SALE_COMPLETE = "OPEN_CASH_DRAWER_ON_SALE_COMPLETE";

    public static final String LOCK_TILL_AFTER_SALE = "LOCK_TILL_AFTER_SALE";
    public static final String LOCK_TILL_AFTER_5_MINUTES_ON_SALE_COMPLETE = "LOCK_TILL_AFTER_5_MINUTES_ON_SALE_COMPLETE";

    public static final String USE_SEPARATE_LINES_IN_BASKET = "USE_SEPARATE_LINES_IN_BASKET";
    public static final String STATE_SELECTED_SALE_LINE_ID = "STATE_SELECTED_SALE_LINE_ID";
    public static final String STATE_SELECTED_BASKET_ID = "STATE_SELECTED_BASKET_ID";

    public static final String FAVOURITES_COLUMN_COUNT = "FAVOURITES_COLUMN_COUNT";
    public static final String FAVOURITES_SHOW_PRICES = "FAVOURITES_SHOW_PRICES";
    public static final String FAVOURITES_SHOW_UNITS = "FAVOURITES_SHOW_UNITS";
    public static final String FAVOURITES_USE_CATEGORY_COLOR = "FAVOURITES_USE_CATEGORY_COLOR";

    public static final String CHANNEL_ID = "CHANNEL_ID";

    public static final String ADD_TIP_LINE_TO_PRO_FORMA = "ADD_TIP_LINE_TO_PRO_FORMA";

    public static final String IS_FASTPAY_LINKED = "IS_FASTPAY_LINKED";


    /**
     * Marker annotation with SOURCE retention: it tags keys meant to hold strings, is discarded at
     * compile time and enforces nothing at run time; Ints, Longs, Booleans, Dates and Floats work
     * the same way.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Strings {}

    public static void setString(@Strings String key, String writeValue) {

        Timber.w("setString() %s : %s", key, writeValue);
        // commit() writes to storage before returning, so this blocks the calling thread until the
        // write ends; in SharedPreferences a null writeValue acts as removing the key.
        preferences().edit().putString(key, writeValue).commit();

    }

    @SuppressWarnings("WeakerAccess")
    public static String getString(@Strings String key) {
        // Returns null when the key was never set or has been removed.
        return preferences().getString(key, null);
    }

    public static String getString(@Strings String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Ints {}

    public static void setInt(@Ints String key, int writeValue) {

        Timber.w("setInt() %s : %s", key, writeValue);
        preferences().edit().putInt(key, writeValue).commit();

    }

    @SuppressWarnings("WeakerAccess")
    public static int getInt(@Ints String key) {
        // An absent key reads as 0, the same as a stored 0, so use has() to tell them apart.
        return preferences().getInt(key, 0);
    }

    public static int getInt(@Ints String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Longs {}

    public static void setLong(@Longs String key, long writeValue) {

        Timber.w("setLong() %s : %s", key, writeValue);
        preferences().edit().putLong(key, writeValue).commit();

    }

    @SuppressWarnings("WeakerAccess")
    public static long getLong(@Longs String key) {
        // An absent key reads as 0L.
        return preferences().getLong(key, 0);
    }

    public static long getLong(@Longs String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Booleans {}

    public static void setBoolean(@Booleans String key, boolean writeValue) {

        Timber.w("setBoolean() %s : %s", key, writeValue);
        preferences().edit().putBoolean(key, writeValue).commit();
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean getBoolean(@Booleans String key) {
        // An absent key reads as false.
        return preferences().getBoolean(key, false);
    }

    public static boolean getBoolean(@Booleans String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    @SuppressWarnings("WeakerAccess")
    public static void setFloat(@Floats String key, float writeValue) {

        Timber.w("setFloat() %s : %s", key, writeValue);
        preferences().edit().putFloat(key, writeValue).commit();

    }

    public static float getFloat(@Floats String key) {
        // Unlike the other types there is no overload taking a default, so an absent key always
        // reads as 0F.
        return preferences().getFloat(key, 0F);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Dates {}

    /**
     * Stores the date as epoch milliseconds through putLong, so a Dates key holds a long and can
     * also be read with getLong; writeValue must be non-null, or getTime() throws
     * NullPointerException. Unlike the other setters, nothing is logged.
     */
    public static void setDate(@Dates String key, Date writeValue) {
        preferences().edit().putLong(key, writeValue.getTime()).commit();
    }

    public static Date getDate(@Dates String key) {
        // An absent key yields new Date(0), the epoch instant, rather than null, so callers
        // looking for an unset date need has().
        return new Date(preferences().getLong(key, 0));
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Floats {}

    public static SharedPreferences preferences() {
        // Looked up on every call; Android caches the instance per file name, so all callers share
        // one in-memory copy. MODE_PRIVATE keeps the file to this app.
        return Application.getInstance().getSharedPreferences(HUMBLE_TILL_APP_PREF, Context.MODE_PRIVATE);
    }

    public static boolean has(String key) {
        // True for a stored entry of any type.
        return preferences().contains(key);
    }

    public static void clear(String key) {
        // Removes one key and commits synchronously; removing an absent key changes nothing.
        preferences().edit().remove(key).commit();
    }

    public static void remove(String... keys) {
        // One editor collects every removal so a single commit writes them together; with no keys
        // the commit has nothing to change.
        SharedPreferences.Editor preferencesEditor = preferences().edit();
        for (String key : keys) {
            preferencesEditor.remove(key);
        }
        preferencesEditor.commit();
    }

}
