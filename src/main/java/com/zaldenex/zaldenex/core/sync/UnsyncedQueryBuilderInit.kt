package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.utils.JSONQueryBuilder

internal object UnsyncedQueryBuilderInit : (JSONQueryBuilder)->Unit {
    /**
     * All three conditions must hold: state 0, move_type_id not 16, deleted_at null.
     */
    override fun invoke(queryBuilder: JSONQueryBuilder) {
        queryBuilder.query("state", "==", 0)
        queryBuilder.query("move_type_id", "!=", 16)
        queryBuilder.isNull("deleted_at")
    }
}
