/*
 * Asks the user to confirm uploading a chosen image as the store's logo, then locks the edit-logo
 * dialog while the image is decoded from its content URI and handed to the store's upload. A
 * successful upload is logged and a failed one shows a toast. Afterwards the dialog's controls are
 * unlocked and the dialog is refreshed if its realm is still open.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.utils.ExternalActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.uploadLogo(
    context: Context,
    filename: String,
    copiedStore: Store,
    dialog: EditSiteLogoDialog,
    uri: Uri
) {
    val uploadLogo = ExternalActions.prompt(
        context, "Upload Logo",
        """
                        Are you sure you want to upload the selected logo?
                        Selected file: $filename
                        """.trimIndent()
    )


    // Declining returns before the view is touched, so no control is ever left disabled.
    if (!uploadLogo) return

    dialog.view!!
        .findViewById<ProgressBar>(R.id.settings_site_edit_logo_uploading_progress).visibility =
        View.VISIBLE
    dialog.view!!.findViewById<TextView>(R.id.settings_site_edit_logo_no_logo_text).visibility =
        View.GONE
    // Disabling save, select and delete stops a second upload or a deletion from starting while
    // this one runs.
    dialog.view!!.findViewById<Button>(R.id.settings_site_edit_logo_save).isEnabled = false
    dialog.view!!.findViewById<Button>(R.id.settings_site_edit_logo_select_image).isEnabled =
        false
    dialog.view!!.findViewById<Button>(R.id.settings_site_edit_logo_delete).isEnabled = false

    // The bitmap is null if the stream cannot be decoded as an image, and that null is passed on
    // to the upload unchanged; use closes the stream once decoding ends.
    val bitmap: Bitmap? = context.contentResolver.openInputStream(uri).use { stream ->
        BitmapFactory.decodeStream(
            stream
        )
    }


    // Calling await straight after async suspends this function until the upload result is ready.
    val uploaded = GlobalScope.async { copiedStore.uploadLogo(context, bitmap) }.await()
    if (uploaded.isSuccessful)
        GlobalScope.async { onLogoUploaded() }.await()
    else
        Toast.makeText(
            context,
            "Error saving logo, please try again.",
            Toast.LENGTH_LONG
        ).show()


    // This restore runs after both success and failure, so the dialog never stays locked.
    // If the dialog's view is gone meanwhile, there is nothing left to restore or refresh.
    if (dialog.view == null) return
    dialog.view!!
        .findViewById<ProgressBar>(R.id.settings_site_edit_logo_uploading_progress).visibility =
        View.GONE
    dialog.view!!.findViewById<Button>(R.id.settings_site_edit_logo_save).isEnabled = true
    dialog.view!!.findViewById<Button>(R.id.settings_site_edit_logo_select_image).isEnabled =
        true
    dialog.view!!.findViewById<Button>(R.id.settings_site_edit_logo_delete).isEnabled = true
    // The refresh runs only while dialog.realm is open.
    if (!dialog.realm.isClosed) dialog.refreshView(true)

}

/** The upload itself posts EventSiteLogoUpdated (Store.uploadLogo); this records it. */
private fun onLogoUploaded() = timber.log.Timber.i("Site logo uploaded")
