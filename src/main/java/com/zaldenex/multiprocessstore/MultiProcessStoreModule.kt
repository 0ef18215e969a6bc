/*
 * Declares a Realm library module that includes every model class of this library.
 */
package com.zaldenex.multiprocessstore

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
internal class MultiProcessStoreModule
