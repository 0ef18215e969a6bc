/*
 * Backs a PriceListItem with one row of the PriceListItem table in a Realm: the accessors read and
 * write that row's columns through the column keys held in a_2. Static helpers build the table
 * schema, copy unmanaged objects in, update rows found by the string primary key id, bulk-insert
 * through native table setters and make detached copies. A proxy needs its column info in b and
 * its ProxyState in c, which c() fills from the context that b(...) and a(BaseRealm, Row) set just
 * before constructing a Wa. A primary-key lookup returning -1 always leads to a new row, and
 * equals and hashCode identify a proxy by realm, table name and row index rather than by field
 * values.
 */
package io.realm;

import com.zaldenex.zaldenex.models.PriceList;
import com.zaldenex.zaldenex.models.PriceListItem;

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
 * Managed form of PriceListItem: each realmGet$/realmSet$ accessor is overridden to go through the
 * row held by the ProxyState in c, so values live in the database rather than in the Java object.
 */
public class Wa extends PriceListItem
    implements RealmObjectProxy, Xa {

    // Column indices of the PriceListItem table.
    static final class a_2 extends ColumnInfo {
        /**
         * Column keys by field: f id, g price_list_id, h item_id, i discount_percentage, j
         * price_inclusive, k quantity_minimum, l quantity_maximum, m created_at, n updated_at, o
         * deleted_at, p is_dirty; every accessor and helper below indexes the row through these.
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
        /**
         * Holds objectSchemaInfo.a() from the constructor and is passed as the second argument
         * whenever an OsObjectBuilder is created for this table.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 11 passed here matches the 11 persisted columns registered below; adding or
            // removing a column means changing this count, the schema builder in d() and copy()
            // together.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PriceListItem");
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("price_list_id", "price_list_id", objectSchemaInfo);
            this.h = addColumnDetails("item_id", "item_id", objectSchemaInfo);
            this.i = addColumnDetails("discount_percentage", "discount_percentage", objectSchemaInfo);
            this.j = addColumnDetails("price_inclusive", "price_inclusive", objectSchemaInfo);
            this.k = addColumnDetails("quantity_minimum", "quantity_minimum", objectSchemaInfo);
            this.l = addColumnDetails("quantity_maximum", "quantity_maximum", objectSchemaInfo);
            this.m = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.n = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.o = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.p = addColumnDetails("is_dirty", "is_dirty", objectSchemaInfo);

            // Registers the priceList backlink, meaning PriceList objects whose items field points
            // at this row, so realmGet$priceList can later query it by name.
            addBacklinkDetails(schemaInfo, "priceList", "PriceList", "items");

            this.e = objectSchemaInfo.a();
        }

        /**
         * Copies all 12 keys, including e, from one column info to another of the same kind; a
         * field left out here would keep its old key in dst after the copy.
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
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, by running d(), and handed out unchanged by a().
     */
    private static final OsObjectSchemaInfo a = d();
    /**
     * Column keys for the table this proxy reads; set through a(a_2) in c(), and must be non-null
     * before any accessor runs.
     */
    private a_2 b;
    /**
     * Returned by b(); its c() yields the BaseRealm and its d() the Row that every accessor goes
     * through.
     */
    private ProxyState<PriceListItem> c;
    // PriceList objects linking to this item through their "items" field
    private RealmResults<PriceList> d;

    Wa() {
        b().i();
    }


    /**
     * Sets up the proxy only once: if b() already returns a ProxyState, it returns at once.
     * Otherwise it takes the object context from BaseRealm.c.get(), so that context must have been
     * set (as b(...) and a(BaseRealm, Row) do) before this runs.
     */
    @Override
    public void c() {
        if (b() != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // Column info and the new ProxyState are stored before the four values from the context
        // are copied in, because each later b() call returns the ProxyState just assigned to c.
        a((a_2) context.c());
        a(new ProxyState<PriceListItem>(this));
        b().a(context.e());
        b().b(context.f());
        b().a(context.b());
        b().a(context.d());
    }


    @Override
    public String realmGet$id() {
        // Every getter follows this order: call d() on the realm from c.c(), then read the row
        // from c.d() at the column key held in b.
        c.c().d();
        return c.d().getString(b.f);
    }

    @Override
    public void realmSet$id(String value) {
        // When c.f() is false, d() runs on the realm and the call always throws; when it is true,
        // the value is dropped, since only the copy and insert helpers below write id, via
        // OsObjectBuilder or createRowWithPrimaryKey.
        if (!c.f()) {
            c.c().d();
            // Primary key fields can only be set during object creation.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        // default value of the primary key is always ignored.
    }


    @Override
    public String realmGet$price_list_id() {
        c.c().d();
        return c.d().getString(b.g);
    }

    @Override
    public void realmSet$price_list_id(String value) {
        // Shared setter shape: when c.f() is true the value is written only if c.a() is also true,
        // through the row's table with a trailing true argument, and the method returns; otherwise
        // d() runs on the realm and the write goes through the row itself.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            // A null argument stores null in the column rather than being rejected, which the
            // schema allows because no column is declared required.
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
            } else {
                row.getTable().setString(b.g, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.g);
        } else {
            c.d().setString(b.g, value);
        }
    }


    @Override
    public String realmGet$item_id() {
        // Reads column h, the item_id string; a stored null comes back as null from getString.
        c.c().d();
        return c.d().getString(b.h);
    }

    @Override
    public void realmSet$item_id(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.h, row.getIndex(), true);
            } else {
                row.getTable().setString(b.h, row.getIndex(), value, true);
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
    public Double realmGet$discount_percentage() {
        c.c().d();
        // Checking isNull first lets the boxed Double return null for an empty column instead of a
        // primitive number read from it.
        if (c.d().isNull(b.i)) {
            return null;
        }
        return c.d().getDouble(b.i);
    }

    @Override
    public void realmSet$discount_percentage(Double value) {
        // Same two-path write as the other setters, aimed at column i; a non-null Double is
        // unboxed into setDouble.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
            } else {
                row.getTable().setDouble(b.i, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.i);
        } else {
            c.d().setDouble(b.i, value);
        }
    }


    @Override
    public Double realmGet$price_inclusive() {
        c.c().d();
        // Column j, price_inclusive; null here means no value was stored, distinct from 0.0.
        if (c.d().isNull(b.j)) {
            return null;
        }
        return c.d().getDouble(b.j);
    }

    @Override
    public void realmSet$price_inclusive(Double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.j, row.getIndex(), true);
            } else {
                row.getTable().setDouble(b.j, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.j);
        } else {
            c.d().setDouble(b.j, value);
        }
    }


    @Override
    public Double realmGet$quantity_minimum() {
        c.c().d();
        // quantity_minimum and quantity_maximum are both nullable doubles, so either bound may be
        // absent; no check here compares the two.
        if (c.d().isNull(b.k)) {
            return null;
        }
        return c.d().getDouble(b.k);
    }

    @Override
    public void realmSet$quantity_minimum(Double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.k, row.getIndex(), true);
            } else {
                row.getTable().setDouble(b.k, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.k);
        } else {
            c.d().setDouble(b.k, value);
        }
    }


    @Override
    public Double realmGet$quantity_maximum() {
        c.c().d();
        // Reads column l the same way as the minimum, returning null for an empty cell.
        if (c.d().isNull(b.l)) {
            return null;
        }
        return c.d().getDouble(b.l);
    }

    @Override
    public void realmSet$quantity_maximum(Double value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.l, row.getIndex(), true);
            } else {
                row.getTable().setDouble(b.l, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.l);
        } else {
            c.d().setDouble(b.l, value);
        }
    }


    @Override
    public Date realmGet$created_at() {
        c.c().d();
        // Date columns use the same null check; getDate rebuilds a Date from the stored timestamp.
        if (c.d().isNull(b.m)) {
            return null;
        }
        return c.d().getDate(b.m);
    }

    @Override
    public void realmSet$created_at(Date value) {
        // Writes column m; on the c.f() path with c.a() false the call returns without writing
        // anything.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.m, row.getIndex(), true);
            } else {
                row.getTable().setDate(b.m, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.m);
        } else {
            c.d().setDate(b.m, value);
        }
    }


    @Override
    public Date realmGet$updated_at() {
        c.c().d();
        // Column n, updated_at, is read with the same isNull-then-getDate sequence as created_at.
        if (c.d().isNull(b.n)) {
            return null;
        }
        return c.d().getDate(b.n);
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.n, row.getIndex(), true);
            } else {
                row.getTable().setDate(b.n, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.n);
        } else {
            c.d().setDate(b.n, value);
        }
    }


    @Override
    public Date realmGet$deleted_at() {
        c.c().d();
        // Column o, deleted_at; null means the cell holds no timestamp.
        if (c.d().isNull(b.o)) {
            return null;
        }
        return c.d().getDate(b.o);
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.o, row.getIndex(), true);
            } else {
                row.getTable().setDate(b.o, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.o);
        } else {
            c.d().setDate(b.o, value);
        }
    }


    @Override
    public Boolean realmGet$is_dirty() {
        c.c().d();
        // is_dirty is a nullable Boolean, so three states come back: true, false or null.
        if (c.d().isNull(b.p)) {
            return null;
        }
        return c.d().getBoolean(b.p);
    }

    @Override
    public void realmSet$is_dirty(Boolean value) {
        // Writes column p; a non-null Boolean is unboxed into setBoolean.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.getTable().setNull(b.p, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(b.p, row.getIndex(), value, true);
            }
            return;
        }

        c.c().d();
        if (value == null) {
            c.d().setNull(b.p);
        } else {
            c.d().setBoolean(b.p, value);
        }
    }


    @Override
    public RealmResults<PriceList> realmGet$priceList() {
        BaseRealm realm = c.c();
        realm.d();
        c.d().checkIfAttached();
        // use the cached value if available
        if (d == null) {
            d = RealmResults.createBacklinkResults(realm, c.d(), PriceList.class, "items");
        }
        return d;
    }


    /**
     * Gives the prebuilt schema held in the static field a.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    private static OsObjectSchemaInfo d() {
        // The 11 and 1 are the counts of persisted and computed properties added below: eleven
        // addPersistedProperty calls and one addComputedLinkProperty.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PriceListItem", 11, 1);
        // The three booleans mark primary key, indexed and required: id is primary key and
        // indexed, price_list_id and item_id are indexed only, and no column is required, so each
        // may hold null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("price_list_id", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("item_id", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("discount_percentage", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("price_inclusive", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("quantity_minimum", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("quantity_maximum", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("created_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("updated_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("is_dirty", RealmFieldType.BOOLEAN, false, false, false);
        // priceList is not stored; it is computed from PriceList objects whose items field links
        // here, the same link named in a_2's addBacklinkDetails.
        builder.addComputedLinkProperty("priceList", "PriceList", "items");
        return builder.a();
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies object into realm, or updates the row sharing its id when update is true. A proxy
     * already in a realm with the same k() is returned unchanged, and a source already in cache
     * returns its earlier result, so one source maps to one managed object per call.
     */
    public static PriceListItem b(Realm realm, a_2 columnInfo, PriceListItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // When the source realm's d field differs from the target's, the copy is refused
                // with IllegalArgumentException instead of reading the source's row.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PriceListItem) cachedRealmObject;
        }
        Wa realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.b(PriceListItem.class);
            long pkColumnIndex = columnInfo.f;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with table.d(pkColumnIndex); a non-null id with
            // findFirstString on the primary-key column.
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // Example: update true with id "A" and no row "A" gives -1, so canUpdate becomes false
            // and the object is created through the copy branch instead; update false skips the
            // lookup and also creates.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set with the found row just before constructing the Wa, and
                    // objectContext.a() runs in finally so it pairs with this set even if
                    // construction throws.
                    objectContext.set(realm, table.i(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new Wa();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        PriceListItem result = realmObject;
        // Found row: the existing proxy in result gets every column overwritten from object. No
        // row or no update: result becomes a freshly created proxy.
        if (canUpdate) {
            a(realm, columnInfo, result, object, cache, flags);
        } else {
            result = a(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Sets the object context to the given row and the column info that realm.l() holds for
     * PriceListItem, constructs the Wa, then calls objectContext.a(); unlike b(...) there is no
     * finally around the construction.
     */
    private static Wa a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.set(realm, row, realm.l().a(PriceListItem.class), false, Collections.<String>emptyList());
        Wa proxy = new Wa();
        objectContext.a();
        return proxy;
    }

    /**
     * Inserts newObject as a new row by handing all eleven values, id included, to an
     * OsObjectBuilder; a cache hit returns the proxy already made for this object.
     */
    public static PriceListItem a(Realm realm, a_2 columnInfo, PriceListItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PriceListItem) cachedRealmObject;
        }
        Table table = realm.b(PriceListItem.class);
        // The builder is created with column info e and the caller's import flags, then filled
        // with one add call per column.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$price_list_id());
        builder.addString(columnInfo.h, newObject.realmGet$item_id());
        builder.addDouble(columnInfo.i, newObject.realmGet$discount_percentage());
        builder.addDouble(columnInfo.j, newObject.realmGet$price_inclusive());
        builder.addDouble(columnInfo.k, newObject.realmGet$quantity_minimum());
        builder.addDouble(columnInfo.l, newObject.realmGet$quantity_maximum());
        builder.addDate(columnInfo.m, newObject.realmGet$created_at());
        builder.addDate(columnInfo.n, newObject.realmGet$updated_at());
        builder.addDate(columnInfo.o, newObject.realmGet$deleted_at());
        builder.addBoolean(columnInfo.p, newObject.realmGet$is_dirty());
        // builder.a() yields the new Row, which a(BaseRealm, Row) wraps in a proxy.
        Wa realmObject = a(realm, builder.a());
        // Caching the result lets later references to the same source object in this copy reuse
        // the proxy instead of inserting again.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into the table by primary key and returns its row index. If it is already a
     * proxy in a realm with the same k(), its row index is returned with nothing written.
     */
    public static long a(Realm realm, PriceListItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(PriceListItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(PriceListItem.class);
        long pkColumnIndex = columnInfo.f;
        long rowIndex;
        String primaryKeyValue = object.realmGet$id();
        // A null id searches for the row whose primary key is null; the native calls work on the
        // table's raw pointer.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No match creates a row carrying the id, so id is never set through a column setter
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the columns are written, and the iterator version uses
        // this cache to skip objects it has already handled.
        cache.put(object, rowIndex);
        // Each remaining column is written explicitly, with null becoming setNull, so every column
        // of an existing row takes the object's current value; the trailing false is passed on
        // every native write.
        String realmGet$price_list_id = object.realmGet$price_list_id();
        if (realmGet$price_list_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$price_list_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$item_id = object.realmGet$item_id();
        if (realmGet$item_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$item_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Double realmGet$discount_percentage = object.realmGet$discount_percentage();
        if (realmGet$discount_percentage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$discount_percentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Double realmGet$price_inclusive = object.realmGet$price_inclusive();
        if (realmGet$price_inclusive != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, realmGet$price_inclusive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Double realmGet$quantity_minimum = object.realmGet$quantity_minimum();
        if (realmGet$quantity_minimum != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, realmGet$quantity_minimum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Double realmGet$quantity_maximum = object.realmGet$quantity_maximum();
        if (realmGet$quantity_maximum != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, realmGet$quantity_maximum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as Date.getTime() milliseconds, for example a Date of 1000 ms after
            // the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Date realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Date realmGet$deleted_at = object.realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Boolean realmGet$is_dirty = object.realmGet$is_dirty();
        if (realmGet$is_dirty != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, realmGet$is_dirty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single-object insert: the table, its native pointer and the column info are
     * looked up once before the loop, and then each object gets the same find-or-create and column
     * writes.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(PriceListItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(PriceListItem.class);
        long pkColumnIndex = columnInfo.f;
        PriceListItem object = null;
        while (objects.hasNext()) {
            object = (PriceListItem) objects.next();
            // Objects already in cache, whether from an earlier element or an earlier call, are
            // skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy of a realm with the same k() only records its existing row index,
                    // and the loop moves on without writing.
                    if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                        cache.put(object, proxy.b().d().getIndex());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached right after the row is found or created, before its columns are filled.
                cache.put(object, rowIndex);
                String realmGet$price_list_id = object.realmGet$price_list_id();
                if (realmGet$price_list_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$price_list_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$item_id = object.realmGet$item_id();
                if (realmGet$item_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$item_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Double realmGet$discount_percentage = object.realmGet$discount_percentage();
                if (realmGet$discount_percentage != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$discount_percentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Double realmGet$price_inclusive = object.realmGet$price_inclusive();
                if (realmGet$price_inclusive != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, realmGet$price_inclusive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Double realmGet$quantity_minimum = object.realmGet$quantity_minimum();
                if (realmGet$quantity_minimum != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, realmGet$quantity_minimum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                Double realmGet$quantity_maximum = object.realmGet$quantity_maximum();
                if (realmGet$quantity_maximum != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, realmGet$quantity_maximum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                Date realmGet$created_at = object.realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                Date realmGet$updated_at = object.realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Date realmGet$deleted_at = object.realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Boolean realmGet$is_dirty = object.realmGet$is_dirty();
                if (realmGet$is_dirty != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, realmGet$is_dirty, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged PriceListItem holding the same values as realmObject, recording the depth
     * of each copy in cache.
     */
    public static PriceListItem a(PriceListItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or given null, there is nothing to copy and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PriceListItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PriceListItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at depth 2 and reached again at depth 1 fails this test,
            // so the cached copy is refilled and its depth lowered to 1; reached at depth 3, the
            // cached copy is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (PriceListItem) cachedObject.b;
            }
            unmanagedObject = (PriceListItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Only the eleven stored fields are copied; the priceList backlink has no setter and stays
        // out of the unmanaged copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$price_list_id(realmObject.realmGet$price_list_id());
        unmanagedObject.realmSet$item_id(realmObject.realmGet$item_id());
        unmanagedObject.realmSet$discount_percentage(realmObject.realmGet$discount_percentage());
        unmanagedObject.realmSet$price_inclusive(realmObject.realmGet$price_inclusive());
        unmanagedObject.realmSet$quantity_minimum(realmObject.realmGet$quantity_minimum());
        unmanagedObject.realmSet$quantity_maximum(realmObject.realmGet$quantity_maximum());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        unmanagedObject.realmSet$is_dirty(realmObject.realmGet$is_dirty());

        return unmanagedObject;
    }

    /**
     * Overwrites the row of the existing proxy realmObject with all of newObject's values, id
     * included, through one OsObjectBuilder, and returns realmObject itself, not a new proxy.
     */
    static PriceListItem a(Realm realm, a_2 columnInfo, PriceListItem realmObject, PriceListItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(PriceListItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$price_list_id());
        builder.addString(columnInfo.h, newObject.realmGet$item_id());
        builder.addDouble(columnInfo.i, newObject.realmGet$discount_percentage());
        builder.addDouble(columnInfo.j, newObject.realmGet$price_inclusive());
        builder.addDouble(columnInfo.k, newObject.realmGet$quantity_minimum());
        builder.addDouble(columnInfo.l, newObject.realmGet$quantity_maximum());
        builder.addDate(columnInfo.m, newObject.realmGet$created_at());
        builder.addDate(columnInfo.n, newObject.realmGet$updated_at());
        builder.addDate(columnInfo.o, newObject.realmGet$deleted_at());
        builder.addBoolean(columnInfo.p, newObject.realmGet$is_dirty());
        // No column is changed until builder.b() runs; the add calls above only collect the
        // values.
        builder.b();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported with a fixed text rather than read, since reading its
        // columns goes through its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape: PriceListItem = proxy[{id:…},{price_list_id:…},…,{is_dirty:…}], with the
        // text null for empty columns and Dates in Date.toString form.
        StringBuilder stringBuilder = new StringBuilder("PriceListItem = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice per field, once for the null test and once for the value, so each
        // field is read from the row two times.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price_list_id:");
        stringBuilder.append(realmGet$price_list_id() != null ? realmGet$price_list_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_id:");
        stringBuilder.append(realmGet$item_id() != null ? realmGet$item_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount_percentage:");
        stringBuilder.append(realmGet$discount_percentage() != null ? realmGet$discount_percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price_inclusive:");
        stringBuilder.append(realmGet$price_inclusive() != null ? realmGet$price_inclusive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity_minimum:");
        stringBuilder.append(realmGet$quantity_minimum() != null ? realmGet$quantity_minimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity_maximum:");
        stringBuilder.append(realmGet$quantity_maximum() != null ? realmGet$quantity_maximum() : "null");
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
        stringBuilder.append("{is_dirty:");
        stringBuilder.append(realmGet$is_dirty() != null ? realmGet$is_dirty() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns c, which stays null until c() or a(ProxyState) sets it.
     */
    @Override
    public ProxyState<?> b() {
        return c;
    }

    /**
     * Replaces the ProxyState that every accessor reads through.
     */
    public void a(ProxyState proxyState) {
        this.c = proxyState;
    }

    /**
     * Replaces the column keys that every accessor reads through.
     */
    public void a(a_2 columnInfo) {
        b = columnInfo;
    }

    /**
     * Hashes where the object is stored, namely the k() of the realm, the table's d() and the row
     * index, not its field values, so two proxies of one row hash alike and match equals.
     */
    @Override
    public int hashCode() {
        String realmName = b().c().k();
        String tableName = b().d().getTable().d();
        long rowIndex = b().d().getIndex();

        // Standard 17/31 combination; a null realm or table name adds 0 instead of a hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for index 7 the term is 7, and for 4294967297 (2^32
        // + 1) the high 1 cancels the low 1, giving 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact Wa class, realm k(), table d() and row
     * index, the same three values hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is compared rather than instanceof, so a plain PriceListItem or a subclass is
        // never equal to a Wa.
        if (Wa.class != o.getClass()) return false;

        Wa aPriceListItem = (Wa) o;

        String path = b().c().k();
        String otherPath = aPriceListItem.b().c().k();
        // Null-safe comparison: two null names count as equal, and one null name against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b().d().getTable().d();
        String otherTableName = aPriceListItem.b().d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b().d().getIndex() == aPriceListItem.b().d().getIndex();
    }

}
