package com.zaldenex.zaldenex.http

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that sends every API request (sync, v1.3 and v2 hosts) to another server, such
 * as a server on this machine: the system property "zaldenex.server", for example
 * "http://127.0.0.1:8080". The request's path and query are kept. Unset, the hosts named in the
 * code are used.
 */
object ServerOverride : Interceptor {
    const val PROPERTY = "zaldenex.server"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(PROPERTY)?.let { HttpUrl.parse(it) } ?: return chain.proceed(request)
        val url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
