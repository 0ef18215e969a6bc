/*
 * Keeps the SureSwipe device settings across runs: the shared secret, device name and device
 * address go to the secure store as bytes and come back decoded through utf8(), while the default
 * currency is saved in the preferences as its alpha code. Every property reads or writes its store
 * on each access, so nothing is cached in this class.
 */
package com.zaldenex.zaldenex.sureswipe

import android.annotation.SuppressLint
import app.eft.protocol.Currency
import com.zaldenex.zaldenex.core.security.SecureStore
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.utils.utf8

/**
 * Holds the SureSwipe settings. The shared secret and the default device name and address are
 * kept in the secure store; the default currency is kept in the preferences.
 */
@SuppressLint("WrongConstant")
class SureSwipeConfiguration(private val secureStore : SecureStore.Provider) {
    // Used when no currency has been stored yet.
    private val currencyFallback = Currency.ZAR

    /**
     * Each secure property uses its own key, so clearing one entry leaves the other two intact.
     */
    private val SECURE_PREF_KEY_SHARED_SECRET = "sureswipe_device_shared_secret"
    private val SECURE_PREF_KEY_DEVICE_ADDRESS = "sureswipe_device_address"
    private val SECURE_PREF_KEY_DEVICE_NAME = "sureswipe_device_name"
    private val PREF_KEY_DEVICE_CURRENCY = "sureswipe_device_currency"


    var sharedSecret : String?
        get() =
            secureStore
                .get(SECURE_PREF_KEY_SHARED_SECRET)
                ?.utf8()
        set(value) {
            // Setting null removes the entry instead of storing empty bytes, so the getter then
            // returns null.
            if (value == null) {
                secureStore.clear(SECURE_PREF_KEY_SHARED_SECRET)
            } else {
                secureStore.put(SECURE_PREF_KEY_SHARED_SECRET, value.toByteArray())
            }
        }

    var defaultDeviceName : String?
        get() =
            secureStore
                .get(SECURE_PREF_KEY_DEVICE_NAME)
                ?.utf8()
        set(value) {
            if (value == null) {
                secureStore.clear(SECURE_PREF_KEY_DEVICE_NAME)
            } else {
                secureStore.put(SECURE_PREF_KEY_DEVICE_NAME, value.toByteArray())
            }
        }

    var defaultDeviceAddress : String?
        get() =
            secureStore
                .get(SECURE_PREF_KEY_DEVICE_ADDRESS)
                ?.utf8()
         set(value) {
            if (value == null) {
                secureStore.clear(SECURE_PREF_KEY_DEVICE_ADDRESS)
            } else {
                secureStore.put(SECURE_PREF_KEY_DEVICE_ADDRESS, value.toByteArray())
            }
        }

    var defaultCurrency : Currency
        get() {
            val pref = PreferenceManager.getString(PREF_KEY_DEVICE_CURRENCY,
                currencyFallback.alpha)
            // first throws NoSuchElementException when the stored code matches no Currency alpha;
            // with nothing stored, the ZAR fallback code is looked up instead.
            return Currency.values().first { it.alpha.contentEquals(pref) }
        }
        set(value) = PreferenceManager.setString(PREF_KEY_DEVICE_CURRENCY, value.alpha)
}
