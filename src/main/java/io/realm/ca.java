/*
 * Adapts a RealmSchema to FieldDescriptor.SchemaProxy by forwarding each call to it; b(className)
 * returns the native pointer of whatever the schema's e(className) yields.
 */
package io.realm;

import io.realm.internal.fields.FieldDescriptor;
import io.realm.internal.ColumnInfo;
class ca implements FieldDescriptor.SchemaProxy {

    private final RealmSchema a;

    public ca(RealmSchema schema) {
        this.a = schema;
    }

    @Override
    public boolean a() {
        return a.b();
    }

    @Override
    public long b(String className) {
        return a.e(className).getNativePtr();
    }

    @Override
    public ColumnInfo a(String className) {
        return a.c(className);
    }
}
