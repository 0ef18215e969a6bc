/*
 * Exposes favourite categories and their product tiles from Realm as LiveData, and writes
 * favourite additions and deletions. The category list drives a switchMap that queries live
 * favourites in those categories plus "custom", and a MediatorLiveData turns each result into
 * tiles paired with copied Item records. Per-category views filter that tile stream. Writes open
 * their own Realm instance inside a transaction, while the held instance and the injection scope
 * are released in onCleared.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.models.Favourite
import com.zaldenex.zaldenex.models.FavouriteCategory
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.utils.asLiveData

import timber.log.Timber

import io.realm.Realm
import io.realm.kotlin.isValid

import java.util.UUID

import javax.inject.Inject

import toothpick.Toothpick

class FavouritesViewModel : ViewModel() {

    @Inject
    lateinit var session: Session

    /**
     * This instance backs the async queries and stays open until onCleared; writes use a separate
     * instance.
     */
    private val realm = Realm.getDefaultInstance()

    private val toothpickScope = Toothpick.openScopes(Application::class.java, TillActivity::class.java)

    init {
        // Injection runs at construction, so session is set before addFavouriteToCategory reads
        // storeId.
        Toothpick.inject(this, toothpickScope)
    }

    val allCategories: LiveData<List<FavouriteCategory>> by lazy {
        realm.where(FavouriteCategory::class.java)
                .isNull("deleted_at")
                .sort("order")
                .findAllAsync().asLiveData(true)
    }

    val allFavourites: LiveData<List<FavouriteTile>> by lazy {
        // Whenever the category list changes, a fresh favourites query is built from the current
        // ids and replaces the previous source.
        val favs = Transformations.switchMap(allCategories) {
            val ids = it.map(FavouriteCategory::id).toMutableList()
            // Favourites whose category id is "custom" are matched alongside those of the listed
            // categories.
            ids.add("custom")
            realm.where(Favourite::class.java)
                    .`in`("favourite_category_id", ids.toTypedArray())
                    .equalTo("is_live", 1)
                    .sort("order")
                    .findAllAsync().asLiveData(true)
        }

        fun createTiles(favs: List<Favourite>): List<FavouriteTile> {
            val ids = favs.map(Favourite::product_id).toTypedArray()
            // Items for all product ids come from one query and are copied out of Realm, so tiles
            // hold detached objects.
            val items = realm.copyFromRealm(realm.where(Item::class.java).`in`("id", ids).findAll())

            // Favourites with no matching Item are dropped, so three favourites with only two
            // matching items yield two tiles; the filter also ensures that first() finds a match.
            return favs.filter { fav -> items.any { it.id == fav.product_id } }.map {
                FavouriteTile(
                        favourite = it,
                        item = items.first { item -> item.id == it.product_id }
                )
            }
        }

        val result = MediatorLiveData<List<FavouriteTile>>()
        result.addSource(favs, object : Observer<List<Favourite>> {
            override fun onChanged(list: List<Favourite>?) {
                // Null lists are ignored rather than clearing the tiles.
                if (list != null) result.postValue(createTiles(list))
            }

        })
        result
    }

    fun favourites(categoryId: String): LiveData<List<FavouriteTile>> {
        // Each call builds a new mapped LiveData that re-filters every emission of allFavourites.
        return Transformations.map(allFavourites) { list ->
            list.filter { it.favourite.favourite_category_id == categoryId }
        }
    }

    fun addFavouriteToCategory(itemId: String, categoryId: String) {
        try {
            Timber.d("New favourite category ID: %s", categoryId)


            Realm.getDefaultInstance().use {
                it.executeTransaction(Realm.Transaction { realm ->
                    val favourite = realm.createObject(
                            Favourite::class.java,
                            UUID.randomUUID().toString())

                    favourite.product_id = itemId
                    favourite.site_id = session.storeId
                    favourite.favourite_category_id = categoryId

                    // The maximum covers every favourite in the category, live or not, so a
                    // maximum of 4 gives the new one order 5.
                    val nextOrder = realm.where(Favourite::class.java)
                            .equalTo("favourite_category_id", categoryId)
                            .max("order")?.toInt()

                    // The new favourite goes after the category's last one; when the query yields
                    // null, it takes order 0.
                    favourite.order = nextOrder?.plus(1) ?: 0
                    favourite.is_live = 1
                    favourite.uploaded = false
                })
            }

            // Sync runs only after the transaction has committed the row marked as not uploaded.
            SyncApiSyncManager.synchronize<Favourite>()
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the caller gets no signal.
            Timber.e(e, "Error adding favourite product")
        }
    }

    // region Favourite Delete

    fun deleteFavourite(id: String) {
        Realm.getDefaultInstance().use {
            // After the delete, all live favourites without deleted_at across every category are
            // renumbered from 0 in their current order, so orders 0, 2, 5 become 0, 1, 2.
            it.executeTransaction(Realm.Transaction { realm ->
                realm.where(Favourite::class.java)
                        .equalTo("id", id)
                        .findFirst()?.delete()

                // Re Order the remaining
                realm.where(Favourite::class.java)
                        .equalTo("is_live", 1)
                        .isNull("deleted_at")
                        .sort("order").findAll().forEachIndexed { i, favourite -> favourite.order = i }
            })
        }
    }

    // endregion

    override fun onCleared() {
        // The scope and the held Realm are released together, after which the lazy queries can no
        // longer update.
        Toothpick.closeScope(toothpickScope)

        realm.removeAllChangeListeners()
        realm.close()
    }
}
