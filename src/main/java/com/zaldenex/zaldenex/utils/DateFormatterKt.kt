/*
 * Lets Kotlin callers write date.format(pattern), delegating to DateFormatter.format.
 */
@file:JvmName("DateFormatterKt")

package com.zaldenex.zaldenex.utils

import java.util.Date

fun Date.format(@DateFormatter.Format formatting: String): String {
    return DateFormatter.format(this, formatting)
}
