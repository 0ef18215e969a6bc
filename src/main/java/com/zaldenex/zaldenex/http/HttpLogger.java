package com.zaldenex.zaldenex.http;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * The builder is never touched, so no logging interceptor is added.
 */
public class HttpLogger {
    /** Adds no logging to the client; only logs that HTTP logging is disabled. */
    public static void forClient(OkHttpClient.Builder builder) {
        Timber.d("Http logging is disabled for release builds");
    }
}
