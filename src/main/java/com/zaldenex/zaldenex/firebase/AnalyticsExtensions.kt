/*
 * Turns vararg key/value pairs into a Bundle and passes it to Analytics.event. trackClick always
 * sends the event "click" and adds the view's identifiers, while trackEvent sends under the given
 * event name.
 */
package com.zaldenex.zaldenex.firebase

import android.os.Bundle
import android.view.View
import android.widget.Button

import timber.log.Timber

/**
 * Wrapper around [Analytics.event] for click events
 */
fun trackClick(view: View, vararg extras: Pair<String, Any>) {
    val bundle = Bundle()
    // The type is checked on each value and the rest still go through, so a Long such as 5L is
    // logged and dropped. Extras are written before id and xml_id, so an extra with either key is
    // overwritten.
    extras.forEach { pair ->
        when (pair.second) {
            is Double -> bundle.putDouble(pair.first, pair.second as Double)
            is Float -> bundle.putFloat(pair.first, pair.second as Float)
            is Int -> bundle.putInt(pair.first, pair.second as Int)
            is Boolean -> bundle.putBoolean(pair.first, pair.second as Boolean)
            is String -> bundle.putString(pair.first, pair.second as String)
            else -> Timber.w("Property ${pair.first} was ignored as it is not a supported type")
        }
    }

    // Give ID equal to its text value if button, otherwise the view ID
    bundle.putString("id", if (view is Button) view.text.toString() else view.id.toString())

    // Pass in XML ID as well
    bundle.putInt("xml_id", view.id)

    // xml_id is the raw view id, so a Button click carries both its label and its id.
    Analytics.event("click", bundle)
}

/**
 * Wrapper around [Analytics.event]
 */
fun trackEvent(@Analytics.Events event: String, vararg extras: Pair<String, Any>) {
    val bundle = Bundle()
    // Unlike trackClick there is no Boolean branch, so a value like true is logged and left out.
    extras.forEach { pair ->
        when (pair.second) {
            is Double -> bundle.putDouble(pair.first, pair.second as Double)
            is Float -> bundle.putFloat(pair.first, pair.second as Float)
            is Int -> bundle.putInt(pair.first, pair.second as Int)
            is String -> bundle.putString(pair.first, pair.second as String)
            else -> Timber.w("Property ${pair.first} was ignored as it is not a supported type")
        }
    }

    Analytics.event(event, bundle)
}
