// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm.internal;

public class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException();
    }

    public OsObjectSchemaInfo a(String className) {
        throw new UnsupportedOperationException();
    }
}
