// Stand-in for Realm Java's io.realm.RealmObjectSchema: schema edits made by migrations, which never run on the
// in-memory store; these members only throw.
package io.realm;

public abstract class RealmObjectSchema {

    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema);

    public abstract RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema);

    public abstract RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType);

    public abstract RealmObjectSchema removeField(String fieldName);

    public abstract RealmObjectSchema renameField(String currentFieldName, String newFieldName);

    public abstract RealmObjectSchema setNullable(String fieldName, boolean nullable);

    public abstract RealmObjectSchema addIndex(String fieldName);

    public abstract RealmObjectSchema addPrimaryKey(String fieldName);

    public abstract boolean hasField(String fieldName);
}
