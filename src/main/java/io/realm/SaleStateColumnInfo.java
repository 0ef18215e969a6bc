/*
 * Holds the column indices of a sale state's current store and current user plus maxColumnIndex,
 * and copies all three between instances of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

final class SaleStateColumnInfo extends ColumnInfo {

    long currentStoreIndex;
    long currentUserIndex;
    long maxColumnIndex;

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        SaleStateColumnInfo src = (SaleStateColumnInfo) rawSrc;
        SaleStateColumnInfo dst = (SaleStateColumnInfo) rawDst;
        dst.currentStoreIndex = src.currentStoreIndex;
        dst.currentUserIndex = src.currentUserIndex;
        dst.maxColumnIndex = src.maxColumnIndex;
    }

    protected SaleStateColumnInfo() {
        super(0);
    }
}
