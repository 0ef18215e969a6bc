/*
 * Stores v3StockTakeCountItem objects as rows of a table with the same name and reads and writes
 * those rows through the model's accessors. The nested column holder finds the twelve column keys,
 * the shared proxy state ties each instance to one row, and every overridden getter and setter
 * goes through that row. Copy-in starts at b(), which hands off to the row-creating or
 * row-overwriting static a(...) overloads. Proxies are built by loading a thread-local object
 * context, constructing an Xb and then clearing the context; c() reads that context to set up the
 * proxy state. Other statics write objects straight into rows by guid, make unmanaged copies, and
 * print and compare proxies by realm, table and row.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import com.zaldenex.zaldenex.models.v3StockTakeCountItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides every realmGet$/realmSet$ accessor of the model so that values live in a table row
 * rather than in Java fields. The accessors use the column holder b and the proxy state c, so both
 * must be set, as c() does, before any accessor runs.
 */
public class Xb extends v3StockTakeCountItem
    implements RealmObjectProxy, Yb {

    // Column indices of the v3StockTakeCountItem table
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
        long e;

        /**
         * Looks up each column by its persisted name in this class's object schema and keeps the
         * key returned by a(...); the Java field names f to q follow the column order declared in
         * e().
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 12 here matches the twelve columns registered by a(...) below and the column
            // count passed to the schema builder in e().
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("v3StockTakeCountItem");
            this.f = a("guid", "guid", objectSchemaInfo);
            this.g = a("takeguid", "takeguid", objectSchemaInfo);
            this.h = a("siteguid", "siteguid", objectSchemaInfo);
            this.i = a("productguid", "productguid", objectSchemaInfo);
            this.j = a("productdescr", "productdescr", objectSchemaInfo);
            this.k = a("qty", "qty", objectSchemaInfo);
            this.l = a("deviceguid", "deviceguid", objectSchemaInfo);
            this.m = a("devicename", "devicename", objectSchemaInfo);
            this.n = a("userguid", "userguid", objectSchemaInfo);
            this.o = a("datetime", "datetime", objectSchemaInfo);
            this.p = a("imei", "imei", objectSchemaInfo);
            this.q = a("is_dirty", "is_dirty", objectSchemaInfo);
            // Holds a value of the object schema itself rather than of a column; the
            // OsObjectBuilder constructors in the copy-in and overwrite paths take it together
            // with the table.
            this.e = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Xb.a_2 src = (Xb.a_2) rawSrc;
            final Xb.a_2 dst = (Xb.a_2) rawDst;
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
            dst.e = src.e;
        }
    }

    /**
     * Column keys for this proxy's table, filled in once by c() from the object context.
     */
    private Xb.a_2 b;
    /**
     * Per-instance proxy state that the accessors use for the owning realm (c.c()) and the current
     * row (c.d()); it stays null until c() runs.
     */
    private ProxyState<v3StockTakeCountItem> c;

    Xb() {
        c.i();
    }

    @Override
    public void c() {
        // Makes the setup run only once, so a second call never swaps the column keys or the row
        // of a live proxy.
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast works because the proxy-building methods put an Xb.a_2 into the context as
        // column info.
        this.b = (Xb.a_2) context.c();
        this.c = new ProxyState<v3StockTakeCountItem>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$guid() {
        // Each getter first calls d() on the owning realm and only then reads its column from the
        // current row.
        c.c().d();
        return (java.lang.String) c.d().getString(b.f);
    }

    @Override
    public void realmSet$guid(String value) {
        // When c.f() is true the call returns without changing anything; otherwise, after the
        // realm's d() call, it always throws.
        if (c.f()) {
            // ignored while the object is under construction
            return;
        }
        c.c().d();
        throw new RealmException("Primary key field 'guid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$takeguid() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.g);
    }

    @Override
    public void realmSet$takeguid(String value) {
        // When c.f() is true, the write goes through the row's table, and only if c.a() is also
        // true; if it is false the value is dropped.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // A null value needs its own table call because no string is passed; both calls pass
            // true as the last argument.
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
            } else {
                row.getTable().a(b.g, row.getIndex(), value, true);
            }
            return;
        }

        // Otherwise the realm's d() runs first and the value is written through the row itself,
        // with null going to setNull.
        c.c().d();
        if (value == null) {
            c.d().setNull(b.g);
        } else {
            c.d().setString(b.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$siteguid() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.h);
    }

    @Override
    public void realmSet$siteguid(String value) {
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
        } else {
            c.d().setString(b.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productguid() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.i);
    }

    @Override
    public void realmSet$productguid(String value) {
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
        } else {
            c.d().setString(b.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productdescr() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.j);
    }

    @Override
    public void realmSet$productdescr(String value) {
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
        } else {
            c.d().setString(b.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$qty() {
        c.c().d();
        return (double) c.d().getDouble(b.k);
    }

    @Override
    public void realmSet$qty(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // Same deferred path as the string setters, using the double form of the table call.
            row.getTable().a(b.k, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setDouble(b.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceguid() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.l);
    }

    @Override
    public void realmSet$deviceguid(String value) {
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
        } else {
            c.d().setString(b.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$devicename() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.m);
    }

    @Override
    public void realmSet$devicename(String value) {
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
        } else {
            c.d().setString(b.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userguid() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.n);
    }

    @Override
    public void realmSet$userguid(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().a(b.n, row.getIndex(), true);
            } else {
                row.getTable().a(b.n, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.n);
        } else {
            c.d().setString(b.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$datetime() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.o);
    }

    @Override
    public void realmSet$datetime(String value) {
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
        } else {
            c.d().setString(b.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imei() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.p);
    }

    @Override
    public void realmSet$imei(String value) {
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
        } else {
            c.d().setString(b.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_dirty() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.q);
    }

    @Override
    public void realmSet$is_dirty(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.q, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setBoolean(b.q, value);
    }

    /**
     * Returns the schema that was built once by e() when the class was loaded.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    private static OsObjectSchemaInfo e() {
        // Declares the table with 12 columns, in the same order the column holder reads them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("v3StockTakeCountItem", 12, 0);
        // guid is the only column with the second and third flags set, and it is the key the
        // copy-in and direct-write methods search on.
        builder.a("guid", RealmFieldType.STRING, true, true, false);
        builder.a("takeguid", RealmFieldType.STRING, false, false, false);
        builder.a("siteguid", RealmFieldType.STRING, false, false, false);
        builder.a("productguid", RealmFieldType.STRING, false, false, false);
        builder.a("productdescr", RealmFieldType.STRING, false, false, false);
        // qty and is_dirty, the two primitive-typed fields, are the only columns with the last
        // flag set; every string column leaves it false.
        builder.a("qty", RealmFieldType.DOUBLE, false, false, true);
        builder.a("deviceguid", RealmFieldType.STRING, false, false, false);
        builder.a("devicename", RealmFieldType.STRING, false, false, false);
        builder.a("userguid", RealmFieldType.STRING, false, false, false);
        builder.a("datetime", RealmFieldType.STRING, false, false, false);
        builder.a("imei", RealmFieldType.STRING, false, false, false);
        builder.a("is_dirty", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Must be initialised through e() here, since d() hands out this single shared instance.
     */
    private static final OsObjectSchemaInfo a = e();

    /**
     * Builds a fresh column holder from the given schema; the constructor resolves all twelve
     * keys.
     */
    public static Xb.a_2 a(OsSchemaInfo schemaInfo) {
        return new Xb.a_2(schemaInfo);
    }

    // Copies an object into the Realm; with update set, an existing row with the same guid is updated instead
    public static v3StockTakeCountItem b(Realm realm, Xb.a_2 columnInfo, v3StockTakeCountItem object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already bound to a realm either comes back as it is or is rejected, and an
        // unmanaged object goes on to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // Comparing the realms' d fields keeps proxies owned by a realm in another thread
                // out of this one and raises IllegalArgumentException instead.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same k() string means the object already belongs to this realm, so no copy
                // is made.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps source objects to proxies already made in this copy run, so a source
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (v3StockTakeCountItem) cachedRealmObject;
        }

        Xb realmObject = null;
        boolean canUpdate;
        // With update set, the row is found by guid: a null guid goes through table.d(...), any
        // other through table.a(...), and -1 means no row.
        if (update) {
            Table table = realm.b(v3StockTakeCountItem.class);
            long pkColumnIndex = columnInfo.f;
            String guid = object.realmGet$guid();
            long rowIndex;
            if (guid == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, guid);
            }
            // Example: guid "A" found at row 7 gives a proxy for row 7 that is then overwritten;
            // guid "B" not found gives -1, canUpdate false, and a new row through the creating
            // overload.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the realm, row and column info before the constructor
                    // runs; the finally block clears it even if constructing the proxy throws.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new Xb();
                    // The proxy goes into the cache before its fields are written, so later
                    // references to the same source resolve to it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // Reached only when a row was found, so canUpdate here is always true.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // result is null when no row was found, but then the else branch replaces it with a newly
        // created proxy.
        v3StockTakeCountItem result = realmObject;
        if (canUpdate) {
            a(realm, columnInfo, result, object, cache, flags);
        } else {
            result = a(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    // Wraps a row in a new managed proxy
    private static Xb a(BaseRealm realm, Row row) {
        // Loads the context with the realm, row and this class's column info from realm.l(),
        // builds the proxy, then clears it through objectContext.a().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(v3StockTakeCountItem.class), false, Collections.emptyList());
        Xb obj = new Xb();
        objectContext.a();
        return obj;
    }

    // Creates a new row holding the values of an unmanaged object
    public static v3StockTakeCountItem a(Realm realm, Xb.a_2 columnInfo, v3StockTakeCountItem newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy from an earlier step of the same copy run if one exists, so no
        // duplicate row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (v3StockTakeCountItem) cachedRealmObject;
        }

        Table table = realm.b(v3StockTakeCountItem.class);
        // Each column value is staged in the builder; builder.a() then yields the new row, which
        // is wrapped in a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$guid());
        builder.b(columnInfo.g, newObject.realmGet$takeguid());
        builder.b(columnInfo.h, newObject.realmGet$siteguid());
        builder.b(columnInfo.i, newObject.realmGet$productguid());
        builder.b(columnInfo.j, newObject.realmGet$productdescr());
        // The primitive fields are boxed because they go through the builder's a(...) overload
        // while the strings go through b(...).
        builder.a(columnInfo.k, Double.valueOf(newObject.realmGet$qty()));
        builder.b(columnInfo.l, newObject.realmGet$deviceguid());
        builder.b(columnInfo.m, newObject.realmGet$devicename());
        builder.b(columnInfo.n, newObject.realmGet$userguid());
        builder.b(columnInfo.o, newObject.realmGet$datetime());
        builder.b(columnInfo.p, newObject.realmGet$imei());
        builder.a(columnInfo.q, Boolean.valueOf(newObject.realmGet$is_dirty()));

        // The new row is wrapped right away and cached under the source object for later
        // references in the same run.
        Xb managedCopy = a(realm, builder.a());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Writes an object straight into its table row, creating the row by guid when missing
    public static long a(Realm realm, v3StockTakeCountItem object, Map<RealmModel, Long> cache) {
        // A proxy already in this realm is not written again; its existing row index is returned
        // as it is.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(v3StockTakeCountItem.class);
        long tableNativePtr = table.getNativePtr();
        Xb.a_2 columnInfo = (Xb.a_2) realm.l().a(v3StockTakeCountItem.class);
        long pkColumnIndex = columnInfo.f;
        String guid = object.realmGet$guid();
        long rowIndex;
        // A row is looked up by guid, with a null guid searched as a null key, and created with
        // that guid only when the search returns -1.
        if (guid == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, guid);
        }
        // Example: guid "A" missing gives -1, so a row keyed "A" is created; running the same
        // object again finds that row and overwrites its fields, so no duplicate row appears.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, guid);
        }
        // Recorded before the field writes so callers can map this object to its row.
        cache.put(object, rowIndex);

        // Every non-key column is written, with null strings written as explicit nulls, so a value
        // already stored for that guid is replaced rather than kept.
        String takeguid = object.realmGet$takeguid();
        if (takeguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, takeguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String siteguid = object.realmGet$siteguid();
        if (siteguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, siteguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String productguid = object.realmGet$productguid();
        if (productguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, productguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String productdescr = object.realmGet$productdescr();
        if (productdescr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, productdescr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // qty and is_dirty are primitives and are written without a null check; each native write
        // passes false as its last argument.
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$qty(), false);
        String deviceguid = object.realmGet$deviceguid();
        if (deviceguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, deviceguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String devicename = object.realmGet$devicename();
        if (devicename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, devicename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String userguid = object.realmGet$userguid();
        if (userguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, userguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String datetime = object.realmGet$datetime();
        if (datetime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, datetime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String imei = object.realmGet$imei();
        if (imei != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, imei, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$is_dirty(), false);
        // The returned index is the same value put into the cache above.
        return rowIndex;
    }

    // Writes a sequence of objects straight into their table rows
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(v3StockTakeCountItem.class);
        long tableNativePtr = table.getNativePtr();
        Xb.a_2 columnInfo = (Xb.a_2) realm.l().a(v3StockTakeCountItem.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            // Every element is cast to the model class, so an element of another type makes the
            // cast throw ClassCastException.
            v3StockTakeCountItem object = (v3StockTakeCountItem) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy of this realm is only recorded with its current row index and left
            // unwritten.
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                    cache.put(object, proxy.b().d().getIndex());
                    continue;
                }
            }
            // From here each object is found or created by guid and all its columns are written,
            // exactly as in the single-object overload.
            String guid = object.realmGet$guid();
            long rowIndex;
            if (guid == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, guid);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, guid);
            }
            cache.put(object, rowIndex);

            String takeguid = object.realmGet$takeguid();
            if (takeguid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, takeguid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String siteguid = object.realmGet$siteguid();
            if (siteguid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, siteguid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String productguid = object.realmGet$productguid();
            if (productguid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, productguid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String productdescr = object.realmGet$productdescr();
            if (productdescr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, productdescr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$qty(), false);
            String deviceguid = object.realmGet$deviceguid();
            if (deviceguid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, deviceguid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String devicename = object.realmGet$devicename();
            if (devicename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, devicename, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String userguid = object.realmGet$userguid();
            if (userguid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, userguid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String datetime = object.realmGet$datetime();
            if (datetime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, datetime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String imei = object.realmGet$imei();
            if (imei != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, imei, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$is_dirty(), false);
        }
    }

    // Makes an unmanaged copy of an object, reusing a cached copy made at the same or a lower depth
    public static v3StockTakeCountItem a(v3StockTakeCountItem realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 1 with currentDepth 2 returns null, as does a null source, so
        // references beyond the limit come back empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, per source object, the copy and the shallowest depth at which it was
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        v3StockTakeCountItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new v3StockTakeCountItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is; for instance,
            // cached at depth 1 and now reached at depth 2, it is reused without rereading the
            // source.
            if (currentDepth >= cachedObject.a) {
                return (v3StockTakeCountItem) cachedObject.b;
            }
            // Reached at a shallower depth than before, say 1 after 3, the same instance is
            // refilled and its recorded depth drops to 1.
            unmanagedObject = (v3StockTakeCountItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target is a plain v3StockTakeCountItem, so these calls go to the model's own
        // setters, not to this class's overrides, and the guid setter's exception here does not
        // apply.
        unmanagedObject.realmSet$guid(realmObject.realmGet$guid());
        unmanagedObject.realmSet$takeguid(realmObject.realmGet$takeguid());
        unmanagedObject.realmSet$siteguid(realmObject.realmGet$siteguid());
        unmanagedObject.realmSet$productguid(realmObject.realmGet$productguid());
        unmanagedObject.realmSet$productdescr(realmObject.realmGet$productdescr());
        unmanagedObject.realmSet$qty(realmObject.realmGet$qty());
        unmanagedObject.realmSet$deviceguid(realmObject.realmGet$deviceguid());
        unmanagedObject.realmSet$devicename(realmObject.realmGet$devicename());
        unmanagedObject.realmSet$userguid(realmObject.realmGet$userguid());
        unmanagedObject.realmSet$datetime(realmObject.realmGet$datetime());
        unmanagedObject.realmSet$imei(realmObject.realmGet$imei());
        unmanagedObject.realmSet$is_dirty(realmObject.realmGet$is_dirty());
        return unmanagedObject;
    }

    // Overwrites an existing row with the values of another object
    static v3StockTakeCountItem a(Realm realm, Xb.a_2 columnInfo, v3StockTakeCountItem realmObject,
            v3StockTakeCountItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages every column of newObject, guid included, in a builder for the table.
        Table table = realm.b(v3StockTakeCountItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$guid());
        builder.b(columnInfo.g, newObject.realmGet$takeguid());
        builder.b(columnInfo.h, newObject.realmGet$siteguid());
        builder.b(columnInfo.i, newObject.realmGet$productguid());
        builder.b(columnInfo.j, newObject.realmGet$productdescr());
        builder.a(columnInfo.k, Double.valueOf(newObject.realmGet$qty()));
        builder.b(columnInfo.l, newObject.realmGet$deviceguid());
        builder.b(columnInfo.m, newObject.realmGet$devicename());
        builder.b(columnInfo.n, newObject.realmGet$userguid());
        builder.b(columnInfo.o, newObject.realmGet$datetime());
        builder.b(columnInfo.p, newObject.realmGet$imei());
        builder.a(columnInfo.q, Boolean.valueOf(newObject.realmGet$is_dirty()));
        // The staged values go through builder.b(), unlike the creating path, which calls
        // builder.a() and wraps the returned row.
        builder.b();
        // The same proxy that was passed in is returned; no new object is made.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects prints as "Invalid object", and its row is
        // not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: v3StockTakeCountItem =
        // proxy[{guid:A},{takeguid:null},...,{qty:2.5},...,{is_dirty:false}], with null strings
        // shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("v3StockTakeCountItem = proxy[");
        stringBuilder.append("{guid:");
        // Each string getter runs twice, once for the null test and once for the value, so the
        // realm's d() call runs twice per field.
        stringBuilder.append(realmGet$guid() != null ? realmGet$guid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takeguid:");
        stringBuilder.append(realmGet$takeguid() != null ? realmGet$takeguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteguid:");
        stringBuilder.append(realmGet$siteguid() != null ? realmGet$siteguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productguid:");
        stringBuilder.append(realmGet$productguid() != null ? realmGet$productguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productdescr:");
        stringBuilder.append(realmGet$productdescr() != null ? realmGet$productdescr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qty:");
        stringBuilder.append(realmGet$qty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceguid:");
        stringBuilder.append(realmGet$deviceguid() != null ? realmGet$deviceguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devicename:");
        stringBuilder.append(realmGet$devicename() != null ? realmGet$devicename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userguid:");
        stringBuilder.append(realmGet$userguid() != null ? realmGet$userguid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datetime:");
        stringBuilder.append(realmGet$datetime() != null ? realmGet$datetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imei:");
        stringBuilder.append(realmGet$imei() != null ? realmGet$imei() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_dirty:");
        stringBuilder.append(realmGet$is_dirty());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public int hashCode() {
        // The hash mixes the realm's k() string, the table's d() string and the row index, the
        // same three values equals compares, so equal proxies always hash alike.
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its halves; row 5 gives 5, while row
        // 2^32 + 5 gives 4 rather than 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly this class, so a plain model instance or a subclass is never equal to a
        // proxy.
        if (Xb.class != o.getClass()) return false;

        Xb aV3StockTakeCountItem = (Xb) o;

        String path = c.c().k();
        String otherPath = aV3StockTakeCountItem.c.c().k();
        // Null-tolerant comparison: two null k() strings count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aV3StockTakeCountItem.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies over the same realm and table are equal only when they point at the same row
        // index.
        if (c.d().getIndex() != aV3StockTakeCountItem.c.d().getIndex()) return false;

        return true;
    }
}
