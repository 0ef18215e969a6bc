package com.zaldenex.zaldenex.settings_fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.LinkedPaymentDeviceActivity
import com.zaldenex.zaldenex.ThumbzUpLinkActivity
import com.zaldenex.zaldenex.core.security.SecureStore

/**
 * Payment device settings: opens the screen that links this till to a payment device app, or the
 * screen of the linked device (where it can be unlinked).
 */
class PaymentDeviceSettingsFragment : LifecycleFragment() {

    lateinit var secureStore: SecureStore.Provider

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {
        fun button(text: String, target: Class<*>) = Button(view.context).apply {
            this.text = text
            setOnClickListener { startActivity(Intent(context, target)) }
        }
        (view as LinearLayout).addView(button("Link Payment Device", ThumbzUpLinkActivity::class.java))
        view.addView(button("Linked Payment Device", LinkedPaymentDeviceActivity::class.java))
    }

    override fun lifecycleViewDestroyed() {}
}
