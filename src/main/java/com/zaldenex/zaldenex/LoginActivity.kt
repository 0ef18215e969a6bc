package com.zaldenex.zaldenex

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.SessionDataStore
import com.zaldenex.zaldenex.core.state.Network
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.jsonobjects.Auth
import toothpick.Toothpick
import javax.inject.Inject

/**
 * Signs a user in (LoginInputDialog), runs the first download of the company's data with its
 * progress (LoginProgressDialog), lets the user choose the site (SelectSiteDialog) and then opens
 * the till. The extras, if any, are passed on to LoginInputDialog ("user_id", "error").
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

        val progress = LoginProgressDialog()
        progress.show(supportFragmentManager, "login_progress")
        supportFragmentManager.executePendingTransactions()
        progress.setIndeterminate(false)
        progress.setMaxProgress(100)
        SyncApiSyncManager.initialResourceSync(onProgress = { progress.updateProgress(it) }, onComplete = {
            progress.dismiss()
            selectSite()
        })
    }

    private fun selectSite() {
        SelectSiteDialog().also {
            it.onDismissListener = android.content.DialogInterface.OnDismissListener {
                if (session.storeId != null) {
                    startActivity(Intent(this, TillActivity::class.java))
                    finish()
                }
            }
        }.show(supportFragmentManager, "select_site")
    }
}
