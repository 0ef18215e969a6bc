package com.zaldenex.zaldenex.utils

import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.models.Barcode
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.viewmodels.ItemViewModel

import timber.log.Timber

import io.realm.Realm

import toothpick.Toothpick

object BarcodeUtilities {
    @JvmStatic
    fun getItemByBarcode(barcodeString: String): Item? {
        // use closes this Realm when the block exits, on either return.
        Realm.y().use { realm ->
            val query = realm.c(Barcode::class.java)
            query.a("barcode", barcodeString)
            query.e("deleted_at")
            val result = query.h()

            if (result != null) {
                Timber.d("Found barcode $result")

                // The item is looked up through the ItemViewModel in the TillActivity scope, not
                // from this Realm.
                return Toothpick.openScopes(TillActivity::class.java).getInstance(ItemViewModel::class.java)
                        .getProductById(result.product_id)
            }

            // Null when the query gives no result.
            return null
        }
    }

    /**
     * Alias of getItemByBarcode, with the same null case.
     */
    @JvmStatic
    fun getProductByBarcode(barcodeString: String): Item? {
        return getItemByBarcode(barcodeString);
    }
}
