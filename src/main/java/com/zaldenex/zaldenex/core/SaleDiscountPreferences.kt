/*
 * Holds a pending sale's id, its e-mail recipient and its discount as Kotpref preferences. The
 * discount is stored as both a percent and an amount, and isPercent picks which one applies.
 */
package com.zaldenex.zaldenex.core

import com.chibatching.kotpref.KotprefModel

object SaleDiscountPreferences : KotprefModel() {
    @JvmStatic
    var pendingSaleEmailName: String? by nullableStringPref()
    @JvmStatic
    var pendingSaleEmailAddress: String? by nullableStringPref()
    @JvmStatic
    var pendingSaleId: String? by nullableStringPref()
    @JvmStatic
    var percent : Float by floatPref(0f)
    @JvmStatic
    var amount : Float by floatPref(0f)
    @JvmStatic
    var isPercent : Boolean by booleanPref(true)

    /**
     * Restores the defaults: a zero discount in percent mode.
     */
    fun resetDiscount() {
        percent = 0f
        amount = 0f
        isPercent = true
    }

    /**
     * Sets the fields to empty strings, not null.
     */
    fun resetPendingEmail() {
        pendingSaleEmailAddress = ""
        pendingSaleEmailName = ""
    }
}
