/*
 * Binds the TaxType model to a Realm table. A Jb instance reads and writes one table row through
 * its ProxyState, and the static methods move TaxType data into and out of a Realm. The nested a_2
 * holds the column index of each of the nine fields, resolved against the TaxType schema, and
 * every accessor and static writer finds its column through it. The copy paths start at b() and go
 * on to one of the a overloads taking a Realm and an a_2; they share a cache map so one source
 * object yields one managed object. The insert paths write straight to the native table and find
 * rows by the id string, while the detached-copy a goes the other way and fills plain TaxType
 * objects up to a depth limit.
 */
package io.realm;

import com.zaldenex.zaldenex.models.TaxType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Jb extends TaxType
    implements RealmObjectProxy, Kb {

    /**
     * Holds the column index for each field, filled from the schema when built and copied whole by
     * the override below. maxColumnIndexValue is passed to every OsObjectBuilder this class
     * creates.
     */
    static final class a_2 extends ColumnInfo {

        long idIndex;
        long countryIdIndex;
        long is_no_taxIndex;
        long descriptionIndex;
        long percentageIndex;
        long created_atIndex;
        long updated_atIndex;
        long deleted_atIndex;
        long uploadedIndex;
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // Nine matches the nine index fields and the nine columns declared in
            // createExpectedObjectSchemaInfo.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaxType");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.countryIdIndex = a("country_id", "country_id", objectSchemaInfo);
            this.is_no_taxIndex = a("is_no_tax", "is_no_tax", objectSchemaInfo);
            // This is the only pairing where the two names differ: the Java field description is
            // stored in the column named name, which is why the schema below declares name and not
            // description.
            this.descriptionIndex = a("description", "name", objectSchemaInfo);
            this.percentageIndex = a("percentage", "percentage", objectSchemaInfo);
            this.created_atIndex = a("created_at", "created_at", objectSchemaInfo);
            this.updated_atIndex = a("updated_at", "updated_at", objectSchemaInfo);
            this.deleted_atIndex = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.uploadedIndex = a("uploaded", "uploaded", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.countryIdIndex = src.countryIdIndex;
            dst.is_no_taxIndex = src.is_no_taxIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.percentageIndex = src.percentageIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
            dst.deleted_atIndex = src.deleted_atIndex;
            dst.uploadedIndex = src.uploadedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by d(); it does not depend on any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() runs, and every accessor dereferences them, so they must be
     * set before any getter or setter is called.
     */
    private a_2 columnInfo;
    private ProxyState<TaxType> proxyState;

    Jb() {
        proxyState.i();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context in BaseRealm.c, which
     * newProxyInstance and b() load just before they construct a Jb. It returns at once if
     * proxyState is already set, so only the first call takes effect.
     */
    @Override
    @SuppressWarnings("cast")
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<TaxType>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Each getter reads its column straight from the proxy's row at the index held in columnInfo,
     * after the proxyState.c().d() call; no value is kept in the Java object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * The stored id is never changed here: when proxyState.f() is true the value is silently
     * ignored, and otherwise a RealmException is thrown. An id only reaches a row when a row is
     * created, as the copy and insert methods do.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.countryIdIndex);
    }

    /**
     * Setters follow one pattern. When proxyState.f() is true, the value is dropped if
     * proxyState.a() is false; otherwise it is written through the row's Table with the row index
     * and a trailing true. When f() is false, it goes through the Row setters after
     * proxyState.c().d(). A null value becomes setNull, or the Table call without a value.
     */
    @Override
    public void realmSet$country_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.countryIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.countryIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.countryIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.countryIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_no_tax() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.is_no_taxIndex);
    }

    /**
     * A boolean cannot be null, so unlike the String and Date setters neither path has a null
     * branch.
     */
    @Override
    public void realmSet$is_no_tax(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.is_no_taxIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.is_no_taxIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.d().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$percentage() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.percentageIndex);
    }

    @Override
    public void realmSet$percentage(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.percentageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.percentageIndex, value);
    }

    /**
     * Date getters check isNull first and return null for an empty cell instead of calling getDate
     * on it.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.created_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.created_atIndex);
    }

    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.created_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.created_atIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.created_atIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updated_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.updated_atIndex);
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.updated_atIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.updated_atIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deleted_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.deleted_atIndex);
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deleted_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.deleted_atIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.deleted_atIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.deleted_atIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.uploadedIndex);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.uploadedIndex, value);
    }

    /**
     * Declares the nine columns in the order a_2 reads them. Only id sets the first two flags,
     * matching its use as the key that realmSet$id protects and that the insert methods search by.
     * The boolean and double columns set the last flag while the String and Date ones leave it
     * false, which lines up with only the String and Date setters having null branches.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaxType", 9, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("country_id", RealmFieldType.STRING, false, false, false);
        builder.a("is_no_tax", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("percentage", RealmFieldType.DOUBLE, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema built at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo d() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column indexes against the given schema on each call; nothing is stored here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Loads the thread-local context with the realm, the row and the TaxType column info from
     * realm.l(), so that c() on the new Jb picks them up. It then makes the no-argument a() call
     * on the context once the proxy exists.
     */
    private static Jb newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(TaxType.class), false, Collections.<String>emptyList());
        Jb proxy = new Jb();
        objectContext.a();
        return proxy;
    }

    /**
     * Entry point for copying a TaxType into realm. A proxy already tied to a realm is rejected if
     * the two realms' d fields differ, and returned unchanged if their k() values are equal.
     * Otherwise a cache hit is returned. With update set, an existing row with the same id is
     * wrapped and overwritten; when no such row exists, or update is false, a new row is created.
     */
    public static TaxType b(Realm realm, a_2 columnInfo, TaxType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // Differing d values raise the other-thread error before any lookup or write.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.k().equals(realm.k())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so an object met twice during one
        // copy yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaxType) cachedRealmObject;
        }

        TaxType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(TaxType.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((Kb) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up through the table's null-key search, a non-null one through
            // the string search.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // Example: update is true and id VAT is absent, so the lookup gives NO_MATCH,
            // canUpdate becomes false, and the object goes to the create path with update still
            // true.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
                // The context is loaded only for the constructor, and the finally block makes the
                // a() call on it even if the constructor throws. The proxy is cached before its
                // fields are rewritten.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Jb();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // When canUpdate is true, realmObject wraps the matched row and all nine fields are
        // rewritten onto it; otherwise a new managed object is made.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new managed TaxType. All nine values are read from the source, with the primitives
     * boxed, and collected in an OsObjectBuilder sized by maxColumnIndexValue. The builder's a()
     * result becomes the row of a new proxy, which is cached under the source so later references
     * in the same copy reuse it.
     */
    public static TaxType a(Realm realm, a_2 columnInfo, TaxType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaxType) cachedRealmObject;
        }

        Kb realmObjectSource = (Kb) newObject;

        Table table = realm.b(TaxType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.b(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.b(columnInfo.countryIdIndex, realmObjectSource.realmGet$country_id());
        builder.a(columnInfo.is_no_taxIndex, Boolean.valueOf(realmObjectSource.realmGet$is_no_tax()));
        builder.b(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.a(columnInfo.percentageIndex, Double.valueOf(realmObjectSource.realmGet$percentage()));
        builder.a(columnInfo.created_atIndex, realmObjectSource.realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, realmObjectSource.realmGet$updated_at());
        builder.a(columnInfo.deleted_atIndex, realmObjectSource.realmGet$deleted_at());
        builder.a(columnInfo.uploadedIndex, Boolean.valueOf(realmObjectSource.realmGet$uploaded()));

        Jb realmObject = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one TaxType to realm and returns its row index. A proxy whose realm has the same k()
     * as realm is not written; its own row index is returned. Otherwise the row with the same id
     * is found, or created with that id on NO_MATCH, and the other eight columns are all
     * overwritten, with null Strings and Dates stored as nulls. For example, writing id VAT twice
     * updates one row and does not add a second.
     */
    public static long a(Realm realm, TaxType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(TaxType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(TaxType.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((Kb) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached before the columns are written; the iterator version checks this
        // cache to skip objects already handled.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$country_id = ((Kb) object).realmGet$country_id();
        if (realmGet$country_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIdIndex, rowIndex, realmGet$country_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIdIndex, rowIndex, false);
        }
        // Booleans and doubles have no null case and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_no_taxIndex, rowIndex, ((Kb) object).realmGet$is_no_tax(), false);
        String realmGet$description = ((Kb) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.percentageIndex, rowIndex, ((Kb) object).realmGet$percentage(), false);
        Date realmGet$created_at = ((Kb) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as their getTime() milliseconds, so a Date with getTime() 1500 is
            // written as timestamp 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        Date realmGet$updated_at = ((Kb) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        Date realmGet$deleted_at = ((Kb) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((Kb) object).realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Makes the same writes as the single-object method for each object the iterator yields. An
     * object already in the cache is skipped, so one that appears twice, or was written by an
     * earlier call sharing the cache, is written once. A proxy from the same realm is only
     * recorded with its own row index. The table, native pointer and column info are fetched once,
     * before the loop.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(TaxType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(TaxType.class);
        long pkColumnIndex = columnInfo.idIndex;
        TaxType object = null;
        while (objects.hasNext()) {
            object = (TaxType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).b().d().getIndex()));
                    continue;
                }
                String primaryKeyValue = ((Kb) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$country_id = ((Kb) object).realmGet$country_id();
                if (realmGet$country_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIdIndex, rowIndex, realmGet$country_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_no_taxIndex, rowIndex, ((Kb) object).realmGet$is_no_tax(), false);
                String realmGet$description = ((Kb) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.percentageIndex, rowIndex, ((Kb) object).realmGet$percentage(), false);
                Date realmGet$created_at = ((Kb) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
                }
                Date realmGet$updated_at = ((Kb) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
                }
                Date realmGet$deleted_at = ((Kb) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((Kb) object).realmGet$uploaded(), false);
            }
        }
    }

    /**
     * Builds an unmanaged TaxType holding the current values of realmObject, and returns null
     * beyond maxDepth or for a null input. Each cache entry pairs a depth with the copy. A hit at
     * a depth no smaller than the stored a returns the stored b copy unchanged; a smaller depth
     * reuses that copy, stores the new depth and copies the fields again. Example: an object
     * reached first at depth 3 and then at depth 1 has its copy refreshed on the second visit,
     * with 1 recorded.
     */
    public static TaxType a(TaxType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaxType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaxType();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TaxType) cachedObject.b;
            } else {
                unmanagedObject = (TaxType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Kb unmanagedCopy = (Kb) unmanagedObject;
        Kb realmSource = (Kb) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$country_id(realmSource.realmGet$country_id());
        unmanagedCopy.realmSet$is_no_tax(realmSource.realmGet$is_no_tax());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$percentage(realmSource.realmGet$percentage());
        unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
        unmanagedCopy.realmSet$deleted_at(realmSource.realmGet$deleted_at());
        unmanagedCopy.realmSet$uploaded(realmSource.realmGet$uploaded());
        return unmanagedObject;
    }

    /**
     * Update path, called from b() once a row with the same id exists. All nine source values go
     * into an OsObjectBuilder and its b() call is made. The method returns the realmObject passed
     * in, which b() built over that row and already cached; the cache is not read here.
     */
    static TaxType a(Realm realm, a_2 columnInfo, TaxType realmObject, TaxType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Kb realmObjectSource = (Kb) newObject;
        Table table = realm.b(TaxType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.b(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.b(columnInfo.countryIdIndex, realmObjectSource.realmGet$country_id());
        builder.a(columnInfo.is_no_taxIndex, Boolean.valueOf(realmObjectSource.realmGet$is_no_tax()));
        builder.b(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.a(columnInfo.percentageIndex, Double.valueOf(realmObjectSource.realmGet$percentage()));
        builder.a(columnInfo.created_atIndex, realmObjectSource.realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, realmObjectSource.realmGet$updated_at());
        builder.a(columnInfo.deleted_atIndex, realmObjectSource.realmGet$deleted_at());
        builder.a(columnInfo.uploadedIndex, Boolean.valueOf(realmObjectSource.realmGet$uploaded()));
        builder.b();
        return realmObject;
    }

    /**
     * Returns Invalid object when RealmObject.isValid is false, before any getter runs. Otherwise
     * it gives, for example, TaxType =
     * proxy[{id:VAT},{country_id:null},{is_no_tax:false},...,{uploaded:true}], printing null
     * Strings and Dates as null and using the label description for the column named name.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaxType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_id:");
        stringBuilder.append(realmGet$country_id() != null ? realmGet$country_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_no_tax:");
        stringBuilder.append(realmGet$is_no_tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        stringBuilder.append(realmGet$percentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_at:");
        stringBuilder.append(realmGet$deleted_at() != null ? realmGet$deleted_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives access to the proxy's state; the copy and insert methods call b() on any
     * RealmObjectProxy to reach its realm and row.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> b() {
        return (ProxyState<?>)proxyState;
    }

    /**
     * Two proxies are equal only when they share a class and their realms' k() values, their
     * tables' d() values and their row indexes all match. A null k() or table value counts as
     * equal only to another null.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Jb aTaxType = (Jb)o;

        String path = proxyState.c().k();
        String otherPath = aTaxType.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aTaxType.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().getIndex() == aTaxType.proxyState.d().getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. The row
     * index folds its high half into the low half: with null realm and table values and row index
     * 5, the result is 31 * (31 * (31 * 17 + 0) + 0) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
