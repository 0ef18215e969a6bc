/*
 * Builds and caches Retrofit services for a sync host and a versioned API host, and exposes them
 * through static accessors. Each service is created on first access by builder, which attaches a
 * Gson converter, a coroutine call adapter, an OkHttp client and a main-thread callback executor.
 * Three of the four services share a client that adds session-based token handling. The auth
 * service uses a client without it. The session is looked up from the Application scope only when
 * the authorizing client is first built.
 */
package com.zaldenex.zaldenex.http

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.http.gson.GsonFactory
import com.zaldenex.zaldenex.http.gson.IgnoreSerializationStrategy
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import toothpick.Toothpick
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object Http {

    val baseUrl = "https://sync.vendor.example"

    private val session by lazy {
        Toothpick.openScopes(Application::class.java).getInstance(Session::class.java)
    }

    private val getter by lazy { builder(baseUrl).create(HumbleSyncGet::class.java) }
    private val poster by lazy { builder(baseUrl).create(HumbleSyncPost::class.java) }
    private val auth by lazy { builder(baseUrl, client = noAuthorizingOkHttpClient).create(HumbleSyncAuth::class.java) }
    /**
     * This service has its own Gson: fields are excluded by the realm and ignore strategies, and
     * two adapters are registered for Date.
     */
    private val v3 by lazy { builder(url = "https://api.vendor.example/1.3/", gson = GsonBuilder()
            .setExclusionStrategies(GsonFactory.realmExclusionStrategy)
            .addSerializationExclusionStrategy(IgnoreSerializationStrategy())
            .registerTypeAdapter(Date::class.java, GsonFactory.dateDeserializerTypeAdapter)
            // Serializes dates as the device's local wall-clock time, placed in the server's time zone
            .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, type, jsonSerializationContext ->
                val tz = DateTimeZone.forTimeZone(TimeZone.getDefault())
                // The target zone is fixed whatever the device's own zone setting is.
                val utc = DateTimeZone.forID("Africa/Johannesburg")
                // The instant's wall-clock fields are read in the device zone, then the fixed zone
                // is attached while those fields are kept. The pattern prints no offset, so a
                // device clock reading 09:30:15 is sent as 09:30:15.
                val dateTime = LocalDateTime(date.time, tz).toDateTime(utc)
                JsonPrimitive(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(dateTime))
            })
            .create()).create(HumbleApiV3::class.java) }

    /**
     * OkHttp client, with a generic Authorizer
     */
    private val authorizingOkHttpClient: OkHttpClient by lazy {
        // Application interceptors run in the order they are added, so ServerOverride sees each
        // request before the auth and header interceptors.
        OkHttpClient.Builder().apply {
            connectTimeout(1, TimeUnit.MINUTES)

            HttpLogger.forClient(this)
            addInterceptor(ServerOverride)
            // OkHttp consults the authenticator when a response is 401, so it can retry the
            // request.
            authenticator(HumbleSyncTokenAuthenticator(session))
            addInterceptor(HumbleHttpSyncAuthInterceptor(session))
            addInterceptor(HumbleHttpHeadersInterceptor())

            // TLS 1.2 is forced only on devices older than Lollipop.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                forceTls12Connections()
            }
        }.build()
    }

    /**
     * This client matches the one above but has no authenticator or auth interceptor. Requests
     * made through it get no session token handling.
     */
    private val noAuthorizingOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(1, TimeUnit.MINUTES)

            HttpLogger.forClient(this)
            addInterceptor(ServerOverride)
            addInterceptor(HumbleHttpHeadersInterceptor())

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                forceTls12Connections()
            }
        }.build()
    }

    @JvmStatic
    fun auth() = auth

    @JvmStatic
    fun v1_3() = v3

    @JvmStatic
    fun get() = getter

    @JvmStatic
    fun post() = poster

    /**
     * Each call builds a new Retrofit, but the lazy fields above call it only once per service. By
     * default it uses the shared Gson and the authorizing client.
     */
    private fun builder(url: String, gson: Gson = GsonFactory.defaultInstance, client: OkHttpClient = authorizingOkHttpClient): Retrofit {
        return Retrofit.Builder()
                .apply {
                    addConverterFactory(GsonConverterFactory.create(gson))
                    addCallAdapterFactory(CoroutineCallAdapterFactory())
                    baseUrl(url)
                    client(client)
                    // Call callbacks run on the main thread, as Retrofit does on Android by itself
                    // (it can't tell Android apart when run on a JVM).
                    callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                }.build()
    }
}
