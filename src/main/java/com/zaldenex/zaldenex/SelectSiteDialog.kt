/*
 * Lets the user choose a store, then saves its id to session.storeId and dismisses the dialog. A
 * Realm instance opened in lifecycleViewReady feeds a live query of stores that are live and not
 * deleted, sorted by name, and every update rebuilds the list. lifecycleViewDestroyed closes that
 * Realm.
 */
package com.zaldenex.zaldenex

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.lifecycle.Observer

import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.utils.asLiveData

import io.realm.Realm
import io.realm.Sort

import javax.inject.Inject

class SelectSiteDialog : LifecycleDialogFragment() {

    lateinit var realm: Realm

    @Inject
    lateinit var session: Session

    lateinit var onDismissListener: DialogInterface.OnDismissListener

    override fun onDismiss(dialog: DialogInterface?) {
        // onDismissListener is lateinit, so it must be set before the dialog is dismissed, or this
        // call throws.
        onDismissListener.onDismiss(dialog)

        super.onDismiss(dialog)
    }

    internal fun complete(storeId: String) {
        session.storeId = storeId
        dismiss()
    }

    override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.select_site_dialog, container, false)

    override fun lifecycleViewDestroyed() {
        realm.close()
    }

    override fun lifecycleViewReady(view: View) {
        // Opened before the early return because lifecycleViewDestroyed closes realm without
        // checking it.
        realm = Realm.getDefaultInstance()

        // If a store is already chosen in the session, the dialog ends at once without running the
        // query.
        if (session.storeId != null) {
            dismiss()
            return
        }

        realm.where(Store::class.java).let {
            it.equalTo("is_live", true)
            it.isNull("deleted_at")
            it.sort("name", Sort.ASCENDING)

            it
        }
        .findAll()
        .asLiveData(false)
        .observe(this, Observer {
            if (it != null) {
                // When exactly one store exists it is chosen without user input, but the list
                // below is still built.
                if (it.size == 1) {
                    complete(it[0].id)
                }

                val siteArray = it.map { it.name }
                val listAdapter = ArrayAdapter(requireContext(), R.layout.simple_list_item_1, android.R.id.text1, siteArray)
                requireView().findViewById<ListView>(R.id.select_site_dialog_list).adapter = listAdapter
                // position indexes the same sorted results that built siteArray. With stores A, B
                // and C, tapping row 1 saves B's id.
                requireView().findViewById<ListView>(R.id.select_site_dialog_list).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    complete(it[position].id)
                }
            }
        })
    }
}
