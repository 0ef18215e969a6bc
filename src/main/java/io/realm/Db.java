/*
 * Binds the SaleType model to a stored table of 14 columns, keyed by the string column "id".
 * Column indices are gathered once per schema into an a_2 instance. The c() method copies that
 * instance and a new ProxyState from the context found in BaseRealm.c into fields b and c, and
 * every instance getter and setter reads or writes the current row through those two fields. The
 * static methods move data the other way. They copy a plain SaleType into the store, either
 * building a new row or overwriting the row whose id matches. They write objects straight to rows
 * by id, or turn a stored row back into a plain SaleType. Equality and hashing go by store k(),
 * table name and row index, not by field values.
 */
package io.realm;

import com.zaldenex.zaldenex.models.SaleType;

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
 * Proxy subclass of SaleType: every realmGet$/realmSet$ override below reads or writes the current
 * row instead of plain fields. Field a holds the schema built by e(). Fields b and c stay null
 * until c() runs, so c() must be called on an instance before any of its accessors, toString,
 * equals or hashCode.
 */
@SuppressWarnings("all")
public class Db extends SaleType
        implements RealmObjectProxy, Eb {

    // Column indices of the SaleType fields, in schema order.
    static final class a_2 extends ColumnInfo {
        /**
         * Each of the following fields from f to s holds the value addColumnDetails returned for
         * one column, in the order the constructor registers them. The static insert and update
         * paths use f as the primary-key column.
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
         * Not a column index: it holds objectSchemaInfo.a(), which both OsObjectBuilder
         * constructions pass as their second argument. copy must carry it along with the 14 column
         * fields.
         */
        long e;

        /**
         * The 14 passed to super matches the 14 addColumnDetails calls below. The column names
         * must match the property names that e() gives the builder, because both sides describe
         * the same "SaleType" table.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SaleType");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("channel_id", "channel_id", objectSchemaInfo);
            this.h = addColumnDetails("order", "order", objectSchemaInfo);
            this.i = addColumnDetails("name", "name", objectSchemaInfo);
            this.j = addColumnDetails("description", "description", objectSchemaInfo);
            this.k = addColumnDetails("colour", "colour", objectSchemaInfo);
            this.l = addColumnDetails("ask_for_tariff", "ask_for_tariff", objectSchemaInfo);
            this.m = addColumnDetails("ask_for_msisdn", "ask_for_msisdn", objectSchemaInfo);
            this.n = addColumnDetails("ask_for_email", "ask_for_email", objectSchemaInfo);
            this.o = addColumnDetails("is_live", "is_live", objectSchemaInfo);
            this.p = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.q = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.r = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.s = addColumnDetails("uploaded", "uploaded", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all 15 longs from one a_2 to another. A column added to the constructor must also
         * be added here, or the destination would keep the old value for that field.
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
            dst.s = src.s;
            dst.e = src.e;
        }
    }

    /**
     * Column indices for this proxy's table, taken from the context in c(); every getter and
     * setter indexes the row with one of these.
     */
    private a_2 b;
    /**
     * Per-object state. It is null until c() runs, and c() returns at once when it is already set,
     * so setup happens at most once per instance.
     */
    private ProxyState<SaleType> c;
    /**
     * Built once, when the class is loaded, by e(). d() hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo a = e();

    Db() {
        c.i();
    }

    /**
     * The early return keeps a second call from replacing b and c. Otherwise it reads the context
     * and casts context.c() to a_2. Any other ColumnInfo type makes that cast throw
     * ClassCastException. It then builds the ProxyState and feeds it four values from the context,
     * and all of this must finish before any accessor runs.
     */
    @Override
    public void c() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        b = (a_2) context.c();
        c = new ProxyState<SaleType>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    /**
     * Each getter calls c.c().d() before reading, then fetches the column whose index is in b. For
     * this getter that is b.f, the id column. Calling a getter before c() has set c throws
     * NullPointerException.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.f);
    }

    /**
     * Refuses to change the key of an existing row. When c.f() is false, it calls c.c().d() and
     * throws RealmException. When c.f() is true it returns without writing, so this setter writes
     * no id in either branch. An id reaches storage only through OsObjectBuilder or
     * createRowWithPrimaryKey in the static methods.
     */
    @Override
    public void realmSet$id(String value) {
        if (!c.f()) {
            // Primary Key
            c.c().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$channel_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.g);
    }

    /**
     * Two write paths. When c.f() is true and c.a() is false, the value is dropped. When both are
     * true, the write goes through the row's table by column and row index. When c.f() is false,
     * c.c().d() runs first and the row itself is written. Every string setter below repeats this
     * shape with its own column.
     */
    @Override
    public void realmSet$channel_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // A null value uses the three-argument table.a overload, and a string the
            // four-argument one, so the two cases reach different calls.
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
            } else {
                row.getTable().a(b.g, row.getIndex(), value, true);
            }
            return;
        }
        c.c().d();
        // Null becomes setNull rather than setString, so clearing a field is a separate row call.
        if (value == null) {
            c.d().setNull(b.g);
            return;
        }
        c.d().setString(b.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$order() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.h);
    }

    /**
     * Same two-path write as realmSet$channel_id, on column b.h.
     */
    @Override
    public void realmSet$order(String value) {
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
    public String realmGet$name() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.i);
    }

    /**
     * Same two-path write, on column b.i.
     */
    @Override
    public void realmSet$name(String value) {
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
    public String realmGet$description() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.j);
    }

    /**
     * Same two-path write, on column b.j.
     */
    @Override
    public void realmSet$description(String value) {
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
    public String realmGet$colour() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.k);
    }

    /**
     * Same two-path write, on column b.k.
     */
    @Override
    public void realmSet$colour(String value) {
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
    public String realmGet$ask_for_tariff() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.l);
    }

    /**
     * Same two-path write, on column b.l. The stored value is a string, not a boolean, as the
     * STRING type in e() shows.
     */
    @Override
    public void realmSet$ask_for_tariff(String value) {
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
    public String realmGet$ask_for_msisdn() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.m);
    }

    /**
     * Same two-path write, on column b.m.
     */
    @Override
    public void realmSet$ask_for_msisdn(String value) {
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
    @SuppressWarnings("cast")
    public String realmGet$ask_for_email() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.n);
    }

    /**
     * Same two-path write, on column b.n.
     */
    @Override
    public void realmSet$ask_for_email(String value) {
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
            return;
        }
        c.d().setString(b.n, value);
    }

    /**
     * Reads column b.o as a string. e() declares is_live as STRING, so callers get text back.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$is_live() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.o);
    }

    /**
     * Same two-path write, on column b.o.
     */
    @Override
    public void realmSet$is_live(String value) {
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
    public String realmGet$created_at() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.p);
    }

    /**
     * Same two-path write, on column b.p. The column holds whatever string the caller passes; no
     * format is checked here.
     */
    @Override
    public void realmSet$created_at(String value) {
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
        c.d().setString(b.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updated_at() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.q);
    }

    /**
     * Same two-path write, on column b.q.
     */
    @Override
    public void realmSet$updated_at(String value) {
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
        c.d().setString(b.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deleted_at() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.r);
    }

    /**
     * Same two-path write, on column b.r. Null is a separate setNull call here as well.
     */
    @Override
    public void realmSet$deleted_at(String value) {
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
        c.d().setString(b.r, value);
    }

    /**
     * The only non-string getter. It reads column b.s with getBoolean and returns a primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$uploaded() {
        c.c().d();
        return (boolean) c.d().getBoolean(b.s);
    }

    /**
     * The boolean setter has no null branch because a primitive cannot be null. Otherwise it
     * follows the same c.f() and c.a() paths as the string setters.
     */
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
     * Declares the "SaleType" table with 14 properties, passing 14 and 0 to the builder. The
     * property names must match what a_2 registers. Only "id" gets true for both the second and
     * third flags. "uploaded" is the only BOOLEAN entry and the only one whose last flag is true.
     */
    private static OsObjectSchemaInfo e() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SaleType", 14, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("channel_id", RealmFieldType.STRING, false, false, false);
        builder.a("order", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("colour", RealmFieldType.STRING, false, false, false);
        builder.a("ask_for_tariff", RealmFieldType.STRING, false, false, false);
        builder.a("ask_for_msisdn", RealmFieldType.STRING, false, false, false);
        builder.a("ask_for_email", RealmFieldType.STRING, false, false, false);
        builder.a("is_live", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.STRING, false, false, false);
        builder.a("updated_at", RealmFieldType.STRING, false, false, false);
        builder.a("deleted_at", RealmFieldType.STRING, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the cached schema in a, so repeated calls share one object.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Builds a new a_2 each time it is called. No caching happens here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns a managed SaleType for object; with update set, the row holding the same id is reused when present.
    public static SaleType b(Realm realm, a_2 columnInfo, SaleType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An input already tied to a store goes down a short path. If that store's d differs from
        // realm.d, IllegalArgumentException is thrown. If the two k() values are equal, the object
        // is returned unchanged and no copy is made.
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps each input object to the proxy already made for it in this run. An object
        // reached twice therefore yields one managed object rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SaleType) cachedRealmObject;
        }

        SaleType realmObject = null;
        // canUpdate starts as update and is turned off when no row has this id. Example: update is
        // true and id "A" is absent, so rowIndex is -1, canUpdate becomes false, and the insert
        // overload at the end still receives update as true.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(SaleType.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with table.d on the key column, and a non-null id with
            // table.a. Both return -1 when nothing matches.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled with the found row before new Db() is built, and the new
                // proxy is cached right away. The finally block clears the context even if
                // construction throws, so the next proxy built on this thread does not pick up
                // this row.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new Db();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // A matching row is overwritten in place through the six-argument overload that takes
        // realmObject. Otherwise a new row is inserted and its proxy returned.
        if (canUpdate) {
            a(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            realmObject = a(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    // Inserts a new row built from newObject's values.
    public static SaleType a(Realm realm, a_2 columnInfo, SaleType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this input, so one object is never inserted twice in
        // the same run.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SaleType) cachedRealmObject;
        }
        Table table = realm.b(SaleType.class);
        // The builder collects every value, including the id, before any row exists. The row is
        // then made in one builder.a() call after the appends.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // String fields are appended with builder.b and the boolean with builder.a on a boxed
        // Boolean. All appends are keyed by the column indices in columnInfo.
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.b(columnInfo.g, newObject.realmGet$channel_id());
        builder.b(columnInfo.h, newObject.realmGet$order());
        builder.b(columnInfo.i, newObject.realmGet$name());
        builder.b(columnInfo.j, newObject.realmGet$description());
        builder.b(columnInfo.k, newObject.realmGet$colour());
        builder.b(columnInfo.l, newObject.realmGet$ask_for_tariff());
        builder.b(columnInfo.m, newObject.realmGet$ask_for_msisdn());
        builder.b(columnInfo.n, newObject.realmGet$ask_for_email());
        builder.b(columnInfo.o, newObject.realmGet$is_live());
        builder.b(columnInfo.p, newObject.realmGet$created_at());
        builder.b(columnInfo.q, newObject.realmGet$updated_at());
        builder.b(columnInfo.r, newObject.realmGet$deleted_at());
        builder.a(columnInfo.s, Boolean.valueOf(newObject.realmGet$uploaded()));

        // Wraps the new row in a proxy through the private helper. It then caches the proxy under
        // newObject, so later references to the same input resolve to this copy.
        Db realmObjectCopy = a(realm, builder.a());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Wraps an existing row in a new proxy.
    private static Db a(BaseRealm realm, Row row) {
        // Fills the context with the row and the column info from realm.l().a(SaleType.class),
        // builds the proxy, then clears the context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(SaleType.class), false, Collections.<String>emptyList());
        Db obj = new Db();
        objectContext.a();
        return obj;
    }

    // Writes object's values into the row with its id, creating that row when missing, and returns the row index.
    public static long a(Realm realm, SaleType object, Map<RealmModel, Long> cache) {
        // A proxy already stored in this realm, matched by equal k(), gives back its own row index
        // and nothing is written.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(SaleType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(SaleType.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // The id is looked up directly on the native table; a null id is searched with
        // nativeFindFirstNull.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing id creates the row with its key, so this method both inserts and updates.
        // Example: an absent id "B" creates a row, while a present one reuses that row's index.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is recorded in the cache before the columns are written.
        cache.put(object, rowIndex);
        // Each nullable string column is either set or explicitly nulled. A null in the object
        // therefore clears an old value on a reused row instead of leaving it. Example: the stored
        // name is "X" and object name is null, so nativeSetNull leaves name as null.
        String channelId = object.realmGet$channel_id();
        if (channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String order = object.realmGet$order();
        if (order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String colour = object.realmGet$colour();
        if (colour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, colour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String askForTariff = object.realmGet$ask_for_tariff();
        if (askForTariff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, askForTariff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String askForMsisdn = object.realmGet$ask_for_msisdn();
        if (askForMsisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, askForMsisdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String askForEmail = object.realmGet$ask_for_email();
        if (askForEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, askForEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String isLive = object.realmGet$is_live();
        if (isLive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, isLive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String createdAt = object.realmGet$created_at();
        if (createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String updatedAt = object.realmGet$updated_at();
        if (updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String deletedAt = object.realmGet$deleted_at();
        if (deletedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, deletedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // The boolean is written on every call, whatever its value, because it has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$uploaded(), false);
        return rowIndex;
    }

    // Same as the single-object form, for each SaleType in objects.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once before the loop and
        // reused for every object.
        Table table = realm.b(SaleType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(SaleType.class);
        long pkColumnIndex = columnInfo.f;
        while (objects.hasNext()) {
            SaleType object = (SaleType) objects.next();
            // An object already present as a key in cache is skipped. This includes one written
            // earlier in this same loop.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already in this realm is recorded with its existing row index and not
                // rewritten.
                if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                    cache.put(object, proxy.b().d().getIndex());
                    continue;
                }
            }
            // From here on each object gets the same find-or-create and column writes as the
            // single-object form. A change to either form needs the same change in the other.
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
            // As in the single form, the index is cached before the column writes.
            cache.put(object, rowIndex);
            // Null strings again become explicit nativeSetNull calls, so a reused row loses stale
            // values.
            String channelId = object.realmGet$channel_id();
            if (channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, channelId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String order = object.realmGet$order();
            if (order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, order, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String description = object.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String colour = object.realmGet$colour();
            if (colour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, colour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String askForTariff = object.realmGet$ask_for_tariff();
            if (askForTariff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, askForTariff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String askForMsisdn = object.realmGet$ask_for_msisdn();
            if (askForMsisdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, askForMsisdn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String askForEmail = object.realmGet$ask_for_email();
            if (askForEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, askForEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String isLive = object.realmGet$is_live();
            if (isLive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, isLive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String createdAt = object.realmGet$created_at();
            if (createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String updatedAt = object.realmGet$updated_at();
            if (updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String deletedAt = object.realmGet$deleted_at();
            if (deletedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, deletedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            // Written for every object that reached this point, true or false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$uploaded(), false);
        }
    }

    // Returns an unmanaged copy of realmObject, or null once maxDepth is passed.
    public static SaleType a(SaleType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or currentDepth above maxDepth, returns null. Example: with maxDepth 0,
        // depth 0 is copied and depth 1 gives null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            SaleType unmanagedObject;
            // On the first visit it creates a plain SaleType and records it with currentDepth, so
            // later visits can reuse it.
            if (cachedObject == null) {
                unmanagedObject = new SaleType();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A cached copy is returned as it is unless it is now reached at a shallower
                // depth. Example: cached at depth 2 and reached at depth 1, so 1 < 2, the same
                // object is filled again and its recorded depth drops to 1. Reached at depth 3,
                // the cached object is returned untouched.
                if (currentDepth >= cachedObject.a) {
                    return (SaleType) cachedObject.b;
                }
                unmanagedObject = (SaleType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // Copies all 14 values, the id included, through the plain object's setters, reading
            // each from the source's getters.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$channel_id(realmObject.realmGet$channel_id());
            unmanagedObject.realmSet$order(realmObject.realmGet$order());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            unmanagedObject.realmSet$colour(realmObject.realmGet$colour());
            unmanagedObject.realmSet$ask_for_tariff(realmObject.realmGet$ask_for_tariff());
            unmanagedObject.realmSet$ask_for_msisdn(realmObject.realmGet$ask_for_msisdn());
            unmanagedObject.realmSet$ask_for_email(realmObject.realmGet$ask_for_email());
            unmanagedObject.realmSet$is_live(realmObject.realmGet$is_live());
            unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
            unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
            unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
            unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
            return unmanagedObject;
        }
        return null;
    }

    // Overwrites realmObject's row with newObject's values.
    static SaleType a(Realm realm, a_2 columnInfo, SaleType realmObject, SaleType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder gets every field, the id included, the same way the insert overload fills
        // it.
        Table table = realm.b(SaleType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.b(columnInfo.g, newObject.realmGet$channel_id());
        builder.b(columnInfo.h, newObject.realmGet$order());
        builder.b(columnInfo.i, newObject.realmGet$name());
        builder.b(columnInfo.j, newObject.realmGet$description());
        builder.b(columnInfo.k, newObject.realmGet$colour());
        builder.b(columnInfo.l, newObject.realmGet$ask_for_tariff());
        builder.b(columnInfo.m, newObject.realmGet$ask_for_msisdn());
        builder.b(columnInfo.n, newObject.realmGet$ask_for_email());
        builder.b(columnInfo.o, newObject.realmGet$is_live());
        builder.b(columnInfo.p, newObject.realmGet$created_at());
        builder.b(columnInfo.q, newObject.realmGet$updated_at());
        builder.b(columnInfo.r, newObject.realmGet$deleted_at());
        builder.a(columnInfo.s, Boolean.valueOf(newObject.realmGet$uploaded()));
        
        // The no-argument builder.b() is called where the insert path calls builder.a(). The
        // method returns the realmObject it was given, not a new proxy, so cached references stay
        // valid.
        builder.b();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid prints "Invalid object" before any getter is
        // called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, "SaleType =
        // proxy[{id:A},{channel_id:null},...,{uploaded:false}]". A null string prints as the word
        // null. A non-null field's getter is called twice: once for the test and once for the
        // append.
        StringBuilder stringBuilder = new StringBuilder("SaleType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel_id:");
        stringBuilder.append(realmGet$channel_id() != null ? realmGet$channel_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colour:");
        stringBuilder.append(realmGet$colour() != null ? realmGet$colour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ask_for_tariff:");
        stringBuilder.append(realmGet$ask_for_tariff() != null ? realmGet$ask_for_tariff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ask_for_msisdn:");
        stringBuilder.append(realmGet$ask_for_msisdn() != null ? realmGet$ask_for_msisdn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ask_for_email:");
        stringBuilder.append(realmGet$ask_for_email() != null ? realmGet$ask_for_email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_live:");
        stringBuilder.append(realmGet$is_live() != null ? realmGet$is_live() : "null");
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

    @Override
    public ProxyState<?> b() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Db.class != o.getClass()) return false;

        Db aSaleType = (Db) o;

        String path = c.c().k();
        String otherPath = aSaleType.c.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aSaleType.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.d().getIndex() != aSaleType.c.d().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR with the unsigned shift keeps the upper 32 bits of the index from being lost in
        // the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
