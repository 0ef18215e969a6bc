/*
 * Looks up a barcode row in the default Realm that matches the string exactly and is not
 * soft-deleted, then resolves its Item through the ItemViewModel in the TillActivity Toothpick
 * scope. getProductByBarcode only delegates.
 */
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
        // use closes the Realm on every return path, so product_id is read from result before the
        // block exits.
        Realm.getDefaultInstance().use { realm ->
            val query = realm.where(Barcode::class.java)
            query.equalTo("barcode", barcodeString)
            // A row with a deleted_at value is skipped, so a matching but deleted barcode yields
            // null.
            query.isNull("deleted_at")
            val result = query.findFirst()

            if (result != null) {
                Timber.d("Found barcode $result")

                return Toothpick.openScopes(TillActivity::class.java).getInstance(ItemViewModel::class.java)
                        .getProductById(result.product_id)
            }

            return null
        }
    }

    @JvmStatic
    fun getProductByBarcode(barcodeString: String): Item? {
        return getItemByBarcode(barcodeString);
    }
}
