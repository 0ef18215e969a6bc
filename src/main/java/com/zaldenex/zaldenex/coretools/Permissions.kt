/*
 * Shows a dialog explaining why permissions are needed. The system request, delivered to the
 * fragment with requestCode, runs only if the user taps the positive button.
 */
package com.zaldenex.zaldenex.coretools

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import timber.log.Timber

object Permissions {
    const val WRITE_EXTERNAL_STORAGE = 0

    @JvmStatic
    fun request(fragment: Fragment, requestCode: Int, reason: String, vararg permissions: String) {
        Timber.i("Received event request for permissions")
        // Nothing is shown when the fragment has no context.
        fragment.context?.let {
            AlertDialog.Builder(it)
                .setTitle("Permissions Required")
                .setMessage(reason)
                .setPositiveButton("Grant Permissions") { _, _ ->
                    fragment.requestPermissions(permissions, requestCode)
                }
                .setNegativeButton("Deny", null)
                .show()
        }
    }
}
