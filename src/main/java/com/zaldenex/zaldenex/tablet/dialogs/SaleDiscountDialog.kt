/*
 * Lets the user set a sale-wide discount as either a percentage or a fixed amount, and keeps that
 * choice in SaleDiscountPreferences rather than on the sale record. The pending sale is looked up
 * by the id that setArguments reads, so arguments must be set before the view is ready. Every
 * change goes through setSaleDiscountPercentage or setSaleDiscountAmount. Each checks the user's
 * allow_products flag, writes the preferences, audits, refreshes the view and posts
 * EventSaleLineUpdated. updateView re-reads the sale each time and shows the presets, the active
 * mode, the other mode's equivalent value and a loss warning.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import com.zaldenex.zaldenex.utils.promptNumber

import com.zaldenex.zaldenex.utils.promptMoney
import com.zaldenex.zaldenex.utils.getPercentByAmount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import com.zaldenex.zaldenex.EBus
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.core.GeneralPreferences
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.SaleDiscountPreferences
import com.zaldenex.zaldenex.event_bus_events.EventSaleLineUpdated
import com.zaldenex.zaldenex.models.Audit
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.User

import io.realm.Realm

import java.math.RoundingMode

class SaleDiscountDialog : LifecycleDialogFragment() {
    /**
     * Filled in by setArguments. updateView uses it with findFirst()!!, so it throws if no
     * PendingSale has this id.
     */
    lateinit var saleId: String

    /**
     * Opens its own Realm instance per call, closed by use. It is called after every change or
     * cancel so the labels and checked radio match the current preferences.
     */
    private fun updateView() {
        Realm.getDefaultInstance().use { realm ->
            val sale = realm.where(PendingSale::class.java).equalTo("id", saleId).findFirst()!!

            requireView().findViewById<Button>(R.id.sale_discount_dialog_default1).text = "${GeneralPreferences.saleDiscountDefault_1}%"
            requireView().findViewById<Button>(R.id.sale_discount_dialog_default2).text = "${GeneralPreferences.saleDiscountDefault_2}%"
            requireView().findViewById<Button>(R.id.sale_discount_dialog_default3).text = "${GeneralPreferences.saleDiscountDefault_3}%"

            requireView().findViewById<RadioButton>(R.id.sale_discount_dialog_percent_input).isChecked = SaleDiscountPreferences.isPercent
            requireView().findViewById<RadioButton>(R.id.sale_discount_dialog_amount_input).isChecked = !SaleDiscountPreferences.isPercent

            // Whichever mode is active shows its stored value, and the other radio shows the
            // equivalent taken from the sale.
            if (SaleDiscountPreferences.isPercent) {
                requireView().findViewById<RadioButton>(R.id.sale_discount_dialog_percent_input).text = "${SaleDiscountPreferences.percent}%"
                requireView().findViewById<RadioButton>(R.id.sale_discount_dialog_amount_input).text = sale.saleDiscountTotal.toString()
            } else {
                requireView().findViewById<RadioButton>(R.id.sale_discount_dialog_amount_input).text = SaleDiscountPreferences.amount.toString()

                // Derive the equivalent percentage from the discount amount and the undiscounted total
                val total = sale.saleDiscountTotal.plus(sale.basketTotalsInclVAT)
                // The value is rounded to two places with HALF_EVEN. On the next line,
                // stripTrailingZeros gives 12.50 → "12.5", and toPlainString keeps 10.00 as "10"
                // instead of "1E+1".
                val percent = total.bigDecimalValue.getPercentByAmount(sale.saleDiscountTotal.bigDecimalValue).setScale(2, RoundingMode.HALF_EVEN)

                requireView().findViewById<RadioButton>(R.id.sale_discount_dialog_percent_input).text = "${percent.stripTrailingZeros().toPlainString()}%"
            }

            // Compares the VAT-exclusive basket total with cost. Example: incl VAT 120, VAT 20
            // gives net 100, which is below a cost of 105, so the warning shows.
            if (sale.basketTotalsInclVAT.minus(sale.basketTotalsVAT) < sale.basketTotalsCost) {
                requireView().findViewById<TextView>(R.id.sale_discount_discount_results_in_loss).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.sale_discount_discount_results_in_loss).visibility = View.GONE
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.till_sale_discount_selection_dialog, container, false)
    }

    override fun lifecycleViewReady(view: View) {
        // A short press on a preset applies it as a percentage discount through the same
        // permission-checked path as manual entry.
        requireView().findViewById<Button>(R.id.sale_discount_dialog_default1).setOnClickListener {
            setSaleDiscountPercentage(GeneralPreferences.saleDiscountDefault_1)
        }
        requireView().findViewById<Button>(R.id.sale_discount_dialog_default2).setOnClickListener {
            setSaleDiscountPercentage(GeneralPreferences.saleDiscountDefault_2)
        }
        requireView().findViewById<Button>(R.id.sale_discount_dialog_default3).setOnClickListener {
            setSaleDiscountPercentage(GeneralPreferences.saleDiscountDefault_3)
        }

        // A long press edits the preset value instead of applying it. Returning true consumes the
        // event, so the short-click listener does not also fire.
        requireView().findViewById<Button>(R.id.sale_discount_dialog_default1).setOnLongClickListener {
            context?.also { context ->
                promptNumber(
                    context,
                    "Discount Preset 1",
                    initValue = GeneralPreferences.saleDiscountDefault_1.toDouble()
                ) {
                    // Only the stored preset changes here. updateView refreshes the button label,
                    // and no discount is applied.
                    GeneralPreferences.saleDiscountDefault_1 = it.toFloat()

                    updateView()
                }
            }
            return@setOnLongClickListener true
        }
        requireView().findViewById<Button>(R.id.sale_discount_dialog_default2).setOnLongClickListener {
            context?.also { context ->
                promptNumber(
                    context,
                    "Discount Preset 2",
                    initValue = GeneralPreferences.saleDiscountDefault_2.toDouble()
                ) {
                    GeneralPreferences.saleDiscountDefault_2 = it.toFloat()

                    updateView()
                }
            }
            return@setOnLongClickListener true
        }
        requireView().findViewById<Button>(R.id.sale_discount_dialog_default3).setOnLongClickListener {
            context?.also { context ->
                promptNumber(
                    context,
                    "Discount Preset 3",
                    initValue = GeneralPreferences.saleDiscountDefault_3.toDouble()
                ) {
                    GeneralPreferences.saleDiscountDefault_3 = it.toFloat()

                    updateView()
                }
            }
            return@setOnLongClickListener true
        }

        // Clicking a RadioButton checks it straight away. onCancel calls updateView so that the
        // checked state goes back to the saved mode when the prompt is dismissed.
        requireView().findViewById<RadioButton>(R.id.sale_discount_dialog_percent_input).setOnClickListener {
            context?.also { context ->
                promptNumber(
                        context,
                        "Sale Discount Percent", "Enter the desired sale discount percentage:",
                        initValue = SaleDiscountPreferences.percent.toDouble(),
                        validator = ::validatePercentageInput,
                        onCancel = { updateView() }
                ) {
                    setSaleDiscountPercentage(it.toFloat())
                }
            }
        }

        requireView().findViewById<RadioButton>(R.id.sale_discount_dialog_amount_input).setOnClickListener {
            context?.also { context ->
                promptMoney(
                    context,
                    "Sale Discount Percent", "Enter the desired sale discount amount:",
                    initValue = Money(SaleDiscountPreferences.amount.toDouble()),
                    onCancel = { updateView() }
                ) {
                    // setSaleDiscountAmount switches the mode to amount, so this works even if
                    // percent mode was active.
                    setSaleDiscountAmount(it)
                }
            }
        }

        requireView().findViewById<Button>(R.id.sale_discount_clear_discount).setOnClickListener {
            Audit.auditAction(Audit.Types.STANDARD, "Changed the Sale Discount Percent to 0")

            // Resets the stored discount, then posts the event so the sale lines recompute without
            // it.
            SaleDiscountPreferences.resetDiscount()

            EBus.post(EventSaleLineUpdated())

            updateView()
        }

        updateView()
    }

    override fun lifecycleViewDestroyed() {
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        // Requires a "sale_id" string. If args is null or the key is missing, the !! throws before
        // saleId is ever assigned.
        saleId = args!!.getString("sale_id", null)!!
    }

    fun setSaleDiscountAmount(amount: Money) {
        // With no current user, getCurrent() gives null, and null == false is false, so the change
        // is allowed. Only an explicit false blocks it.
        if (User.getCurrent()?.allow_products == false) {
            context?.also {
                Toast.makeText(it, "User not allowed to Set Sale Disocunt Amount.", Toast.LENGTH_LONG).show()
            }

            return
        }

        SaleDiscountPreferences.isPercent = false
        // The amount is kept as a Float, so the Money value loses precision beyond Float range on
        // the way in. The next prompt rebuilds Money from this Float.
        SaleDiscountPreferences.amount = amount.doubleValue.toFloat()

        Audit.auditAction(Audit.Types.STANDARD, "Changed the Sale Discount Amount to %s", amount.toString())

        // The view is refreshed first, then EventSaleLineUpdated tells other listeners to
        // recompute the sale with the new preference.
        updateView()
        EBus.post(EventSaleLineUpdated())
    }

    fun setSaleDiscountPercentage(percent: Float) {
        if (User.getCurrent()?.allow_products == false) {
            context?.also {
                Toast.makeText(it, "User not allowed to Set Sale Discount Percent.", Toast.LENGTH_LONG).show()
            }

            return
        }

        // Setting isPercent makes the percentage the active mode. The stored amount is left
        // untouched for a later switch back.
        SaleDiscountPreferences.isPercent = true
        SaleDiscountPreferences.percent = percent

        Audit.auditAction(Audit.Types.STANDARD, "Changed the Sale Discount Percent to %s", percent.toString())

        updateView()
        EBus.post(EventSaleLineUpdated())
    }

    /**
     * Used as the prompt validator. It returns true when the text parses and is at most 100: 100
     * passes and clears the error, while 100.5 sets the error message and returns false.
     */
    fun validatePercentageInput(view: EditText): Boolean {
        val value = view.text.toString().toDoubleOrNull()

        if (value != null) {
            return when {
                value <= 100 -> {
                    view.error = null
                    true
                }
                else -> {
                    view.error = "Maximum allowed discount is 100%"
                    false
                }
            }
        }

        // Text that does not parse, such as an empty field, is rejected without changing any error
        // already shown.
        return false
    }
}
