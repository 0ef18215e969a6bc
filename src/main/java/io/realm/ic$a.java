/*
 * Holds three long values: two column indices and columnCount. The a override copies all three
 * from src to dst, and both arguments must be of this type or the casts throw.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

final class a extends ColumnInfo {
    long firstColumnIndex;
    long secondColumnIndex;
    long columnCount;

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
        final a srcInfo = (a) src;
        final a dstInfo = (a) dst;
        dstInfo.firstColumnIndex = srcInfo.firstColumnIndex;
        dstInfo.secondColumnIndex = srcInfo.secondColumnIndex;
        dstInfo.columnCount = srcInfo.columnCount;
    }

    protected a() {
        super(0);
    }
}
