/*
 * Shows one settings screen on handsets, chosen by the settings_fragment_id extra of the launching
 * intent. onCreate sets up a single container layout. onResume turns the id into one of these
 * outcomes: a settings fragment added to that container, a browser page followed by finish, the
 * Intercom messenger, or finish for any other id.
 */
package com.zaldenex.zaldenex.handset

import androidx.fragment.app.Fragment
import com.zaldenex.zaldenex.HumbleBaseActivity
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.settings_fragments.GeneralSettingsFragment
import com.zaldenex.zaldenex.settings_fragments.LoyaltySettingsFragment
import com.zaldenex.zaldenex.settings_fragments.PosPrinterSettingsFragment
import com.zaldenex.zaldenex.settings_fragments.SureSwipeDeviceSettingsFragment
import com.zaldenex.zaldenex.utils.ExternalActions
import io.intercom.android.sdk.Intercom
import android.os.Bundle
import timber.log.Timber

class HandsetSettingsWrapperActivity : HumbleBaseActivity() {
    /**
     * Key under which the launching intent must store the chosen settings item id.
     */
    object keys {
        val settingsFragmentId = "settings_fragment_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.inner_fragment_holder)
        Timber.i("Handset settings launched")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first. The extras bundle must exist or the !! throws.
        // A missing key reads as 0, which is never a generated resource id, so it falls to finish.
        when (intent.getExtras()!!.getInt(keys.settingsFragmentId)) {
            R.id.settings_item_general -> setFragment(GeneralSettingsFragment())
            R.id.settings_item_help_center -> {
                ExternalActions.launchBrowser(this, Config.getString("humble_support_url"))
                finish()
            }
            // This branch does not finish, so the activity stays open behind the messenger.
            R.id.settings_item_intercom_chat -> Intercom.client().displayMessenger()
            R.id.settings_item_loyalty -> setFragment(LoyaltySettingsFragment())
            R.id.settings_item_pos_printers -> setFragment(PosPrinterSettingsFragment())
            R.id.settings_item_sureswipe -> setFragment(SureSwipeDeviceSettingsFragment())
            R.id.settings_item_videos -> {
                ExternalActions.launchBrowser(this, Config.getString("humble_android_videos_url"))
                finish()
            }
            else -> finish()
        }
    }

    fun setFragment(fragment: Fragment) {
        // Adds nothing while the container already holds a fragment, so a repeated onResume does
        // not stack copies of the same screen.
        if (supportFragmentManager.findFragmentById(R.id.inner_fragment_holder) != null) return
        Timber.i("Adding settings fragment " + fragment.javaClass.getCanonicalName())
        val c = supportFragmentManager.beginTransaction()
        c.add(R.id.inner_fragment_holder, fragment)
        c.commit()
    }
}
