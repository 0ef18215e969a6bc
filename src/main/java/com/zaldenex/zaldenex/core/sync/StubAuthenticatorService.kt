package com.zaldenex.zaldenex.core.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * A service to handle Authenticator requests through. This is invoked when the framework binds to
 * the authenticator. The work is delegated to the [StubAuthenticator] class.
 */
class StubAuthenticatorService : Service() {
    // Authenticator object, created on first use
    private val authenticator by lazy { StubAuthenticator(this) }

    /*
     * When the system binds to this Service to make the RPC call
     * return the authenticator's IBinder.
     */
    override fun onBind(intent: Intent?): IBinder {
        // The lazy authenticator is built on the first bind, so every later bind reuses that same
        // instance's binder.
        return authenticator.iBinder
    }
}
