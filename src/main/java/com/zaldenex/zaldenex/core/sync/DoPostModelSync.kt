package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.annotations.PostModelSync

import timber.log.Timber

/**
 * A function object used for searching a class by its reference for methods annotated
 * with [PostModelSync] and invoking them in static context
 *
 * @property clazz A reference to a class
 * @constructor sets the property [clazz]
 *
 */
internal class DoPostModelSync(private val clazz: Class<*>): ()->Unit {

    /**
     * Delegates to doPostModelSync, so an instance can be passed wherever a plain function is
     * expected.
     */
    override fun invoke() {
        doPostModelSync()
    }

    fun doPostModelSync() {
        // Only methods declared on clazz itself are scanned; inherited ones are skipped.
        for(method in clazz.declaredMethods) {
            val filtered = method.annotations.filterIsInstance<PostModelSync>()

            for(annotation in filtered) {
                Timber.w("Invoking method `%s` on class `%s` in static context", method.name, clazz.name)

                try {
                    // A null receiver works only for static methods; an instance method throws
                    // here.
                    method.invoke(null)
                } catch(ex: Exception) {
                    Timber.e(ex)
                }
            }
        }
    }
}
