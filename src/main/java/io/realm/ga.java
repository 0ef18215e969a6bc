/*
 * Implements the managed side of the Audit model: a proxy subclass whose ten accessors read and
 * write columns of one table row, located through the column indices in a_2 and the state held in
 * c. Static helpers copy a plain Audit into a Realm, either creating a row or overwriting the row
 * with the same id when update is asked. Others insert rows by native Table calls or make
 * unmanaged copies limited by depth. The copy, insert and detach paths record results in a
 * caller-supplied map, so a source object maps to one row or proxy.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import com.zaldenex.zaldenex.models.Audit;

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

public class ga extends Audit
        implements RealmObjectProxy, ha {

    // Column indices of the Audit table: f id, g timestamp, h site_id, i device_id, j cashier_id,
    // k note, l audit_type, m created_at, n updated_at, o uploaded, e column count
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
        long e;

        /**
         * super(10) sizes the info for ten columns, matching the ten lookups below; each a(...)
         * call is given the column name twice plus the Audit schema, and its result becomes that
         * field's index.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Audit");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("timestamp", "timestamp", objectSchemaInfo);
            this.h = a("site_id", "site_id", objectSchemaInfo);
            this.i = a("device_id", "device_id", objectSchemaInfo);
            this.j = a("cashier_id", "cashier_id", objectSchemaInfo);
            this.k = a("note", "note", objectSchemaInfo);
            this.l = a("audit_type", "audit_type", objectSchemaInfo);
            this.m = a("created_at", "created_at", objectSchemaInfo);
            this.n = a("updated_at", "updated_at", objectSchemaInfo);
            this.o = a("uploaded", "uploaded", objectSchemaInfo);
            // e is not looked up by name; it takes objectSchemaInfo.a() and is later handed to
            // every OsObjectBuilder this class creates.
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all eleven index fields, e included, from src to dst; both arguments are cast to
         * a_2, so any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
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
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Column indices used by every accessor; assigned in c() from the object context.
     */
    private a_2 b;
    /**
     * Stays null until c() runs; b() returns this field as it is.
     */
    private ProxyState<Audit> c;

    ga() {
        c.i();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void c() {
        // Makes c() idempotent: a second call keeps the realm, row and column info from the first
        // binding instead of reading the context again.
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast requires the context's column info to be an a_2; any other type throws
        // ClassCastException.
        this.b = (a_2) context.c();
        this.c = new ProxyState<Audit>(this);
        this.c.a(context.e());
        this.c.b(context.f());
        this.c.a(context.b());
        this.c.a(context.d());
    }

    /**
     * Every getter has this shape: call c.c().d(), then read the row from c.d() at the column
     * index held in b; string getters return getString's result with no null check of their own.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.f);
    }

    @Override
    public void realmSet$id(String value) {
        // Only when c.f() is true does this setter return quietly; on the other path it runs
        // c.c().d() and then always throws, so id can't be reassigned through a proxy.
        if (c.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        c.c().d();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$timestamp() {
        c.c().d();
        // The timestamp column is tested with isNull before getDate is reached, so a null cell
        // comes back as null.
        if (c.d().isNull(b.g)) {
            return null;
        }
        return (java.util.Date) c.d().getDate(b.g);
    }

    @Override
    public void realmSet$timestamp(Date value) {
        // Two write paths shared by all setters: when c.f() is true, the value goes through the
        // row's table with a final true argument, but only if c.a() also holds, otherwise nothing
        // is written. When c.f() is false, c.c().d() runs first and the row's own setters write.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // A null value takes the table overload without a value argument; a Date takes the
            // overload carrying it, so either path can clear the cell.
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
            } else {
                row.getTable().a(b.g, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        // A null date becomes setNull instead of being handed to setDate.
        if (value == null) {
            c.d().setNull(b.g);
        } else {
            c.d().setDate(b.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$site_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.h);
    }

    @Override
    public void realmSet$site_id(String value) {
        // Same shape as realmSet$timestamp with a String value; null clears the cell on both
        // paths.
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
    public String realmGet$device_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.i);
    }

    @Override
    public void realmSet$device_id(String value) {
        // Identical to realmSet$site_id apart from writing column b.i.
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
    public String realmGet$cashier_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.j);
    }

    @Override
    public void realmSet$cashier_id(String value) {
        // Identical to realmSet$site_id apart from writing column b.j.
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
    public String realmGet$note() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.k);
    }

    @Override
    public void realmSet$note(String value) {
        // Identical to realmSet$site_id apart from writing column b.k.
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
        } else {
            c.d().setString(b.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$audit_type() {
        c.c().d();
        // The stored long is narrowed to int, keeping only the low 32 bits: a stored 4294967303
        // (2^32 + 7) comes back as 7.
        return (int) c.d().getLong(b.l);
    }

    @Override
    public void realmSet$audit_type(int value) {
        // audit_type is a primitive int, so neither path has a null branch; the table write uses
        // the b(...) overload and the row path uses setLong.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().b(b.l, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        // The int widens to long without loss.
        c.d().setLong(b.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created_at() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.m);
    }

    @Override
    public void realmSet$created_at(String value) {
        // Same shape as realmSet$site_id, writing column b.m.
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
    public String realmGet$updated_at() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.n);
    }

    @Override
    public void realmSet$updated_at(String value) {
        // Same shape as realmSet$site_id, writing column b.n.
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
    public boolean realmGet$uploaded() {
        c.c().d();
        // Primitive boolean read with no isNull test, unlike timestamp.
        return (boolean) c.d().getBoolean(b.o);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        // boolean values go through the a(...) table overload; as with audit_type there is no null
        // case.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            row.getTable().a(b.o, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setBoolean(b.o, value);
    }

    /**
     * Built once at class initialisation by e(); d() hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo a = e();

    // Schema of the Audit table: name, type, primary key, indexed, required
    private static OsObjectSchemaInfo e() {
        // The builder is sized for ten properties, one per builder.a(...) line below; a column
        // change here needs matching changes in a_2's lookups and in every copy, insert and detach
        // routine.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Audit", 10, 0);
        // id is the only column whose third and fourth arguments are true; the copy and insert
        // paths look rows up by this column.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("timestamp", RealmFieldType.DATE, false, false, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("device_id", RealmFieldType.STRING, false, false, false);
        builder.a("cashier_id", RealmFieldType.STRING, false, false, false);
        builder.a("note", RealmFieldType.STRING, false, false, false);
        // audit_type and uploaded are the only columns with the last flag true, and they are the
        // two primitive fields whose accessors have no null handling.
        builder.a("audit_type", RealmFieldType.INTEGER, false, false, true);
        builder.a("created_at", RealmFieldType.STRING, false, false, false);
        builder.a("updated_at", RealmFieldType.STRING, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Creates a fresh a_2 on each call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set
    public static Audit b(Realm realm, a_2 columnInfo, Audit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source that is already a proxy with a non-null realm is checked first: differing d
        // fields of the two realms throw IllegalArgumentException, and an equal k() on both
        // returns the object unchanged without copying.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.k().equals(realm.k())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A source already handled in this operation returns its earlier proxy, so repeated
        // references within one call produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Audit) cachedRealmObject;
        }

        Audit realmObject = null;
        // canUpdate starts as update and drops to false when no row has the id, which sends the
        // call to the create routine.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Audit.class);
            long pkColumnIndex = columnInfo.f;
            String value = ((ha) object).realmGet$id();
            long rowIndex;
            // A null id is searched with table.d(...), a non-null one with table.a(...); a result
            // of -1 is treated as no match.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled with the found row before new ga(), and objectContext.a()
                // in finally runs even if construction throws.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ga();
                    // The new proxy is cached under the source object before the overwrite runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true and id "A1" found at row 4 overwrites row 4 through the new proxy;
        // update true with an unknown id, or update false, goes to the create routine with update
        // still passed along.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from all field values of the object and returns its proxy
    public static Audit a(Realm realm, a_2 columnInfo, Audit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy made earlier for this same source, so a second call does not build
        // another row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Audit) cachedRealmObject;
        }

        // The source is read through the ha accessors; the cast throws ClassCastException if
        // newObject does not implement ha.
        ha realmObjectSource = (ha) newObject;

        Table table = realm.b(Audit.class);
        // All ten columns, id included, go into one builder, so the key and the values are
        // supplied together.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, realmObjectSource.realmGet$id());
        builder.a(columnInfo.g, realmObjectSource.realmGet$timestamp());
        builder.b(columnInfo.h, realmObjectSource.realmGet$site_id());
        builder.b(columnInfo.i, realmObjectSource.realmGet$device_id());
        builder.b(columnInfo.j, realmObjectSource.realmGet$cashier_id());
        builder.b(columnInfo.k, realmObjectSource.realmGet$note());
        // The int and the boolean are boxed with valueOf before being handed to builder.a(...).
        builder.a(columnInfo.l, Integer.valueOf(realmObjectSource.realmGet$audit_type()));
        builder.b(columnInfo.m, realmObjectSource.realmGet$created_at());
        builder.b(columnInfo.n, realmObjectSource.realmGet$updated_at());
        builder.a(columnInfo.o, Boolean.valueOf(realmObjectSource.realmGet$uploaded()));

        // builder.a()'s result is wrapped by the private factory, which fills the object context
        // around new ga().
        ga realmObject = a(realm, builder.a());
        // Caching after creation lets later references to newObject in the same call reuse this
        // proxy.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    // Writes the object into its row, creating the row when the primary key is not found
    public static long a(Realm realm, Audit object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm (same k()) is not rewritten; its current row
        // index is returned and the cache is left untouched.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(Audit.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from realm.l() here rather than being passed in, as the copy routines
        // do.
        a_2 columnInfo = (a_2) realm.l().a(Audit.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = ((ha) object).realmGet$id();
        long rowIndex;
        // The id is found with native searches: nativeFindFirstNull for a null id,
        // nativeFindFirstString otherwise.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has the id, so a row is created with that key; otherwise the found row
        // is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        java.util.Date timestampDate = ((ha) object).realmGet$timestamp();
        // Dates are stored as getTime() milliseconds and a null date clears the cell; every native
        // setter here gets false as its last argument.
        if (timestampDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, timestampDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // Each nullable string column follows one rule: non-null is written with nativeSetString,
        // null with nativeSetNull, so no old value in an existing row survives.
        String realmGet$site_id = ((ha) object).realmGet$site_id();
        if (realmGet$site_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$device_id = ((ha) object).realmGet$device_id();
        if (realmGet$device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$device_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$cashier_id = ((ha) object).realmGet$cashier_id();
        if (realmGet$cashier_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$cashier_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$note = ((ha) object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        // Primitive columns have no null branch: audit_type is written as a long and uploaded as a
        // boolean.
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((ha) object).realmGet$audit_type(), false);
        String realmGet$created_at = ((ha) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$created_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$updated_at = ((ha) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$updated_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((ha) object).realmGet$uploaded(), false);
        // Returns the row that was written, whether it was found or newly created.
        return rowIndex;
    }

    // Same as the single-object variant for every object not yet in the cache
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once for the whole iterator, not per
        // object.
        Table table = realm.b(Audit.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(Audit.class);
        long pkColumnIndex = columnInfo.f;
        RealmModel object;
        while (objects.hasNext()) {
            // Each element is cast to Audit, so another model type in the iterator throws
            // ClassCastException.
            object = (Audit) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written once;
            // unlike the single-object routine, the cache is checked first.
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                    // A proxy of this same realm only has its row index recorded; none of its
                    // fields are written.
                    cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ha) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // An unknown id gets a new row created with it, as in the single-object
                    // routine.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date timestampDate = ((ha) object).realmGet$timestamp();
                if (timestampDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, timestampDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$site_id = ((ha) object).realmGet$site_id();
                if (realmGet$site_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$site_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$device_id = ((ha) object).realmGet$device_id();
                if (realmGet$device_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$device_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$cashier_id = ((ha) object).realmGet$cashier_id();
                if (realmGet$cashier_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$cashier_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$note = ((ha) object).realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((ha) object).realmGet$audit_type(), false);
                String realmGet$created_at = ((ha) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$created_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$updated_at = ((ha) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$updated_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                // These per-field writes match the single-object routine column for column; a
                // schema change must update both.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((ha) object).realmGet$uploaded(), false);
            }
        }
    }

    // Returns an unmanaged copy, reusing a cached copy unless it was made at a greater depth
    public static Audit a(Audit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth check first: with maxDepth 0, a call at depth 0 copies and one at depth 1 returns
        // null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Audit unmanagedObject;
        // First visit: a new unmanaged Audit is created and cached with its depth before the
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Audit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at depth 2 and asked again at depth 3, the cached copy is returned
            // untouched; asked at depth 1, the same instance is refilled and its recorded depth
            // drops to 1.
            if (currentDepth >= cachedObject.a) {
                return (Audit) cachedObject.b;
            }
            unmanagedObject = (Audit) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ha unmanagedCopy = (ha) unmanagedObject;
        ha realmSource = (ha) realmObject;
        // All ten fields are copied through the setters; none holds another model, so nothing here
        // recurses to a deeper level.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$site_id(realmSource.realmGet$site_id());
        unmanagedCopy.realmSet$device_id(realmSource.realmGet$device_id());
        unmanagedCopy.realmSet$cashier_id(realmSource.realmGet$cashier_id());
        unmanagedCopy.realmSet$note(realmSource.realmGet$note());
        unmanagedCopy.realmSet$audit_type(realmSource.realmGet$audit_type());
        unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
        unmanagedCopy.realmSet$uploaded(realmSource.realmGet$uploaded());

        return unmanagedObject;
    }

    // Overwrites the existing row with the values of newObject
    static Audit a(Realm realm, a_2 columnInfo, Audit realmObject, Audit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reads every field of newObject, id included, into a fresh builder for the table.
        ha realmObjectSource = (ha) newObject;
        Table table = realm.b(Audit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, realmObjectSource.realmGet$id());
        builder.a(columnInfo.g, realmObjectSource.realmGet$timestamp());
        builder.b(columnInfo.h, realmObjectSource.realmGet$site_id());
        builder.b(columnInfo.i, realmObjectSource.realmGet$device_id());
        builder.b(columnInfo.j, realmObjectSource.realmGet$cashier_id());
        builder.b(columnInfo.k, realmObjectSource.realmGet$note());
        builder.a(columnInfo.l, Integer.valueOf(realmObjectSource.realmGet$audit_type()));
        builder.b(columnInfo.m, realmObjectSource.realmGet$created_at());
        builder.b(columnInfo.n, realmObjectSource.realmGet$updated_at());
        builder.a(columnInfo.o, Boolean.valueOf(realmObjectSource.realmGet$uploaded()));

        // builder.b() is called where the create routine calls builder.a(), and the realmObject
        // passed in is returned, not a new proxy.
        builder.b();
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Audit = proxy[");
        stringBuilder.append("{id:");
        // Null strings print as the text null; the Date is appended through its toString.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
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
        stringBuilder.append("{cashier_id:");
        stringBuilder.append(realmGet$cashier_id() != null ? realmGet$cashier_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audit_type:");
        // Primitive values are appended directly, with no null check.
        stringBuilder.append(realmGet$audit_type());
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
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm's k() string, the table name from d() and the row index,
        // each mixed in with a factor of 31.
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded to int by XOR of its high and low halves: 5 stays 5, while
        // 4294967299 (2^32 + 3) becomes 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a ga never equals a plain Audit or another subclass.
        if (o == null || getClass() != o.getClass()) return false;

        ga aAudit = (ga) o;

        String path = c.c().k();
        String otherPath = aAudit.c.c().k();
        // Compares the same three values hashCode uses, so equal proxies hash equally; a null
        // string matches only null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aAudit.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances over the same row of the same table and realm compare
        // equal.
        if (c.d().getIndex() !=
            aAudit.c.d().getIndex()) return false;

        return true;
    }

    // Wraps an existing row in a new proxy
    private static ga a(BaseRealm realm, Row row) {
        // The context is filled with this realm, the row and the Audit column info from realm.l()
        // before new ga(), and objectContext.a() runs right after construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(Audit.class), false, Collections.<String>emptyList());
        ga obj = new ga();
        objectContext.a();
        return obj;
    }
}
