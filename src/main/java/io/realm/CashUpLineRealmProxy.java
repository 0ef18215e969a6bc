/*
 * Stores CashUpLine objects in a Realm table of eleven columns keyed by a string id, through a
 * subclass whose getters and setters read and write the stored row instead of Java fields.
 * CashUpLineColumnInfo holds the column indexes that the accessors, the OsObjectBuilder paths and
 * the native insert paths all use, and buildSchemaInfo declares the same eleven columns in the
 * same order. Objects enter storage through copyOrUpdate, which looks up the id when asked to
 * update and then hands off to updateObject or copy, or through insert and insertAll, which write
 * columns directly with native Table calls. createDetachedCopy goes the other way and fills a
 * plain CashUpLine from a stored one. The caller-supplied cache maps and the context from
 * BaseRealm.c.get() are the state these methods share; that context is filled before each proxy is
 * built and read back by c().
 */
package io.realm;

import com.zaldenex.zaldenex.models.CashUpLine;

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
 * A proxy subclass of CashUpLine: every realmGet$/realmSet$ override goes to the row held in
 * proxyState, at an index taken from columnInfo, instead of to an inherited field. Any column
 * added to the model must be added here in the column info, the schema builder, both accessors,
 * toString, the builder copies and both insert loops.
 */
public class CashUpLineRealmProxy extends com.zaldenex.zaldenex.models.CashUpLine
    implements RealmObjectProxy, CashUpLineRealmProxyInterface {

    /**
     * Resolves each column's index once, so accessors can address columns by number instead of by
     * name.
     */
    static final class CashUpLineColumnInfo extends ColumnInfo {
        long idIndex;
        long cashupIdIndex;
        long cashupLineIndex;
        long tenderTypeIdIndex;
        long categoryIndex;
        long nameIndex;
        long calculatedIndex;
        long declaredIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long deletedAtIndex;
        /**
         * Passed as the second argument to each OsObjectBuilder this class creates, and copied
         * together with the eleven column indexes.
         */
        long maxColumnIndex;

        CashUpLineColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 equals the number of addColumnDetails calls that follow.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CashUpLine");
            // Each column is registered with the same string for both name arguments. For example,
            // "cashup_id" appears twice, so the Java-side name and the stored name stay identical.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cashupIdIndex = addColumnDetails("cashup_id", "cashup_id", objectSchemaInfo);
            this.cashupLineIndex = addColumnDetails("cashup_line", "cashup_line", objectSchemaInfo);
            this.tenderTypeIdIndex = addColumnDetails("tender_type_id", "tender_type_id", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.calculatedIndex = addColumnDetails("calculated", "calculated", objectSchemaInfo);
            this.declaredIndex = addColumnDetails("declared", "declared", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtIndex = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        protected final void a(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final CashUpLineColumnInfo src = (CashUpLineColumnInfo) rawSrc;
            final CashUpLineColumnInfo dst = (CashUpLineColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.cashupIdIndex = src.cashupIdIndex;
            dst.cashupLineIndex = src.cashupLineIndex;
            dst.tenderTypeIdIndex = src.tenderTypeIdIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.nameIndex = src.nameIndex;
            dst.calculatedIndex = src.calculatedIndex;
            dst.declaredIndex = src.declaredIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.deletedAtIndex = src.deletedAtIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and then shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 11 matches the eleven columns declared below, in the same order as in
        // CashUpLineColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CashUpLine", 11, 0);
        // id is the only column whose first two flags are true. The last flag is true exactly for
        // the columns backed by Java primitives (cashup_line, calculated, declared), which cannot
        // hold null.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("cashup_id", RealmFieldType.STRING, false, false, false);
        builder.a("cashup_line", RealmFieldType.INTEGER, false, false, true);
        builder.a("tender_type_id", RealmFieldType.STRING, false, false, false);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("calculated", RealmFieldType.DOUBLE, false, false, true);
        builder.a("declared", RealmFieldType.DOUBLE, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        return builder.a();
    }

    /**
     * Stays null until c() runs; every accessor dereferences it and proxyState together.
     */
    private CashUpLineColumnInfo columnInfo;
    private ProxyState<CashUpLine> proxyState;

    CashUpLineRealmProxy()
    {
        proxyState.i();
    }

    /**
     * Returns a new CashUpLineColumnInfo built from the given schema info each time it is called;
     * nothing is cached here.
     */
    public static CashUpLineColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new CashUpLineColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public void c()
    {
        // A proxy whose state is already set is left alone, so repeated calls keep the first
        // state.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context's column info is cast to CashUpLineColumnInfo. If it holds another type's
        // info, this throws ClassCastException.
        this.columnInfo = (CashUpLineColumnInfo) context.c();
        this.proxyState = new ProxyState<CashUpLine>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    public static OsObjectSchemaInfo getSchemaInfo()
    {
        return schemaInfo;
    }

    @Override
    public ProxyState<?> b()
    {
        return proxyState;
    }


    @Override
    public double realmGet$calculated()
    {
        // Every getter makes this same proxyState.c().d() call first and only then reads its
        // column.
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.calculatedIndex);
    }

    @Override
    public String realmGet$cashup_id()
    {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.cashupIdIndex);
    }

    @Override
    public int realmGet$cashup_line(){
        proxyState.c().d();
        // The column is read as a long and narrowed to int. For example, a stored 4294967297 comes
        // back as 1 because the high 32 bits are dropped.
        return (int) proxyState.d().getLong(columnInfo.cashupLineIndex);
    }

    @Override
    public String realmGet$category()
    {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.categoryIndex);
    }

    @Override
    public Date realmGet$created_at()
    {
        proxyState.c().d();
        // Date columns are null-checked first so that an empty cell returns null. The String
        // getters read their cells without such a check.
        if (proxyState.d().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public double realmGet$declared()
    {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.declaredIndex);
    }

    @Override
    public Date realmGet$deleted_at()
    {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deletedAtIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.deletedAtIndex);
    }

    @Override
    public String realmGet$id()
    {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.idIndex);
    }

    @Override
    public String realmGet$name()
    {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.nameIndex);
    }

    @Override
    public String realmGet$tender_type_id()
    {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.tenderTypeIdIndex);
    }

    @Override
    public Date realmGet$updated_at()
    {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$calculated(double value)
    {
        if (proxyState.f()) {
            // When proxyState.a() is false in this branch, the value is dropped silently: nothing
            // is written and no exception is thrown.
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.calculatedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.calculatedIndex, value);
        }
    }

    @Override
    public void realmSet$cashup_id(String value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // String and Date setters need a null branch because a null value has to be written as
            // null. The int and double setters have no such branch, since a primitive cannot be
            // null.
            if (value == null) {
                row.getTable().a(columnInfo.cashupIdIndex, row.getIndex(), true);
            }
            else {
                row.getTable().a(columnInfo.cashupIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.cashupIdIndex);
            } else {
                proxyState.d().setString(columnInfo.cashupIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$cashup_line(int value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.cashupLineIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setLong(columnInfo.cashupLineIndex, (long) value);
        }
    }

    @Override
    public void realmSet$category(String value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.categoryIndex, row.getIndex(), true);
            }
            else {
                row.getTable().a(columnInfo.categoryIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.categoryIndex);
            } else {
                proxyState.d().setString(columnInfo.categoryIndex, value);
            }
        }
    }

    @Override
    public void realmSet$created_at(Date value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
            }
            else {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.d().setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    public void realmSet$declared(double value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.declaredIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.declaredIndex, value);
        }
    }

    @Override
    public void realmSet$deleted_at(Date value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), true);
            }
            else {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.deletedAtIndex);
            } else {
                proxyState.d().setDate(columnInfo.deletedAtIndex, value);
            }
        }
    }

    @Override
    public void realmSet$id(String value)
    {
        // Inside the proxyState.f() branch, a new id is ignored. Everywhere else, any call throws
        // RealmException, so the key column of a stored object never changes through this setter.
        if (proxyState.f()) {
            return;
        }
        proxyState.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$name(String value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
            }
            else {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.nameIndex);
            } else {
                proxyState.d().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$tender_type_id(String value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.tenderTypeIdIndex, row.getIndex(), true);
            }
            else {
                row.getTable().a(columnInfo.tenderTypeIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.tenderTypeIdIndex);
            } else {
                proxyState.d().setString(columnInfo.tenderTypeIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$updated_at(Date value)
    {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
            }
            else {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.updatedAtIndex);
            } else {
                proxyState.d().setDate(columnInfo.updatedAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString()
    {
        // RealmObject.isValid guards the getters below, so an invalid object prints a fixed text
        // and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("CashUpLine = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the test and once for the value, so two
        // column reads happen per field. The output looks like "CashUpLine =
        // proxy[{id:A1},{cashup_id:null},...]".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashup_id:");
        stringBuilder.append(realmGet$cashup_id() != null ? realmGet$cashup_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashup_line:");
        // Primitive columns are appended directly, since they can never be null.
        stringBuilder.append(realmGet$cashup_line());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tender_type_id:");
        stringBuilder.append(realmGet$tender_type_id() != null ? realmGet$tender_type_id() : "null");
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

    @Override
    public int hashCode()
    {
        // The hash combines two strings reached through proxyState with the row's index. equals
        // compares these same three values, which keeps equal proxies on equal hashes.
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Uses the usual 17/31 scheme, where a null string contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, rowIndex 5 gives 5 ^ 0 = 5, and
        // rowIndex 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which the cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class check means a plain CashUpLine never equals a proxy, even when both hold
        // the same values.
        if (CashUpLineRealmProxy.class != o.getClass()) return false;
        CashUpLineRealmProxy aCashUpLine = (CashUpLineRealmProxy)o;

        String path = proxyState.c().k();
        String otherPath = aCashUpLine.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aCashUpLine.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The two rows match only when both strings and the row index are the same, so two proxies
        // on the same row compare equal even though they are separate objects.
        if (proxyState.d().getIndex() != aCashUpLine.proxyState.d().getIndex()) return false;
        return true;
    }

    /**
     * Returns a plain CashUpLine holding the same values as realmObject. Every column is a scalar,
     * so there is no recursion: currentDepth and maxDepth only decide whether this one copy is
     * made.
     */
    public static CashUpLine createDetachedCopy(CashUpLine realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, maxDepth 0 still copies at currentDepth 0, but returns null at currentDepth
        // 1. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to the copy made for it, so one source gets only one
        // plain object during a single detach run.
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final CashUpLine unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CashUpLine();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is. For example,
            // an entry made at depth 1 and met again at depth 2 is returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (CashUpLine) cachedObject.b;
            }
            unmanagedObject = (CashUpLine) cachedObject.b;
            // An entry first made deeper is reused and refilled at the new, smaller depth. For
            // example, an entry made at depth 2 and met at depth 1 is refilled, and its depth
            // becomes 1.
            cachedObject.a = currentDepth;
        }
        // Values are set through the plain object's own setters, one per column, including id.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cashup_id(realmObject.realmGet$cashup_id());
        unmanagedObject.realmSet$cashup_line(realmObject.realmGet$cashup_line());
        unmanagedObject.realmSet$tender_type_id(realmObject.realmGet$tender_type_id());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$calculated(realmObject.realmGet$calculated());
        unmanagedObject.realmSet$declared(realmObject.realmGet$declared());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row that copyOrUpdate found with the values of newObject,
     * then returns that existing proxy rather than a new one.
     */
    static CashUpLine updateObject(Realm realm, CashUpLineColumnInfo columnInfo, CashUpLine realmObject, CashUpLine newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        final Table table = realm.b(CashUpLine.class);
        // The flags set is passed straight through to the builder.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // id is written as well, with the same value that copyOrUpdate used to find this row.
        builder.b(columnInfo.idIndex, newObject.realmGet$id());
        builder.b(columnInfo.cashupIdIndex, newObject.realmGet$cashup_id());
        builder.a(columnInfo.cashupLineIndex, newObject.realmGet$cashup_line());
        builder.b(columnInfo.tenderTypeIdIndex, newObject.realmGet$tender_type_id());
        builder.b(columnInfo.categoryIndex, newObject.realmGet$category());
        builder.b(columnInfo.nameIndex, newObject.realmGet$name());
        builder.a(columnInfo.calculatedIndex, newObject.realmGet$calculated());
        builder.a(columnInfo.declaredIndex, newObject.realmGet$declared());
        builder.a(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, newObject.realmGet$deleted_at());

        // The staged columns are committed only here, once all eleven are set. Returning before
        // this line would leave the row unchanged.
        builder.b();
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static CashUpLine copyOrUpdate(Realm realm, CashUpLineColumnInfo columnInfo, CashUpLine object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy) {
            // For a proxy that belongs to a realm, the realm of the proxy is compared with the
            // target realm before anything is copied.
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // Realms whose d values differ are refused with IllegalArgumentException.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms return equal strings from k(), the proxy is already stored in
                // the target.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // An object already handled earlier in the same copy run returns the proxy made for it
        // then, so it is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CashUpLine) cachedRealmObject;
        }

        // canUpdate starts as the caller's update flag and is cleared below when no row has the
        // same id.
        boolean canUpdate = update;
        CashUpLine real2 = null;
        boolean found = false;
        if (canUpdate) {
            final Table table = realm.b(CashUpLine.class);
            final long pkColumnKey = columnInfo.idIndex;
            String value = object.realmGet$id();
            long objKey;
            // A null id is looked up through a separate call, so a row with a null key can also be
            // matched.
            if (value == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.a(pkColumnKey, value);
            }
            // A result of -1 means no row has this id; any other value is the key of the matching
            // row.
            found = objKey != -1L;
            if (found) {
                // The proxy is built while objectContext holds realm, row and column info, because
                // c() reads from the same BaseRealm.c.get() context.
                try {
                    objectContext.a(realm, table.i(objKey), columnInfo, false, Collections.emptyList());
                    real2 = new CashUpLineRealmProxy();
                    cache.put(object, (RealmObjectProxy) real2);
                } finally {
                    // Runs objectContext.a() in finally, so it happens even when building the
                    // proxy throws.
                    objectContext.a();
                }
            } else {
                // With no matching row, the object is copied as new instead of updated.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateObject(realm, columnInfo, real2, object, cache, flags);
        } else {
            // copy still receives the original update flag, even when canUpdate was cleared above.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CashUpLine copy(Realm realm, CashUpLineColumnInfo columnInfo, CashUpLine newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // copy checks the cache itself because it can also be called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CashUpLine) cachedRealmObject;
        }

        final Table table = realm.b(CashUpLine.class);
        // Every column, id included, is staged before the row is created, so the new row starts
        // out with all of its values.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.b(columnInfo.idIndex, newObject.realmGet$id());
        builder.b(columnInfo.cashupIdIndex, newObject.realmGet$cashup_id());
        builder.a(columnInfo.cashupLineIndex, newObject.realmGet$cashup_line());
        builder.b(columnInfo.tenderTypeIdIndex, newObject.realmGet$tender_type_id());
        builder.b(columnInfo.categoryIndex, newObject.realmGet$category());
        builder.b(columnInfo.nameIndex, newObject.realmGet$name());
        builder.a(columnInfo.calculatedIndex, newObject.realmGet$calculated());
        builder.a(columnInfo.declaredIndex, newObject.realmGet$declared());
        builder.a(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, newObject.realmGet$deleted_at());

        // Create the underlying object and cache it.
        final CashUpLineRealmProxy realmObjectCopy = newFromRow(realm, builder.a());
        // Records the new proxy against its source, so later calls with the same object in this
        // run reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into the table without building a proxy and returns its row index. If a row
     * with the same id already exists, all of its non-key columns are overwritten.
     */
    public static long insert(Realm realm, CashUpLine object, Map<RealmModel,Long> cache) {
        // An object already stored in this realm only reports its row index; no columns are
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy)object).b().d().getIndex();
        }
        Table table = realm.b(CashUpLine.class);
        long tableNativePtr = table.getNativePtr();
        CashUpLineColumnInfo columnInfo = (CashUpLineColumnInfo) realm.l().a(CashUpLine.class);
        long pkColumnKey = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null id is matched through nativeFindFirstNull and any other id through
        // nativeFindFirstString, mirroring the two lookups in copyOrUpdate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // When no row matches, a row is created with this id, so the key is never written later as
        // an ordinary column.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The index is recorded before the column writes, so the caller's map already holds it if
        // a later write throws.
        cache.put(object, rowIndex);
        String realmGet$cashup_id = object.realmGet$cashup_id();
        if (realmGet$cashup_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashupIdIndex, rowIndex, realmGet$cashup_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashupIdIndex, rowIndex, false);
        }
        // Primitive columns are written directly. Each nullable column below is either set or
        // explicitly nulled, so an old value is never left over from an existing row.
        Table.nativeSetLong(tableNativePtr, columnInfo.cashupLineIndex, rowIndex, object.realmGet$cashup_line(), false);
        String realmGet$tender_type_id = object.realmGet$tender_type_id();
        if (realmGet$tender_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenderTypeIdIndex, rowIndex, realmGet$tender_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tenderTypeIdIndex, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.calculatedIndex, rowIndex, object.realmGet$calculated(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.declaredIndex, rowIndex, object.realmGet$declared(), false);
        java.util.Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as getTime() milliseconds. For example, a Date 1500 ms after the
            // epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = object.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = object.realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as insert for every element. The table, native pointer and
     * column info are looked up once, before the loop.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(CashUpLine.class);
        long tableNativePtr = table.getNativePtr();
        CashUpLineColumnInfo columnInfo = (CashUpLineColumnInfo) realm.l().a(CashUpLine.class);
        long pkColumnKey = columnInfo.idIndex;
        CashUpLine object = null;
        while (objects.hasNext()) {
            object = (CashUpLine) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this realm only have their row index recorded; no columns
            // are written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                continue;
            }
            Object primaryKeyValue = object.realmGet$id();

            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // Creates a keyed row only when the id is not yet present, so an existing row is
                // updated in place.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded before the column writes, as in insert.
            cache.put(object, rowIndex);
            String realmGet$cashup_id = object.realmGet$cashup_id();
            if (realmGet$cashup_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashupIdIndex, rowIndex, realmGet$cashup_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cashupIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cashupLineIndex, rowIndex, object.realmGet$cashup_line(), false);
            String realmGet$tender_type_id = object.realmGet$tender_type_id();
            if (realmGet$tender_type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tenderTypeIdIndex, rowIndex, realmGet$tender_type_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tenderTypeIdIndex, rowIndex, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.calculatedIndex, rowIndex, object.realmGet$calculated(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.declaredIndex, rowIndex, object.realmGet$declared(), false);
            java.util.Date realmGet$created_at = object.realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            java.util.Date realmGet$updated_at = object.realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
            }
            java.util.Date realmGet$deleted_at = object.realmGet$deleted_at();
            if (realmGet$deleted_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds the proxy for a freshly created row. The proxy is constructed between the
     * objectContext.a(...) call that passes realm, row and column info and the following
     * objectContext.a(), so c() can read that context.
     */
    private static CashUpLineRealmProxy newFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The column info passed here comes from realm.l(), so it matches the realm that owns the
        // row.
        objectContext.a(realm, row, realm.l().a(CashUpLine.class), false, Collections.emptyList());
        CashUpLineRealmProxy obj = new CashUpLineRealmProxy();
        objectContext.a();
        return obj;
    }
}
