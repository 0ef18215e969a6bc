package com.zaldenex.zaldenex.tools

import android.content.Context

/**
 * Statics on the companion let Java callers write FacebookStetho.init(context).
 */
class FacebookStetho {
    companion object {
        @JvmStatic
        fun init(context: Context) {
            // Does nothing in this build
        }
    }
}
