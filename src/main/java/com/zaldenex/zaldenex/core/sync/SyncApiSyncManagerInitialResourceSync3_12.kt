package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.utils.JSONQueryBuilder

// Restricts the query to rows that are not soft-deleted.
object InitialResourceSync3_12 : (JSONQueryBuilder) -> Unit {
    /**
     * Only the deleted_at null check is added; the builder changes in place.
     */
    override fun invoke(builder: JSONQueryBuilder) {
        builder.isNull("deleted_at");
    }
}
