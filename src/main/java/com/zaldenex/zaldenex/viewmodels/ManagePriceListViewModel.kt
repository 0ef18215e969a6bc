/*
 * Keeps a Realm and a Toothpick scope for the view model's lifetime, exposes all price lists as
 * observable data, and deletes one on request. The scope is opened and injected in init, before
 * any property is read. Both are released in onCleared.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.PriceList
import com.zaldenex.zaldenex.utils.asLiveData
import com.zaldenex.zaldenex.utils.priceListDao
import io.realm.Realm
import io.realm.RealmObject
import toothpick.Scope
import toothpick.Toothpick
import javax.inject.Inject

class ManagePriceListViewModel : ViewModel() {

    @Inject
    lateinit var session: Session

    val realm: Realm by lazy { Realm.getDefaultInstance() }

    val scope: Scope = Toothpick.openScopes(Application::class.java)

    init {
        Toothpick.inject(this, scope)
    }

    val priceLists: LiveData<List<PriceList>> by lazy {
        realm.priceListDao().findAll().asLiveData()
    }

    fun deletePriceList(priceList: PriceList) {
        // Skips objects that were already deleted or belong to a closed Realm, because Realm
        // rejects operations on invalid objects.
        if (RealmObject.isValid(priceList)) {
            realm.priceListDao().delete(priceList)
        }
    }

    override fun onCleared() {
        realm.close()
        Toothpick.closeScope(scope)
        super.onCleared()
    }

}
