package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.OnHand
import com.zaldenex.zaldenex.models.isNotTrashed
import com.zaldenex.zaldenex.utils.IDGenerator
import com.zaldenex.zaldenex.utils.asLiveData
import com.zaldenex.zaldenex.utils.dao
import io.realm.Realm
import toothpick.Toothpick

/**
 * The products (items) of the till: look-ups, lists for the product pickers and saving edits.
 * Items handed out are unmanaged copies.
 */
class ItemViewModel : ViewModel() {

    private val realm: Realm = Realm.getDefaultInstance()

    private val session: Session = Toothpick.openScope(Application::class.java).getInstance(Session::class.java)

    /** Every product that is not deleted, variants' parents included and variants left out. */
    val productsWithVariants: LiveData<List<Item>> by lazy {
        realm.where(Item::class.java).isNull("deleted_at").equalTo("is_a_variant", false)
            .findAllAsync().asLiveData(true)
    }

    /** As productsWithVariants, enabled products only. */
    val enabledProductsWithVariants: LiveData<List<Item>> by lazy {
        realm.where(Item::class.java).isNotTrashed().equalTo("is_a_variant", false)
            .findAllAsync().asLiveData(true)
    }

    /** Enabled products with stock on hand at the session's site. */
    val inStockProducts: LiveData<List<Item>> by lazy {
        val ids = realm.where(OnHand::class.java).equalTo("site_id", session.storeId).findAll()
            .filter { (it.quantity ?: 0) > 0 }.map { it.product_id }.toTypedArray()
        realm.where(Item::class.java).isNotTrashed().`in`("id", ids).findAllAsync().asLiveData(true)
    }

    fun getProductById(id: String?): Item? =
        realm.where(Item::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }

    fun getProductByStockCode(stockCode: String): Item? =
        realm.where(Item::class.java).equalTo("stock_code", stockCode).isNull("deleted_at").findFirst()
            ?.let { realm.copyFromRealm(it) }

    // Set at once, so an editor has its product before its first views report a selection.
    fun getLiveProductById(id: String?): LiveData<Item> =
        Transformations.map(realm.where(Item::class.java).equalTo("id", id).findAll().asLiveData()) {
            it.firstOrNull()
        }

    /** A new, unsaved product with its own id. */
    fun getNewProduct(): Item = Item().apply { id = IDGenerator.generateUUIDString() }

    /** Saves the product as changed (updated_at, is_dirty) and returns it. */
    fun storeProduct(item: Item): Item = realm.dao<Item>().save(item)

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }
}
