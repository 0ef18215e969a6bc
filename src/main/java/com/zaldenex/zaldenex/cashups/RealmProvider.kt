/*
 * Supplies Realm's default instance on each call, usable wherever a () -> Realm is expected.
 */
package com.zaldenex.zaldenex.cashups

import io.realm.Realm

class RealmProvider : () -> Realm {
    override operator fun invoke(): Realm {
        return Realm.getDefaultInstance()
    }
}
