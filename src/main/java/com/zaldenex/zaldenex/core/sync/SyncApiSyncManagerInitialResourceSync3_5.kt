package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.utils.JSONQueryBuilder

// Restricts the query to rows with state 0 belonging to the current store.
object InitialResourceSync3_5 : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.query("state", "==", 0);
        // The store id is read from the session on each call, not captured once.
        builder.query("site_id", "==", SyncApiSyncManager.session.storeId);
    }
}
