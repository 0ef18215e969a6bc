/*
 * Function marker annotation kept at runtime so reflection can see it.
 */
package com.zaldenex.zaldenex.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PostModelSync
