/*
 * Exposes the session's company, store and user as LiveData, each built from a Realm query on an
 * id held by the injected Session. The Realm is opened when the view model is created, and the
 * scope is opened and injected in init. Because of that order, session is set before any lazy
 * property reads its ids. The Realm and the scope are closed in onCleared.
 */
package com.zaldenex.zaldenex.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.Company
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.User
import com.zaldenex.zaldenex.utils.asLiveData
import io.realm.Realm
import toothpick.Scope
import toothpick.Toothpick
import javax.inject.Inject

class SessionViewModel : ViewModel() {

    @Inject
    lateinit var session: Session

    private val realm: Realm = Realm.getDefaultInstance()

    private val scope: Scope = Toothpick.openScopes(Application::class.java)

    init {
        Toothpick.inject(this, scope)
    }

    /**
     * The id is read only on first access. The map keeps the first match, and Kotlin's first()
     * throws if no company has that id.
     */
    val company: LiveData<Company> by lazy {
        Transformations.map(
            realm.where(Company::class.java).equalTo("id", session.companyId).findAll()
                .asLiveData(true)
        ) { list -> list.first() }
    }

    val store: LiveData<Store> by lazy {
        Transformations.map(
            realm.where(Store::class.java).equalTo("id", session.storeId).findAll()
                .asLiveData(true)
        ) { list -> list.first() }
    }

    val user: LiveData<User> by lazy {
        Transformations.map(
            realm.where(User::class.java).equalTo("id", session.userId).findAll()
                .asLiveData(true)
        ) { list -> list.first() }
    }

    override fun onCleared() {
        realm.close()
        Toothpick.closeScope(scope)
        super.onCleared()
    }

}
