package com.zaldenex.zaldenex.core

import com.chibatching.kotpref.KotprefModel

/**
 * Device settings kept on this till: the add-product filter, the label printer's model and the
 * three whole-sale discount presets (percent).
 */
object GeneralPreferences : KotprefModel() {
    var addProductOnlyShowInStockItems: Boolean by booleanPref(false)
    var labelPrinterModelName: String? by nullableStringPref()
    var saleDiscountDefault_1: Float by floatPref(5f)
    var saleDiscountDefault_2: Float by floatPref(10f)
    var saleDiscountDefault_3: Float by floatPref(15f)
}
