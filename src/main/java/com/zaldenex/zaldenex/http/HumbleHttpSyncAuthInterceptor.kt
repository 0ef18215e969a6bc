package com.zaldenex.zaldenex.http

import com.zaldenex.zaldenex.core.Session
import timber.log.Timber
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Ensures that all OkHttp calls made through this interceptor carry the Authorization header.
 */
class HumbleHttpSyncAuthInterceptor internal constructor(private val session: Session) : Interceptor {

    /**
     * Injects Authorization header to current request.
     */
    private fun injectHeaders(request: Request): Request.Builder {
        val builder = request.newBuilder()

        builder.method(request.method(), request.body())

        // With no token, the request goes out with no Authorization header.
        session.tokenId?.let {
            Timber.d("Authorization: Bearer %s", "<redacted>")
            // header() replaces any existing Authorization value rather than adding a second one.
            builder.header(authorizationHeader, String.format(authorizationStringTemplate, it))
        }

        return builder
    }

    private fun processRequest(req: Request): Request {
        return injectHeaders(req).build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // Any failure in building or sending the request reaches the caller as an IOException,
            // the type intercept declares.
            return chain.proceed(processRequest(chain.request()))
        } catch (e: Exception) {
            // Wrap any failure in an IOException, keeping the original as its cause.
            throw IOException(e)
        }

    }

    companion object {

        const val authorizationHeader = "Authorization"
        const val authorizationStringTemplate = "Bearer %s"
    }
}
