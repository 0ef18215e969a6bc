/*
 * Base tray preference backed by a RealmTrayStorageType for the given module, at version 1 unless
 * set.
 */
package com.zaldenex.multiprocessstore

import net.grandcentrix.tray.core.AbstractTrayPreference

abstract class MultiProcessStore(moduleName: String, version: Int = 1) : AbstractTrayPreference<RealmTrayStorageType>(RealmTrayStorageType(moduleName), version)
