/*
 * Maps ProductCategory objects onto rows of a Realm table named ProductCategory with eleven
 * columns and a string primary key, id. The nested column-info class resolves every column index
 * once from the schema, and each proxy instance reads and writes its bound Row through those
 * indices and a ProxyState. Static helpers copy plain objects into a Realm, either building a new
 * row or, when update is requested and the key already exists, overwriting that row. Other helpers
 * insert objects directly through native table calls, or copy managed rows back into detached
 * objects. Identity-keyed caches passed into these helpers make a source that appears twice
 * resolve to one row or one copy. A proxy must be bound by c() before any getter or setter runs,
 * because all of them dereference proxyState and columnInfo.
 */
package io.realm;

import com.zaldenex.zaldenex.models.ProductCategory;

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
 * Acts as a ProductCategory whose getters read cells of a bound Row instead of Java fields, and
 * whose setters write to that Row or, during construction, straight to its Table. Two instances
 * compare and hash by realm path, table name and row index, never by field values.
 */
public class bb extends ProductCategory
    implements RealmObjectProxy, cb {

    // Column indices of the ProductCategory table.
    static final class a_2 extends ColumnInfo {

        /**
         * Index of the string primary-key column; the copy and insert helpers search this column
         * to decide between reusing and creating a row.
         */
        long idIndex;
        long companyIdIndex;
        long catNumberIndex;
        long descriptionIndex;
        long isLiveIndex;
        long kitchenPrinterIdIndex;
        long colorIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long deletedAtIndex;
        long uploadedIndex;
        /**
         * Taken from the schema info instead of being counted here; OsObjectBuilder is sized with
         * it whenever a row is built or updated.
         */
        long maxColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 11 equals the number of columns resolved below, so adding a field means changing
            // this count, adding an index field, copying it in the override below and declaring it
            // in createExpectedObjectSchemaInfo.
            super(11);
            // All eleven indices come from this one ProductCategory schema entry, so an instance
            // is tied to the schema it was built from; moving indices into another instance goes
            // through the override below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductCategory");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.companyIdIndex = a("company_id", "company_id", objectSchemaInfo);
            this.catNumberIndex = a("cat_number", "cat_number", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.isLiveIndex = a("is_live", "is_live", objectSchemaInfo);
            this.kitchenPrinterIdIndex = a("kitchen_printer_id", "kitchen_printer_id", objectSchemaInfo);
            this.colorIndex = a("color", "color", objectSchemaInfo);
            this.createdAtIndex = a("created_at", "created_at", objectSchemaInfo);
            this.updatedAtIndex = a("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtIndex = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.uploadedIndex = a("uploaded", "uploaded", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        // Copies all column indices from the first info into the second.
        @Override
        protected final void a(ColumnInfo other, ColumnInfo dst) {
            // Both casts assume a_2 instances; passing any other ColumnInfo subclass throws
            // ClassCastException before any field is copied.
            final a_2 otherInfo = (a_2) other;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = otherInfo.idIndex;
            dstInfo.companyIdIndex = otherInfo.companyIdIndex;
            dstInfo.catNumberIndex = otherInfo.catNumberIndex;
            dstInfo.descriptionIndex = otherInfo.descriptionIndex;
            dstInfo.isLiveIndex = otherInfo.isLiveIndex;
            dstInfo.kitchenPrinterIdIndex = otherInfo.kitchenPrinterIdIndex;
            dstInfo.colorIndex = otherInfo.colorIndex;
            dstInfo.createdAtIndex = otherInfo.createdAtIndex;
            dstInfo.updatedAtIndex = otherInfo.updatedAtIndex;
            dstInfo.deletedAtIndex = otherInfo.deletedAtIndex;
            dstInfo.uploadedIndex = otherInfo.uploadedIndex;
            // maxColumnIndex is copied too, so a builder sized from the destination still has room
            // for every column.
            dstInfo.maxColumnIndex = otherInfo.maxColumnIndex;
        }
    }

    /**
     * Set only in c() from the current object context; stays null until then, and every getter and
     * setter reads indices from it.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields of this instance;
     * its null check in c() makes binding happen once.
     */
    private ProxyState<ProductCategory> proxyState;

    bb() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a fresh index table on each call; callers keep the result and pass it into b and a,
     * so column lookups are not repeated per copied object.
     */
    @SuppressWarnings("cast")
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm, or updates the stored row with the same primary key when update is set.
    public static ProductCategory b(Realm realm, a_2 columnInfo, ProductCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source that is already a proxy in some realm is checked first: a realm whose d field
        // differs is rejected with the thread message, and the same path returns the object
        // unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.b().getRealm$realm();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the row already lives in this file, so nothing is copied; a
                // proxy from another file on the same thread falls through and is copied like a
                // plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        ProductCategory realmObject = null;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache is keyed by the source object, so a source met earlier in the same copy
        // returns the proxy made for it instead of a second row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
        if (cachedProxy != null) {
            return (ProductCategory) cachedProxy;
        }
        // With update set, the source's id selects the stored row, using one table call for a null
        // id and another for a non-null one; NO_MATCH from either means no stored row has that
        // key.
        if (update) {
            Table table = realm.b(ProductCategory.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((cb) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context holds realm, row and column info while new bb() runs so the proxy
                // can be bound from it, and the finally block clears it even when construction
                // throws.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new bb();
                    // Caching before the field update lets a later reference to the same source
                    // resolve to this proxy rather than repeating the lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No stored row has this key, so the call falls back to a plain insert; for
                // example a source with id A1 that is absent from the table takes the create path
                // below.
                update = false;
            }
        }

        // Only a found row reaches the update path; in the other branch update is always false
        // here, whether it started false or was reset above.
        if (update) {
            return a(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return a(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns the shared schema description that is built once when the class is initialized.
     */
    public static OsObjectSchemaInfo d() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 11 must equal the number of column declarations that follow, and each name must match
        // the one resolved in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductCategory", 11, 0);
        // id is the only column with the first two flags both true, while cat_number, is_live and
        // uploaded, the int and boolean fields that cannot hold null, are the only ones with the
        // last flag true.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("company_id", RealmFieldType.STRING, false, false, false);
        builder.a("cat_number", RealmFieldType.INTEGER, false, false, true);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("is_live", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("kitchen_printer_id", RealmFieldType.STRING, false, false, false);
        builder.a("color", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void c() {
        // Binding happens at most once; a repeated call keeps the first realm and row even if the
        // context has since changed.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row and column info that b and newProxyInstance place in the context
        // just before new bb(), so binding only sees the right row while that context is still
        // populated.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cast requires the context to hold an a_2; a context prepared for another model class
        // fails here with ClassCastException.
        this.columnInfo = (a_2) objectContext.c();
        this.proxyState = new ProxyState<ProductCategory>(this);
        proxyState.setRealm$realm(objectContext.e());
        proxyState.setRow$realm(objectContext.f());
        proxyState.setAcceptDefaultValue$realm(objectContext.b());
        proxyState.setExcludeFields$realm(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by stored row: two proxies are equal only when realm path, table name and
        // row index all match, so two different rows with identical field values are unequal.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a plain ProductCategory or any subclass other than bb is
        // never equal to a proxy.
        if (bb.class != o.getClass()) return false;

        bb aProductCategory = (bb)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductCategory.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().d();
        String otherTableName = aProductCategory.proxyState.getRow$realm().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aProductCategory.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().d();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the same three parts as equals with the 17 and 31 multipliers, so proxies that
        // are equal also get equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its halves; index 5 gives 5, and index
        // 4294967296 gives 4294967297, which the int cast turns into 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public int realmGet$cat_number() {
        // Every getter validates the realm first and then reads the cell at the column index taken
        // from columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        // The cell is read as a long and narrowed to int, so a stored 2147483648 would come back
        // as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.catNumberIndex);
    }

    @Override
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    @Override
    public String realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIdIndex);
    }

    @Override
    public Date realmGet$created_at() {
        proxyState.getRealm$realm().checkIfValid();
        // Date columns are nullable, so the null check comes first and a missing value returns
        // null without calling getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public Date realmGet$deleted_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.deletedAtIndex);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$is_live() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLiveIndex);
    }

    @Override
    public String realmGet$kitchen_printer_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kitchenPrinterIdIndex);
    }

    @Override
    public Date realmGet$updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public boolean realmGet$uploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.uploadedIndex);
    }

    @Override
    public void realmSet$cat_number(int value) {
        // While the proxy is under construction, writes are dropped unless default values are
        // accepted; accepted writes go to the Table by row index with a final true flag instead of
        // through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().b(columnInfo.catNumberIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }
        // After construction the realm is validated and the value is written through the Row,
        // widened from int to long.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.catNumberIndex, (long) value);
    }

    @Override
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string becomes a null cell, not an empty string, since this column allows
            // null.
            if (value == null) {
                row.getTable().a(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.colorIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Post-construction writes also keep null apart: setNull for null, setString otherwise.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
        }
    }

    @Override
    public void realmSet$company_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.companyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.companyIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyIdIndex, value);
        }
    }

    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public void realmSet$deleted_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.deletedAtIndex, value);
        }
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public void realmSet$id(String value) {
        // The key never changes on a live object: during construction the write is dropped, and
        // afterwards every call throws RealmException, even one passing the current id.
        if (proxyState.isUnderConstruction()) {
            // The primary key value is ignored while the object is under construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$is_live(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().a(columnInfo.isLiveIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLiveIndex, value);
    }

    @Override
    public void realmSet$kitchen_printer_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.kitchenPrinterIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.kitchenPrinterIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kitchenPrinterIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.kitchenPrinterIdIndex, value);
        }
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().a(columnInfo.uploadedIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.uploadedIndex, value);
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text, so no column is read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form ProductCategory =
        // proxy[{id:A1},{company_id:null},{cat_number:3},...]; null strings and dates print as
        // null, and ints and booleans print their value.
        StringBuilder stringBuilder = new StringBuilder("ProductCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_id:");
        stringBuilder.append(realmGet$company_id() != null ? realmGet$company_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cat_number:");
        stringBuilder.append(realmGet$cat_number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_live:");
        stringBuilder.append(realmGet$is_live());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kitchen_printer_id:");
        stringBuilder.append(realmGet$kitchen_printer_id() != null ? realmGet$kitchen_printer_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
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
     * Built once during class initialization; d() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Wraps an already created row: the context is filled with the realm, the row and the realm's
     * ProductCategory column info before construction, then cleared.
     */
    private static bb newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy is created without accepting default values.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(ProductCategory.class), false, Collections.<String>emptyList());
        bb obj = new bb();
        objectContext.a();
        return obj;
    }

    // Creates a new managed copy of the object.
    public static ProductCategory a(Realm realm, a_2 columnInfo, ProductCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call returns its proxy, so a repeated reference does not
        // build a second row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ProductCategory) cachedProxy;
        }
        Table table = realm.b(ProductCategory.class);
        // The builder collects all eleven values by column index, and the row is created once from
        // them; builder.a() yields the Row the new proxy binds to.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Each source value is read once and handed over as is, so null strings and null dates
        // reach the builder as nulls.
        builder.b(columnInfo.idIndex, ((cb) object).realmGet$id());
        builder.b(columnInfo.companyIdIndex, ((cb) object).realmGet$company_id());
        builder.a(columnInfo.catNumberIndex, ((cb) object).realmGet$cat_number());
        builder.b(columnInfo.descriptionIndex, ((cb) object).realmGet$description());
        builder.a(columnInfo.isLiveIndex, ((cb) object).realmGet$is_live());
        builder.b(columnInfo.kitchenPrinterIdIndex, ((cb) object).realmGet$kitchen_printer_id());
        builder.b(columnInfo.colorIndex, ((cb) object).realmGet$color());
        builder.a(columnInfo.createdAtIndex, ((cb) object).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((cb) object).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((cb) object).realmGet$deleted_at());
        builder.a(columnInfo.uploadedIndex, ((cb) object).realmGet$uploaded());

        bb realmObject = newProxyInstance(realm, builder.a());
        // Cached only after the row exists, mapping the source to the proxy returned to the
        // caller.
        cache.put(object, realmObject);

        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    // Writes the object into the table, reusing a row with the same primary key; returns the row index.
    public static long a(Realm realm, ProductCategory object, Map<RealmModel,Long> cache) {
        // A proxy already in a realm with this path is not written again; its existing row index
        // is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.b().getRow$realm().getIndex();
            }
        }
        Table table = realm.b(ProductCategory.class);
        // Writes go through static native calls on the raw table pointer instead of Row objects,
        // and no proxy is created.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(ProductCategory.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((cb) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id searches for the row whose id is null, otherwise for the first row with an
        // equal id; when none exists a row is created with that key, so inserting id A1 twice
        // overwrites one row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source is mapped to its row index before any column is written.
        cache.put(object, rowIndex);
        // Every non-key column is overwritten, with nulls written explicitly, so a field cleared
        // in the source also clears the stored value.
        String realmGet$company_id = ((cb) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        // cat_number is widened from int to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.catNumberIndex, rowIndex, ((cb) object).realmGet$cat_number(), false);
        String description = ((cb) object).realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((cb) object).realmGet$is_live(), false);
        String realmGet$kitchen_printer_id = ((cb) object).realmGet$kitchen_printer_id();
        if (realmGet$kitchen_printer_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kitchenPrinterIdIndex, rowIndex, realmGet$kitchen_printer_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kitchenPrinterIdIndex, rowIndex, false);
        }
        String realmGet$color = ((cb) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        Date realmGet$created_at = ((cb) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as milliseconds from getTime(); a Date one second past the epoch is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Date realmGet$updated_at = ((cb) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        Date realmGet$deleted_at = ((cb) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((cb) object).realmGet$uploaded(), false);
        // The index returned is the row found or created above, the same value placed in the
        // cache.
        return rowIndex;
    }

    // Writes every object of the iterator into the table, reusing rows with the same primary key.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table pointer, column info and key column are looked up once for the whole batch rather
        // than per object.
        Table table = realm.b(ProductCategory.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(ProductCategory.class);
        long pkColumnIndex = columnInfo.idIndex;
        ProductCategory object = null;
        while (objects.hasNext()) {
            object = (ProductCategory) objects.next();
            // Objects already in the cache are skipped entirely, so a source listed twice is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy from a realm with this path only records its existing row index and
                    // writes nothing.
                    if (proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.b().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Same find-or-create by id and full overwrite of the other columns as the
                // single-object insert.
                String primaryKeyValue = ((cb) object).realmGet$id();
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
                String realmGet$company_id = ((cb) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$company_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.catNumberIndex, rowIndex, ((cb) object).realmGet$cat_number(), false);
                String description = ((cb) object).realmGet$description();
                if (description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((cb) object).realmGet$is_live(), false);
                String realmGet$kitchen_printer_id = ((cb) object).realmGet$kitchen_printer_id();
                if (realmGet$kitchen_printer_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kitchenPrinterIdIndex, rowIndex, realmGet$kitchen_printer_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kitchenPrinterIdIndex, rowIndex, false);
                }
                String realmGet$color = ((cb) object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
                }
                Date realmGet$created_at = ((cb) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                Date realmGet$updated_at = ((cb) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                Date realmGet$deleted_at = ((cb) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((cb) object).realmGet$uploaded(), false);
            }
        }
    }

    // Creates an unmanaged copy of the object, up to the given depth.
    public static ProductCategory a(ProductCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth or with a null source the result is null; with maxDepth 0 the top object
        // is copied, and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ProductCategory unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache records the depth at which each source was first copied, keyed by the source
        // object.
        if (cachedObject == null) {
            unmanagedObject = new ProductCategory();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is; cached at depth 2 and
            // met again at depth 3, it is returned without copying.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductCategory) cachedObject.object;
            }
            // Reuse the cached object and copy again at the shallower depth.
            unmanagedObject = (ProductCategory) cachedObject.object;
            // Recording the smaller depth means a later visit at this depth or deeper reuses the
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        ((cb) unmanagedObject).realmSet$id(((cb) realmObject).realmGet$id());
        ((cb) unmanagedObject).realmSet$company_id(((cb) realmObject).realmGet$company_id());
        ((cb) unmanagedObject).realmSet$cat_number(((cb) realmObject).realmGet$cat_number());
        ((cb) unmanagedObject).realmSet$description(((cb) realmObject).realmGet$description());
        ((cb) unmanagedObject).realmSet$is_live(((cb) realmObject).realmGet$is_live());
        ((cb) unmanagedObject).realmSet$kitchen_printer_id(((cb) realmObject).realmGet$kitchen_printer_id());
        ((cb) unmanagedObject).realmSet$color(((cb) realmObject).realmGet$color());
        ((cb) unmanagedObject).realmSet$created_at(((cb) realmObject).realmGet$created_at());
        ((cb) unmanagedObject).realmSet$updated_at(((cb) realmObject).realmGet$updated_at());
        ((cb) unmanagedObject).realmSet$deleted_at(((cb) realmObject).realmGet$deleted_at());
        ((cb) unmanagedObject).realmSet$uploaded(((cb) realmObject).realmGet$uploaded());
        // The target receives all eleven values, the id included, through its realmSet$ methods
        // before it is returned.
        return unmanagedObject;
    }

    // Updates the existing managed object with the values of newObject.
    static ProductCategory a(Realm realm, a_2 columnInfo, ProductCategory realmObject, ProductCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects every value of newObject, the key included, into a builder sized like the table
        // and applies them with builder.b().
        Table table = realm.b(ProductCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        builder.b(columnInfo.idIndex, ((cb) newObject).realmGet$id());
        builder.b(columnInfo.companyIdIndex, ((cb) newObject).realmGet$company_id());
        builder.a(columnInfo.catNumberIndex, ((cb) newObject).realmGet$cat_number());
        builder.b(columnInfo.descriptionIndex, ((cb) newObject).realmGet$description());
        builder.a(columnInfo.isLiveIndex, ((cb) newObject).realmGet$is_live());
        builder.b(columnInfo.kitchenPrinterIdIndex, ((cb) newObject).realmGet$kitchen_printer_id());
        builder.b(columnInfo.colorIndex, ((cb) newObject).realmGet$color());
        builder.a(columnInfo.createdAtIndex, ((cb) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((cb) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((cb) newObject).realmGet$deleted_at());
        builder.a(columnInfo.uploadedIndex, ((cb) newObject).realmGet$uploaded());

        builder.b();
        // The same realmObject passed in is returned, so the caller keeps the proxy it already
        // cached for this row.
        return realmObject;
    }
}
