/*
 * Returns a fresh random (version 4) UUID as its 36-character string.
 */
package com.zaldenex.zaldenex.utils

import java.util.UUID

object IDGenerator {
    @JvmStatic
    fun generateUUIDString(): String {
        return UUID.randomUUID().toString()
    }
}
