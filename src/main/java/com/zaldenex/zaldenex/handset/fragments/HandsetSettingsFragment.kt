/*
 * Shows the settings menu in a NavigationView with a fixed set of entries hidden. Picking any
 * remaining entry starts HandsetSettingsWrapperActivity, passing the entry's menu id as an extra.
 * On each resume, the sureswipe entry's visibility is set from Realm: it is shown only when at
 * least one TenderType with category "sureswipe" and a null deleted_at exists. The Realm instance
 * is opened and closed within onResume, so no Realm state outlives that call.
 */
package com.zaldenex.zaldenex.handset.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.material.navigation.NavigationView
import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.handset.HandsetSettingsWrapperActivity
import com.zaldenex.zaldenex.models.TenderType

import io.realm.Realm

class HandsetSettingsFragment : LifecycleFragment() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.handset_settings_fragment, container, false)
    }

    /**
     * Returns null when the id is not in the menu, and the safe calls below then do nothing.
     */
    fun NavigationView.item(id: Int): MenuItem? = menu.findItem(id)

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {

        val navigationView: NavigationView = this.view!!.findViewById(R.id.handset_settings_navigation)

        navigationView.inflateMenu(R.menu.settings_complete)

        // Only these eleven entries are hidden; the rest of settings_complete stays visible.
        for (fragmentId in listOf(
                R.id.settings_item_products,
                R.id.settings_item_label_printers,
                R.id.settings_item_sureswipe,
                R.id.settings_item_payment_devices,
                R.id.settings_item_categories,
                R.id.settings_item_users,
                R.id.settings_item_customers,
                R.id.settings_item_suppliers,
                R.id.settings_item_sites,
                R.id.settings_item_sage,
                R.id.settings_item_snapscan
        )) {
            this.view!!.findViewById<NavigationView>(R.id.handset_settings_navigation).item(fragmentId)?.setVisible(false)
        }


        this.view!!.findViewById<NavigationView>(R.id.handset_settings_navigation).setNavigationItemSelectedListener(object: NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(it: MenuItem): Boolean {
                // Unchecks the item so it does not stay highlighted after the wrapper activity
                // returns.
                it.setChecked(false)

                val intent = Intent(context, HandsetSettingsWrapperActivity::class.java)
                intent.putExtra(HandsetSettingsWrapperActivity.keys.settingsFragmentId, it.itemId)
                startActivity(intent)

                return true
            }
        })

    }



    override fun onResume() {
        super.onResume()
        Realm.getDefaultInstance().use {
            // With two live sureswipe tender types the count is 2, which is more than 0, so the
            // entry is shown; with none it is hidden. Running this on every resume lets the entry
            // follow tender types added or deleted on other screens.
            view!!.findViewById<NavigationView>(R.id.handset_settings_navigation).menu.findItem(R.id.settings_item_sureswipe)?.setVisible(it.where(TenderType::class.java).equalTo("category", "sureswipe").isNull("deleted_at").findAll().size > 0)
        }
    }

    /**
     * Has nothing to release, because onResume closes its Realm through use.
     */
    override fun lifecycleViewDestroyed() {
    }


}
