// Stand-in for Realm Java's io.realm.RealmSchema: the schema that migrations edit. Migrations never run on
// the in-memory store, so these members only throw; so do the Realm-internal members the first commit's
// io.realm files call.
package io.realm;

import java.util.Set;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

public class RealmSchema {
    final BaseRealm e;

    RealmSchema() {
        e = null;
    }

    RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        e = realm;
        throw new UnsupportedOperationException();
    }

    public Set<RealmObjectSchema> getAll() {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema get(String className) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException();
    }

    public void remove(String className) {
        throw new UnsupportedOperationException();
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    ColumnInfo c(String className) {
        throw new UnsupportedOperationException();
    }

    boolean b() {
        throw new UnsupportedOperationException();
    }

    Table e(String className) {
        throw new UnsupportedOperationException();
    }

    static void a(String str, String error) {
        throw new UnsupportedOperationException();
    }
}
