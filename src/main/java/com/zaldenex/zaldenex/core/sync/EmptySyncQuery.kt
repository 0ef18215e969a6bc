package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.utils.JSONQueryBuilder

internal object EmptySyncQuery : (JSONQueryBuilder)->Unit {
    /**
     * Adds no conditions, so the query builder is left unfiltered.
     */
    override fun invoke(queryBuilder: JSONQueryBuilder) {}
}
