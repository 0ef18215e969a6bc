/*
 * A top-level uuid() shortcut that forwards to IDGenerator.generateUUIDString.
 */
@file:JvmName("IDGeneratorKt")

package com.zaldenex.zaldenex.utils

fun uuid(): String {
    return IDGenerator.generateUUIDString()
}
