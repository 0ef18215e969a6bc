package com.zaldenex.zaldenex

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.SessionDataStore
import com.zaldenex.zaldenex.core.state.Network
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.jsonobjects.Auth
import com.zaldenex.zaldenex.models.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toothpick.Toothpick
import javax.inject.Inject

/**
 * Signs a user in (LoginInputDialog), lets the user choose the site (SelectSiteDialog), runs the
 * first download of the company's data for it with its progress (LoginProgressDialog) when online,
 * and then opens the till. The extras, if any, are passed on to LoginInputDialog ("user_id",
 * "error").
 */
class LoginActivity : AppCompatActivity() {

    @Inject
    lateinit var network: Network

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, Toothpick.openScope(Application::class.java))

        if (savedInstanceState == null) {
            LoginInputDialog().also {
                it.arguments = intent.extras
                it.authListener = { auth -> authenticated(it, auth) }
            }.show(supportFragmentManager, "login_input")
        }
    }

    private fun authenticated(dialog: LoginInputDialog, auth: Auth) {
        session.tokenId = auth.access_token
        session.userId = auth.user.id
        session.companyId = auth.user.company_id
        dialog.dismiss()

        GlobalScope.launch(Dispatchers.Main) {
            // The site list comes from the server, and the first download needs the chosen site.
            if (session.storeId == null) SyncApiSyncManager.pullResource(Store::class.java).await()
            selectSite()
        }
    }

    /** SelectSiteDialog picks the site (by itself when one is live or one is already chosen). */
    private fun selectSite() {
        SelectSiteDialog().also {
            it.onDismissListener = DialogInterface.OnDismissListener {
                // Posted, as the dialog may be dismissed while the fragment manager is busy.
                if (session.storeId != null) window.decorView.post {
                    if (network.isOnline) downloadData() else openTill()
                }
            }
        }.show(supportFragmentManager, "select_site")
    }

    /** The first download of the company's data, with its progress. */
    private fun downloadData() {
        val progress = LoginProgressDialog()
        progress.show(supportFragmentManager, "login_progress")
        supportFragmentManager.executePendingTransactions()
        progress.setIndeterminate(false)
        progress.setMaxProgress(100)
        SyncApiSyncManager.initialResourceSync(onProgress = { progress.updateProgress(it) }, onComplete = {
            progress.dismiss()
            openTill()
        })
    }

    private fun openTill() {
        startActivity(Intent(this, TillActivity::class.java))
        finish()
    }
}
