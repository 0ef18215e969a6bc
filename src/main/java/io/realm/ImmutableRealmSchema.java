/*
 * Provides a read-only schema. getAll takes the model classes from the mediator returned by
 * e.j().l() and resolves each one through get. get returns an ImmutableRealmObjectSchema when a
 * table exists and null when it does not. remove and create always throw
 * UnsupportedOperationException.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This representation of a RealmSchema is immutable. If any of its methods that try to mutate the underlying Realm
 * is called, an {@link UnsupportedOperationException} will be thrown.
 */
class ImmutableRealmSchema extends RealmSchema {

    ImmutableRealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }

    @Override
    public Set<RealmObjectSchema> getAll() {
        RealmProxyMediator mediator = e.j().l();
        Set<Class<? extends RealmModel>> modelClasses = mediator.b();
        // LinkedHashSet keeps the mediator's class order. A class with no table contributes null
        // through get, and several such classes collapse into one null entry.
        Set<RealmObjectSchema> schemas = new LinkedHashSet<RealmObjectSchema>(modelClasses.size());
        for (Class<? extends RealmModel> modelClass : modelClasses) {
            String className = mediator.c(modelClass);
            RealmObjectSchema schema = get(className);
            schemas.add(schema);
        }
        return schemas;
    }

    @Override
    public RealmObjectSchema get(String className) {
        a(className, "Null or empty class names are not allowed");
        // The table is looked up under the name produced by Table.c(className), not under the raw
        // class name.
        String internalTableName = Table.c(className);
        if (!e.m().hasTable(internalTableName)) {
            return null;
        }
        Table table = e.m().getTable(internalTableName);
        return new ImmutableRealmObjectSchema(e, this, table, c(className));
    }

    @Override
    public void remove(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }
}
