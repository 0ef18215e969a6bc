package com.zaldenex.zaldenex.core

import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.models.PriceListItem
import com.zaldenex.zaldenex.models.notTrashed
import io.realm.Realm
import org.joda.time.DateTime
import java.util.Date

/**
 * Prices sale lines from the price lists that apply at the session's site.
 */
class PriceListService(private val session: Session) {

    /**
     * The lowest tax-inclusive price that a current price list gives the line's product at the
     * line's quantity, for this site and the basket's customer (a list naming no sites or no
     * customers applies to all). Without one, the product's own selling price.
     */
    fun getProductPrice(realm: Realm, line: PendingSaleLine): Money {
        val now = Date()
        val today = DateTime().withTimeAtStartOfDay().toDate()
        val quantity = line.getQuantity(3).toDouble()
        val customerId = line.parentBasket(realm)?.customer_id

        val price = realm.where(PriceListItem::class.java).notTrashed()
            .equalTo("item_id", line.product_id).findAll()
            .filter { quantity >= (it.quantity_minimum ?: 0.0) && quantity <= (it.quantity_maximum ?: Double.MAX_VALUE) }
            .filter { item ->
                val list = realm.where(PriceList::class.java).equalTo("id", item.price_list_id).isNull("deleted_at").findFirst()
                list != null && list.date_start?.after(now) != true && list.date_end?.before(today) != true &&
                    (list.stores.isEmpty() || list.stores.any { it.store_id == session.storeId }) &&
                    (list.customers.isEmpty() || list.customers.any { it.customer_id == customerId })
            }
            .mapNotNull { it.price_inclusive }
            .minOrNull()

        return price?.let { Money(it) } ?: line.item(realm)?.sellingPrice ?: Money(0)
    }
}
