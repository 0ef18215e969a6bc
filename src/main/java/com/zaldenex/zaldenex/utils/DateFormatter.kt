package com.zaldenex.zaldenex.utils

import android.os.Build

import timber.log.Timber

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    // 2017-12-31
    const val HUMAN_READABLE_DATE = "yyyy-MM-dd"

    // Sunday, 31 December 2017
    const val HUMAN_READABLE_MEDIUM_DATE = "cccc, dd MMMM yyyy"

    // Sun 12:45 am
    const val HUMAN_READABLE_TIME = "ccc h:mm a"

    // 31 December 2017 12:45 am
    const val HUMAN_READABLE_MEDIUM_DATE_TIME = "dd MMMM yyyy h:mm a"

    // 31-12-2017 13:45:00
    const val HUMAN_READABLE_LONG_DATE_TIME = "dd-MM-yyyy HH:mm:ss"

    // 2017-12-31 13:45:00
    const val SQL = "yyyy-MM-dd HH:mm:ss"

    const val ISO8601 = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

    /**
     * Source-only marker for pattern parameters; nothing is checked at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Format

    @JvmStatic
    fun format(date: Date, @Format format: String): String {
        // SimpleDateFormat is not thread-safe, so a new one per call keeps this usable from any
        // thread. ICU's, on API 24 and up, also knows the stand-alone letters ('c', 'L') that the
        // patterns above use, where a JVM's java.text one does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) return android.icu.text.SimpleDateFormat(format, Locale.getDefault()).format(date)
        val formatter = SimpleDateFormat(format, Locale.getDefault())

        return formatter.format(date)
    }

    @JvmStatic
    fun parse(string: String): Date {
        // Uses the default locale's default date style, not any of the patterns above.
        val formatter = DateFormat.getDateInstance()

        try {
            return formatter.parse(string)
        } catch (e: ParseException) {
            Timber.i(e)
        }

        // Unparseable input yields the current time instead of an error.
        return Date()
    }

    @JvmStatic
    fun parse(string: String, @DateFormatter.Format format: String): Date? {
        val formatter = SimpleDateFormat(format, Locale.getDefault())

        try {
            return formatter.parse(string)
        } catch (e: ParseException) {
            Timber.i(e)
        }

        // Unlike parse(string), a failure here gives null.
        return null
    }
}
