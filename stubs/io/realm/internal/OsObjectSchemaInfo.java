// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo. Not on the stand-in's data path: the generated proxies compile against it and
// its members only throw. Readable and shrunk names are both declared, as the proxies call both.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Every constructor and method here, those of the Builder included, throws
 * UnsupportedOperationException, unlike Realm Java, whose builder collects a class's properties
 * and builds its object schema.
 */
public class OsObjectSchemaInfo {
    public long getMaxColumnIndex() {
        throw new UnsupportedOperationException();
    }

    public long a() {
        throw new UnsupportedOperationException();
    }

    public static class Builder {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            throw new UnsupportedOperationException();
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            throw new UnsupportedOperationException();
        }

        public Builder a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            throw new UnsupportedOperationException();
        }

        public Builder a(String name, RealmFieldType type, boolean isRequired) {
            throw new UnsupportedOperationException();
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            throw new UnsupportedOperationException();
        }

        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            throw new UnsupportedOperationException();
        }

        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            throw new UnsupportedOperationException();
        }

        public Builder a(String name, String targetClassName, String targetFieldName) {
            throw new UnsupportedOperationException();
        }

        public OsObjectSchemaInfo build() {
            throw new UnsupportedOperationException();
        }

        public OsObjectSchemaInfo a() {
            throw new UnsupportedOperationException();
        }
    }
}
