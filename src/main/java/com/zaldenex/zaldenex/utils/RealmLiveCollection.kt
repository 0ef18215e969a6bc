package com.zaldenex.zaldenex.utils

import androidx.lifecycle.LiveData
import com.google.firebase.perf.FirebasePerformance
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The default constructor for this class on main thread will use the realms [copyFromRealm] method to make a complete clone of the object.
 * The [noCopy] option skips that copy.
 */
class RealmLiveCollection<T : RealmModel>(
    private val results: RealmResults<T>,
    val async: Boolean = false,
    val noCopy: Boolean = false
) : LiveData<List<T>>() {


    private val listener: OrderedRealmCollectionChangeListener<RealmResults<T>> =
        OrderedRealmCollectionChangeListener<RealmResults<T>> { r: RealmResults<T>, changeSet: OrderedCollectionChangeSet? ->
            submitResults(
                r,
                changeSet
            )
        }

    init {
        // Seeds the value at construction; with neither async nor noCopy set this assigns it
        // directly, so the constructor must run on the main thread.
        submitResults(results, null)
    }

    override fun onActive() {
        results.addChangeListener(listener)
        // Realm fires this listener only on later changes, so a null change set forces a full copy
        // each time an observer becomes active, picking up anything changed while inactive.
        listener.onChange(results, null)
    }

    override fun onInactive() {
        results.removeChangeListener(listener)
    }

    fun submitResults(
        results: RealmResults<T>,
        changeSet: OrderedCollectionChangeSet?
    ) {
        var traceName = "submit_results"
        if (async) {
            traceName = "$traceName::async"
        }
        try {
            // Check for a changeset for optimizing the submit data
            // and make sure that the underlying list has already been set, otherwise just do the default
            if (changeSet != null) {
                Timber.i("Has changeset, resolving changes…")
                // Patching needs an existing list; with no value yet, control falls through to the
                // full copy below.
                val currentValue = this.value
                if (currentValue != null) {
                    val list = currentValue.toMutableList()
                    val realm = results.realm
                    // deletions are applied from the last range backwards so earlier indexes stay valid
                    for (range in changeSet.deletionRanges.reversed()) {
                        Timber.i("Deleted range starting at ${range.startIndex} for ${range.length} items")
                        // A range starting at 2 with length 3 removes indexes 4, 3 and 2, in that
                        // order.
                        val indexStart: Int = (range.startIndex + range.length) - 1
                        val indexStop: Int = range.startIndex
                        for (index: Int in indexStart downTo indexStop) {
                            Timber.d("Removing item at index $index")
                            list.removeAt(index)
                        }
                    }
                    // Insertions run after all deletions and in ascending order, so each
                    // startIndex refers to positions in the new results.
                    for (range in changeSet.insertionRanges) {
                        Timber.i("Inserting range starting at ${range.startIndex} for ${range.length} items")
                        val inserts = realm.copyFromRealm(
                            results.subList(
                                range.startIndex,
                                range.startIndex + range.length
                            )
                        )
                        list.addAll(range.startIndex, inserts)
                    }

                    for (range in changeSet.changeRanges) {
                        Timber.i("Updating range starting at ${range.startIndex} for ${range.length} items")
                        val items = realm.copyFromRealm(
                            results.subList(
                                range.startIndex,
                                range.startIndex + range.length
                            )
                        )
                        // Changed items are copied again and overwrite the same positions in
                        // place.
                        items.forEachIndexed { index: Int, t: T ->
                            list[index + range.startIndex] = t
                        }
                    }
                    Timber.d("Posting updated list: $list")
                    postValue(list)
                    // Skips the trace and the full copy below.
                    return
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // catch in situation when stale data is being processed and the realm and list no longer match
            // it should end up doing the full data replace of realm and update the list as intended.
        }

        val metric = FirebasePerformance.getInstance().newTrace("realm_live_data::$traceName")
        metric.start()
        try {
            if (noCopy) {
                // Returning inside try still runs finally, so the trace is stopped.
                postValue(results.createSnapshot())
                return
            } else if (async) {
                // The launched work runs after this call returns; the list is posted once its copy
                // finishes.
                GlobalScope.launch(Dispatchers.Main) {
                    val list: List<T> = async(Dispatchers.Main) {
                        results.realm.copyFromRealm(
                            results
                        )
                    }.await()
                    postValue(list)
                    metric.putMetric("item_count", list.size.toLong())
                }

            } else {
                // If no changeset or problem with changeset,
                // get new full data copy to live data from realm
                val startTime = System.currentTimeMillis()
                // use closes the default instance afterwards; copyFromRealm returns detached
                // objects, so the list stays usable after the close.
                Realm.getDefaultInstance().use {
                    // replace old list with new one from realm
                    val list = it.copyFromRealm(results)
                    // Direct assignment, unlike postValue, updates the value at once and must run
                    // on the main thread.
                    value = list
                    metric.putMetric("item_count", list.size.toLong())
                }
                val endTime = System.currentTimeMillis()
                Timber.d("Realm copy of ${results.size} objects took ${endTime - startTime}ms")
            }
        } finally {
            metric.stop()
        }
    }
}
