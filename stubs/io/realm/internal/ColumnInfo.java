// Stand-in for Realm Java's io.realm.internal.ColumnInfo. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm.internal;

public abstract class ColumnInfo {
    public ColumnInfo(int columnCount) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceTableName, String sourceFieldName) {
        throw new UnsupportedOperationException();
    }

    protected final void a(OsSchemaInfo schemaInfo, String javaName, String sourceTableName, String sourceFieldName) {
        throw new UnsupportedOperationException();
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
        throw new UnsupportedOperationException();
    }

    protected void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
        throw new UnsupportedOperationException();
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
        throw new UnsupportedOperationException();
    }
}
