// Stand-in for Realm Java's io.realm.internal.fields.FieldDescriptor. Not on the stand-in's data path: the first commit's io.realm files compile
// against it and its members only throw.
package io.realm.internal.fields;

import io.realm.internal.ColumnInfo;

public abstract class FieldDescriptor {
    public interface SchemaProxy {
        boolean a();

        ColumnInfo a(String tableName);

        long b(String tableName);
    }
}
