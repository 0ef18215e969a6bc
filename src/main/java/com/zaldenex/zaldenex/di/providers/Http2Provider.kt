/*
 * Supplies Http2 objects built from the Application alone, constructing a new one on each get
 * call.
 */
package com.zaldenex.zaldenex.di.providers

import android.app.Application
import com.zaldenex.zaldenex.core.SessionDataStore
import com.zaldenex.zaldenex.http.v2.Http2
import javax.inject.Provider

class Http2Provider(val Application: Application, val sessionDataStore: SessionDataStore) : Provider<Http2> {
    override fun get(): Http2 {
        return Http2(Application)
    }
}
