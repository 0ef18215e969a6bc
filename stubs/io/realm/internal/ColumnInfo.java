// Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column indexes of a generated proxy. Not on the
// stand-in's data path; its members only throw.
package io.realm.internal;

public abstract class ColumnInfo {
    public ColumnInfo(int columnCount) {
    }
}
