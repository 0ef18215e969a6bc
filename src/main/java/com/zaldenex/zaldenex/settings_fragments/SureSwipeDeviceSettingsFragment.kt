/*
 * Builds a vertical form in code, filled from the current SureSwipeConfiguration values. All four
 * settings are written back only when Save is pressed, followed by a toast.
 */
package com.zaldenex.zaldenex.settings_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import app.eft.protocol.Currency
import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.sureswipe.SureSwipeConfiguration
import com.zaldenex.zaldenex.sureswipe.SureSwipeDeviceProvider

/**
 * Card terminal settings: the default terminal's name and address, the shared secret and the
 * currency, kept in [sureswipeConfiguration]. Blank fields clear their setting.
 */
class SureSwipeDeviceSettingsFragment : LifecycleFragment() {

    /**
     * Both must be assigned before the view is ready, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var sureswipeDeviceProvider: SureSwipeDeviceProvider
    lateinit var sureswipeConfiguration: SureSwipeConfiguration

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        fun field(hint: String, value: String?) = EditText(context).apply { this.hint = hint; setText(value) }
        val name = field("Terminal name", sureswipeConfiguration.defaultDeviceName)
        val address = field("Terminal address", sureswipeConfiguration.defaultDeviceAddress)
        val secret = field("Shared secret", sureswipeConfiguration.sharedSecret)
        // The spinner lists each currency's alpha in enum order, so a spinner position indexes
        // straight back into this array.
        val currencies = Currency.values()
        val currency = Spinner(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, currencies.map { it.alpha })
            setSelection(currencies.indexOf(sureswipeConfiguration.defaultCurrency))
        }
        val save = Button(context).apply { text = "Save" }
        save.setOnClickListener {
            with(sureswipeConfiguration) {
                // Values are read from the fields when Save is clicked, not when the form is
                // built.
                defaultDeviceName = name.text.toString().takeIf { it.isNotBlank() }
                defaultDeviceAddress = address.text.toString().takeIf { it.isNotBlank() }
                sharedSecret = secret.text.toString().takeIf { it.isNotBlank() }
                // The selected position maps back through currencies, so the spinner's order must
                // stay that of Currency.values().
                defaultCurrency = currencies[currency.selectedItemPosition]
            }
            Toast.makeText(context, "Card terminal settings saved", Toast.LENGTH_SHORT).show()
        }
        // Views are added in this order, so the form shows name, address, secret, currency and
        // then Save.
        listOf(name, address, secret, currency, save).forEach { (view as LinearLayout).addView(it) }
    }

    override fun lifecycleViewDestroyed() {}
}
