/*
 * Makes a ReceiptPrinter read and write its thirteen properties through a Realm table row instead
 * of Java fields. ReceiptPrinterColumnInfo finds each property's column index in the schema by
 * name, and every realmGet$/realmSet$ accessor uses those indices on the row held by proxyState.
 * The static helpers move data between plain objects and the table: copyOrUpdate chooses between
 * copy, which builds a new row, and update, which overwrites the row whose id matches;
 * insertOrUpdate and insertOrUpdateList write columns through native Table calls;
 * createDetachedCopy copies a row back into a plain ReceiptPrinter. Only c() assigns a proxy's
 * column info and state, and it reads them from the shared BaseRealm.c context, so that context
 * must be filled before a proxy is constructed, as copyOrUpdate and newProxyInstance do. equals
 * and hashCode depend on realm path, table name and row index, never on field values.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ReceiptPrinter;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class and implements RealmObjectProxy; the static helpers reach a proxy's
 * realm and row only through b(), which returns proxyState.
 */
@SuppressWarnings("all")
public class ReceiptPrinterRealmProxy extends com.zaldenex.zaldenex.models.ReceiptPrinter
    implements RealmObjectProxy, ReceiptPrinterRealmProxyInterface {

    /**
     * Holds the column index of each ReceiptPrinter property for one schema; a proxy keeps one
     * instance and every accessor reads its fields, so a wrong index here sends reads and writes
     * to the wrong column.
     */
    static final class ReceiptPrinterColumnInfo extends ColumnInfo {

        /**
         * Each is set once in the constructor from addColumnDetails, keyed by the property name
         * passed there; they are not final because the copy method a overwrites them from another
         * instance.
         */
        long idIndex;
        long store_idIndex;
        long makeIndex;
        long modelIndex;
        long serial_numberIndex;
        long typeIndex;
        long addressIndex;
        long descriptionIndex;
        long created_atIndex;
        long updated_atIndex;
        long deleted_atIndex;
        long statusIndex;
        long uploadedIndex;
        /**
         * Comes from the object schema rather than from a registered column, and is passed to the
         * OsObjectBuilder constructor in copy and update.
         */
        long maxColumnIndex;

        /**
         * Resolves every index against the given schema; the 13 handed to super matches the number
         * of addColumnDetails calls below.
         */
        ReceiptPrinterColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ReceiptPrinter");
            // Each property passes its own name as both name arguments, so the Java property name
            // and the column name are the same string.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.store_idIndex = addColumnDetails("store_id", "store_id", objectSchemaInfo);
            this.makeIndex = addColumnDetails("make", "make", objectSchemaInfo);
            this.modelIndex = addColumnDetails("model", "model", objectSchemaInfo);
            this.serial_numberIndex = addColumnDetails("serial_number", "serial_number", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updated_atIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.deleted_atIndex = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.uploadedIndex = addColumnDetails("uploaded", "uploaded", objectSchemaInfo);
            // Read only after all thirteen columns have been registered.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index field, maxColumnIndex included, from src to dst; both arguments are
         * cast to this class, so any other ColumnInfo subclass makes the call throw
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReceiptPrinterColumnInfo src = (ReceiptPrinterColumnInfo) rawSrc;
            final ReceiptPrinterColumnInfo dst = (ReceiptPrinterColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.store_idIndex = src.store_idIndex;
            dst.makeIndex = src.makeIndex;
            dst.modelIndex = src.modelIndex;
            dst.serial_numberIndex = src.serial_numberIndex;
            dst.typeIndex = src.typeIndex;
            dst.addressIndex = src.addressIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
            dst.deleted_atIndex = src.deleted_atIndex;
            dst.statusIndex = src.statusIndex;
            dst.uploadedIndex = src.uploadedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Assigned only in c() from the object context and read by every accessor and static writer
     * that takes an index from this proxy.
     */
    private ReceiptPrinterColumnInfo columnInfo;
    /**
     * Null until c() runs; the accessors, equals and hashCode dereference it, so calling any of
     * them on a proxy whose c() never ran throws NullPointerException.
     */
    private ProxyState<com.zaldenex.zaldenex.models.ReceiptPrinter> proxyState;

    /**
     * The body dereferences proxyState, which only c() assigns, so c() must already have run when
     * this body starts; the field has no initializer, so a value assigned during superclass
     * construction is not reset.
     */
    ReceiptPrinterRealmProxy() {
        proxyState.i();
    }

    /**
     * Builds this proxy's column info and state from the context in BaseRealm.c; the caller must
     * fill that context before the proxy is constructed, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void c() {
        // Returning early once proxyState exists means repeat calls keep the column info and state
        // from the first call.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.c.get();
        // The cast needs the context to carry a ReceiptPrinterColumnInfo; newProxyInstance
        // supplies one from otherRealm.l().a(ReceiptPrinter.class) and copyOrUpdate passes its own
        // columnInfo argument.
        this.columnInfo = (ReceiptPrinterColumnInfo) realmObjectContext.c();
        this.proxyState = new ProxyState<com.zaldenex.zaldenex.models.ReceiptPrinter>(this);
        proxyState.a(realmObjectContext.e());
        proxyState.b(realmObjectContext.f());
        proxyState.a(realmObjectContext.b());
        proxyState.a(realmObjectContext.d());
    }

    /**
     * Reads the id column of the bound row; proxyState.c().d() runs first, as in every accessor
     * here, before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * Once proxyState.f() is false, every call throws RealmException whatever the value, including
     * null or a value equal to the stored id; rows get their id through copy or the insert helpers
     * instead.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Nothing to do while the object is still under construction
            return;
        }
        proxyState.c().d();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$store_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.store_idIndex);
    }

    /**
     * Writes in one of two ways. When proxyState.f() is true, the value goes through the row's
     * table with the row index and a trailing true, or is dropped entirely when proxyState.a() is
     * false; otherwise proxyState.c().d() runs and the row's setNull or setString is called. Every
     * setter below repeats this, with realmSet$uploaded alone lacking the null branch.
     */
    public void realmSet$store_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value is routed to its own overload in both paths: the table call without a
            // value here, setNull further down.
            if (value == null) {
                row.getTable().a(columnInfo.store_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.store_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.store_idIndex);
            return;
        }
        proxyState.d().setString(columnInfo.store_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$make() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.makeIndex);
    }

    /**
     * Same two-path write as realmSet$store_id, aimed at makeIndex; null goes to the value-less
     * overloads.
     */
    public void realmSet$make(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.makeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.makeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.makeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.makeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$model() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.modelIndex);
    }

    /**
     * Same two-path write as realmSet$store_id, aimed at modelIndex.
     */
    public void realmSet$model(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.modelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.modelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.modelIndex);
            return;
        }
        proxyState.d().setString(columnInfo.modelIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$serial_number() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.serial_numberIndex);
    }

    /**
     * Same two-path write as realmSet$store_id, aimed at serial_numberIndex.
     */
    public void realmSet$serial_number(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.serial_numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.serial_numberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.serial_numberIndex);
            return;
        }
        proxyState.d().setString(columnInfo.serial_numberIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.typeIndex);
    }

    /**
     * Same two-path write as realmSet$store_id, aimed at typeIndex.
     */
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.addressIndex);
    }

    /**
     * Same two-path write as realmSet$store_id, aimed at addressIndex.
     */
    public void realmSet$address(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.addressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.d().setString(columnInfo.addressIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path write as realmSet$store_id, aimed at descriptionIndex.
     */
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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

    /**
     * Date getters test isNull first and return null for an empty column, so getDate is only
     * reached when a value is stored; the string getters have no such test and return getString's
     * result directly.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$created_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.created_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.created_atIndex);
    }

    /**
     * Same two-path write as realmSet$store_id using the Date overloads; null still goes to the
     * value-less table call and setNull.
     */
    public void realmSet$created_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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

    /**
     * Same isNull guard as realmGet$created_at, on updated_atIndex.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updated_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.updated_atIndex);
    }

    /**
     * Same two-path Date write as realmSet$created_at, aimed at updated_atIndex.
     */
    public void realmSet$updated_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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

    /**
     * Same isNull guard as realmGet$created_at, on deleted_atIndex.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deleted_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.deleted_atIndex);
    }

    /**
     * Same two-path Date write as realmSet$created_at, aimed at deleted_atIndex.
     */
    public void realmSet$deleted_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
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

    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.statusIndex);
    }

    /**
     * Same two-path write as realmSet$store_id, aimed at statusIndex.
     */
    public void realmSet$status(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.d().setString(columnInfo.statusIndex, value);
    }

    /**
     * Returns a primitive with no isNull test; in the expected schema uploaded is the only
     * property whose last flag is true.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.uploadedIndex);
    }

    /**
     * No null branch because the value is a primitive; otherwise the same two-path write as the
     * other setters, through the boolean overloads.
     */
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.uploadedIndex, value);
    }

    /**
     * Built once when the class initializes and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the expected ReceiptPrinter table with one builder.a call per property, in the
     * same order as the column info and thirteen in all, matching the 13 passed to the Builder;
     * the only types are STRING, DATE and BOOLEAN, so no property links to another object.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReceiptPrinter", 13, 0);
        // id is the only property with the second and third flags true, and it is the column that
        // copyOrUpdate and both insert helpers search by.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("store_id", RealmFieldType.STRING, false, false, false);
        builder.a("make", RealmFieldType.STRING, false, false, false);
        builder.a("model", RealmFieldType.STRING, false, false, false);
        builder.a("serial_number", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        // uploaded is the only boolean and the only property whose last flag is true, matching its
        // primitive getter and setter.
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the same instance every time rather than rebuilding the description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a fresh column info resolved against the given schema; nothing is cached
     * here.
     */
    public static ReceiptPrinterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceiptPrinterColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ReceiptPrinter for object. An object already managed by a realm with the
     * same k() value comes back as is. Otherwise a proxy cached for this source wins; then, if
     * update is true and a row with the same id exists, update overwrites it; in every other case
     * copy builds a new row. For example, with update true and id "P1" absent, canUpdate turns
     * false and copy runs; with "P1" at row 4, a proxy over row 4 is made and then filled from
     * object.
     */
    public static ReceiptPrinter copyOrUpdate(Realm realm, ReceiptPrinterColumnInfo columnInfo, ReceiptPrinter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().c() != null) {
                final BaseRealm otherRealm = objectProxy.b().c();
                // A different d field raises the exception about other threads, and this test runs
                // before the k() comparison.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching k() value returns the same reference without copying and without
                // adding a cache entry.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.c.get();
        // A source seen earlier under the same cache maps to the proxy made for it then, so it is
        // never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceiptPrinter) cachedRealmObject;
        }
        ReceiptPrinter realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(ReceiptPrinter.class);
            final long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // Null and non-null ids take different Table lookups, and both results are compared
            // with Table.NO_MATCH below.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // With no matching row there is nothing to update, so the call falls through to copy
            // even though update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the constructor because c() reads it, and the
                    // new proxy is cached before update runs.
                    realmObjectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ReceiptPrinterRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // realmObjectContext.a() runs whether or not table.i or the constructor
                    // throws.
                    realmObjectContext.a();
                }
            }
        }
        // update receives the proxy made above and returns it, so the caller gets a proxy in both
        // branches.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a proxy over row using otherRealm's column info for ReceiptPrinter; the context is
     * filled first because the proxy's c() reads it.
     */
    private static ReceiptPrinterRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(otherRealm, row, otherRealm.l().a(ReceiptPrinter.class), false, Collections.<String> emptyList());
        ReceiptPrinterRealmProxy proxy = new ReceiptPrinterRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Creates a row holding every column of newObject, id included, and returns a proxy bound to
     * it; a source already in cache returns its earlier proxy and writes nothing.
     */
    public static ReceiptPrinter copy(Realm realm, ReceiptPrinterColumnInfo columnInfo, ReceiptPrinter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReceiptPrinter) cachedRealmObject;
        }
        Table table = realm.b(ReceiptPrinter.class);
        // The builder gets maxColumnIndex and flags unchanged; strings go in through builder.b,
        // the Date and boolean values through builder.a overloads.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.idIndex, newObject.realmGet$id());
        builder.b(columnInfo.store_idIndex, newObject.realmGet$store_id());
        builder.b(columnInfo.makeIndex, newObject.realmGet$make());
        builder.b(columnInfo.modelIndex, newObject.realmGet$model());
        builder.b(columnInfo.serial_numberIndex, newObject.realmGet$serial_number());
        builder.b(columnInfo.typeIndex, newObject.realmGet$type());
        builder.b(columnInfo.addressIndex, newObject.realmGet$address());
        builder.b(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.a(columnInfo.created_atIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deleted_atIndex, newObject.realmGet$deleted_at());
        builder.b(columnInfo.statusIndex, newObject.realmGet$status());
        builder.a(columnInfo.uploadedIndex, newObject.realmGet$uploaded());

        // Create the underlying object and cache it
        Row row = builder.a();
        ReceiptPrinterRealmProxy managedCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later lookups in this cache return this proxy instead of
        // making another row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object into the table by id and returns its row index. An object already managed by a
     * realm with the same k() value returns its current row index and nothing is written.
     * Otherwise the row with a matching id, or a new row created with that id, receives every
     * other column, with nulls written as nulls. Unlike insertOrUpdateList, the cache is only
     * written here, never read, so repeated calls with one object write the row each time.
     */
    public static long insertOrUpdate(Realm realm, ReceiptPrinter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.b(ReceiptPrinter.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptPrinterColumnInfo columnInfo = (ReceiptPrinterColumnInfo) realm.l().a(ReceiptPrinter.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is searched for with nativeFindFirstNull, so a null key is looked up like any
        // other key value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row matches, createRowWithPrimaryKey receives the id, and the column writes
        // below skip id. For example, id "A" missing from the table yields a new index, say 7, and
        // every column after this is set at row 7.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps object to its row index before any column is written.
        cache.put(object, rowIndex);
        String realmGet$store_id = object.realmGet$store_id();
        if (realmGet$store_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.store_idIndex, rowIndex, realmGet$store_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.store_idIndex, rowIndex, false);
        }
        String realmGet$make = object.realmGet$make();
        if (realmGet$make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeIndex, rowIndex, realmGet$make, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.makeIndex, rowIndex, false);
        }
        String realmGet$model = object.realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
        }
        String realmGet$serial_number = object.realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        java.util.Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as getTime() milliseconds through nativeSetTimestamp, and a null
            // Date becomes a null column.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = object.realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        // Written unconditionally because a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, object.realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object work to every element of objects, fetching the table,
     * its native pointer and the column info once before the loop. Objects already in cache are
     * skipped, so an object repeated in the iterator is written only the first time. Each element
     * is cast to ReceiptPrinter, so any other RealmModel throws ClassCastException. Nothing is
     * returned; row indices reach the caller only through cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ReceiptPrinter.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptPrinterColumnInfo columnInfo = (ReceiptPrinterColumnInfo) realm.l().a(ReceiptPrinter.class);
        long pkColumnIndex = columnInfo.idIndex;
        ReceiptPrinter object = null;
        while (objects.hasNext()) {
            object = (ReceiptPrinter) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by a realm with the same k() value is cached at its
                // current row index and left unwritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ReceiptPrinterRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // New rows receive their id here, which is why id is not among the columns
                    // written below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$store_id = ((ReceiptPrinterRealmProxyInterface) object).realmGet$store_id();
                if (realmGet$store_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.store_idIndex, rowIndex, realmGet$store_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.store_idIndex, rowIndex, false);
                }
                String realmGet$make = ((ReceiptPrinterRealmProxyInterface) object).realmGet$make();
                if (realmGet$make != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeIndex, rowIndex, realmGet$make, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.makeIndex, rowIndex, false);
                }
                String realmGet$model = ((ReceiptPrinterRealmProxyInterface) object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
                }
                String realmGet$serial_number = ((ReceiptPrinterRealmProxyInterface) object).realmGet$serial_number();
                if (realmGet$serial_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
                }
                String realmGet$type = ((ReceiptPrinterRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$address = ((ReceiptPrinterRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                String realmGet$description = ((ReceiptPrinterRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                java.util.Date realmGet$created_at = ((ReceiptPrinterRealmProxyInterface) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
                }
                java.util.Date realmGet$updated_at = ((ReceiptPrinterRealmProxyInterface) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
                }
                java.util.Date realmGet$deleted_at = ((ReceiptPrinterRealmProxyInterface) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
                }
                String realmGet$status = ((ReceiptPrinterRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                // Written last and without a null check, as in insertOrUpdate.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((ReceiptPrinterRealmProxyInterface) object).realmGet$uploaded(), false);
            }
        }
    }

    /**
     * Builds a plain ReceiptPrinter holding a copy of realmObject's columns. null comes back for a
     * null object or when currentDepth exceeds maxDepth. The cache pairs each managed object with
     * its plain copy and the depth it was copied at, so one managed object yields one plain object
     * per cache.
     */
    public static ReceiptPrinter createDetachedCopy(ReceiptPrinter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReceiptPrinter unmanagedObject = null;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ReceiptPrinter)cachedObject.b;
            }
            unmanagedObject = (ReceiptPrinter)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // A new plain object is cached with its depth before any field is copied onto it.
            unmanagedObject = new ReceiptPrinter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy every field onto the unmanaged object
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$id(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$id());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$store_id(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$store_id());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$make(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$make());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$model(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$model());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$serial_number(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$serial_number());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$type(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$type());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$address(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$address());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$description(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$description());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$created_at(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$created_at());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$updated_at(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$updated_at());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$deleted_at(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$deleted_at());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$status(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$status());
        ((ReceiptPrinterRealmProxyInterface) unmanagedObject).realmSet$uploaded(((ReceiptPrinterRealmProxyInterface) realmObject).realmGet$uploaded());
        // The caller gets the same plain object whether it was just created or refilled from the
        // cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every column from newObject, id included, and
     * returns realmObject rather than newObject. copyOrUpdate calls it only after binding
     * realmObject to the row whose id equals newObject's id, so the id written matches the one
     * stored.
     */
    static ReceiptPrinter update(Realm realm, ReceiptPrinterColumnInfo columnInfo, ReceiptPrinter realmObject, ReceiptPrinter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(ReceiptPrinter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.b(columnInfo.idIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$id());
        builder.b(columnInfo.store_idIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$store_id());
        builder.b(columnInfo.makeIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$make());
        builder.b(columnInfo.modelIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$model());
        builder.b(columnInfo.serial_numberIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$serial_number());
        builder.b(columnInfo.typeIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$type());
        builder.b(columnInfo.addressIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$address());
        builder.b(columnInfo.descriptionIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$description());
        builder.a(columnInfo.created_atIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$created_at());
        builder.a(columnInfo.updated_atIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$updated_at());
        builder.a(columnInfo.deleted_atIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$deleted_at());
        builder.b(columnInfo.statusIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$status());
        builder.a(columnInfo.uploadedIndex, ((ReceiptPrinterRealmProxyInterface) newObject).realmGet$uploaded());
        builder.b();
        return realmObject;
    }

    /**
     * The static helpers read b().c() to get the BaseRealm they compare and b().d().getIndex() to
     * get the row index they cache or return.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Prints "Invalid object" without reading any column when RealmObject.isValid fails; otherwise
     * each property in declaration order as {name:value}, with null shown as the text null, for
     * example ReceiptPrinter = proxy[{id:P1},{store_id:null},...,{uploaded:false}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceiptPrinter = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter runs twice, once for the null test and once for the value appended.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_id:");
        stringBuilder.append(realmGet$store_id() != null ? realmGet$store_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{make:");
        stringBuilder.append(realmGet$make() != null ? realmGet$make() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_number:");
        stringBuilder.append(realmGet$serial_number() != null ? realmGet$serial_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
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
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        // Appended directly, so it always prints true or false.
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row index with the 17 and 31 multipliers, using the
     * same three values equals compares, so equal proxies produce equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded to an int by xoring its two halves: index 5 gives 5, while
        // index 4294967297 (high half 1, low half 1) gives 4294967296, which the int cast turns
        // into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the k() path, the table name and the row index, so
     * distinct proxy objects over one row compare equal; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact proxy class is required, so a plain ReceiptPrinter never equals a proxy, even
        // with identical values.
        if (o == null || ReceiptPrinterRealmProxy.class != o.getClass()) return false;

        ReceiptPrinterRealmProxy aReceiptPrinter = (ReceiptPrinterRealmProxy)o;

        String path = proxyState.c().k();
        String otherPath = aReceiptPrinter.proxyState.c().k();
        // Two null paths count as equal, while one null and one non-null path do not; the table
        // names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aReceiptPrinter.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table name already agree.
        if (proxyState.d().getIndex() != aReceiptPrinter.proxyState.d().getIndex()) return false;

        return true;
    }
}
