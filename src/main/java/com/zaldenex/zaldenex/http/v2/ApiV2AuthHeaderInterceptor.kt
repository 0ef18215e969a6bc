/*
 * Rewrites each outgoing OkHttp request so it carries the session's token id in a "token" header,
 * then passes it down the chain. intercept logs the URL, processRequest builds the request from
 * injectHeaders, and chain.proceed sends the result.
 */
package com.zaldenex.zaldenex.http.v2

import com.zaldenex.zaldenex.core.Session
import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class ApiV2AuthHeaderInterceptor(private val session: Session) : Interceptor {

    companion object {
        const val authorizationHeader = "token"

        // the token id goes without 'Bearer ' in front
        const val authorizationStringTemplate = "%s"
    }

    private fun injectHeaders(request: Request) : Request.Builder {
        val requestBuilder = request.newBuilder()
        requestBuilder.method(request.method(), request.body())

        // When the session has no token id the request is sent without the header; header()
        // replaces any existing "token" value rather than adding a second one.
        session.getTokenId()?.let { tokenId ->
            Timber.d("Authorization header added")

            requestBuilder.header(
                    authorizationHeader,
                    String.format(authorizationStringTemplate, tokenId)
            )
        }

        return requestBuilder
    }

    private fun processRequest(request: Request): Request {
        val request = injectHeaders(request)
                .build()

        return request
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        Timber.d("ApiV2 chain request start: %s", request.url())

        request = processRequest(request)

        return chain.proceed(request)
    }
}
