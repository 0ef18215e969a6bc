// Stand-in for Realm Java's io.realm.FieldAttribute (schema edits in migrations).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
