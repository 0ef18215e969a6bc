/*
 * Stores TenderType values in a database table with nine columns: a nullable string primary key
 * id, three nullable strings, an integer, three nullable dates and a boolean. SCHEMA describes the
 * table, and the a_2 holder resolves each column's key from it. copyOrUpdate, copy and update move
 * a plain object's values into a row through an OsObjectBuilder. insert and insertAll write values
 * to the native table directly by column key, and createDetachedCopy reads a row back into a plain
 * TenderType. An Nb instance wraps one row through proxyState and columnInfo, and its realmGet$
 * and realmSet$ accessors read and write that row one column at a time.
 */
package io.realm;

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
 * Subclass of TenderType whose overridden realmGet$ and realmSet$ accessors read and write the row
 * held by proxyState, not values kept on the object itself.
 */
public class Nb extends com.zaldenex.zaldenex.models.TenderType
    implements RealmObjectProxy, io.realm.Ob {

    /**
     * Holds one column key for each of the nine TenderType columns, taken from the schema when the
     * holder is built, plus maxColumnIndexValue, which copy and update hand to every
     * OsObjectBuilder.
     */
    static final class a_2 extends ColumnInfo {
        long idColumn;
        long companyIdColumn;
        long categoryColumn;
        long nameColumn;
        long indexColumn;
        long createdAtColumn;
        long updatedAtColumn;
        long deletedAtColumn;
        long isDirtyColumn;
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine column lookups that follow.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TenderType");
            // Both string arguments are the same column name in each call, and they use the names
            // registered in createSchemaInfo.
            this.idColumn = this.a("id", "id", objectSchemaInfo);
            this.companyIdColumn = this.a("company_id", "company_id", objectSchemaInfo);
            this.categoryColumn = this.a("category", "category", objectSchemaInfo);
            this.nameColumn = this.a("name", "name", objectSchemaInfo);
            this.indexColumn = this.a("index", "index", objectSchemaInfo);
            this.createdAtColumn = this.a("created_at", "created_at", objectSchemaInfo);
            this.updatedAtColumn = this.a("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtColumn = this.a("deleted_at", "deleted_at", objectSchemaInfo);
            this.isDirtyColumn = this.a("is_dirty", "is_dirty", objectSchemaInfo);
            // Read once here; copy and update pass it to each OsObjectBuilder they create.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every column key and maxColumnIndexValue from src to dst one field at a time.
         * Both arguments are cast to a_2, so any other ColumnInfo subclass causes a
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.idColumn = src2.idColumn;
            dst2.companyIdColumn = src2.companyIdColumn;
            dst2.categoryColumn = src2.categoryColumn;
            dst2.nameColumn = src2.nameColumn;
            dst2.indexColumn = src2.indexColumn;
            dst2.createdAtColumn = src2.createdAtColumn;
            dst2.updatedAtColumn = src2.updatedAtColumn;
            dst2.deletedAtColumn = src2.deletedAtColumn;
            dst2.isDirtyColumn = src2.isDirtyColumn;
            dst2.maxColumnIndexValue = src2.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo SCHEMA = createSchemaInfo();

    /**
     * Both fields stay null until c() or the setters fill them, and every accessor dereferences
     * them, so an accessor called before then fails with a NullPointerException.
     */
    private a_2 columnInfo;
    private ProxyState<com.zaldenex.zaldenex.models.TenderType> proxyState;

    Nb() {
        this.b().i();
    }

    /**
     * Returns the single schema built at class load.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA;
    }

    /**
     * Returns a TenderType for realm from realmObject, checking these cases in order. The input
     * itself comes back when it is a proxy with the same k() as realm. Next, a proxy already in
     * cache is returned. With update set, a row matching the id gets a new proxy that update
     * fills. Anything else goes to copy. Example: update is true, but the id matches no row, so
     * the lookup gives -1, update turns false, and copy creates the row.
     */
    @SuppressWarnings("unlikely-arg-type")
    public static com.zaldenex.zaldenex.models.TenderType copyOrUpdate(Realm realm, a_2 columnInfo, com.zaldenex.zaldenex.models.TenderType realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            final BaseRealm realm$realm = proxy.b().c();
            if (realm$realm != null) {
                // Unequal d fields throw before the k() comparison, so this mismatch is never
                // treated as a same-Realm object.
                if (realm$realm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On equal k() values the input is returned as is and nothing is added to cache.
                if (realm$realm.k().equals(realm.k())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // Cache lookup comes before any table search, so an object already handled with this cache
        // yields the proxy made then, even when update is true.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (com.zaldenex.zaldenex.models.TenderType) cachedRealmObject;
        } else {
            com.zaldenex.zaldenex.models.TenderType realmObjectCopy = null;
            if (update) {
                Table table = realm.b(com.zaldenex.zaldenex.models.TenderType.class);
                long pkColumnKey = columnInfo.idColumn;
                String pkValue = ((Ob) realmObject).realmGet$id();
                long rowIndex;
                // A null id is looked up with table.d and a non-null one with table.a. The check
                // below treats a result of -1 from either as no matching row.
                if (pkValue == null) {
                    rowIndex = table.d(pkColumnKey);
                } else {
                    rowIndex = table.a(pkColumnKey, pkValue);
                }
                // No row to update: clearing the flag sends control to copy below, which builds a
                // new row.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    // The context is filled with realm, the found row and columnInfo before new
                    // Nb(). The no-argument objectContext.a() sits in finally, so it runs even if
                    // construction throws.
                    try {
                        objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObjectCopy = new Nb();
                        // The new proxy is cached before update writes to it, so any repeat of
                        // realmObject under this cache gets the same proxy.
                        cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // update is still true only if a row was found, and realmObjectCopy is then the proxy
            // made for it.
            if (update) {
                return update(realm, columnInfo, realmObjectCopy, realmObject, cache, flags);
            }
            else {
                return copy(realm, columnInfo, realmObject, update, cache, flags);
            }
        }
    }

    /**
     * Column names and types here line up with the a_2 lookups and the Ob accessors. id,
     * company_id, category and name are strings, index is an integer, the three _at columns are
     * dates, and is_dirty is a boolean.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TenderType", 9, 0);
        // Only id passes true as its second and third flags. Only index and is_dirty pass true as
        // the last flag, and their accessors use the primitive types int and boolean.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("company_id", RealmFieldType.STRING, false, false, false);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("is_dirty", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

	/**
	 * Binds this proxy to its row. It takes columnInfo and four more values from the context
	 * returned by BaseRealm.c.get() and puts them into a new ProxyState.
	 */
	@Override
	public void c() {
        // The null check makes repeat calls do nothing, so a proxy that already has a state,
        // including one set through setProxyState, keeps it.
        if (this.b() != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        this.setProxyState(new ProxyState<com.zaldenex.zaldenex.models.TenderType>(this));
        this.b().a(context.e());
        this.b().b(context.f());
        this.b().a(context.b());
        this.b().a(context.d());
    }

	/**
	 * Two proxies are equal when both are exactly Nb and their k() values, table names and row
	 * indexes all match.
	 */
	@Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj != null) {
        	Class objClass = obj.getClass();
        	// Exact class match, so a plain TenderType or any further subclass is never equal to a
        	// proxy.
        	if (Nb.class == objClass) {
	        	final Nb aTenderType = (Nb) obj;
	
	            String path = this.b().c().k();
	            final String otherPath = aTenderType.b().c().k();
	            // Null-safe comparison: two null values count as equal, but a null and a non-null
	            // value do not.
	            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
	
	            String tableName = this.b().d().getTable().d();
	            final String otherTableName = aTenderType.b().d().getTable().d();
	            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
	
	            return this.b().d().getIndex() == aTenderType.b().d().getIndex();
        	}
        }
        return false;
    }

    /**
     * Combines the three values that equals compares, using the 17/31 scheme, so equal proxies get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.b().c().k();
        String tableName = this.b().d().getTable().d();
        long rowIndex = this.b().d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XORing its high and low halves. Example: 2^32+5
        // shifts to 1, XOR gives 2^32+4, and the int cast keeps 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists all nine columns as {name:value} pairs inside "TenderType = proxy[...]", and prints
     * the word null for null strings and dates.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object is not read at all, so none of the accessors below run for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TenderType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_id:");
        stringBuilder.append(this.realmGet$company_id() != null ? this.realmGet$company_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(this.realmGet$category() != null ? this.realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(this.realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(this.realmGet$created_at() != null ? this.realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(this.realmGet$updated_at() != null ? this.realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_at:");
        stringBuilder.append(this.realmGet$deleted_at() != null ? this.realmGet$deleted_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_dirty:");
        stringBuilder.append(this.realmGet$is_dirty());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds an a_2 with keys taken from the TenderType entry of schemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

	/**
	 * Wraps an existing row in a new proxy. The context is filled with realm, the row and the a_2
	 * from realm.l() before new Nb(), and objectContext.a() is called after it.
	 */
	private static Nb createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The false argument and the empty list are the same ones copyOrUpdate passes.
        objectContext.a(realm, row, realm.l().a(com.zaldenex.zaldenex.models.TenderType.class), false, Collections.<String> emptyList());
        io.realm.Nb obj = new Nb();
        objectContext.a();
        return obj;
    }

    /**
     * Makes a new row from newObject's nine values and returns a proxy for it. If newObject was
     * already handled under this cache, the cached proxy is returned and no row is made.
     */
    public static com.zaldenex.zaldenex.models.TenderType copy(Realm realm, a_2 columnInfo, com.zaldenex.zaldenex.models.TenderType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zaldenex.zaldenex.models.TenderType) cachedRealmObject;
        }

        // Columns are addressed with the columnInfo argument, while the table comes from realm.
        Table table = realm.b(com.zaldenex.zaldenex.models.TenderType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.idColumn, ((Ob) newObject).realmGet$id());
        // String columns go through builder.b. The integer, date and boolean columns go through
        // builder.a, and each value is paired with its column key. The id key goes in alongside
        // the other values.
        builder.b(columnInfo.companyIdColumn, ((Ob) newObject).realmGet$company_id());
        builder.b(columnInfo.categoryColumn, ((Ob) newObject).realmGet$category());
        builder.b(columnInfo.nameColumn, ((Ob) newObject).realmGet$name());
        builder.a(columnInfo.indexColumn, ((Ob) newObject).realmGet$index());
        builder.a(columnInfo.createdAtColumn, ((Ob) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtColumn, ((Ob) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumn, ((Ob) newObject).realmGet$deleted_at());
        builder.a(columnInfo.isDirtyColumn, ((Ob) newObject).realmGet$is_dirty());

        // Create the underlying object and cache it
        Nb realmObjectCopy = createProxyFromRow(realm, builder.a());
        // Later references to newObject under this cache reuse this proxy instead of adding
        // another row.
        cache.put(newObject, realmObjectCopy);
        
        return realmObjectCopy;
    }

    /**
     * Writes object's values into the table through native calls and returns the row index,
     * without creating a proxy. The row is found by id or, if there is none, created with that id.
     * The eight other columns are then overwritten. Example: if id "a" is already stored at row 3,
     * the string search returns 3 and row 3's other columns are rewritten.
     */
    public static long insert(Realm realm, com.zaldenex.zaldenex.models.TenderType object, Map<RealmModel,Long> cache) {
        // A proxy whose b().c() is non-null with the same k() as realm returns its own row index.
        // Nothing is written and nothing is cached in that case.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())){
            return ((RealmObjectProxy)object).b().d().getIndex();
        } 
       
        Table table = realm.b(com.zaldenex.zaldenex.models.TenderType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(com.zaldenex.zaldenex.models.TenderType.class);
        long rowIndex;
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((Ob) object).realmGet$id();
        // A null id is still a key value. It matches the first row whose id is null, and if there
        // is none, a row is created with a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 from either search means no match, so a row is created carrying primaryKeyValue.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // insert writes to cache but never reads it, so calling it twice for the same object
        // rewrites the row.
        cache.put(object, rowIndex);
        // Each nullable column gets either a value or nativeSetNull, so a null field clears
        // whatever the existing row held.
        String realmGet$company_id = ((Ob) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColumn, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColumn, rowIndex, false);
        }
        String realmGet$category = ((Ob) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColumn, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumn, rowIndex, false);
        }
        String realmGet$name = ((Ob) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        // index and is_dirty are primitives, so they are written every time with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((Ob) object).realmGet$index(), false);
        java.util.Date realmGet$created_at = ((Ob) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = ((Ob) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = ((Ob) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirtyColumn, rowIndex, ((Ob) object).realmGet$is_dirty(), false);
        return rowIndex;
    }

    /**
     * Does the same per-object writes as insert, but fetches the table, native pointer and column
     * keys once for the whole iterator. An empty iterator writes nothing.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(com.zaldenex.zaldenex.models.TenderType.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(com.zaldenex.zaldenex.models.TenderType.class);
        long rowIndex;
        long pkColumnKey = columnInfo.idColumn;
        com.zaldenex.zaldenex.models.TenderType object = null;
        // Each element is cast to TenderType, so any other RealmModel in the iterator throws a
        // ClassCastException.
        while (objects.hasNext()) {
            object = (com.zaldenex.zaldenex.models.TenderType) objects.next();
            // Objects already in cache are skipped completely, so an object that appears twice is
            // written only once.
            if(!cache.containsKey(object)) {
                // A proxy with the same k() as realm is cached with its own row index and left
                // unwritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null && ((RealmObjectProxy)object).b().c().k().equals(realm.k())) {
                    cache.put(object, ((RealmObjectProxy)object).b().d().getIndex());
                    continue;
                }
                String primaryKeyValue = ((Ob) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The cache entry is added before the column writes, as in insert.
                cache.put(object, rowIndex);
                String realmGet$company_id = ((Ob) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdColumn, rowIndex, realmGet$company_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColumn, rowIndex, false);
                }
                String realmGet$category = ((Ob) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColumn, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryColumn, rowIndex, false);
                }
                String realmGet$name = ((Ob) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, ((Ob) object).realmGet$index(), false);
                java.util.Date realmGet$created_at = ((Ob) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, realmGet$created_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
                }
                java.util.Date realmGet$updated_at = ((Ob) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, realmGet$updated_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
                }
                java.util.Date realmGet$deleted_at = ((Ob) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, realmGet$deleted_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtColumn, rowIndex, false);
                }
                // is_dirty is written last, and the loop then moves on to the next element.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirtyColumn, rowIndex, ((Ob) object).realmGet$is_dirty(), false);
            }
        }
    }
	
	/**
	 * Builds a plain TenderType holding realmObject's nine values. It returns null when
	 * realmObject is null or currentDepth is greater than maxDepth. Each cache entry stores a
	 * depth and the copy made for that source.
	 */
	public static com.zaldenex.zaldenex.models.TenderType createDetachedCopy(com.zaldenex.zaldenex.models.TenderType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unmanaged copy of all fields
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zaldenex.zaldenex.models.TenderType standardObject;
        // First visit: a new TenderType is stored together with currentDepth before its fields are
        // filled.
        if (cachedObject == null) {
            standardObject = new com.zaldenex.zaldenex.models.TenderType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standardObject));
        } else if(currentDepth >= cachedObject.a){
            return (com.zaldenex.zaldenex.models.TenderType) cachedObject.b;
        } else {
            // Cached at a greater depth: refill it at this depth
            standardObject = (com.zaldenex.zaldenex.models.TenderType) cachedObject.b;
            // A hit at a smaller depth, such as stored at 2 and asked at 1, records the new depth
            // and refills the same object below.
            cachedObject.a = currentDepth;
        }
        standardObject.realmSet$id(((Ob) realmObject).realmGet$id());
        standardObject.realmSet$company_id(((Ob) realmObject).realmGet$company_id());
        standardObject.realmSet$category(((Ob) realmObject).realmGet$category());
        standardObject.realmSet$name(((Ob) realmObject).realmGet$name());
        standardObject.realmSet$index(((Ob) realmObject).realmGet$index());
        standardObject.realmSet$created_at(((Ob) realmObject).realmGet$created_at());
        standardObject.realmSet$updated_at(((Ob) realmObject).realmGet$updated_at());
        standardObject.realmSet$deleted_at(((Ob) realmObject).realmGet$deleted_at());
        standardObject.realmSet$is_dirty(((Ob) realmObject).realmGet$is_dirty());
        return standardObject;
    }
    
    /**
     * Loads newObject's nine values, id included, into an OsObjectBuilder over the TenderType
     * table, calls builder.b(), and returns realmObject. copyOrUpdate passes the proxy it made for
     * the row whose id matched. This method does not touch cache.
     */
    static com.zaldenex.zaldenex.models.TenderType update(Realm realm, a_2 columnInfo, com.zaldenex.zaldenex.models.TenderType realmObject, com.zaldenex.zaldenex.models.TenderType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(com.zaldenex.zaldenex.models.TenderType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.idColumn, ((Ob) newObject).realmGet$id());
        builder.b(columnInfo.companyIdColumn, ((Ob) newObject).realmGet$company_id());
        builder.b(columnInfo.categoryColumn, ((Ob) newObject).realmGet$category());
        builder.b(columnInfo.nameColumn, ((Ob) newObject).realmGet$name());
        builder.a(columnInfo.indexColumn, ((Ob) newObject).realmGet$index());
        builder.a(columnInfo.createdAtColumn, ((Ob) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtColumn, ((Ob) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtColumn, ((Ob) newObject).realmGet$deleted_at());
        builder.a(columnInfo.isDirtyColumn, ((Ob) newObject).realmGet$is_dirty());

        // The builder is given no reference to realmObject.
        builder.b();
        return realmObject;
    }

	// Interface overrides	
	@Override 
	public ProxyState<?> b() {
	    // Null until c() or setProxyState assigns it. c() uses that null as its test for whether
	    // to bind.
	    return this.proxyState;
	}
	
	/**
	 * @param proxyState the proxyState to set
	 */
	public void setProxyState(ProxyState<com.zaldenex.zaldenex.models.TenderType> proxyState) {
		// Once this is set, c() returns early and keeps this state.
		this.proxyState = proxyState;
	}

	/**
	 * @param columnInfo the columnInfo to set
	 */
	public void setColumnInfo(a_2 columnInfo) {
		// Every accessor reads its column key from this field.
		this.columnInfo = columnInfo;
	}

	/**
	 * Each getter calls proxyState.c().d() first and then reads the row through the column key in
	 * columnInfo.
	 */
	@Override
    public java.lang.String realmGet$id() {
        proxyState.c().d();
        return (java.lang.String) this.proxyState.d().getString(columnInfo.idColumn);
    }

    /**
     * Returns without storing anything when proxyState.f() is true. Otherwise it calls
     * proxyState.c().d() and then always throws RealmException, so this method never stores an id.
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        // Changing primary key values are not allowed
        if (this.proxyState.f()) {
            return;
        } else {
            this.proxyState.c().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public java.lang.String realmGet$company_id() {
        proxyState.c().d();
        return (java.lang.String) this.proxyState.d().getString(columnInfo.companyIdColumn);
    }

    /**
     * There are two write paths. When proxyState.f() is true, the value goes through the row's
     * Table with a final true argument. Otherwise the Row's setNull or setString is used after
     * proxyState.c().d().
     */
    @Override
    public void realmSet$company_id(java.lang.String value) {
        if (this.proxyState.f()) {
            // On the first path, a false proxyState.a() makes the call a silent no-op.
            if (!proxyState.a()) return;
            Row row = this.proxyState.d();

            if (value == null) {
                // A null value takes the overload without a value argument.
                row.getTable().a(columnInfo.companyIdColumn, row.getIndex(), true);

            } else {
                row.getTable().a(columnInfo.companyIdColumn, row.getIndex(), value, true);
            }
        }
        else {
            // The same proxyState.c().d() call the getters make comes before the row write.
            this.proxyState.c().d();
            if (value == null) {
                this.proxyState.d().setNull(this.columnInfo.companyIdColumn);
            } else {
                this.proxyState.d().setString(this.columnInfo.companyIdColumn, value);
            }
        }
        
    }

    @Override
    public java.lang.String realmGet$category() {
        proxyState.c().d();
        return (java.lang.String) this.proxyState.d().getString(columnInfo.categoryColumn);
    }

    /**
     * Same two write paths and null handling as realmSet$company_id, applied to the category
     * column.
     */
    @Override
    public void realmSet$category(java.lang.String value) {
    	if (this.proxyState.f()) {
    		if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();

            if (value == null) {
                row.getTable().a(columnInfo.categoryColumn, row.getIndex(), true);

            } else {
                row.getTable().a(columnInfo.categoryColumn, row.getIndex(), value, true);
            }
        }
    	else {
            this.proxyState.c().d();
            if (value == null) {
                this.proxyState.d().setNull(this.columnInfo.categoryColumn);
            } else {
                this.proxyState.d().setString(this.columnInfo.categoryColumn, value);
            }
        }
        
    }

    @Override
    public java.lang.String realmGet$name() {
        proxyState.c().d();
        return (java.lang.String) this.proxyState.d().getString(columnInfo.nameColumn);
    }

    /**
     * Same two write paths and null handling as realmSet$company_id, applied to the name column.
     */
    @Override
	public void realmSet$name(java.lang.String value) {    	
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();

            if (value == null) {
                row.getTable().a(columnInfo.nameColumn, row.getIndex(), true);

            } else {
                row.getTable().a(columnInfo.nameColumn, row.getIndex(), value, true);
            }
        }
    	else {
            this.proxyState.c().d();
            if (value == null) {
                this.proxyState.d().setNull(this.columnInfo.nameColumn);
            } else {
                this.proxyState.d().setString(this.columnInfo.nameColumn, value);
            }
        }
    }

    @Override
    public int realmGet$index() {
        proxyState.c().d();
        // The stored long is narrowed to int, so values outside the int range wrap. For example,
        // 2^31 reads back as -2^31.
        return (int) this.proxyState.d().getLong(columnInfo.indexColumn);
    }

    /**
     * index has no null branch. The Table path uses b with the int, and the Row path uses setLong.
     */
    @Override
    public void realmSet$index(int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
          
            row.getTable().b(columnInfo.indexColumn, row.getIndex(), value, true);
        }
        else {
            this.proxyState.c().d();
            this.proxyState.d().setLong(this.columnInfo.indexColumn, value);
        }
        
    }

    @Override
    public java.util.Date realmGet$created_at() {
        proxyState.c().d();
        // A null cell is detected with isNull and returns null, so getDate is only called for
        // cells that hold a value.
        if (this.proxyState.d().isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        return (java.util.Date) this.proxyState.d().getDate(columnInfo.createdAtColumn);
    }

    /**
     * Same two write paths as the string setters; a non-null date goes to Table.a or setDate.
     */
    @Override
    public void realmSet$created_at(java.util.Date value) {
        if (this.proxyState.f()) {
        	if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
          
      		if (value == null) {
                row.getTable().a(columnInfo.createdAtColumn, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtColumn, row.getIndex(), value, true);
            }
        }
    	else {
            this.proxyState.c().d();
            if (value == null) {
                this.proxyState.d().setNull(this.columnInfo.createdAtColumn);
            } else {
                this.proxyState.d().setDate(this.columnInfo.createdAtColumn, value);
            }
        }
        
    }

    /**
     * Same null check before getDate as realmGet$created_at.
     */
    @Override
    public java.util.Date realmGet$updated_at() {
        proxyState.c().d();
        if (this.proxyState.d().isNull(columnInfo.updatedAtColumn)) {
            return null;
        }
        return (java.util.Date) this.proxyState.d().getDate(columnInfo.updatedAtColumn);
    }

    @Override
    public void realmSet$updated_at(java.util.Date value) {
        if (this.proxyState.f()) {
        	if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
          
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtColumn, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updatedAtColumn, row.getIndex(), value, true);
            }
        }
    	else {
            this.proxyState.c().d();
            if (value == null) {
                this.proxyState.d().setNull(this.columnInfo.updatedAtColumn);
            } else {
                this.proxyState.d().setDate(this.columnInfo.updatedAtColumn, value);
            }
        }
        
    }

    /**
     * Same null check before getDate as realmGet$created_at, so a null deleted_at comes back as
     * null.
     */
    @Override
    public java.util.Date realmGet$deleted_at() {
        proxyState.c().d();
        if (this.proxyState.d().isNull(columnInfo.deletedAtColumn)) {
            return null;
        }
        return (java.util.Date) this.proxyState.d().getDate(columnInfo.deletedAtColumn);
    }

    @Override
    public void realmSet$deleted_at(java.util.Date value) {
        if (this.proxyState.f()) {
        	if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
          
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtColumn, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deletedAtColumn, row.getIndex(), value, true);
            }
        }
    	else {
            this.proxyState.c().d();
            if (value == null) {
                this.proxyState.d().setNull(this.columnInfo.deletedAtColumn);
            } else {
                this.proxyState.d().setDate(this.columnInfo.deletedAtColumn, value);
            }
        }
        
    }

    /**
     * Returns the row's stored boolean; the column has no null branch.
     */
    @Override
    public boolean realmGet$is_dirty() {
        proxyState.c().d();
        return (boolean) this.proxyState.d().getBoolean(columnInfo.isDirtyColumn);
    }

    /**
     * Same guard structure as the other setters, without a null case.
     */
    @Override
    public void realmSet$is_dirty(boolean value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
          
            // The boolean goes through Table.a with a final true argument.
            row.getTable().a(columnInfo.isDirtyColumn, row.getIndex(), value, true);
        }
    	else {
            // The Row path calls setBoolean after the same proxyState.c().d() call the getters
            // make.
            this.proxyState.c().d();
            this.proxyState.d().setBoolean(this.columnInfo.isDirtyColumn, value);
        } 
    }
}
