package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.utils.JSONQueryBuilder

// Default query filter that adds no conditions.
object JvmSynchronizeClassResource1 : (JSONQueryBuilder) -> Unit {
    /**
     * The builder is left exactly as received, so no extra filter applies.
     */
    override fun invoke(builder: JSONQueryBuilder) {
    }
}
