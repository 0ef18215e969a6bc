/*
 * Converts an Item record into a Product, taking the company id from the stored session and the
 * category number from a lookup of the item's category. The private helper opens the default Realm
 * for each lookup, copies any match out as an unmanaged object and closes the instance, so the
 * result stays usable after the instance closes.
 */
package com.zaldenex.zaldenex.models

import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.SessionDataStore
import io.realm.Realm
import io.realm.RealmModel
import io.realm.kotlin.where

object CrossModelTransformer {

    /**
     * Each pair adds an equality condition on a field name, all conditions must hold together, and
     * the first match is returned, or null if nothing matches.
     */
    private inline fun <reified T : RealmModel> first(vararg queries: Pair<String, String>): T? {
        Realm.getDefaultInstance().use { realm ->
            val result =  realm.where<T>().apply {
                queries.forEach { query -> equalTo(query.first, query.second) }
            }.findFirst()
            return result?.let { realm.copyFromRealm(it) }
        }
    }

    fun ItemToProductModel(item: Item): Product {
        val session by lazy { Session(SessionDataStore(Application.getInstance().applicationContext)) }

        return with(Product()) {
            id = item.id
            company_id = session.companyId
            description = item.description
            stock_code = item.stock_code
            // Throws if the item has no category id; a category id that matches no stored category
            // gives 0.
            category = first<ProductCategory>("id" to item.item_category_id!!)?.cat_number ?: 0
            product_category_id = item.item_category_id
            costPrice = item.costPrice
            sellingPrice = item.sellingPrice
            // The item's Boolean flags become 1 or 0 here and below through toInt.
            is_serial_product = item.is_serialised.toInt()
            tax_type_id = item.tax_type_id
            vat_percentage = (item.taxPercentage)
            is_physical = item.is_physical.toInt()
            is_live = item.enabled.toInt()
            unit_type = item.unit
            created_at = item.created_at
            updated_at = item.updated_at
            deleted_at = item.deleted_at
            // An item still flagged dirty maps to a product not marked uploaded.
            uploaded = !item.is_dirty


            this
        }
    }

    private fun Boolean.toInt() = if(this) 1 else 0
}
