/*
 * Keeps boolean feature flags in the "feature_flags" preference file and wraps the
 * FirebaseRemoteConfig singleton. initialize applies settings and XML defaults, then starts a
 * non-forced syncConfig. syncConfig starts two independent jobs: a Remote Config fetch that
 * activates on success and reports its status to Analytics, and a coroutine that loads the store's
 * flags from Http2 and writes them into the same preference file by name. Neither job is awaited,
 * so values may update after syncConfig returns.
 */
package com.zaldenex.zaldenex.firebase

import android.content.Context
import android.os.Bundle

import com.chibatching.kotpref.KotprefModel
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.SessionDataStore
import com.zaldenex.zaldenex.http.v2.Http2
import com.zaldenex.zaldenex.R

import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Access to Firebase Remote Config and the locally stored feature flags.
 */
object Config : KotprefModel() {
    override val kotprefName: String
        get() = "feature_flags"

    /**
     * Stays true until a stored value under this key replaces it.
     */
    @JvmStatic
    var snapscan_payments by booleanPref(default = true)
    @JvmStatic
    var custom_tender_types by booleanPref(default = true)

    /**
     * Activate the values from the last call to [FirebaseRemoteConfig.fetch]
     */
    @JvmStatic
    fun activateLatest() {
        Timber.i("Activating latest Firebase Remote Config changes")
        // Fetched values stay invisible to getBoolean, getDouble and getString until this runs.
        FirebaseRemoteConfig.getInstance().activateFetched()
    }

    @JvmStatic
    fun getBoolean(key: String) = FirebaseRemoteConfig.getInstance().getBoolean(key)

    @JvmStatic
    fun getDouble(key: String) = FirebaseRemoteConfig.getInstance().getDouble(key)

    @JvmStatic
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /**
     * Initiate the settings for [FirebaseRemoteConfig]
     */
    @JvmStatic
    fun initialize(context: Context) {
        val config = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build()

        config.setConfigSettings(configSettings)

        // Settings are applied before this check, but with no FirebaseApp the XML defaults and the
        // first sync are skipped.
        if (FirebaseApp.getApps(context).isEmpty()) {
            return
        }

        config.setDefaults(R.xml.remote_config_defaults)

        syncConfig(false)
    }

    /**
     * Fetch config only if last fetch was over max age. Default 1 hour.
     */
    @JvmStatic
    @JvmOverloads
    fun syncConfig(force: Boolean = false) {
        // Zero asks for a fresh fetch; otherwise a fetch within 3600 seconds of the last one is
        // served from cache.
        val cacheExpirationSeconds = if (force) 0L else 60 * 60L

        val config = FirebaseRemoteConfig.getInstance()

        val fetchTask = config.fetch(cacheExpirationSeconds)

        // The complete listener runs after either outcome, so the sync event is sent on success
        // and on failure.
        fetchTask.addOnSuccessListener { activateLatest() }
                .addOnFailureListener {
                    Timber.w("Error fetching latest Firebase Remote Config changes")
                }
                .addOnCompleteListener {
                    val params = Bundle()

                    // Each flag compares lastFetchStatus with one constant, so at most one of the
                    // four is true.
                    params.putBoolean("success", config.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS)
                    params.putBoolean("throttled", config.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED)
                    params.putBoolean("failed", config.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE)
                    params.putBoolean("no_fetch", config.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET)
                    params.putBoolean("forced", force)

                    Analytics.event("remote_config_sync", params)
                }

        // Runs on a background dispatcher alongside the fetch above, not after it.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val context: Context = Application.getInstance()

                val store = SessionDataStore(context)

                val session = Session(store)

                // With no store id the coroutine ends and the stored flags are left unchanged.
                val storeId = session.storeId ?: return@launch

                val features = Http2.api.getFeatureFlags(storeId).await()

                // Flags missing from the response keep their earlier stored values.
                val editor = preferences.edit()

                features.forEach {
                    editor.putBoolean(it.name, it.enabled)
                }

                // apply writes in the background, so a read right after may still see old values.
                editor.apply()
            } catch (e: HttpException) {
                Timber.w(e, "Failed fetching /feature-flags due to network error")
            } catch (e: Exception) {
                Timber.w(e, "Failed fetching /feature-flags")
            }
        }
    }
}
