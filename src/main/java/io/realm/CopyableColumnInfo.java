/*
 * Holds three column indices, all zero until assigned, and copies them field by field between two
 * instances in copy, which casts both arguments and so accepts only this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

final class CopyableColumnInfo extends ColumnInfo {

    long firstColumnIndex;
    long secondColumnIndex;
    long maxColumnIndexValue;

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
        final CopyableColumnInfo srcInfo = (CopyableColumnInfo) src;
        final CopyableColumnInfo dstInfo = (CopyableColumnInfo) dst;
        dstInfo.firstColumnIndex = srcInfo.firstColumnIndex;
        dstInfo.secondColumnIndex = srcInfo.secondColumnIndex;
        dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }

    protected CopyableColumnInfo() {
        super(0);
    }
}
