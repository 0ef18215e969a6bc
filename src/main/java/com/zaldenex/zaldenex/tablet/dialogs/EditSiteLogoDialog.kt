package com.zaldenex.zaldenex.tablet.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.http.v2.Http2
import com.zaldenex.zaldenex.models.Store
import com.squareup.picasso.Picasso

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import toothpick.Scope
import toothpick.Toothpick

/**
 * Shows a store's logo and lets the user pick a new one. The arguments must hold "store_id" naming
 * an existing Store.
 */
class EditSiteLogoDialog : DialogFragment() {

    companion object {
        // Request codes
        @JvmStatic
        val SITE_LOGO_IMPORT_EVENT = 256
    }

    @Inject
    lateinit var http: Http2

    lateinit var realm: Realm

    lateinit var store: Store

    lateinit var scope: Scope


    /**
     * Not cancelable, so the dialog closes only through the Save button's dismiss().
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context, R.style.HumbleDialog_Medium)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.settings_site_edit_logo_dialog, container, false)
    }

    /**
     * Injection, the Realm and the change listener are set up here and released in onStop, so each
     * start/stop cycle opens a fresh scope and Realm instance.
     */
    override fun onStart() {
        super.onStart()

        scope = Toothpick.openScopes(Application::class.java, TillActivity::class.java)
        Toothpick.inject(this, scope)

        realm = Realm.getDefaultInstance()

        // A missing "store_id" or an id with no matching Store throws here through the !!
        // operators.
        val siteId = arguments!!.getString("store_id")

        store = realm.where(Store::class.java)
                .equalTo("id", siteId)
                .findFirst()!!

        // Passes true so a changed Store always reloads from logoUrl through Picasso instead of
        // store.getLogo().
        store.addChangeListener { _: Store ->
            refreshView(true)
        }

        requireView().findViewById<ProgressBar>(R.id.settings_site_edit_logo_uploading_progress)
                .visibility = View.GONE

        requireView().findViewById<Toolbar>(R.id.settings_site_edit_logo_toolbar)
                .title = "${store.name} Logo"

        requireView().findViewById<Button>(R.id.settings_site_edit_logo_select_image)
                .setOnClickListener {
                    promptChooseLogoImage()
                }

        requireView().findViewById<Button>(R.id.settings_site_edit_logo_delete)
                .setOnClickListener {
                    // The logo goes from the server and from this device (Store.deleteLogo), then
                    // the view shows that there is none.
                    val copiedStore = realm.copyFromRealm(store)
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) { copiedStore.deleteLogo(requireContext()) }
                        if (view != null && !realm.isClosed) refreshView()
                    }
                }

        requireView().findViewById<Button>(R.id.settings_site_edit_logo_save)
                .setOnClickListener {
                    dismiss()
                }

        // Manual call to refresh view
        refreshView()
    }


    /**
     * Releases everything opened in onStart.
     */
    override fun onStop() {
        Toothpick.closeScope(scope)
        realm.close()
        store.removeAllChangeListeners()

        super.onStop()
    }


    /**
     * Opens a content picker so the user can browse for an image
     */
    fun promptChooseLogoImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)

            // Shows only images, no videos or anything else
            intent.type = "image/*"

            // The chosen image comes back in onActivityResult under request code 256.
            startActivityForResult(intent, SITE_LOGO_IMPORT_EVENT)
        } else {
            // Not supported, inform the user
            context?.let { context ->
                AlertDialog.Builder(context)
                        .setTitle("Not Supported")
                        .setMessage("Sorry, this feature is only supported on Android 4.4 KitKat or higher.")
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            }
        }
    }


    /**
     * Shows either the store's logo or the 'no logo' text
     */
    fun refreshView(forcePicasso: Boolean = false) {
        Timber.d("Store logo url : ${store.logoUrl}")

        // A null or blank URL counts as no logo.
        if (store.logoUrl.isNullOrBlank()) {
            // Show that no logo is present
            requireView().findViewById<ImageView>(R.id.settings_site_edit_logo_image_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.settings_site_edit_logo_no_logo_text).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.settings_site_edit_logo_image_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.settings_site_edit_logo_no_logo_text).visibility = View.GONE

            if (forcePicasso) {
                loadImageWithPicasso()
            } else {
                // First try to load the image from the cache, if this fails just use Picasso as usual
                val logoBitmap = store.getLogo(context)
                if (logoBitmap == null) {
                    loadImageWithPicasso()
                } else {
                    requireView().findViewById<ImageView>(R.id.settings_site_edit_logo_image_view).setImageBitmap(logoBitmap)
                }
            }
        }
    }


    /**
     * Fetch the image from the web and into the ImageView, this is the fallback in case the
     * cache in Realm does not yet have a copy of the image.
     */
    fun loadImageWithPicasso() {
        Timber.d("Loading logo with Picasso")
        Picasso.with(context)
                .load(store.logoUrl)
                .noFade()
                .fit()
                .into(requireView().findViewById<ImageView>(R.id.settings_site_edit_logo_image_view))
    }


    /**
     * Once the user has 'picked' an image, the URI for the image is returned to the calling
     * object through this callback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker returns no data; this is only logged and nothing is uploaded.
        val result = data?.data
        if (result == null) {
            Timber.e(Exception("onActivityResult() null data returned"))
        } else {
            // Has data pack so something was selected
            uploadLogo(result)
        }
    }



    /**
     * Uploads the chosen image as the store's logo
     */
    fun uploadLogo(uri: Uri) {
        // An unmanaged copy, so the coroutine can read it without the Realm instance that onStop
        // closes.
        val store = realm.copyFromRealm(this.store)

        // With no context, because the fragment is detached, nothing is uploaded.
        context?.let { context ->
            // Display name of the chosen file
            val filename = context.contentResolver
                    .query(uri, arrayOf("_display_name"), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(0) else null
                    }
            if (filename == null) {
                // Timber call will supply the fail stack trace
                Timber.e(Exception("Could not determine filename for logo"))
            } else {
                // Runs on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    this.uploadLogo(requireContext(), filename, store, this@EditSiteLogoDialog, uri)
                }
            }
        }
    }
}
