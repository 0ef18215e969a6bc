package com.zaldenex.zaldenex.coretools

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.event_bus_events.EventPermissionsDenied
import com.zaldenex.zaldenex.event_bus_events.EventPermissionsGranted
import com.zaldenex.zaldenex.event_bus_events.EventRequestPermissions
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import org.greenrobot.eventbus.Subscribe

/**
 * Checks and requests runtime permissions for the till. A request is posted as
 * EventRequestPermissions, which TillActivity shows and answers with EventPermissionsGranted or
 * EventPermissionsDenied.
 */
class PermissionHandler(private val activity: AppCompatActivity) {

    fun hasAll(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Completes with true once every permission is granted, false on the first refusal.
     */
    fun request(reason: String, vararg permissions: String): Deferred<Boolean> {
        val listener = PreferenceResultListener(permissions)
        EBus.register(listener)
        EBus.post(EventRequestPermissions(listener.requestCode, reason, *permissions))
        return listener.result
    }

    /**
     * Waits on the bus for the answers to one request. The handler names are the ones the
     * subscriber index lists.
     */
    class PreferenceResultListener(permissions: Array<out String>) {
        // Android takes request codes of 16 bits only.
        val requestCode = hashCode() and 0xffff
        val result = CompletableDeferred<Boolean>()
        private val waiting = permissions.toMutableSet()

        @Subscribe
        fun h(event: EventPermissionsGranted) {
            if (event.requestCode != requestCode) return
            waiting.remove(event.permission)
            if (waiting.isEmpty()) finish(true)
        }

        @Subscribe
        fun h(event: EventPermissionsDenied) {
            if (event.requestCode == requestCode) finish(false)
        }

        private fun finish(granted: Boolean) {
            EBus.unregister(this)
            result.complete(granted)
        }
    }
}
