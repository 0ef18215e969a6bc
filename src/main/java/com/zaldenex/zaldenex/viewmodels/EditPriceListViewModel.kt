/*
 * Keeps one editable price list for a screen, backed by a default Realm instance and an injected
 * session. Construction puts a new unmanaged PriceList with the session's company id into
 * priceList, and loadPriceList can replace it with a stored one. Item, customer and store edits
 * write through Realm and then call savePriceList, which stores the list and pushes it by id for
 * sync. Customer, store and item removals then re-read the list through the DAO and post it, so
 * observers get the stored object. onCleared closes the Realm and the injection scope.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.sync.ApiV2SyncManager
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.models.PriceListCustomer
import com.zaldenex.zaldenex.models.PriceListItem
import com.zaldenex.zaldenex.models.PriceListStore
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.utils.IDGenerator
import com.zaldenex.zaldenex.utils.asLiveData
import com.zaldenex.zaldenex.utils.priceListDao
import com.zaldenex.zaldenex.utils.priceListItemDao
import com.zaldenex.zaldenex.utils.transaction
import io.realm.Realm
import io.realm.RealmObject
import toothpick.Scope
import toothpick.Toothpick
import java.util.Date
import javax.inject.Inject

class EditPriceListViewModel : ViewModel() {

    /**
     * Opened on first access, on the thread that touches it first, and closed in onCleared.
     */
    val realm by lazy { Realm.getDefaultInstance() }
    @Inject lateinit var session: Session

    val scope: Scope = Toothpick.openScopes(Application::class.java)

    init {
        // Must run before the later init block, which reads session.companyId; Kotlin runs init
        // blocks and initializers in declaration order.
        Toothpick.inject(this, scope)
    }

    /**
     * Holds account customers that are not deleted, read once on first access.
     * setPriceListCustomers compares its selection size against this list.
     */
    val customers by lazy {
        realm.where(Community::class.java)
            .equalTo("community_type", Community.Types.ACCOUNT_CUSTOMER)
            .isNull("deleted_at")
            .findAll().toList()
    }

    /**
     * Non-deleted stores read once; setPriceListStores compares its selection size against this
     * list.
     */
    val stores by lazy {
        realm
            .where(Store::class.java)
            .isNull("deleted_at")
            .findAll()
            .toList()
    }
    
    val priceList: MutableLiveData<PriceList> by lazy {
        MutableLiveData<PriceList>()
    }

    init {
    	priceList.value =
            PriceList().apply {
                company_id = session.companyId
            }
    }

    val priceListItems: LiveData<List<PriceListItem>> by lazy {
        // Lazy, so the query is bound to the id held in priceList at first access; a later
        // loadPriceList does not rebind it.
        realm.priceListItemDao().findAllForPriceListId(priceList.value?.id.toString()).asLiveData()
    }

    /**
     * Creates a managed row keyed by a generated UUID, so it has to run inside a write
     * transaction; the price is copied from the item's selling price.
     */
    private fun createPriceListItem(priceListId: String, item: Item) = realm.
            createObject(PriceListItem::class.java, IDGenerator.generateUUIDString())
            .also { priceListItem ->
                priceListItem.item_id = item.id
                priceListItem.price_list_id = priceListId
                priceListItem.price_inclusive = item.sellingPrice.doubleValue
                priceList.value?.items?.add(priceListItem)
            }

    fun addPriceListItem(item: Item) {
        val priceListId = priceList.value?.id

        // The DAO's returned object is the one linked into the list's items inside the
        // transaction.
        val priceListItem = realm.priceListItemDao().save(PriceListItem().apply {
            this.item_id = item.id
            this.price_list_id = priceListId
            this.price_inclusive = item.sellingPrice.doubleValue
        }) as PriceListItem
        
        realm.transaction {
            priceList.value?.items?.add(priceListItem)
        }

        savePriceList()
    }

    /**
     * Returns the LiveData itself so callers can observe the loaded list.
     */
    fun loadPriceList(id: String) = priceList.apply {
        priceList.value = realm.priceListDao().findById(id)
    }

    /**
     ** If the price list item is managed, an unmanaged copy of it is returned.
     */
    fun mutablePriceListItem(priceListItem: PriceListItem): PriceListItem {
        // A detached copy can be edited outside a transaction; changes reach Realm only through
        // updatePriceListItem.
        return if (RealmObject.isManaged(priceListItem)) {
            realm.copyFromRealm(priceListItem)
        } else priceListItem
    }

    override fun onCleared() {
        realm.close()
        Toothpick.closeScope(scope)
        super.onCleared()
    }

    fun removePriceListItem(priceListItem: PriceListItem) {
        // The link is removed from the list before the row is deleted, then the list is saved and
        // re-read so observers get the updated object.
        realm.transaction {
            priceList.value?.items?.remove(priceListItem)
        }
        realm.priceListItemDao().delete(priceListItem)
        
        savePriceList()

        priceList.value = realm.priceListDao().findById(priceList.value?.id!!)
    }

    fun savePriceList() {
        realm.priceListDao().save(priceList.value!!)
        // Requires a non-null list with an id; the push is keyed by that id.
        ApiV2SyncManager.pushResource(PriceList::class, false, priceList.value?.id!!)
    }

    /** A new list is stored first, as its customer and store rows can only be replaced in the store. */
    private fun storeNewPriceList(realm: Realm) {
        // copyToRealmOrUpdate returns the managed copy, which replaces the unmanaged value so
        // later relation edits act on stored data.
        if (!RealmObject.isManaged(priceList.value!!)) priceList.value = realm.copyToRealmOrUpdate(priceList.value!!)
    }

    fun setPriceListCustomers(ids: Collection<String>) {
        realm.executeTransaction {
            storeNewPriceList(it)
            // Deletes the old customer rows, then empties the relation.
            priceList.value?.customers?.deleteAllFromRealm()
            priceList.value?.customers?.clear()

            val priceListId = priceList.value?.id

            // An empty selection or one the size of the customer list stores no rows: with 5
            // customers, 5 ids add nothing, while 2 ids add two rows.
            if (ids.isNotEmpty() && ids.size != customers.size) {
                ids.forEach {
                    priceList.value?.customers?.add(PriceListCustomer().apply {
                        customer_id = it
                        price_list_id = priceListId
                    })
                }
            }
        }

        // Saved after the transaction, as the push opens its own (as setPriceListStores does).
        savePriceList()
        priceList.value = realm.priceListDao().findById(priceList.value?.id!!)
    }

    /**
     * These three setters change fields through realm.transaction and do not call savePriceList,
     * so nothing is pushed until a later save.
     */
    fun setPriceListEndDate(endDate: Date?) = realm.transaction {
        priceList.value?.date_end = endDate
    }

    fun setPriceListName(name: String) = realm.transaction {
        priceList.value?.name = name
    }

    fun setPriceListStartDate(startDate: Date?) = realm.transaction {
        priceList.value?.date_start = startDate
    }

    fun setPriceListStores(ids: Collection<String>) {
        realm.executeTransaction {
            storeNewPriceList(it)
            priceList.value?.stores?.deleteAllFromRealm()
            priceList.value?.stores?.clear()

            val priceListId = priceList.value?.id

            // Same size rule as for customers, counted against the stores list.
            if (ids.isNotEmpty() && ids.size != stores.size) {
                ids.forEach {
                    priceList.value?.stores?.add(PriceListStore().apply {
                        store_id = it
                        price_list_id = priceListId
                    })
                }
            }
        }

        savePriceList()
        priceList.value = realm.priceListDao().findById(priceList.value?.id!!)
    }

    fun updatePriceListItem(priceListItem: PriceListItem) {
        // The item is stored first, then the whole list is saved and pushed.
        realm.priceListItemDao().save(priceListItem)
        savePriceList()
    }
}
