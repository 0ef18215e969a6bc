/*
 * Maps the v3StockTakeItem model onto a Realm table of thirteen columns: a string primary key
 * "guid", six other strings, four doubles, an int stored in an integer column, and a boolean. The
 * nested column-info type looks up each column's index from the schema once. Every accessor, copy
 * and insert routine then reads or writes the row by those cached indexes. Within this file a Zb
 * is constructed only while the thread's object context has been filled with a realm, row and
 * column info, which c() copies into the instance on first use. copyOrUpdate, copy and update go
 * through OsObjectBuilder, the two insertOrUpdate overloads write cells directly with native table
 * calls, and createDetachedCopy fills a plain v3StockTakeItem from a managed one.
 */
package io.realm;

import com.zaldenex.zaldenex.models.v3StockTakeItem;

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
 * Subclasses the model so a managed object can be handed out wherever a v3StockTakeItem is
 * expected, while each realmGet$/realmSet$ override reads or writes the bound row instead of a
 * Java field.
 */
public class Zb extends v3StockTakeItem
        implements RealmObjectProxy, _b {

    /**
     * Caches one column index per persisted field of "v3StockTakeItem". super(13) passes
     * ColumnInfo the same field count that createExpectedObjectSchemaInfo declares, so adding a
     * field means changing both numbers together.
     */
    static final class a_2 extends ColumnInfo {

        long guidIndex;
        long takeguidIndex;
        long siteguidIndex;
        long productguidIndex;
        long productdescrIndex;
        long siIndex;
        long costIndex;
        long onhandIndex;
        long countedIndex;
        long diffIndex;
        long checkedIndex;
        long serialIndex;
        long is_dirtyIndex;
        /**
         * Read from the object schema rather than derived from the thirteen indexes above, and
         * passed as the second argument to OsObjectBuilder in copy and update.
         */
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            super(13);
            // Each addColumnDetails call below passes the same string as the Java field name and
            // the column name, so renaming a column in the schema means editing both strings on
            // its line.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("v3StockTakeItem");
            this.guidIndex = addColumnDetails("guid", "guid", objectSchemaInfo);
            this.takeguidIndex = addColumnDetails("takeguid", "takeguid", objectSchemaInfo);
            this.siteguidIndex = addColumnDetails("siteguid", "siteguid", objectSchemaInfo);
            this.productguidIndex = addColumnDetails("productguid", "productguid", objectSchemaInfo);
            this.productdescrIndex = addColumnDetails("productdescr", "productdescr", objectSchemaInfo);
            this.siIndex = addColumnDetails("si", "si", objectSchemaInfo);
            this.costIndex = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.onhandIndex = addColumnDetails("onhand", "onhand", objectSchemaInfo);
            this.countedIndex = addColumnDetails("counted", "counted", objectSchemaInfo);
            this.diffIndex = addColumnDetails("diff", "diff", objectSchemaInfo);
            this.checkedIndex = addColumnDetails("checked", "checked", objectSchemaInfo);
            this.serialIndex = addColumnDetails("serial", "serial", objectSchemaInfo);
            this.is_dirtyIndex = addColumnDetails("is_dirty", "is_dirty", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo audit, ColumnInfo update) {
            final a_2 src = (a_2) audit;
            final a_2 dst = (a_2) update;
            dst.guidIndex = src.guidIndex;
            dst.takeguidIndex = src.takeguidIndex;
            dst.siteguidIndex = src.siteguidIndex;
            dst.productguidIndex = src.productguidIndex;
            dst.productdescrIndex = src.productdescrIndex;
            dst.siIndex = src.siIndex;
            dst.costIndex = src.costIndex;
            dst.onhandIndex = src.onhandIndex;
            dst.countedIndex = src.countedIndex;
            dst.diffIndex = src.diffIndex;
            dst.checkedIndex = src.checkedIndex;
            dst.serialIndex = src.serialIndex;
            dst.is_dirtyIndex = src.is_dirtyIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until c() assigns it from the thread's object context. Every getter and setter
     * dereferences it, together with proxyState.
     */
    private a_2 columnInfo;
    private ProxyState<v3StockTakeItem> proxyState;

    Zb() {
        proxyState.i();
    }

    /**
     * The early return makes repeated calls harmless: only the first call copies the context's
     * column info, realm, row and the two remaining values into a fresh ProxyState. The context is
     * filled by the five-argument objectContext.a(...) immediately before new Zb() in
     * newProxyInstance and copyOrUpdate.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast assumes the context currently holds this class's column info, as both
        // construction sites in this file arrange by passing a_2 values.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<v3StockTakeItem>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$guid() {
        // Reads the guid cell of the bound row at the cached index. The call on proxyState.c()
        // comes first in every getter and, outside the f() branch, in every setter.
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.guidIndex);
    }

    /**
     * This setter never writes guid. When proxyState.f() is true it returns silently; otherwise it
     * always throws. The key therefore reaches the table only through the builder in copy and
     * update, or through createRowWithPrimaryKey in insertOrUpdate.
     */
    @Override
    public void realmSet$guid(String value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.c().d();
        throw new RealmException("Primary key field 'guid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$takeguid() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.takeguidIndex);
    }

    /**
     * All string setters share this shape. When f() is true, a() decides whether anything is
     * written at all; if it is, the write goes through the row's table with the row index and a
     * trailing true. When f() is false, the write goes straight to the row, and null is stored
     * with setNull.
     */
    @Override
    public void realmSet$takeguid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // The three-argument overload carries no value and is used for null. The
                // four-argument overload below passes the string itself.
                row.getTable().a(columnInfo.takeguidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.takeguidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        // A null value needs its own call because setString takes the value directly. The column
        // is declared without the required flag in the expected schema, so null is a storable
        // value here.
        if (value == null) {
            proxyState.d().setNull(columnInfo.takeguidIndex);
            return;
        }
        proxyState.d().setString(columnInfo.takeguidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$siteguid() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.siteguidIndex);
    }

    /**
     * Same two-path pattern as takeguid, writing to siteguidIndex; a null value becomes a null
     * cell in either path.
     */
    @Override
    public void realmSet$siteguid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.siteguidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.siteguidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.siteguidIndex);
            return;
        }
        proxyState.d().setString(columnInfo.siteguidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productguid() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.productguidIndex);
    }

    /**
     * Same pattern for productguid: if f() is true and a() is false, the call is a no-op and the
     * value is dropped.
     */
    @Override
    public void realmSet$productguid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.productguidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.productguidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.productguidIndex);
            return;
        }
        proxyState.d().setString(columnInfo.productguidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productdescr() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.productdescrIndex);
    }

    /**
     * Same pattern for productdescr. Only the column index differs from the other string setters,
     * so a change to one usually has to be repeated in all six.
     */
    @Override
    public void realmSet$productdescr(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.productdescrIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.productdescrIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.productdescrIndex);
            return;
        }
        proxyState.d().setString(columnInfo.productdescrIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$si() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.siIndex);
    }

    /**
     * Same pattern for si, keeping its column name exactly as the schema declares it.
     */
    @Override
    public void realmSet$si(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.siIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.siIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.siIndex);
            return;
        }
        proxyState.d().setString(columnInfo.siIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$cost() {
        proxyState.c().d();
        // The cost column is marked required in the expected schema and the Java type is a
        // primitive double, so this read has no null case.
        return (double) proxyState.d().getDouble(columnInfo.costIndex);
    }

    /**
     * Double setters have no null branch because a primitive cannot be null. When f() and a() are
     * both true, the write goes through the table's a(...) overload that takes a double.
     */
    @Override
    public void realmSet$cost(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.costIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.costIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$onhand() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.onhandIndex);
    }

    /**
     * Same as cost, writing onhand through the table in the f() branch or through setDouble on the
     * row otherwise.
     */
    @Override
    public void realmSet$onhand(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.onhandIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.onhandIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$counted() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.countedIndex);
    }

    /**
     * Same as cost, for the counted column.
     */
    @Override
    public void realmSet$counted(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.countedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.countedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$diff() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.diffIndex);
    }

    /**
     * Stores diff as given; nothing here derives it from onhand and counted, so callers must keep
     * it consistent themselves.
     */
    @Override
    public void realmSet$diff(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.diffIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.diffIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$checked() {
        proxyState.c().d();
        // The integer column is read as a long and narrowed to int. Values written through this
        // class start as ints and round-trip exactly, but a larger stored value such as 4294967301
        // would come back as 5.
        return (int) proxyState.d().getLong(columnInfo.checkedIndex);
    }

    @Override
    public void realmSet$checked(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Integer writes in the f() branch use the table's b(...) method, unlike the a(...)
            // calls used for strings, doubles and booleans.
            row.getTable().b(columnInfo.checkedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        // Widening the int to long is lossless, so every int written here reads back unchanged
        // through realmGet$checked.
        proxyState.d().setLong(columnInfo.checkedIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.serialIndex);
    }

    /**
     * Same two-path string pattern as takeguid, writing to serialIndex.
     */
    @Override
    public void realmSet$serial(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.serialIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.serialIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.serialIndex);
            return;
        }
        proxyState.d().setString(columnInfo.serialIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_dirty() {
        proxyState.c().d();
        return (boolean) proxyState.d().getBoolean(columnInfo.is_dirtyIndex);
    }

    /**
     * Same pattern as the double setters, with a boolean value; when f() and a() are both true,
     * the write goes through table.a(...).
     */
    @Override
    public void realmSet$is_dirty(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.is_dirtyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.is_dirtyIndex, value);
    }

    /**
     * Declares 13 persisted fields, matching the thirteen calls below and the count given to a_2.
     * Only guid has its second and third flags set. The last flag is true exactly for the double,
     * integer and boolean fields, whose accessors have no null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("v3StockTakeItem", 13, 0);
        builder.a("guid", RealmFieldType.STRING, true, true, false);
        builder.a("takeguid", RealmFieldType.STRING, false, false, false);
        builder.a("siteguid", RealmFieldType.STRING, false, false, false);
        builder.a("productguid", RealmFieldType.STRING, false, false, false);
        builder.a("productdescr", RealmFieldType.STRING, false, false, false);
        builder.a("si", RealmFieldType.STRING, false, false, false);
        builder.a("cost", RealmFieldType.DOUBLE, false, false, true);
        builder.a("onhand", RealmFieldType.DOUBLE, false, false, true);
        builder.a("counted", RealmFieldType.DOUBLE, false, false, true);
        builder.a("diff", RealmFieldType.DOUBLE, false, false, true);
        builder.a("checked", RealmFieldType.INTEGER, false, false, true);
        builder.a("serial", RealmFieldType.STRING, false, false, false);
        builder.a("is_dirty", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh a_2, so every call looks the indexes up again from the supplied schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a managed proxy bound to the given row through the thread's object context.
    private static Zb newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread's object context with the realm, the row, this class's column info from
        // realm.l() and an empty list, so that the new Zb can pick them up in c().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(v3StockTakeItem.class), false, Collections.<String>emptyList());
        Zb proxyObject = new Zb();
        // The no-argument a() follows the constructor here and in copyOrUpdate, closing the
        // bracket opened by the five-argument a(...).
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the input unchanged if it already belongs to this realm. Otherwise it returns the
     * cached copy for this operation, or with update set it binds to an existing row with the same
     * guid and overwrites it. If none of these apply, it copies into a new row. For example,
     * update=true with a guid found in the table leads to update, while the same call with an
     * unknown guid leads to copy.
     */
    public static v3StockTakeItem copyOrUpdate(Realm realm, a_2 columnInfo, v3StockTakeItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // The realms' d fields are compared first; a mismatch raises the exception that
            // forbids copying objects across threads.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal k() values, the same value hashCode and equals use as the realm name, mean the
            // proxy already lives in this realm, so no copy is made.
            if (otherRealm.k().equals(realm.k())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A source object seen earlier in the same operation maps to the same managed result, so a
        // graph that reaches it twice produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (v3StockTakeItem) cachedRealmObject;
        }

        v3StockTakeItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(v3StockTakeItem.class);
            long pkColumnIndex = columnInfo.guidIndex;
            String value = ((_b) object).realmGet$guid();
            long rowIndex = Table.NO_MATCH;
            // A null guid is searched for with d(...), a non-null one with a(...), so a null
            // primary key can still match an existing row.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row, the call falls through to copy, which creates the row; the
                // caller's update flag is still passed along unchanged.
                canUpdate = false;
            } else {
                try {
                    // The try/finally guarantees that the context is cleared even if construction
                    // throws, so the bound row cannot leak into a later proxy on this thread.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Zb();
                    // The proxy is cached before update runs, so the same source object in a later
                    // call within this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all thirteen values from the source, including guid, into an OsObjectBuilder.
     * builder.a() produces the Row that newProxyInstance binds, and the result is cached under the
     * source object.
     */
    public static v3StockTakeItem copy(Realm realm, a_2 columnInfo, v3StockTakeItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (v3StockTakeItem) cachedRealmObject;
        }

        _b realmObjectSource = (_b) newObject;

        Table table = realm.b(v3StockTakeItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // String fields go through builder.b(...), while doubles, the int and the boolean go
        // through builder.a(...) overloads.
        builder.b(columnInfo.guidIndex, realmObjectSource.realmGet$guid());
        builder.b(columnInfo.takeguidIndex, realmObjectSource.realmGet$takeguid());
        builder.b(columnInfo.siteguidIndex, realmObjectSource.realmGet$siteguid());
        builder.b(columnInfo.productguidIndex, realmObjectSource.realmGet$productguid());
        builder.b(columnInfo.productdescrIndex, realmObjectSource.realmGet$productdescr());
        builder.b(columnInfo.siIndex, realmObjectSource.realmGet$si());
        builder.a(columnInfo.costIndex, realmObjectSource.realmGet$cost());
        builder.a(columnInfo.onhandIndex, realmObjectSource.realmGet$onhand());
        builder.a(columnInfo.countedIndex, realmObjectSource.realmGet$counted());
        builder.a(columnInfo.diffIndex, realmObjectSource.realmGet$diff());
        builder.a(columnInfo.checkedIndex, realmObjectSource.realmGet$checked());
        builder.b(columnInfo.serialIndex, realmObjectSource.realmGet$serial());
        builder.a(columnInfo.is_dirtyIndex, realmObjectSource.realmGet$is_dirty());

        Zb realmObjectCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row index without creating a
     * managed object. A proxy already in this realm returns its existing index and nothing is
     * written. Otherwise the row is found by guid, created if missing, and every non-key column is
     * overwritten, with null strings stored as null cells.
     */
    public static long insertOrUpdate(Realm realm, v3StockTakeItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(v3StockTakeItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(v3StockTakeItem.class);
        long pkColumnIndex = columnInfo.guidIndex;
        String primaryKeyValue = ((_b) object).realmGet$guid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Runs only when no row has this guid, including a null guid. Repeated calls with the
            // same key therefore reuse one row; for example, two objects with guid null both end
            // up writing to the single null-key row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is stored before any column is written, so the caller sees the index
        // even though the cell writes happen afterwards.
        cache.put(object, rowIndex);
        String realmGet$takeguid = ((_b) object).realmGet$takeguid();
        if (realmGet$takeguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeguidIndex, rowIndex, realmGet$takeguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.takeguidIndex, rowIndex, false);
        }
        String realmGet$siteguid = ((_b) object).realmGet$siteguid();
        if (realmGet$siteguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteguidIndex, rowIndex, realmGet$siteguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteguidIndex, rowIndex, false);
        }
        String realmGet$productguid = ((_b) object).realmGet$productguid();
        if (realmGet$productguid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productguidIndex, rowIndex, realmGet$productguid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productguidIndex, rowIndex, false);
        }
        String realmGet$productdescr = ((_b) object).realmGet$productdescr();
        if (realmGet$productdescr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productdescrIndex, rowIndex, realmGet$productdescr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productdescrIndex, rowIndex, false);
        }
        String realmGet$si = ((_b) object).realmGet$si();
        if (realmGet$si != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siIndex, rowIndex, realmGet$si, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siIndex, rowIndex, false);
        }
        // Primitive fields are written unconditionally because they have no null state; a default
        // 0.0 in the source overwrites whatever the row held.
        Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, ((_b) object).realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.onhandIndex, rowIndex, ((_b) object).realmGet$onhand(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.countedIndex, rowIndex, ((_b) object).realmGet$counted(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.diffIndex, rowIndex, ((_b) object).realmGet$diff(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.checkedIndex, rowIndex, ((_b) object).realmGet$checked(), false);
        String realmGet$serial = ((_b) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialIndex, rowIndex, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_dirtyIndex, rowIndex, ((_b) object).realmGet$is_dirty(), false);
        return rowIndex;
    }

    /**
     * Same steps as the single-object overload, applied to each object. The table, native pointer
     * and column info are looked up once before the loop. Objects already present in the cache are
     * skipped, so a duplicate in the iterator is written only once, and nothing is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(v3StockTakeItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(v3StockTakeItem.class);
        long pkColumnIndex = columnInfo.guidIndex;
        v3StockTakeItem object = null;
        while (objects.hasNext()) {
            object = (v3StockTakeItem) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy of this realm has its current row index cached with no writes, as in the
                // single-object overload.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                    continue;
                }
                String primaryKeyValue = ((_b) object).realmGet$guid();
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
                String realmGet$takeguid = ((_b) object).realmGet$takeguid();
                if (realmGet$takeguid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.takeguidIndex, rowIndex, realmGet$takeguid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.takeguidIndex, rowIndex, false);
                }
                String realmGet$siteguid = ((_b) object).realmGet$siteguid();
                if (realmGet$siteguid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteguidIndex, rowIndex, realmGet$siteguid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteguidIndex, rowIndex, false);
                }
                String realmGet$productguid = ((_b) object).realmGet$productguid();
                if (realmGet$productguid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productguidIndex, rowIndex, realmGet$productguid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productguidIndex, rowIndex, false);
                }
                String realmGet$productdescr = ((_b) object).realmGet$productdescr();
                if (realmGet$productdescr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productdescrIndex, rowIndex, realmGet$productdescr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productdescrIndex, rowIndex, false);
                }
                String realmGet$si = ((_b) object).realmGet$si();
                if (realmGet$si != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siIndex, rowIndex, realmGet$si, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, ((_b) object).realmGet$cost(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.onhandIndex, rowIndex, ((_b) object).realmGet$onhand(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.countedIndex, rowIndex, ((_b) object).realmGet$counted(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.diffIndex, rowIndex, ((_b) object).realmGet$diff(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.checkedIndex, rowIndex, ((_b) object).realmGet$checked(), false);
                String realmGet$serial = ((_b) object).realmGet$serial();
                if (realmGet$serial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialIndex, rowIndex, realmGet$serial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_dirtyIndex, rowIndex, ((_b) object).realmGet$is_dirty(), false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. A first visit
     * records a new plain object with its depth. A repeat visit at the same or greater depth
     * returns the cached object untouched. A repeat at a shallower depth copies into the same
     * object again and lowers the stored depth; for example, seen first at depth 2 and then at 1,
     * it is refreshed and its record becomes 1.
     */
    public static v3StockTakeItem createDetachedCopy(v3StockTakeItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        v3StockTakeItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new v3StockTakeItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (v3StockTakeItem) cachedObject.b;
            } else {
                unmanagedObject = (v3StockTakeItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((_b) unmanagedObject).realmSet$guid(((_b) realmObject).realmGet$guid());
        ((_b) unmanagedObject).realmSet$takeguid(((_b) realmObject).realmGet$takeguid());
        ((_b) unmanagedObject).realmSet$siteguid(((_b) realmObject).realmGet$siteguid());
        ((_b) unmanagedObject).realmSet$productguid(((_b) realmObject).realmGet$productguid());
        ((_b) unmanagedObject).realmSet$productdescr(((_b) realmObject).realmGet$productdescr());
        ((_b) unmanagedObject).realmSet$si(((_b) realmObject).realmGet$si());
        ((_b) unmanagedObject).realmSet$cost(((_b) realmObject).realmGet$cost());
        ((_b) unmanagedObject).realmSet$onhand(((_b) realmObject).realmGet$onhand());
        ((_b) unmanagedObject).realmSet$counted(((_b) realmObject).realmGet$counted());
        ((_b) unmanagedObject).realmSet$diff(((_b) realmObject).realmGet$diff());
        ((_b) unmanagedObject).realmSet$checked(((_b) realmObject).realmGet$checked());
        ((_b) unmanagedObject).realmSet$serial(((_b) realmObject).realmGet$serial());
        ((_b) unmanagedObject).realmSet$is_dirty(((_b) realmObject).realmGet$is_dirty());
        // All thirteen fields were copied above through the model's own setters, so the returned
        // object is not bound to any row.
        return unmanagedObject;
    }

    /**
     * Puts every field of newObject, guid included, into a builder and applies it to the existing
     * row with builder.b(). The same realmObject that copyOrUpdate created is returned; no new
     * proxy is made.
     */
    static v3StockTakeItem update(Realm realm, a_2 columnInfo, v3StockTakeItem realmObject, v3StockTakeItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        _b realmObjectSource = (_b) newObject;
        Table table = realm.b(v3StockTakeItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.b(columnInfo.guidIndex, realmObjectSource.realmGet$guid());
        builder.b(columnInfo.takeguidIndex, realmObjectSource.realmGet$takeguid());
        builder.b(columnInfo.siteguidIndex, realmObjectSource.realmGet$siteguid());
        builder.b(columnInfo.productguidIndex, realmObjectSource.realmGet$productguid());
        builder.b(columnInfo.productdescrIndex, realmObjectSource.realmGet$productdescr());
        builder.b(columnInfo.siIndex, realmObjectSource.realmGet$si());
        builder.a(columnInfo.costIndex, realmObjectSource.realmGet$cost());
        builder.a(columnInfo.onhandIndex, realmObjectSource.realmGet$onhand());
        builder.a(columnInfo.countedIndex, realmObjectSource.realmGet$counted());
        builder.a(columnInfo.diffIndex, realmObjectSource.realmGet$diff());
        builder.a(columnInfo.checkedIndex, realmObjectSource.realmGet$checked());
        builder.b(columnInfo.serialIndex, realmObjectSource.realmGet$serial());
        builder.a(columnInfo.is_dirtyIndex, realmObjectSource.realmGet$is_dirty());

        builder.b();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid yields a fixed string instead of reading cells.
        // Otherwise it produces, for example, "v3StockTakeItem =
        // proxy[{guid:A},{takeguid:null},...,{is_dirty:false}]", with null strings shown as the
        // text null.
        if (!RealmObject.isValid(this)) { return "Invalid object"; }
        StringBuilder stringBuilder = new StringBuilder("v3StockTakeItem = proxy[");
        stringBuilder.append("{guid:");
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
        stringBuilder.append("{si:");
        stringBuilder.append(realmGet$si() != null ? realmGet$si() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onhand:");
        stringBuilder.append(realmGet$onhand());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counted:");
        stringBuilder.append(realmGet$counted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diff:");
        stringBuilder.append(realmGet$diff());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial() != null ? realmGet$serial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_dirty:");
        stringBuilder.append(realmGet$is_dirty());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this instance's ProxyState; copyOrUpdate and both insertOrUpdate
     * overloads call it on their input to reach its realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares: realm name, table name and row index.
     * The 64-bit row index is folded by XOR-ing its high half into its low half; for row 5 this
     * adds 5, so equal objects always hash alike.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check requires the exact class, so a plain v3StockTakeItem never equals a proxy,
        // even when every field matches.
        if (o == null || Zb.class != o.getClass()) return false;

        Zb aStockTakeItem = (Zb)o;

        String path = proxyState.c().k();
        String otherPath = aStockTakeItem.proxyState.c().k();
        // The comparison is null-safe: two null paths count as equal, while a null path and a
        // non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aStockTakeItem.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, so two proxies on the same row of the same table and
        // realm are equal even when they are distinct instances.
        if (proxyState.d().getIndex() != aStockTakeItem.proxyState.d().getIndex()) return false;

        return true;
    }
}
