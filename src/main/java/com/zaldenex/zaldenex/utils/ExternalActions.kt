package com.zaldenex.zaldenex.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Actions that leave the app's own flow: opening a web page, or asking the user a yes/no question.
 */
object ExternalActions {

    @JvmStatic
    fun launchBrowser(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun launchBrowser(context: Context, url: String) = launchBrowser(context, Uri.parse(url))

    /** Shows the question and resumes with true for yes; no, or cancelling the dialog, gives false. */
    suspend fun prompt(context: Context, title: String, message: String): Boolean = suspendCancellableCoroutine { continuation ->
        val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes) { _, _ -> continuation.resume(true) }
                .setNegativeButton(android.R.string.no) { _, _ -> continuation.resume(false) }
                .setOnCancelListener { continuation.resume(false) }
                .show()
        continuation.invokeOnCancellation { dialog.dismiss() }
    }
}
