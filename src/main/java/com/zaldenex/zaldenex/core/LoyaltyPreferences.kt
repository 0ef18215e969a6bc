/*
 * Keeps an optional loyalty key and code as nullable Kotpref string preferences.
 */
package com.zaldenex.zaldenex.core

import com.chibatching.kotpref.KotprefModel

object LoyaltyPreferences : KotprefModel() {
    @JvmStatic
    var loyaltyKey : String? by nullableStringPref()
    @JvmStatic
    var loyaltyCode : String? by nullableStringPref()
}
