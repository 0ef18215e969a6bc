// Stand-in for Realm Java's io.realm.RealmObjectSchema: schema edits made by migrations, which never run on the
// in-memory store; these members only throw.
package io.realm;

/**
 * Every method throws UnsupportedOperationException in this stub, whereas Realm's versions edit or
 * inspect a class's schema, and there hasField reports whether a field exists.
 */
public class RealmObjectSchema {
    RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema removeField(String fieldName) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema addIndex(String fieldName) {
        throw new UnsupportedOperationException();
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        throw new UnsupportedOperationException();
    }

    public boolean hasField(String fieldName) {
        throw new UnsupportedOperationException();
    }
}
