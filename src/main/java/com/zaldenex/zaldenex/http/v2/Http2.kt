/*
 * Builds one shared OkHttp client with a timeout, logging, server override, authenticator and
 * header interceptors, and exposes it through a Retrofit endpoint interface and Volley request
 * queues. The companion holds lazily created singletons: session comes from the Toothpick
 * application scope, authorizingOkHttpClient uses it, and api wraps that client in Retrofit at
 * baseUrl. Http2 instances add a Volley queue backed by the same client, and queue logs a
 * request's details before adding it.
 */
package com.zaldenex.zaldenex.http.v2

import android.content.Context
import android.os.Build
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.sync.ApiV2FunctionalEndpoints
import com.zaldenex.zaldenex.http.HumbleHttpHeadersInterceptor
import com.zaldenex.zaldenex.http.HttpLogger
import com.zaldenex.zaldenex.http.ServerOverride
import com.zaldenex.zaldenex.http.forceTls12Connections
import com.zaldenex.zaldenex.http.gson.GsonFactory
import timber.log.Timber
import okhttp3.OkHttpClient
import okio.ByteString
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import toothpick.Toothpick
import java.util.concurrent.TimeUnit

class Http2 (val context: Context) {

    companion object {

        @JvmField
        var baseUrl = "https://api.till.example/v2/"

        internal val session: Session by lazy {
            Toothpick.openScopes(com.zaldenex.zaldenex.Application::class.java)
                .getInstance(Session::class.java)
        }

        val authorizingOkHttpClient: OkHttpClient by lazy {
            val builder = OkHttpClient.Builder()
            builder.readTimeout(1, TimeUnit.MINUTES)
            HttpLogger.forClient(builder)
            builder.addInterceptor(ServerOverride)

            // OkHttp consults the authenticator only on a 401 response, while the interceptors
            // below run on each request in the order they are added.
            builder.authenticator(ApiV2Authenticator(session))

            builder.addInterceptor(HumbleHttpHeadersInterceptor())
            builder.addInterceptor(ApiV2AuthHeaderInterceptor(session))

            // older devices need TLS 1.2 switched on explicitly
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                builder.forceTls12Connections()
            }

            builder.build()
        }

        val api: ApiV2FunctionalEndpoints by lazy {
            retrofitBuild(baseUrl)
                    .create(ApiV2FunctionalEndpoints::class.java)
        }

        private fun retrofitBuild(
                apiBaseUrl: String,
                gson: Gson = GsonFactory.getDefaultInstance()
        ): Retrofit {
            val result = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .baseUrl(apiBaseUrl)
                    .client(authorizingOkHttpClient)
                    .build()
            return result
        }
    }

    val okHttpClient: OkHttpClient
        get() {
            return Companion.authorizingOkHttpClient
        }

    val globalQueue: RequestQueue by lazy {
        Volley.newRequestQueue(context, OkHttp3Stack(authorizingOkHttpClient))
    }

    /**
     * Initialized from globalQueue during construction, which forces the lazy global queue to be
     * created at that point; queues from newQueue are never assigned here.
     */
    private var queue: RequestQueue = globalQueue

    fun newQueue() : RequestQueue {
        return Volley.newRequestQueue(context, OkHttp3Stack(authorizingOkHttpClient))
    }

    fun <T> queue(request: Request<T>) {
        // Logging is wrapped so that any exception while reading the URL, headers or body only
        // logs a message, and the request is still added to the queue.
        try {
            Timber.d(
                """
                Request URL: ${request.url}
                Method: ${request.method}
                Priority: ${request.priority}
            """.trimIndent())

            val headers = request.headers

            Timber.d(
                """
                -> Headers:
                    ${headers.map { "${it.key}: ${it.value}\n\t" }.joinToString()}
            """.trimIndent())

            val body = ByteString.of(*request.body).utf8()
            Timber.w(" -> Request Body: %s", body)
        } catch (e: Exception) {
            Timber.d("Error displaying request data")
        }
        queue.add(request)
    }
}
