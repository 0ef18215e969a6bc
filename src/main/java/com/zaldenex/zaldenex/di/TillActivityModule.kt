/*
 * Binds the per-activity services for the till screen. Most are created eagerly when the module is
 * constructed and then shared as single instances. The two view-model bindings look up the
 * activity's ViewModel store on each request instead, and the remaining types are built by
 * Toothpick from their own classes.
 */
package com.zaldenex.zaldenex.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.PriceListService
import com.zaldenex.zaldenex.core.security.SecureStore
import com.zaldenex.zaldenex.coretools.PermissionHandler
import com.zaldenex.zaldenex.pos_printers.PosPrinterQueue
import com.zaldenex.zaldenex.tenders.TenderService
import com.zaldenex.zaldenex.viewmodels.FavouritesViewModel
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel
import com.zaldenex.zaldenex.viewmodels.SessionViewModel
import toothpick.config.Module

class TillActivityModule(activity: TillActivity) : Module() {
    init {
        bind(TillActivity::class.java).toInstance(activity)
        // The same activity is also bound under its base type, so code that only asks for an
        // AppCompatActivity receives the till screen.
        bind(AppCompatActivity::class.java).toInstance(activity)
        bind(SecureStore.Provider::class.java).toInstance(SecureStore.getInstance(activity.applicationContext))
        bind(TenderService::class.java).toInstance(TenderService(activity))
        bind(PermissionHandler::class.java).toInstance(PermissionHandler(activity))
        bind(FirebaseJobDispatcher::class.java).toInstance(FirebaseJobDispatcher(GooglePlayDriver(activity)))
        bind(FirebaseAnalytics::class.java).toInstance(FirebaseAnalytics.getInstance(activity))
        bind(PosPrinterQueue::class.java).toInstance(PosPrinterQueue(activity.lifecycle))
        bind(PriceListService::class.java).to(PriceListService::class.java)
        // The lambda runs on every lookup, but ViewModelProviders returns the view model already
        // held for this activity. Repeated injections therefore share one instance, and it
        // outlives configuration changes.
        bind(PendingSaleViewModel::class.java).toProviderInstance { ViewModelProviders.of(activity).get(PendingSaleViewModel::class.java) }
        bind(FavouritesViewModel::class.java).toProviderInstance { ViewModelProviders.of(activity).get(FavouritesViewModel::class.java) }
        bind(SessionViewModel::class.java).to(SessionViewModel::class.java)
    }
}
