package com.zaldenex.zaldenex

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldenex.zaldenex.core.Session
import toothpick.Toothpick
import javax.inject.Inject

/**
 * The app's entry point: opens the till when a session (token, user and site) is stored,
 * otherwise the login screen.
 */
class LauncherActivity : AppCompatActivity() {

    @Inject
    lateinit var session: Session

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, Toothpick.openScope(Application::class.java))

        val signedIn = session.tokenId != null && session.userId != null && session.storeId != null
        startActivity(Intent(this, if (signedIn) TillActivity::class.java else LoginActivity::class.java))
        finish()
    }
}
