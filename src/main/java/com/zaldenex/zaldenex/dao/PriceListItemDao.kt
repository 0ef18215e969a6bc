package com.zaldenex.zaldenex.dao

import android.os.Looper
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.models.PriceListItem
import com.zaldenex.zaldenex.utils.transaction
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

class PriceListItemDao(val realm: Realm):RealmDao<PriceListItem>(realm, PriceListItem::class) {


    fun findAllForPriceListId(priceListId: String): RealmResults<PriceListItem> {

        val results =
            query().isNull("deleted_at").equalTo("price_list_id", priceListId).let {
                // if the call is on the main thread, return a subscribable list, so that
                // the UI will update based on changes to the list, else (background thread)
                // block until query is complete
                when (Looper.myLooper() == Looper.getMainLooper()) {
                    true -> it.findAllAsync()
                    false -> it.findAll()
                }
            }
        return results
    }

    fun findAllForItemId(itemId: String): RealmResults<PriceListItem> {

        val results =
            query().isNull("deleted_at").equalTo("item_id", itemId).let {
                // if the call is on the main thread, return a subscribable list, so that
                // the UI will update based on changes to the list, else (background thread)
                // block until query is complete
                when (Looper.myLooper() == Looper.getMainLooper()) {
                    true -> it.findAllAsync()
                    false -> it.findAll()
                }
            }
        return results
    }

    /**
     * Soft delete: the row is kept, stamped with the current device time and saved inside one
     * transaction.
     */
    override fun delete(priceListItem: PriceListItem){
        realm.transaction {
            priceListItem.deleted_at = Date()
            save(priceListItem)
        }

    }

    fun deleteAllForPriceList(priceList: PriceList){

        // One Date is created per call, so every matched item gets the same timestamp.
        realm.transaction {realm ->
            realm.where(PriceListItem::class.java).isNotEmpty("priceList").equalTo("price_list_id", priceList.id).let {
                // if the call is on the main thread, return a subscribable list, so that
                // the UI will update based on changes to the list, else (background thread)
                // block until query is complete
                when (Looper.myLooper() == Looper.getMainLooper()) {
                    true -> it.findAllAsync()
                    false -> it.findAll()
                }
            }.setDate("deleted_at", Date())
        }
    }



    /**
     * Like the finders above, this returns a subscribable list on the main thread and blocks
     * until the query is complete on any other thread.
     */
    override fun findAll(): RealmResults<PriceListItem> {

        val results =
            query().isNull("deleted_at").let {
                when (Looper.myLooper() == Looper.getMainLooper()) {
                    true -> it.findAllAsync()
                    false -> it.findAll()
                }
            }
        return results
    }

}
