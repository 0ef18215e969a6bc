/*
 * Maps the v3CustomCashUpLine model onto a seven-column Realm table and moves its values between
 * Java objects and table rows. The nested column-info class stores one column key per property,
 * and every getter, setter and copy method indexes rows through those keys. A managed instance
 * reads and writes its own row through its ProxyState, which c() fills from the current thread's
 * object context. The static methods copy objects into a Realm, either through an OsObjectBuilder
 * or by direct native table calls with the id column as the lookup key, and copy managed rows back
 * into plain objects; identity maps passed in by the caller make repeated or shared objects
 * resolve to one result.
 */
package io.realm;

import com.zaldenex.zaldenex.models.v3CustomCashUpLine;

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

public class Tb extends v3CustomCashUpLine
    implements RealmObjectProxy, Ub {

    // Column keys of the v3CustomCashUpLine table.
    static final class a_2 extends ColumnInfo {
        /**
         * Keys f to l belong to id, tender_type_id, index, category, name, calculated and
         * declared, in that order; every accessor and copy method relies on this pairing.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        /**
         * Taken from the schema rather than a column name, and passed as the second argument of
         * each OsObjectBuilder built below.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // Seven matches the seven a(...) lookups that follow.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("v3CustomCashUpLine");
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("tender_type_id", "tender_type_id", objectSchemaInfo);
            this.h = a("index", "index", objectSchemaInfo);
            this.i = a("category", "category", objectSchemaInfo);
            this.j = a("name", "name", objectSchemaInfo);
            this.k = a("calculated", "calculated", objectSchemaInfo);
            this.l = a("declared", "declared", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all eight keys, including e, so a destination built for another schema ends up
         * pointing at the same columns as the source.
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
            dstInfo.e = srcInfo.e;
        }
    }

    /**
     * Built once, when the class loads, and shared by every caller of d().
     */
    private static final OsObjectSchemaInfo a = e();

    private a_2 b;
    /**
     * Stays null until c() runs, and every accessor dereferences it, so an instance cannot read or
     * write its row before c() has set it.
     */
    private ProxyState<v3CustomCashUpLine> c;

    Tb() {
        c.i();
    }

    /**
     * Returns at once when the state is already set, so repeat calls keep the first state;
     * otherwise it takes the column info and four further values from the object context that
     * BaseRealm.c holds for the current thread.
     */
    @Override
    public void c() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.b = (a_2) context.c();
        this.c = new ProxyState<v3CustomCashUpLine>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    /**
     * Calls c.c().d() before every read, then returns the string stored under column key f of this
     * proxy's row.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.f);
    }

    public void realmSet$id(String value) {
        // Writes that arrive while c.f() is true are dropped silently; any other write fails after
        // c.c().d() has run, so a stored id never changes through this proxy.
        if (c.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key, and we don't allow it to change its value.
        c.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$tender_type_id() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.g);
    }

    /**
     * Each setter below has two paths: while c.f() is true it writes through the row's Table with
     * a trailing true flag, and is skipped entirely if c.a() is false; otherwise it runs c.c().d()
     * and writes through the Row itself.
     */
    public void realmSet$tender_type_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }

            final io.realm.internal.Row row = c.d();

            // A null value goes through the three-argument Table.a overload instead of the string
            // one, so the column is left empty rather than set to a string.
            if (value == null) {
                row.getTable().a(b.g, row.getIndex(), true);
            } else {
                row.getTable().a(b.g, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();

        // setString is only reached with a non-null value; null takes the setNull path and returns
        // early.
        if (value == null) {
            c.d().setNull(b.g);
            return;
        }

        c.d().setString(b.g, value);
    }

    /**
     * The column holds a long, and the cast keeps its low 32 bits, so a stored 4294967297 would
     * read as 1; the setter only writes int values, so values written here always read back
     * unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$index() {
        c.c().d();
        return (int) c.d().getLong(b.h);
    }

    public void realmSet$index(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }

            final io.realm.internal.Row row = c.d();
            // Unlike the string setters there is no null branch, because an int cannot be null.
            row.getTable().b(b.h, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setLong(b.h, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$category() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.i);
    }

    public void realmSet$category(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }

            final io.realm.internal.Row row = c.d();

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

    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.c().d();
        return (java.lang.String) c.d().getString(b.j);
    }

    public void realmSet$name(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }

            final io.realm.internal.Row row = c.d();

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

    /**
     * Both double columns are declared with the last schema flag true, and their getters and
     * setters never deal with null.
     */
    @SuppressWarnings("cast")
    public double realmGet$calculated() {
        c.c().d();
        return (double) c.d().getDouble(b.k);
    }

    public void realmSet$calculated(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }

            final io.realm.internal.Row row = c.d();
            row.getTable().a(b.k, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setDouble(b.k, (double) value);
    }

    @SuppressWarnings("cast")
    public double realmGet$declared() {
        c.c().d();
        return (double) c.d().getDouble(b.l);
    }

    public void realmSet$declared(double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }

            final io.realm.internal.Row row = c.d();
            row.getTable().a(b.l, row.getIndex(), value, true);
            return;
        }

        c.c().d();
        c.d().setDouble(b.l, (double) value);
    }

    /**
     * Returns the shared schema built by e(), not a fresh copy.
     */
    public static OsObjectSchemaInfo d() {
        return a;
    }

    /**
     * Builds new column info on each call by looking the seven keys up in the supplied schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo e() {
        // The seven here matches the seven properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("v3CustomCashUpLine", 7, 0);
        // id is the only property with its first two flags true.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("tender_type_id", RealmFieldType.STRING, false, false, false);
        // index, calculated and declared are the only properties with the last flag true, matching
        // their int and double accessors; the four string properties leave it false.
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("calculated", RealmFieldType.DOUBLE, false, false, true);
        builder.a("declared", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object returns this fixed text before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("v3CustomCashUpLine = proxy[");
        stringBuilder.append("{id:");
        // Null strings print as the word null, so a line with only an id of A reads
        // v3CustomCashUpLine =
        // proxy[{id:A},{tender_type_id:null},{index:0},{category:null},{name:null},{calculated:0.0},{declared:0.0}].
        // A non-null string getter is called twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tender_type_id:");
        stringBuilder.append(realmGet$tender_type_id() != null ? realmGet$tender_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculated:");
        stringBuilder.append(realmGet$calculated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{declared:");
        stringBuilder.append(realmGet$declared());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out the live state object itself, which the static copy methods use to find an
     * object's Realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Hashes the same three values equals compares, the Realm path, table name and row index, so
     * proxies over one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = c.c().k();
        String tableName = c.d().getTable().d();
        long rowIndex = c.d().getIndex();

        // With null path and table name and row index 5, the result goes 17, then 527, then 16337,
        // then 16337 × 31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long index into the low ones before the cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * with the same path; their field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class equality, so a plain v3CustomCashUpLine never equals a proxy.
        if (getClass() != o.getClass()) return false;

        Tb aCustomCashUpLine = (Tb)o;

        String path = c.c().k();
        String otherPath = aCustomCashUpLine.c.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().getTable().d();
        String otherTableName = aCustomCashUpLine.c.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.d().getIndex() != aCustomCashUpLine.c.d().getIndex()) return false;

        return true;
    }

    // Wraps a row of this Realm in a new proxy.
    private static Tb a(BaseRealm realm, Row row) {
        // The thread's object context is filled before new Tb() and reset by objectContext.a()
        // afterwards; c() reads this same context, and the reset keeps its values from reaching a
        // later proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(v3CustomCashUpLine.class), false, Collections.<String>emptyList());
        Tb realmObject = new Tb();
        objectContext.a();
        return realmObject;
    }

    // Returns the managed counterpart of the object; with update set, an existing row with the same id is overwritten.
    public static v3CustomCashUpLine b(Realm realm, a_2 columnInfo, v3CustomCashUpLine object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by some Realm is checked before the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // Objects whose Realm has a different d field are rejected outright.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already in this Realm, judged by equal k() paths, is returned as it is,
            // with no copy.
            if (otherRealm.k().equals(realm.k())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // An object copied earlier in the same pass returns its earlier proxy, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (v3CustomCashUpLine) cachedRealmObject;
        } else {
            Tb realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(v3CustomCashUpLine.class);
                long pkColumnIndex = columnInfo.f;
                String value = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                // A null id is looked up with d(pk), a non-null one with a(pk, value); either call
                // returns Table.NO_MATCH when no row matches.
                if (value == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    // The try/finally resets the thread's object context even if building the
                    // proxy throws.
                    try {
                        objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new Tb();
                        // The proxy is cached before its row is overwritten, so later references
                        // to the same object reuse it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    // With no row holding this id, the call falls back to creating a new row even
                    // though update was asked for.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return a(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    // Creates a new row from the object's values.
    public static v3CustomCashUpLine a(Realm realm, a_2 columnInfo, v3CustomCashUpLine newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier proxy when this object was already copied, so each source object
        // creates one row at most.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (v3CustomCashUpLine) cachedRealmObject;
        } else {
            Table table = realm.b(v3CustomCashUpLine.class);
            // Values are collected by column key, with strings going through b(...) and the int
            // and doubles through a(...), before builder.a() supplies the row that the new proxy
            // wraps.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.b(columnInfo.f, newObject.realmGet$id());
            builder.b(columnInfo.g, newObject.realmGet$tender_type_id());
            builder.a(columnInfo.h, newObject.realmGet$index());
            builder.b(columnInfo.i, newObject.realmGet$category());
            builder.b(columnInfo.j, newObject.realmGet$name());
            builder.a(columnInfo.k, newObject.realmGet$calculated());
            builder.a(columnInfo.l, newObject.realmGet$declared());
            Tb realmObject = a(realm, builder.a());
            // The source object is mapped to its new proxy for later lookups in the same pass.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    // Writes the object into the table, creating or overwriting the row with its id; returns the row index.
    public static long a(Realm realm, v3CustomCashUpLine object, Map<RealmModel,Long> cache) {
        // A proxy already in this Realm is not written again; its current row index is returned as
        // it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(v3CustomCashUpLine.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(v3CustomCashUpLine.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // The row is found by id, with a null id matched against a null cell; with no match a new
        // row is created for that id, so for id X the first call adds a row and a later call
        // overwrites the same row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$tender_type_id = object.realmGet$tender_type_id();
        if (realmGet$tender_type_id != null) {
            // Every native write below passes false as its last argument, and null strings are
            // written with nativeSetNull.
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tender_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$index(), false);
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$calculated(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$declared(), false);
        return rowIndex;
    }

    // Writes each object not yet in the cache, creating or overwriting the row with its id.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are fetched once and reused for every object.
        Table table = realm.b(v3CustomCashUpLine.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(v3CustomCashUpLine.class);
        long pkColumnIndex = columnInfo.f;
        v3CustomCashUpLine object = null;
        while (objects.hasNext()) {
            object = (v3CustomCashUpLine) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice is written
            // only once.
            if(!cache.containsKey(object)) {
                // A proxy in this Realm only has its row index recorded; none of its fields are
                // written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                    continue;
                }
                // From here each object follows the same id lookup, row creation and column writes
                // as the single-object version above.
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$tender_type_id = object.realmGet$tender_type_id();
                if (realmGet$tender_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tender_type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$index(), false);
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$calculated(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$declared(), false);
            }
        }
    }

    // Builds an unmanaged copy of the object, reusing cached copies made at a lower depth.
    public static v3CustomCashUpLine a(v3CustomCashUpLine realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        v3CustomCashUpLine unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new v3CustomCashUpLine();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as it is: cached at depth 1
            // and reached again at depth 2, the depth 1 copy is returned.
            if (currentDepth >= cachedObject.a) {
                return (v3CustomCashUpLine) cachedObject.b;
            }
            unmanagedObject = (v3CustomCashUpLine) cachedObject.b;
            // A copy cached deeper, say at depth 3, and reached now at depth 1 is filled in again
            // and its depth lowered to 1, so a later visit at depth 2 reuses it.
            cachedObject.a = currentDepth;
        }
        // Only scalar fields are copied, so depth only matters through the cache bookkeeping
        // above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$tender_type_id(realmObject.realmGet$tender_type_id());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$calculated(realmObject.realmGet$calculated());
        unmanagedObject.realmSet$declared(realmObject.realmGet$declared());

        return unmanagedObject;
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    static v3CustomCashUpLine a(Realm realm, a_2 columnInfo, v3CustomCashUpLine realmObject, v3CustomCashUpLine newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(v3CustomCashUpLine.class);
        // Gathers newObject's values for all seven columns, id included; the caller found the row
        // by this same id.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.b(columnInfo.f, newObject.realmGet$id());
        builder.b(columnInfo.g, newObject.realmGet$tender_type_id());
        builder.a(columnInfo.h, newObject.realmGet$index());
        builder.b(columnInfo.i, newObject.realmGet$category());
        builder.b(columnInfo.j, newObject.realmGet$name());
        builder.a(columnInfo.k, newObject.realmGet$calculated());
        builder.a(columnInfo.l, newObject.realmGet$declared());
        // Applies the gathered values through b() instead of creating a new row as a() does in the
        // create path.
        builder.b();
        // The caller's proxy is returned as it is, still wrapping the row it already pointed at.
        return realmObject;
    }
}
