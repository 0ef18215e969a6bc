package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.utils.JSONQueryBuilder

// Restricts the query to incomplete, non-deleted rows with state 1 of the current store.
object InitialResourceSync3_6 : (JSONQueryBuilder) -> Unit {
    override fun invoke(builder: JSONQueryBuilder) {
        builder.query("is_complete", "=", false);
        builder.query("state", "=", 1);
        // The store id is read from the session on every call, so later queries follow the current
        // store.
        builder.query("site_id", "=", SyncApiSyncManager.session.storeId);
        builder.isNull("deleted_at");
    }
}
