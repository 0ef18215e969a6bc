/*
 * Column-index holder with nine long fields: its copy method casts src and dst to gc.a and assigns
 * every field, e included, and the protected constructor passes zero to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
final class a extends ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
        final gc.a srcInfo = (gc.a) src;
        final gc.a dstInfo = (gc.a) dst;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
        dstInfo.k = srcInfo.k;
        dstInfo.l = srcInfo.l;
        dstInfo.m = srcInfo.m;
        dstInfo.e = srcInfo.e;
    }

    protected a() {
        super(0);
    }
}
