package com.zaldenex.zaldenex.http

import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.event_bus_events.EventPerformLogoutHard
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Called by OkHttp when the sync API answers 401. The token can't be renewed without the user's
 * password, so the request is given up and the till is told to log out.
 */
class HumbleSyncTokenAuthenticator(private val session: Session) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.w("Token refused (%s) for %s", response.code(), response.request().url())
        if (session.tokenId != null) {
            EBus.post(EventPerformLogoutHard())
        }
        return null
    }
}
