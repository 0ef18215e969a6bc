/*
 * Backs the SerialMovement model with one row of a Realm table. Each instance reads and writes its
 * thirteen columns through a ProxyState that holds the row and Realm, using column indices kept in
 * the nested a_2 column info. The static methods do the data moves: e() builds the table schema
 * once; b and its two helpers copy plain objects in, matching an existing row by the string key id
 * and either updating it or creating a new one; the two native-insert methods write rows directly;
 * and the depth-limited method copies rows back out into detached SerialMovement objects. A proxy
 * is only built while the thread's BaseRealm object context holds a realm, row and column info,
 * because realm$injectObjectContext reads that context on first use. equals and hashCode go by
 * Realm path, table name and row index, not by field values.
 */
package io.realm;

import com.zaldenex.zaldenex.models.SerialMovement;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor calls checkIfValid on the Realm before touching the row, so a read or write is
 * rejected whenever that Realm check fails, and no field value is cached in the object itself.
 */
public class Fb extends SerialMovement
    implements RealmObjectProxy, Gb {

    /**
     * Schema description built once, when the class loads, by e(); d() returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo a = e();

    /**
     * Holds one column index per persisted property. In the constructor, f through r are assigned
     * in the same order that e() registers the properties, and e holds the schema's highest column
     * index, which is handed to each OsObjectBuilder this class creates.
     */
    static final class a_2 extends ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // 13 matches the thirteen addColumnDetails calls below and the thirteen properties
            // registered in e().
            super(13);
            // Looks the table up by the name "SerialMovement", which must equal the class name
            // given to the builder in e(), or the column lookups below cannot find their
            // properties.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SerialMovement");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("product_id", "product_id", objectSchemaInfo);
            this.h = addColumnDetails("serial", "serial", objectSchemaInfo);
            this.i = addColumnDetails("movement_type_id", "movement_type_id", objectSchemaInfo);
            this.j = addColumnDetails("direction", "direction", objectSchemaInfo);
            this.k = addColumnDetails("movement_id", "movement_id", objectSchemaInfo);
            this.l = addColumnDetails("movement_line", "movement_line", objectSchemaInfo);
            this.m = addColumnDetails("site_id", "site_id", objectSchemaInfo);
            this.n = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.o = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.p = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.q = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.r = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            // Read only after all thirteen columns are registered, so it reflects the full schema.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, including e, so an instance can be refreshed in place from another
         * column info of this type; a field added to a_2 must also be copied here, or it keeps a
         * stale index after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.e = src.e;
        }
    }

    /**
     * Column indices used by every accessor; assigned only in realm$injectObjectContext.
     */
    private a_2 b;
    /**
     * Row, Realm and construction flags for this proxy; null until realm$injectObjectContext runs,
     * which is how that method tells a first call from a repeat.
     */
    private ProxyState<SerialMovement> c;

    /**
     * c must already be assigned when this body runs, or the call throws NullPointerException;
     * realm$injectObjectContext is the method in this class that assigns it, from the context that
     * callers set just before new Fb() and clear after.
     */
    Fb() {
        c.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first row and Realm for good, so a later call made with a
        // different context cannot rebind the proxy.
        if (this.c != null) {
            return;
        }
        // The context is per thread, so the caller must set it on the same thread that constructs
        // the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.b = (a_2) context.getColumnInfo();
        this.c = new ProxyState<>(this);
        
        c.setRow$realm(context.getRow());
        c.setRealm$realm(context.getRealm());
        // Stored here because each setter checks it while construction is unfinished to decide
        // whether to write its value or drop it.
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the key straight from the row on each call, so it always shows the stored value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.f);
    }

    /**
     * While under construction the call is dropped, whatever the value; once construction is
     * finished any call throws after the validity check, even one passing the current id, so the
     * key can only be set when the row is created.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        c.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$product_id() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    /**
     * While under construction, a value is written only when the context accepted default values;
     * it then goes through the table with a final true flag, which marks it as a default write.
     * After construction a null goes through setNull, which the column allows because e() marks
     * product_id as not required.
     */
    @Override
    public void realmSet$product_id(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
            } else {
                row.getTable().setString(b.g, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.g);
            return;
        }
        c.getRow$realm().setString(b.g, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$serial() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.h);
    }

    /**
     * Same construction and null handling as realmSet$product_id, applied to column h.
     */
    @Override
    public void realmSet$serial(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.h, row.getIndex(), true);
            } else {
                row.getTable().setString(b.h, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.h);
            return;
        }
        c.getRow$realm().setString(b.h, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$movement_type_id() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.i);
    }

    /**
     * Same construction and null handling as realmSet$product_id, applied to column i.
     */
    @Override
    public void realmSet$movement_type_id(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
            } else {
                row.getTable().setString(b.i, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.i);
            return;
        }
        c.getRow$realm().setString(b.i, value);
    }

    /**
     * The cell is stored as a long and cast to int, which keeps only the low 32 bits; for example,
     * a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$direction() {
        c.getRealm$realm().checkIfValid();
        return (int) c.getRow$realm().getLong(b.j);
    }

    /**
     * No null branch is needed, since the value is a primitive and e() declares direction
     * required.
     */
    @Override
    public void realmSet$direction(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setLong(b.j, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setLong(b.j, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$movement_id() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.k);
    }

    /**
     * Same construction and null handling as realmSet$product_id, applied to column k.
     */
    @Override
    public void realmSet$movement_id(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.k, row.getIndex(), true);
            } else {
                row.getTable().setString(b.k, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.k);
            return;
        }
        c.getRow$realm().setString(b.k, value);
    }

    /**
     * Same long-to-int narrowing as realmGet$direction.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$movement_line() {
        c.getRealm$realm().checkIfValid();
        return (int) c.getRow$realm().getLong(b.l);
    }

    /**
     * Same handling as realmSet$direction, applied to the required column l.
     */
    @Override
    public void realmSet$movement_line(int value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setLong(b.l, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setLong(b.l, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$site_id() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.m);
    }

    /**
     * Same construction and null handling as realmSet$product_id, applied to column m.
     */
    @Override
    public void realmSet$site_id(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.m, row.getIndex(), true);
            } else {
                row.getTable().setString(b.m, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.m);
            return;
        }
        c.getRow$realm().setString(b.m, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$timestamp() {
        c.getRealm$realm().checkIfValid();
        // Null is tested first so that an empty cell comes back as null instead of being read as a
        // date.
        if (c.getRow$realm().isNull(b.n)) {
            return null;
        }
        return (java.util.Date) c.getRow$realm().getDate(b.n);
    }

    /**
     * Same construction and null handling as the string setters, but a non-null value is written
     * with setDate.
     */
    @Override
    public void realmSet$timestamp(Date value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.n, row.getIndex(), true);
            } else {
                row.getTable().setDate(b.n, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.n);
            return;
        }
        c.getRow$realm().setDate(b.n, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$cost() {
        // The cast is a no-op; getDouble already returns a double.
        c.getRealm$realm().checkIfValid();
        return (double) c.getRow$realm().getDouble(b.o);
    }

    /**
     * cost is declared required, so only a value write exists; the default flag follows the same
     * rule as the other setters.
     */
    @Override
    public void realmSet$cost(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            row.getTable().setDouble(b.o, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.o, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$created_at() {
        c.getRealm$realm().checkIfValid();
        // Same null-first read as realmGet$timestamp.
        if (c.getRow$realm().isNull(b.p)) {
            return null;
        }
        return (java.util.Date) c.getRow$realm().getDate(b.p);
    }

    /**
     * Same handling as realmSet$timestamp, applied to column p.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.p, row.getIndex(), true);
            } else {
                row.getTable().setDate(b.p, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.p);
            return;
        }
        c.getRow$realm().setDate(b.p, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$updated_at() {
        c.getRealm$realm().checkIfValid();
        // Same null-first read as realmGet$timestamp.
        if (c.getRow$realm().isNull(b.q)) {
            return null;
        }
        return (java.util.Date) c.getRow$realm().getDate(b.q);
    }

    /**
     * Same handling as realmSet$timestamp, applied to column q.
     */
    @Override
    public void realmSet$updated_at(Date value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.q, row.getIndex(), true);
            } else {
                row.getTable().setDate(b.q, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.q);
            return;
        }
        c.getRow$realm().setDate(b.q, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$deleted_at() {
        c.getRealm$realm().checkIfValid();
        // Same null-first read as realmGet$timestamp.
        if (c.getRow$realm().isNull(b.r)) {
            return null;
        }
        return (java.util.Date) c.getRow$realm().getDate(b.r);
    }

    /**
     * Same handling as realmSet$timestamp, applied to column r.
     */
    @Override
    public void realmSet$deleted_at(Date value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.r, row.getIndex(), true);
            } else {
                row.getTable().setDate(b.r, row.getIndex(), value, true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.r);
            return;
        }
        c.getRow$realm().setDate(b.r, value);
    }

    /**
     * The builder is named "SerialMovement" and sized for 13 persisted properties and none of the
     * other kind; the 13 matches the addPersistedProperty calls, and the property order here is
     * the order a_2 uses when it assigns f through r.
     */
    private static OsObjectSchemaInfo e() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SerialMovement", 13, 0);
        // Arguments: primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("product_id", RealmFieldType.STRING, false, false, false);
        // serial is indexed but, unlike id, is not a key, so duplicate serials are allowed.
        builder.addPersistedProperty("serial", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("movement_type_id", RealmFieldType.STRING, false, false, false);
        // Required integer: the setter and the insert methods write it with no null branch.
        builder.addPersistedProperty("direction", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("movement_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("movement_line", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("site_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timestamp", RealmFieldType.DATE, false, false, false);
        // Required double, handled the same way as the required integers.
        builder.addPersistedProperty("cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("created_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("updated_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("deleted_at", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema description built by e() when the class loaded.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Builds a fresh column info each call, with indices read from the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an already created row in a new proxy: the context is set so that the constructor's
     * injection binds this row, then cleared so that a later construction on this thread cannot
     * pick up the same row.
     */
    @SuppressWarnings("cast")
    private static Fb a(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is fetched from the Realm's schema rather than passed in, and the
        // exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SerialMovement.class), false, Collections.<String>emptyList());
        Fb obj = new Fb();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a SerialMovement into the Realm, or updates the matching row when update is true, and
     * returns the managed object that represents it.
     */
    public static SerialMovement b(Realm realm, a_2 columnInfo, SerialMovement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from this thread's Realm with the same path is returned unchanged;
            // one owned by a Realm on another thread is rejected; a managed object from a
            // different Realm file on this thread falls through and is copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Objects already handled in the same copy pass map to their proxy, so an object reached
        // twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SerialMovement) cachedRealmObject;
        }

        SerialMovement realmObject = null;
        boolean canUpdate = update;
        // With update false, no lookup is done; creation goes straight to the copy helper.
        if (canUpdate) {
            Table table = realm.getTable(SerialMovement.class);
            long pkColumnIndex = columnInfo.f;
            long rowIndex = Table.NO_MATCH;
            // A null id is matched with findFirstNull and any other id with findFirstString; for
            // example, id "A" held by the row at index 4 gives rowIndex 4, and the proxy is bound
            // to that row.
            String value = ((Gb) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The finally clears the context even if the constructor throws, so a failed
                    // construction leaves no row bound on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.Fb();
                    // Cached before the update runs, so a repeat reference to the same source
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds this key, so the source is created as a new row instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return a(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row holding all thirteen values of newObject in a single OsObjectBuilder
     * pass, wraps the created row in a proxy, and caches it under the source object, so a later
     * lookup of the same source returns this proxy.
     */
    public static SerialMovement a(Realm realm, a_2 columnInfo, SerialMovement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A source already copied in this pass returns its existing proxy without writing again.
        if (cachedRealmObject != null) {
            return (SerialMovement) cachedRealmObject;
        }

        Table table = realm.getTable(SerialMovement.class);
        // columnInfo.e and the caller's import flags are passed straight to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$product_id());
        builder.addString(columnInfo.h, newObject.realmGet$serial());
        builder.addString(columnInfo.i, newObject.realmGet$movement_type_id());
        builder.addInteger(columnInfo.j, newObject.realmGet$direction());
        builder.addString(columnInfo.k, newObject.realmGet$movement_id());
        builder.addInteger(columnInfo.l, newObject.realmGet$movement_line());
        builder.addString(columnInfo.m, newObject.realmGet$site_id());
        builder.addDate(columnInfo.n, newObject.realmGet$timestamp());
        builder.addDouble(columnInfo.o, newObject.realmGet$cost());
        builder.addDate(columnInfo.p, newObject.realmGet$created_at());
        builder.addDate(columnInfo.q, newObject.realmGet$updated_at());
        builder.addDate(columnInfo.r, newObject.realmGet$deleted_at());

        Fb realmObject = a(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object and returns its row index, without building a proxy. A managed object from
     * the same Realm path just reports its own row index and writes nothing.
     */
    public static long a(Realm realm, SerialMovement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SerialMovement.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SerialMovement.class);
        long pkColumnIndex = columnInfo.f;
        // A null key is looked up with nativeFindFirstNull; otherwise by exact string match.
        String primaryKeyValue = ((Gb) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is written when the row is created, which is why no column below writes the
            // id.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the field writes, so the cache holds the index even if a later write
        // throws.
        cache.put(object, rowIndex);
        // Each nullable column is written on both branches, so an existing row's old value is
        // replaced with null when the source holds null; the trailing false marks these as
        // ordinary writes rather than default ones.
        String realmGet$product_id = ((Gb) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$serial = ((Gb) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$movement_type_id = ((Gb) object).realmGet$movement_type_id();
        if (realmGet$movement_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$movement_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // Required int column, written directly with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((Gb) object).realmGet$direction(), false);
        String realmGet$movement_id = ((Gb) object).realmGet$movement_id();
        if (realmGet$movement_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$movement_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((Gb) object).realmGet$movement_line(), false);
        String realmGet$site_id = ((Gb) object).realmGet$site_id();
        if (realmGet$site_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Date realmGet$timestamp = ((Gb) object).realmGet$timestamp();
        if (realmGet$timestamp != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example, a Date 1500 ms
            // after the epoch is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$timestamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        // Required double column, written directly.
        Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, ((Gb) object).realmGet$cost(), false);
        Date realmGet$created_at = ((Gb) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Date realmGet$updated_at = ((Gb) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Date realmGet$deleted_at = ((Gb) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.r, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insert: the same lookup, create and write steps for each
     * object, sharing one table pointer and one column info across the loop.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SerialMovement.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SerialMovement.class);
        long pkColumnIndex = columnInfo.f;
        SerialMovement object = null;
        while (objects.hasNext()) {
            object = (SerialMovement) objects.next();
            // Objects already present in the cache, including duplicates earlier in this same
            // iterator, are skipped, so each is written once per cache.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same Realm path only records its own row index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((Gb) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Creating the row also writes the key, so only the remaining columns are written
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Null values are written as null explicitly, replacing what an existing row held, as
            // in the single-object form.
            String realmGet$product_id = ((Gb) object).realmGet$product_id();
            if (realmGet$product_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$product_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$serial = ((Gb) object).realmGet$serial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$serial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$movement_type_id = ((Gb) object).realmGet$movement_type_id();
            if (realmGet$movement_type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$movement_type_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((Gb) object).realmGet$direction(), false);
            String realmGet$movement_id = ((Gb) object).realmGet$movement_id();
            if (realmGet$movement_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$movement_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((Gb) object).realmGet$movement_line(), false);
            String realmGet$site_id = ((Gb) object).realmGet$site_id();
            if (realmGet$site_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$site_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            // Dates are stored as epoch milliseconds, as in the single-object form.
            Date realmGet$timestamp = ((Gb) object).realmGet$timestamp();
            if (realmGet$timestamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$timestamp.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.o, rowIndex, ((Gb) object).realmGet$cost(), false);
            Date realmGet$created_at = ((Gb) object).realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$created_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Date realmGet$updated_at = ((Gb) object).realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, realmGet$updated_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            Date realmGet$deleted_at = ((Gb) object).realmGet$deleted_at();
            if (realmGet$deleted_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.r, rowIndex, realmGet$deleted_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain SerialMovement, returning null when the depth is
     * past maxDepth or the input is null.
     */
    public static SerialMovement a(SerialMovement realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth each source was copied at: a copy made at depth 2
        // is returned as-is for a request at depth 2 or deeper, while a request at depth 1 refills
        // the same object and lowers minDepth to 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SerialMovement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SerialMovement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SerialMovement)cachedObject.object;
            }
            unmanagedObject = (SerialMovement) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read from the managed row through its getters and set on the plain object;
        // the Date objects the getters return are passed along as they are.
        unmanagedObject.realmSet$id(((SerialMovement) realmObject).realmGet$id());
        unmanagedObject.realmSet$product_id(((SerialMovement) realmObject).realmGet$product_id());
        unmanagedObject.realmSet$serial(((SerialMovement) realmObject).realmGet$serial());
        unmanagedObject.realmSet$movement_type_id(((SerialMovement) realmObject).realmGet$movement_type_id());
        unmanagedObject.realmSet$direction(((SerialMovement) realmObject).realmGet$direction());
        unmanagedObject.realmSet$movement_id(((SerialMovement) realmObject).realmGet$movement_id());
        unmanagedObject.realmSet$movement_line(((SerialMovement) realmObject).realmGet$movement_line());
        unmanagedObject.realmSet$site_id(((SerialMovement) realmObject).realmGet$site_id());
        unmanagedObject.realmSet$timestamp(((SerialMovement) realmObject).realmGet$timestamp());
        unmanagedObject.realmSet$cost(((SerialMovement) realmObject).realmGet$cost());
        unmanagedObject.realmSet$created_at(((SerialMovement) realmObject).realmGet$created_at());
        unmanagedObject.realmSet$updated_at(((SerialMovement) realmObject).realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(((SerialMovement) realmObject).realmGet$deleted_at());
        return unmanagedObject;
    }

    /**
     * Writes every column of newObject into the row that b already bound to realmObject, then
     * returns that same proxy; because a proxy reads from its row, it shows the new values.
     */
    static SerialMovement a(Realm realm, a_2 columnInfo, SerialMovement realmObject, SerialMovement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Gb realmObjectSource = (Gb) newObject;
        Table table = realm.getTable(SerialMovement.class);
        // Built the same way as in the copy path, but it ends with updateExistingObject instead of
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.addString(columnInfo.f, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$product_id());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$serial());
        builder.addString(columnInfo.i, realmObjectSource.realmGet$movement_type_id());
        builder.addInteger(columnInfo.j, realmObjectSource.realmGet$direction());
        builder.addString(columnInfo.k, realmObjectSource.realmGet$movement_id());
        builder.addInteger(columnInfo.l, realmObjectSource.realmGet$movement_line());
        builder.addString(columnInfo.m, realmObjectSource.realmGet$site_id());
        builder.addDate(columnInfo.n, realmObjectSource.realmGet$timestamp());
        builder.addDouble(columnInfo.o, realmObjectSource.realmGet$cost());
        builder.addDate(columnInfo.p, realmObjectSource.realmGet$created_at());
        builder.addDate(columnInfo.q, realmObjectSource.realmGet$updated_at());
        builder.addDate(columnInfo.r, realmObjectSource.realmGet$deleted_at());

        // Every column is written, so a null field in the source replaces the stored value.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns the state set by realm$injectObjectContext; it is null if that method has not run
     * yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * Produces text such as SerialMovement = proxy[{id:A},{product_id:null},{serial:S1},...], with
     * null fields printed as null and the entries in schema order.
     */
    @Override
    public String toString() {
        // Checked first so that an invalid object yields a fixed string and no getter is called on
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SerialMovement = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_id:");
        stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial() != null ? realmGet$serial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movement_type_id:");
        stringBuilder.append(realmGet$movement_type_id() != null ? realmGet$movement_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direction:");
        stringBuilder.append(realmGet$direction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movement_id:");
        stringBuilder.append(realmGet$movement_id() != null ? realmGet$movement_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movement_line:");
        stringBuilder.append(realmGet$movement_line());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{site_id:");
        stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds the hash from the same three things equals compares, so equal proxies always hash
     * alike.
     */
    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().getIndex();

        // 17 and 31 combine the parts by the usual multiply-and-add scheme; a null path or table
        // name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for example, index 0x100000002 gives 0x100000002 ^
        // 0x1 = 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the Fb class, so a plain SerialMovement with the same field values is
        // never equal to a proxy.
        if (o == null || Fb.class != o.getClass()) return false;

        Fb aSerialMovement = (Fb)o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aSerialMovement.c.getRealm$realm().getPath();
        // Compares the paths with null handled on both sides; two nulls count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aSerialMovement.c.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After matching path and table, the same row index means the same row, so two proxies for
        // one row are equal even though they are distinct objects.
        if (c.getRow$realm().getIndex() != aSerialMovement.c.getRow$realm().getIndex()) return false;

        return true;
    }
}
