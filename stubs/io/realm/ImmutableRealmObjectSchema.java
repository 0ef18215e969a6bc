// Stand-in for Realm Java's io.realm.ImmutableRealmObjectSchema. Not on the stand-in's data path: the first commit's io.realm files compile
// against it and its members only throw.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

class ImmutableRealmObjectSchema extends RealmObjectSchema {
    ImmutableRealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        throw new UnsupportedOperationException();
    }
}
