package com.zaldenex.zaldenex.core.security

import android.content.Context
import android.os.Build

/**
 * Gives the app's store for secrets: the Android keystore (SecureKeyStore) where the platform has
 * one for apps (API 23 and up), else encrypted preferences (SecurePreferences).
 */
object SecureStore {

    @JvmStatic
    fun getInstance(context: Context): Provider =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) SecureKeyStore(context) else SecurePreferences(context)

    /**
     * Byte arrays stored under an alias.
     */
    interface Provider {
        fun clear(alias: String)

        fun get(alias: String): ByteArray?

        fun has(alias: String): Boolean

        fun put(alias: String, data: ByteArray): Boolean
    }
}
