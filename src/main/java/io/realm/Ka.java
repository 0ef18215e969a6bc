/*
 * Maps PayOut objects onto rows of a fourteen-column PayOut table. The nested a_2 class records
 * where each column sits, and the instance getters and setters read and write the row this proxy
 * is bound to. The static methods build the expected schema, copy unmanaged objects in, write them
 * by primary key, and copy managed ones back out as plain PayOut objects. A proxy takes its row
 * and column info from the object context that c() reads, so the static creators bind that
 * context, construct the proxy, and then clear it. Rows are found by the string id column, and
 * equality and hashing depend only on k(), the table name and the row index.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import com.zaldenex.zaldenex.models.PayOut;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * RealmProxy Class for the PayOut Realm Object.
 */
public class Ka extends PayOut
    implements RealmObjectProxy, La {

    /**
     * Column indices of the PayOut table.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Column keys for the fourteen persisted fields, in the same order as the schema built by
         * e(): f is id, the column every lookup by primary key searches, and g through s run from
         * timestamp to uploaded as assigned in the constructor.
         */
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
        long s;
        /**
         * Passed as the second argument of every OsObjectBuilder created in this class; unlike the
         * other fields, it comes from the table's schema info rather than from a single column
         * name.
         */
        long e;

        /**
         * Fills each column field by looking the column up by name in the PayOut entry of
         * schemaInfo; the 14 passed to super matches the fourteen columns read here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PayOut");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("timestamp", "timestamp", objectSchemaInfo);
            this.h = a("cashier_id", "cashier_id", objectSchemaInfo);
            this.i = a("site_id", "site_id", objectSchemaInfo);
            this.j = a("device_id", "device_id", objectSchemaInfo);
            this.k = a("device_name", "device_name", objectSchemaInfo);
            this.l = a("issued_to", "issued_to", objectSchemaInfo);
            this.m = a("reason", "reason", objectSchemaInfo);
            this.n = a("amount", "amount", objectSchemaInfo);
            this.o = a("sage_id", "sage_id", objectSchemaInfo);
            this.p = a("created_at", "created_at", objectSchemaInfo);
            this.q = a("updated_at", "updated_at", objectSchemaInfo);
            this.r = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.s = a("uploaded", "uploaded", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies every field, e included, from src to dst; both must be a_2 instances or the casts
         * throw ClassCastException, and a field added to a_2 must also be copied here or dst keeps
         * its old value.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final Ka.a_2 srcInfo = (Ka.a_2) src;
            final Ka.a_2 dstInfo = (Ka.a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once when the class loads; every caller of d() gets this same instance.
     */
    private static final OsObjectSchemaInfo a = e();

    /**
     * Column keys used by every getter and setter; c() assigns this before it creates c, and both
     * stay null until c() has run for this instance.
     */
    private Ka.a_2 b;
    private ProxyState<PayOut> c;

    /**
     * The field c has no initializer and only c() assigns it, so this call needs c() to have run
     * for this instance before this line.
     */
    Ka() {
        c.i();
    }

    /**
     * Binds this proxy to the Realm and row of the current object context.
     */
    @Override
    public void c() {
        // The early return keeps a second call from replacing the existing state with one built
        // from whatever context is current at that moment.
        if (this.c != null) {
            return;
        }
        // The context is read from BaseRealm.c when this method runs, so the values copied below
        // are whatever the creating code placed there just before it constructed this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.b = (Ka.a_2) context.c();
        this.c = new ProxyState<PayOut>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.f);
    }

    /**
     * This setter either returns silently when c.f() is true or throws, so id is written only
     * through the creation paths, which pass it to OsObjectBuilder or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key can't be changed.
        c.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timestamp() {
        c.c().d();
        if (c.d().isNull(b.g)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.g);
    }

    /**
     * When c.f() is true, the value is written through the row's table with a final true argument,
     * or dropped entirely if c.a() is false; otherwise it is written on the row with setNull or
     * setDate. Every string and date setter below has this same two-branch shape.
     */
    @Override
    public void realmSet$timestamp(java.util.Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // A null value uses the three-argument table call instead of passing null to the value
            // overload.
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
            } else {
                row.getTable().a(b.g, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.g);
            return;
        }
        c.d().setDate(b.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cashier_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.h);
    }

    @Override
    public void realmSet$cashier_id(String value) {
        // Same two-branch shape as realmSet$timestamp; only the direct write differs, using
        // setString instead of setDate.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.h, row.getIndex(), true);
            } else {
                row.getTable().a(b.h, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.h);
            return;
        }
        c.d().setString(b.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$site_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.i);
    }

    @Override
    public void realmSet$site_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.i, row.getIndex(), true);
            } else {
                row.getTable().a(b.i, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.i);
            return;
        }
        c.d().setString(b.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$device_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.j);
    }

    @Override
    public void realmSet$device_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.j, row.getIndex(), true);
            } else {
                row.getTable().a(b.j, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.j);
            return;
        }
        c.d().setString(b.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$device_name() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.k);
    }

    @Override
    public void realmSet$device_name(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.k, row.getIndex(), true);
            } else {
                row.getTable().a(b.k, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.k);
            return;
        }
        c.d().setString(b.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$issued_to() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.l);
    }

    @Override
    public void realmSet$issued_to(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.l, row.getIndex(), true);
            } else {
                row.getTable().a(b.l, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.l);
            return;
        }
        c.d().setString(b.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reason() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.m);
    }

    @Override
    public void realmSet$reason(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.m, row.getIndex(), true);
            } else {
                row.getTable().a(b.m, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.m);
            return;
        }
        c.d().setString(b.m, value);
    }

    @Override
    public double realmGet$amount() {
        // amount is a primitive double, so no null check is needed; in e() it is one of the two
        // properties whose last flag is true.
        c.c().d();
        return (double) c.d().getDouble(b.n);
    }

    @Override
    public void realmSet$amount(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // There is no null branch because a double value cannot be null.
            row.getTable().a(b.n, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setDouble(b.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sage_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.o);
    }

    @Override
    public void realmSet$sage_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.o, row.getIndex(), true);
            } else {
                row.getTable().a(b.o, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.o);
            return;
        }
        c.d().setString(b.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$created_at() {
        c.c().d();
        // As with timestamp, a null cell returns null; updated_at and deleted_at below do the
        // same.
        if (c.d().isNull(b.p)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.p);
    }

    @Override
    public void realmSet$created_at(java.util.Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.p, row.getIndex(), true);
            } else {
                row.getTable().a(b.p, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.p);
            return;
        }
        c.d().setDate(b.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updated_at() {
        c.c().d();
        if (c.d().isNull(b.q)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.q);
    }

    @Override
    public void realmSet$updated_at(java.util.Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.q, row.getIndex(), true);
            } else {
                row.getTable().a(b.q, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.q);
            return;
        }
        c.d().setDate(b.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$deleted_at() {
        c.c().d();
        if (c.d().isNull(b.r)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.r);
    }

    @Override
    public void realmSet$deleted_at(java.util.Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.r, row.getIndex(), true);
            } else {
                row.getTable().a(b.r, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.r);
            return;
        }
        c.d().setDate(b.r, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$uploaded() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.s);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.s, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setBoolean(b.s, value);
    }

    /**
     * Builds the schema this proxy expects for the PayOut table.
     */
    private static OsObjectSchemaInfo e() {
        // The 14 matches the fourteen properties added below, which are declared in the same order
        // as the column fields of a_2.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PayOut", 14, 0);
        // id is the only property whose third and fourth flags are true, and it is the column the
        // copy and insert methods search by value.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("timestamp", RealmFieldType.DATE, false, false, false);
        builder.a("cashier_id", RealmFieldType.STRING, false, false, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("device_id", RealmFieldType.STRING, false, false, false);
        builder.a("device_name", RealmFieldType.STRING, false, false, false);
        builder.a("issued_to", RealmFieldType.STRING, false, false, false);
        builder.a("reason", RealmFieldType.STRING, false, false, false);
        // amount and uploaded are the only properties with the last flag set to true; both are
        // primitives whose setters have no null branch.
        builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("sage_id", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        // e() is called only by the initializer of the static field a, so this schema is built
        // once.
        return builder.a();
    }

    /**
     * Returns the expected object schema info.
     *
     * @return the expected object schema info.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Reads the column indices of the PayOut table from the given schema.
     */
    public static Ka.a_2 a(OsSchemaInfo schemaInfo) {
        // Each call builds a new a_2 by reading the PayOut entry of schemaInfo; no instance is
        // cached here.
        return new Ka.a_2(schemaInfo);
    }

    /**
     * Returns a managed copy of the given object. When update is requested and a row with the
     * same primary key exists, that row is updated instead of creating a new one.
     */
    public static PayOut b(Realm realm, Ka.a_2 columnInfo, PayOut object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm whose k() equals this Realm's is returned
        // unchanged. One whose Realm has a different d is rejected. One from another Realm with
        // the same d falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        // Fetched up front so the update branch can bind it to the found row before constructing
        // the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps each source object to the proxy made for it, so an object met twice in
        // one copy operation gets a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PayOut) cachedRealmObject;
        }

        Ka realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(PayOut.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up as a null key instead of going to the string search; -1 from
            // either search means no row has this id.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                // table.a searches the id column for a string equal to value.
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // With no matching row, the method falls back to creating one even though an
                // update was requested.
                canUpdate = false;
            } else {
                try {
                    // The context holds the found row while new Ka() runs, and the finally clears
                    // it even if construction or the cache write throws, so a later construction
                    // does not pick up this row.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new Ka();
                    // The proxy is cached before its fields are overwritten, so the same source
                    // object maps to it from here on.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // result is null when canUpdate is false; the else branch then replaces it with the newly
        // created copy.
        PayOut result = realmObject;
        if (canUpdate) {
            // Overwrites the found row with every field of object, null fields included.
            a(realm, columnInfo, result, object, cache, flags);
        } else {
            result = a(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a proxy bound to the given row.
     */
    private static Ka a(BaseRealm realm, Row row) {
        // Binds the context to row, using the column info the Realm holds for PayOut, builds the
        // proxy while the context is bound, and then clears it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(PayOut.class), false, Collections.emptyList());
        Ka proxy = new Ka();
        objectContext.a();
        return proxy;
    }

    /**
     * Creates a new row holding the values of the given object and returns its proxy.
     */
    public static PayOut a(Realm realm, Ka.a_2 columnInfo, PayOut newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the existing proxy when this object was already copied earlier in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PayOut) cachedRealmObject;
        }

        Table table = realm.b(PayOut.class);
        // Each of the fourteen columns is given a value, so null fields of newObject become null
        // cells rather than being skipped.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // Strings go through b, while dates, doubles and booleans go through a; the primitive
        // amount and uploaded are boxed to reach the object overloads.
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.a(columnInfo.g, newObject.realmGet$timestamp());
        builder.b(columnInfo.h, newObject.realmGet$cashier_id());
        builder.b(columnInfo.i, newObject.realmGet$site_id());
        builder.b(columnInfo.j, newObject.realmGet$device_id());
        builder.b(columnInfo.k, newObject.realmGet$device_name());
        builder.b(columnInfo.l, newObject.realmGet$issued_to());
        builder.b(columnInfo.m, newObject.realmGet$reason());
        builder.a(columnInfo.n, Double.valueOf(newObject.realmGet$amount()));
        builder.b(columnInfo.o, newObject.realmGet$sage_id());
        builder.a(columnInfo.p, newObject.realmGet$created_at());
        builder.a(columnInfo.q, newObject.realmGet$updated_at());
        builder.a(columnInfo.r, newObject.realmGet$deleted_at());
        builder.a(columnInfo.s, Boolean.valueOf(newObject.realmGet$uploaded()));

        // builder.a() yields the new Row, which the private a(BaseRealm, Row) wraps in a bound
        // proxy; caching it lets later references to newObject in the same operation reuse this
        // copy.
        Ka managedCopy = a(realm, builder.a());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the given object into its row, creating the row when no row has its primary key,
     * and returns the row index.
     */
    public static long a(Realm realm, PayOut object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a Realm with the same k() is not rewritten; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(PayOut.class);
        // The native table pointer and the column keys are fetched once and reused for every
        // native write below.
        long tableNativePtr = table.getNativePtr();
        Ka.a_2 columnInfo = (Ka.a_2) realm.l().a(PayOut.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null id finds the row with a null key. If neither search finds a row (-1), one is
            // created with this id, so an existing id is overwritten in place and a new id gets a
            // new row.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its columns are written, so the caller's map records this
        // row index even if a later write throws.
        cache.put(object, rowIndex);

        // Every column is written on each call, so a null String or Date sets the cell to null and
        // clears whatever the row held. Dates are stored as epoch milliseconds from getTime(); for
        // example, a Date 1500 ms after the epoch is stored as 1500.
        Date timestamp = object.realmGet$timestamp();
        if (timestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, timestamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String cashierId = object.realmGet$cashier_id();
        if (cashierId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, cashierId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String siteId = object.realmGet$site_id();
        if (siteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, siteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String deviceId = object.realmGet$device_id();
        if (deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String deviceName = object.realmGet$device_name();
        if (deviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, deviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String issuedTo = object.realmGet$issued_to();
        if (issuedTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, issuedTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String reason = object.realmGet$reason();
        if (reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        // amount is written unconditionally because a primitive double has no null form.
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$amount(), false);
        String sageId = object.realmGet$sage_id();
        if (sageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, sageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Date createdAt = object.realmGet$created_at();
        if (createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Date updatedAt = object.realmGet$updated_at();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Date deletedAt = object.realmGet$deleted_at();
        if (deletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.r, rowIndex, deletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // The returned index is the found or newly created row, the same value stored in cache.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$uploaded(), false);
        return rowIndex;
    }

    /**
     * Writes each of the given objects into its row, creating rows as needed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once for the whole batch instead
        // of once per object.
        Table table = realm.b(PayOut.class);
        long tableNativePtr = table.getNativePtr();
        Ka.a_2 columnInfo = (Ka.a_2) realm.l().a(PayOut.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            La object = (PayOut) objects.next();
            // An object already in cache, for instance one that appears twice in objects, is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object managed by a Realm with the same k() is recorded under its current row
                // index, and none of its columns are written.
                if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                    ((Map) cache).put(object, proxy.b().d().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            ((Map) cache).put(object, rowIndex);

            // From here each object is written exactly as in the single-object a(Realm, PayOut,
            // Map), with every column written and nulls clearing cells, so a change to how one
            // column is written must be made in both methods.
            Date timestamp = object.realmGet$timestamp();
            if (timestamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, timestamp.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String cashierId = object.realmGet$cashier_id();
            if (cashierId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, cashierId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String siteId = object.realmGet$site_id();
            if (siteId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, siteId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String deviceId = object.realmGet$device_id();
            if (deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, deviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String deviceName = object.realmGet$device_name();
            if (deviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, deviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String issuedTo = object.realmGet$issued_to();
            if (issuedTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, issuedTo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String reason = object.realmGet$reason();
            if (reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$amount(), false);
            String sageId = object.realmGet$sage_id();
            if (sageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, sageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Date createdAt = object.realmGet$created_at();
            if (createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Date updatedAt = object.realmGet$updated_at();
            if (updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, rowIndex, updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            Date deletedAt = object.realmGet$deleted_at();
            if (deletedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.r, rowIndex, deletedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$uploaded(), false);
        }
    }

    /**
     * Returns an unmanaged copy of the given object, or null when it is null or deeper than
     * maxDepth.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static PayOut a(PayOut realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // An object deeper than maxDepth is not copied: with maxDepth 0, a call at depth 0 makes a
        // copy and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        PayOut unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PayOut();
            // The cache entry records the depth at which this copy was made, which later calls
            // compare against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy already made at the same or a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (PayOut) cachedObject.b;
            }
            // A copy first made at a deeper level is reused and refilled, and its recorded depth
            // is lowered; for example, a copy cached at depth 2 and now reached at depth 1 is
            // refilled and stored as depth 1.
            unmanagedObject = (PayOut) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Fields are copied through the plain PayOut setters, with each value read from this
        // proxy's row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$cashier_id(realmObject.realmGet$cashier_id());
        unmanagedObject.realmSet$site_id(realmObject.realmGet$site_id());
        unmanagedObject.realmSet$device_id(realmObject.realmGet$device_id());
        unmanagedObject.realmSet$device_name(realmObject.realmGet$device_name());
        unmanagedObject.realmSet$issued_to(realmObject.realmGet$issued_to());
        unmanagedObject.realmSet$reason(realmObject.realmGet$reason());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$sage_id(realmObject.realmGet$sage_id());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        return unmanagedObject;
    }

    /**
     * Overwrites the row of realmObject with the values of newObject and returns realmObject.
     */
    static PayOut a(Realm realm, Ka.a_2 columnInfo, PayOut realmObject, PayOut newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // realmObject is only returned, never read; the builder receives every value of newObject,
        // the id included, and builder.b() applies them.
        Table table = realm.b(PayOut.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.a(columnInfo.g, newObject.realmGet$timestamp());
        builder.b(columnInfo.h, newObject.realmGet$cashier_id());
        builder.b(columnInfo.i, newObject.realmGet$site_id());
        builder.b(columnInfo.j, newObject.realmGet$device_id());
        builder.b(columnInfo.k, newObject.realmGet$device_name());
        builder.b(columnInfo.l, newObject.realmGet$issued_to());
        builder.b(columnInfo.m, newObject.realmGet$reason());
        builder.a(columnInfo.n, Double.valueOf(newObject.realmGet$amount()));
        builder.b(columnInfo.o, newObject.realmGet$sage_id());
        builder.a(columnInfo.p, newObject.realmGet$created_at());
        builder.a(columnInfo.q, newObject.realmGet$updated_at());
        builder.a(columnInfo.r, newObject.realmGet$deleted_at());
        builder.a(columnInfo.s, Boolean.valueOf(newObject.realmGet$uploaded()));
        // Nothing is written until this call, and the reference returned is the same object that
        // was passed in.
        builder.b();
        return realmObject;
    }

    /**
     * Overridden toString method. Will print all usable fields and their values.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid proxy prints this fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PayOut =
        // proxy[{id:A1},{timestamp:null},...,{amount:12.5},...,{uploaded:false}], where each null
        // object field prints as null and each non-null one is read twice.
        StringBuilder stringBuilder = new StringBuilder("PayOut = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashier_id:");
        stringBuilder.append(realmGet$cashier_id() != null ? realmGet$cashier_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{site_id:");
        stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_id:");
        stringBuilder.append(realmGet$device_id() != null ? realmGet$device_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_name:");
        stringBuilder.append(realmGet$device_name() != null ? realmGet$device_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issued_to:");
        stringBuilder.append(realmGet$issued_to() != null ? realmGet$issued_to() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sage_id:");
        stringBuilder.append(realmGet$sage_id() != null ? realmGet$sage_id() : "null");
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
     * Returns the state binding this proxy to its Realm and row.
     */
    @Override
    public ProxyState<?> b() {
        // Returns null until c() has run for this instance.
        return c;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so two proxies for one row hash
        // alike whatever their field values.
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int: for 5 the term is 5, while for 4294967297 (2^32 +
        // 1) the high and low 1s cancel and the term is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only exact Ka instances can be equal; an unmanaged PayOut or a subclass of Ka gives
        // false.
        if (Ka.class != o.getClass()) return false;

        Ka aPayOut = (Ka) o;

        String path = c.c().k();
        String otherPath = aPayOut.c.c().k();
        // Two null k() values count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aPayOut.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared: two proxies are equal when they point at the same row
        // index of the same table in Realms with equal k().
        if (c.d().getIndex() != aPayOut.c.d().getIndex()) return false;

        return true;
    }

}
