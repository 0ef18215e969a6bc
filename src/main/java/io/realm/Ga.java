/*
 * Maps MoveLineSerial objects onto rows of a ten-column table. Ga is a subclass whose getters and
 * setters read and write the columns of a backing Row through a ProxyState, not through fields.
 * MoveLineSerialColumnInfo resolves each column's index from the schema once, and every accessor
 * and static writer finds its column through it. copyOrUpdate looks up an existing row by the
 * string id and then overwrites it through update or creates one through insert, while insertRow
 * and insertAll write straight to the table through its native pointer and record row indexes.
 * createDetachedCopy goes the other way, filling a new MoveLineSerial from a proxy.
 */
package io.realm;

import com.zaldenex.zaldenex.models.MoveLineSerial;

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

public class Ga extends MoveLineSerial
    implements RealmObjectProxy, Ha {

    /**
     * Holds the table column index for each persisted field, looked up by name in the
     * "MoveLineSerial" schema; every accessor and static writer in Ga addresses columns only
     * through these values, never by a literal number.
     */
    static final class MoveLineSerialColumnInfo extends ColumnInfo {
        long idIndex;
        long move_header_idIndex;
        long product_idIndex;
        long serialIndex;
        long directionIndex;
        long costIndex;
        long serial_movement_idIndex;
        long created_atIndex;
        long updated_atIndex;
        long deleted_atIndex;
        /**
         * Not a column of its own: it holds the value of objectSchemaInfo.a(), which each
         * OsObjectBuilder in this class receives along with the table.
         */
        long maxColumnIndex;

        /**
         * The count passed to super is 10, matching the ten addColumnDetails calls below. A new
         * persisted field needs a call here, a line in copy and a schema entry in
         * createExpectedObjectSchemaInfo, or its index field keeps the Java default of zero.
         */
        MoveLineSerialColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MoveLineSerial");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.move_header_idIndex = addColumnDetails("move_header_id", "move_header_id", objectSchemaInfo);
            this.product_idIndex = addColumnDetails("product_id", "product_id", objectSchemaInfo);
            this.serialIndex = addColumnDetails("serial", "serial", objectSchemaInfo);
            this.directionIndex = addColumnDetails("direction", "direction", objectSchemaInfo);
            this.costIndex = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.serial_movement_idIndex = addColumnDetails("serial_movement_id", "serial_movement_id", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updated_atIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.deleted_atIndex = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index, maxColumnIndex included, from src to dst. Both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MoveLineSerialColumnInfo src = (MoveLineSerialColumnInfo) rawSrc;
            final MoveLineSerialColumnInfo dst = (MoveLineSerialColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.move_header_idIndex = src.move_header_idIndex;
            dst.product_idIndex = src.product_idIndex;
            dst.serialIndex = src.serialIndex;
            dst.directionIndex = src.directionIndex;
            dst.costIndex = src.costIndex;
            dst.serial_movement_idIndex = src.serial_movement_idIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
            dst.deleted_atIndex = src.deleted_atIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class initializes and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in c(), together with proxyState. Every accessor dereferences both, so a Ga used
     * before c() has run fails with NullPointerException.
     */
    private MoveLineSerialColumnInfo columnInfo;
    private ProxyState<MoveLineSerial> proxyState;

    /**
     * Callers in this class place an object context in BaseRealm.c just before new Ga():
     * copyOrUpdate and createFromRow call objectContext.a(...) first and objectContext.a() after
     * the proxy exists.
     */
    Ga() {
        proxyState.i();
    }

    public static MoveLineSerialColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MoveLineSerialColumnInfo(schemaInfo);
    }

    /**
     * Returns a proxy for object in realm, reusing one where it can. An object whose realm matches
     * by k() is returned as is, and a cached object returns its cached proxy. Otherwise, with
     * update true and a row already holding the same id, that row is overwritten; in every other
     * case a new row is inserted.
     */
    public static MoveLineSerial copyOrUpdate(Realm realm, MoveLineSerialColumnInfo columnInfo, MoveLineSerial object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState otherState = proxy.b();
            if (otherState.c() != null) {
                BaseRealm otherRealm = otherState.c();
                // Throws IllegalArgumentException when the d field of the object's realm differs
                // from this realm's, before any lookup or write.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal k() values on both realms mean the object is returned unchanged, with no
                // copy and no write.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        // The context is fetched up front but used only when an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // An object already handled in this pass returns its proxy from cache, so repeated
        // references map to one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MoveLineSerial) cachedRealmObject;
        }

        MoveLineSerial realmObject = null;
        boolean canUpdate = update;
        // With update false no id lookup runs and the object always goes to insert.
        if (canUpdate) {
            Table table = realm.b(MoveLineSerial.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((Ha) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is searched with table.d and any other id with table.a, both on the id
            // column; for example id "A7" matches only a row whose id column holds "A7".
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // No row holds this id, so the object falls back to insert, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally makes objectContext.a() follow the objectContext.a(...) call even if
                // new Ga() throws.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Ga();
                    // The proxy is cached before update runs, so a second reference to object in
                    // the same pass returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // An existing row goes to update, which returns the proxy made above; otherwise insert
        // builds a new row and receives the caller's original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the ten columns with the same names and order that MoveLineSerialColumnInfo looks
     * up. id is the only column given true for both of the first two flags, and only direction and
     * cost, the two primitive fields, have the last flag set to true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MoveLineSerial", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("move_header_id", RealmFieldType.STRING, false, false, false);
        builder.a("product_id", RealmFieldType.STRING, false, false, false);
        builder.a("serial", RealmFieldType.STRING, false, false, false);
        builder.a("direction", RealmFieldType.INTEGER, false, false, true);
        builder.a("cost", RealmFieldType.DOUBLE, false, false, true);
        builder.a("serial_movement_id", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.STRING, false, false, false);
        builder.a("updated_at", RealmFieldType.STRING, false, false, false);
        builder.a("deleted_at", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Does its setup only once per instance: any later call returns at once because proxyState is
     * already set. It takes columnInfo and four values for proxyState from the context currently
     * held in BaseRealm.c, so it must run while a caller has set that context.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        this.columnInfo = (MoveLineSerialColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<MoveLineSerial>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * True only when obj is exactly a Ga, both realms give equal k() values (two nulls count as
     * equal), both tables give the same d() name, and both proxies point at the same row index.
     * Field values are never compared, so two rows with identical contents are still unequal.
     */
    @SuppressWarnings("cast")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (Ga.class != obj.getClass()) {
            return false;
        }

        Ga otherObj = (Ga) obj;

        String path = proxyState.c().k();
        String otherPath = otherObj.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.d().getTable().d();
        String otherTableName = otherObj.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.d().getIndex() != otherObj.proxyState.d().getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same three parts as equals, so equal proxies always hash alike. The 64-bit row
     * index is folded by XOR of its halves: rowIndex 4294967298 (high word 1, low word 2)
     * contributes 3.
     */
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

    /**
     * Each getter calls proxyState.c().d() and then reads its column from the Row that
     * proxyState.d() returns, using the index held in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * Never changes id: when proxyState.f() is true the call returns silently, otherwise it throws
     * RealmException after proxyState.c().d(). The id is written only by insert, update, insertRow
     * and insertAll.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$move_header_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.move_header_idIndex);
    }

    /**
     * Each setter takes one of two paths. When proxyState.f() is true the value goes through the
     * Row's table with a trailing true, and is dropped without error if proxyState.a() is false;
     * otherwise it is set on the Row itself after proxyState.c().d().
     */
    @Override
    public void realmSet$move_header_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The Row is read once so that the table and the row index used in the call come from
            // the same object.
            final Row row = this.proxyState.d();
            // Null takes the three-argument table call, since there is no string to pass; the Row
            // path below handles null with setNull.
            if (value == null) {
                row.getTable().a(columnInfo.move_header_idIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.move_header_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.move_header_idIndex);
            return;
        }
        proxyState.d().setString(columnInfo.move_header_idIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$product_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.product_idIndex);
    }

    /**
     * Same two-path write as realmSet$move_header_id, aimed at the product_id column.
     */
    @Override
    public void realmSet$product_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.product_idIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.product_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.product_idIndex);
            return;
        }
        proxyState.d().setString(columnInfo.product_idIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.serialIndex);
    }

    /**
     * Same two-path write as the other string setters, aimed at the serial column; null clears the
     * column on both paths.
     */
    @Override
    public void realmSet$serial(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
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
        proxyState.d().setString(columnInfo.serialIndex, (String) value);
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside the int range
     * wraps: 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$direction() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.directionIndex);
    }

    /**
     * An int cannot be null, so there is no null branch; the f() path uses the table's b overload,
     * unlike the string and double setters.
     */
    @Override
    public void realmSet$direction(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().b(columnInfo.directionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setLong(columnInfo.directionIndex, value);
    }

    /**
     * Reads the double column directly; the cast changes nothing.
     */
    @Override
    public double realmGet$cost() {
        proxyState.c().d();
        return (double) proxyState.d().getDouble(columnInfo.costIndex);
    }

    /**
     * As with direction there is no null case; the f() path passes the double to the table's a
     * overload.
     */
    @Override
    public void realmSet$cost(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(columnInfo.costIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.costIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serial_movement_id() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.serial_movement_idIndex);
    }

    /**
     * Same two-path write as the other string setters, for serial_movement_id.
     */
    @Override
    public void realmSet$serial_movement_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.serial_movement_idIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.serial_movement_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.serial_movement_idIndex);
            return;
        }
        proxyState.d().setString(columnInfo.serial_movement_idIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created_at() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.created_atIndex);
    }

    /**
     * Same two-path write for created_at; the value is stored as the string given, with no
     * parsing.
     */
    @Override
    public void realmSet$created_at(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.created_atIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.created_atIndex);
            return;
        }
        proxyState.d().setString(columnInfo.created_atIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updated_at() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.updated_atIndex);
    }

    /**
     * Same two-path write for updated_at; nothing here sets it automatically when other columns
     * change.
     */
    @Override
    public void realmSet$updated_at(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.updated_atIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.updated_atIndex);
            return;
        }
        proxyState.d().setString(columnInfo.updated_atIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deleted_at() {
        proxyState.c().d();
        return (java.lang.String) proxyState.d().getString(columnInfo.deleted_atIndex);
    }

    /**
     * Same two-path write for deleted_at; setting it only stores the string and does not remove
     * the row.
     */
    @Override
    public void realmSet$deleted_at(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deleted_atIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deleted_atIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.deleted_atIndex);
            return;
        }
        proxyState.d().setString(columnInfo.deleted_atIndex, (String) value);
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid fails and reads no column. Otherwise it
     * lists every column in schema order, with absent strings printed as "null", for example
     * MoveLineSerial = proxy[{id:A7},{move_header_id:null},...,{direction:1},{cost:2.5},...]. Each
     * non-null string getter runs twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MoveLineSerial = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{move_header_id:");
        stringBuilder.append(realmGet$move_header_id() != null ? realmGet$move_header_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_id:");
        stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial() != null ? realmGet$serial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direction:");
        stringBuilder.append(realmGet$direction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_movement_id:");
        stringBuilder.append(realmGet$serial_movement_id() != null ? realmGet$serial_movement_id() : "null");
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

    /**
     * Exposes proxyState; copyOrUpdate, insertRow and insertAll call b() on other proxies to reach
     * their realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Wraps row in a new Ga: the context is set with this realm's column info for MoveLineSerial,
     * which c() reads during construction, and objectContext.a() is called once the proxy exists.
     */
    private static Ga createFromRow(BaseRealm realmObj, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realmObj, row, realmObj.l().a(MoveLineSerial.class), false, Collections.<String> emptyList());
        Ga obj = new Ga();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the cached proxy if object was already handled; otherwise loads all ten values, id
     * included, into an OsObjectBuilder, turns the row from builder.a() into a proxy through
     * createFromRow and caches it under object.
     */
    public static MoveLineSerial insert(Realm realm, MoveLineSerialColumnInfo columnInfo, MoveLineSerial object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MoveLineSerial) cachedRealmObject;
        }

        Table table = realm.b(MoveLineSerial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // Strings go through builder.b, while the int and double go through builder.a as boxed
        // values.
        builder.b(columnInfo.idIndex, ((Ha) object).realmGet$id());
        builder.b(columnInfo.move_header_idIndex, ((Ha) object).realmGet$move_header_id());
        builder.b(columnInfo.product_idIndex, ((Ha) object).realmGet$product_id());
        builder.b(columnInfo.serialIndex, ((Ha) object).realmGet$serial());
        builder.a(columnInfo.directionIndex, Integer.valueOf(((Ha) object).realmGet$direction()));
        builder.a(columnInfo.costIndex, Double.valueOf(((Ha) object).realmGet$cost()));
        builder.b(columnInfo.serial_movement_idIndex, ((Ha) object).realmGet$serial_movement_id());
        builder.b(columnInfo.created_atIndex, ((Ha) object).realmGet$created_at());
        builder.b(columnInfo.updated_atIndex, ((Ha) object).realmGet$updated_at());
        builder.b(columnInfo.deleted_atIndex, ((Ha) object).realmGet$deleted_at());

        Ga realmObjectCopy = createFromRow(realm, builder.a());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object straight to the table and returns its row index without building a proxy. A
     * proxy whose realm has the same k() as this realm just returns its own row index, with no
     * write.
     */
    public static long insertRow(Realm realm, MoveLineSerial object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(MoveLineSerial.class);
        long tableNativePtr = table.getNativePtr();
        MoveLineSerialColumnInfo columnInfo = (MoveLineSerialColumnInfo) realm.l().a(MoveLineSerial.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKey = ((Ha) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Null and non-null ids use different native searches; either gives NO_MATCH when no row
        // holds that id.
        if (primaryKey == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKey);
        }
        // Only a missing id creates a row. The new row gets its id from createRowWithPrimaryKey,
        // which is why id is not written again below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKey);
        }
        // Records object against its row index, for example object to 12 when the id matched row
        // 12; insertAll checks this map to skip objects already written.
        cache.put(object, rowIndex);
        // Every non-id column is overwritten, nulls included, so a matched row keeps none of its
        // earlier values.
        String realmGet$move_header_id = ((Ha) object).realmGet$move_header_id();
        if (realmGet$move_header_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.move_header_idIndex, rowIndex, realmGet$move_header_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.move_header_idIndex, rowIndex, false);
        }
        String realmGet$product_id = ((Ha) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_idIndex, rowIndex, false);
        }
        String realmGet$serial = ((Ha) object).realmGet$serial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialIndex, rowIndex, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialIndex, rowIndex, false);
        }
        // direction and cost are primitives and are written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.directionIndex, rowIndex, ((Ha) object).realmGet$direction(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, ((Ha) object).realmGet$cost(), false);
        String realmGet$serial_movement_id = ((Ha) object).realmGet$serial_movement_id();
        if (realmGet$serial_movement_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_movement_idIndex, rowIndex, realmGet$serial_movement_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial_movement_idIndex, rowIndex, false);
        }
        String realmGet$created_at = ((Ha) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        String realmGet$updated_at = ((Ha) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        String realmGet$deleted_at = ((Ha) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, realmGet$deleted_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object work as insertRow, but fetches the table pointer, column info and
     * id column once for the whole iterator.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(MoveLineSerial.class);
        long tableNativePtr = table.getNativePtr();
        MoveLineSerialColumnInfo columnInfo = (MoveLineSerialColumnInfo) realm.l().a(MoveLineSerial.class);
        long pkColumnIndex = columnInfo.idIndex;
        MoveLineSerial object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (MoveLineSerial) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy from this realm is only cached with its own row index; nothing is
                    // written for it.
                    if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                        cache.put(object, proxy.b().d().getIndex());
                        continue;
                    }
                }
                String primaryKey = ((Ha) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKey == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKey);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKey);
                }
                cache.put(object, rowIndex);
                String realmGet$move_header_id = ((Ha) object).realmGet$move_header_id();
                if (realmGet$move_header_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.move_header_idIndex, rowIndex, realmGet$move_header_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.move_header_idIndex, rowIndex, false);
                }
                String realmGet$product_id = ((Ha) object).realmGet$product_id();
                if (realmGet$product_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.product_idIndex, rowIndex, false);
                }
                String realmGet$serial = ((Ha) object).realmGet$serial();
                if (realmGet$serial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialIndex, rowIndex, realmGet$serial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.directionIndex, rowIndex, ((Ha) object).realmGet$direction(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, ((Ha) object).realmGet$cost(), false);
                String realmGet$serial_movement_id = ((Ha) object).realmGet$serial_movement_id();
                if (realmGet$serial_movement_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial_movement_idIndex, rowIndex, realmGet$serial_movement_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial_movement_idIndex, rowIndex, false);
                }
                String realmGet$created_at = ((Ha) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
                }
                String realmGet$updated_at = ((Ha) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
                }
                String realmGet$deleted_at = ((Ha) object).realmGet$deleted_at();
                if (realmGet$deleted_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, realmGet$deleted_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleted_atIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Fills an unmanaged MoveLineSerial from realmObject. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth, for example currentDepth 2 with maxDepth 1.
     */
    public static MoveLineSerial createDetachedCopy(MoveLineSerial realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache keys on the source object, so one source seen twice yields one copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MoveLineSerial unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MoveLineSerial();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at this depth or a shallower one returns its copy as is; one
            // seen only deeper, for example minDepth 3 now reached at depth 1, is filled again and
            // its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MoveLineSerial) cachedObject.object;
            }
            unmanagedObject = (MoveLineSerial) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All ten fields are copied by value, id included.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$move_header_id(realmObject.realmGet$move_header_id());
        unmanagedObject.realmSet$product_id(realmObject.realmGet$product_id());
        unmanagedObject.realmSet$serial(realmObject.realmGet$serial());
        unmanagedObject.realmSet$direction(realmObject.realmGet$direction());
        unmanagedObject.realmSet$cost(realmObject.realmGet$cost());
        unmanagedObject.realmSet$serial_movement_id(realmObject.realmGet$serial_movement_id());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(realmObject.realmGet$deleted_at());
        return unmanagedObject;
    }

    /**
     * Loads all ten columns of newObject, id included, into a fresh OsObjectBuilder and calls
     * builder.b(). The proxy passed in as realmObject is returned, not a new one, so the caller's
     * cache entry from copyOrUpdate stays valid.
     */
    static MoveLineSerial update(Realm realm, MoveLineSerialColumnInfo columnInfo, MoveLineSerial realmObject, MoveLineSerial newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(MoveLineSerial.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.b(columnInfo.idIndex, ((Ha) newObject).realmGet$id());
        builder.b(columnInfo.move_header_idIndex, ((Ha) newObject).realmGet$move_header_id());
        builder.b(columnInfo.product_idIndex, ((Ha) newObject).realmGet$product_id());
        builder.b(columnInfo.serialIndex, ((Ha) newObject).realmGet$serial());
        builder.a(columnInfo.directionIndex, Integer.valueOf(((Ha) newObject).realmGet$direction()));
        builder.a(columnInfo.costIndex, Double.valueOf(((Ha) newObject).realmGet$cost()));
        builder.b(columnInfo.serial_movement_idIndex, ((Ha) newObject).realmGet$serial_movement_id());
        builder.b(columnInfo.created_atIndex, ((Ha) newObject).realmGet$created_at());
        builder.b(columnInfo.updated_atIndex, ((Ha) newObject).realmGet$updated_at());
        builder.b(columnInfo.deleted_atIndex, ((Ha) newObject).realmGet$deleted_at());
        builder.b();
        return realmObject;
    }
}
