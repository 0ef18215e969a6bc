/*
 * Exposes non-deleted tender types, sorted by index, as live data from one Realm instance opened
 * with the view model, and fetches single types as unmanaged copies; onCleared removes listeners
 * and closes that instance.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.ViewModel
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.utils.RealmLiveCollection
import com.zaldenex.zaldenex.utils.asLiveData
import io.realm.Realm
import io.realm.Sort

class TenderTypeViewModel : ViewModel() {

    val realm: Realm = Realm.getDefaultInstance()
    val tenderTypes: RealmLiveCollection<TenderType> = realm.where(TenderType::class.java).apply {
        isNull("deleted_at")
        sort("index", Sort.ASCENDING)
    }.findAll().asLiveData(true)

    fun getTenderType(id: String): TenderType? {
        val realmModel = realm.where(TenderType::class.java).apply {
            equalTo("id", id)
            isNull("deleted_at")
            sort("index", Sort.ASCENDING)
        }.findFirst()
        // Copying detaches the result so it stays readable after the Realm closes.
        return if (realmModel == null) null else realm.copyFromRealm(realmModel)
    }

    override fun onCleared() {
        realm.removeAllChangeListeners()
        realm.close()
    }

}
