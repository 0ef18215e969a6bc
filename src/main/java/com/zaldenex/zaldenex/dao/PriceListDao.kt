package com.zaldenex.zaldenex.dao

import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.utils.transaction
import io.realm.Realm
import io.realm.RealmResults

class PriceListDao(val realm: Realm) : RealmDao<PriceList>(realm, PriceList::class) {

    /**
     * Soft delete, like PriceListItemDao: the list is stamped and saved, so the change is pushed.
     */
    override fun delete(priceList: PriceList) {
        realm.transaction {
            priceList.markDeleted()
            save(priceList)
        }
    }

    override fun findAll(): RealmResults<PriceList> {
        return query().isNull("deleted_at").findAllAsync()
    }
}
