// Stand-in for Realm Java's io.realm.internal.OsObject. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        throw new UnsupportedOperationException();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        throw new UnsupportedOperationException();
    }
}
