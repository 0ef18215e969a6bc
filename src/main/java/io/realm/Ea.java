/*
 * Maps MoveLine objects onto rows of the "MoveLine" table: each realmGet$ and realmSet$ override
 * reads or writes one column of the row held by proxyState, at an index that a_2 resolves from the
 * schema. Static helpers carry plain MoveLine objects into a Realm: copyOrUpdate picks update or
 * copy by looking up the id column, insertOrUpdate writes each column through native Table calls,
 * and createDetachedCopy goes the other way into a new plain MoveLine. Each path hands serials
 * items to RealmStringRealmProxy and consults a cache map keyed by source object. c() must run
 * before any accessor, since it sets columnInfo and proxyState.
 */
package io.realm;

import com.zaldenex.zaldenex.models.MoveLine;
import com.zaldenex.zaldenex.models.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Serves as the managed form of MoveLine. It keeps its row handle in proxyState, and its
 * realmGet$/realmSet$ overrides turn MoveLine field access into column reads and writes. toString,
 * hashCode and equals are based on that row rather than on fields held in the object.
 */
public class Ea extends MoveLine
    implements RealmObjectProxy, Fa {

    // Column indices of the MoveLine table, resolved from the schema.
    static final class a_2 extends ColumnInfo {

        /**
         * Each ...Index field holds the position that addColumnDetails returned for one column.
         * Getters, setters, OsObjectBuilder calls and native Table setters address the row only
         * through these values, so a wrong index reads or writes a different column.
         */
        long idIndex;
        long moveHeaderIdIndex;
        long lineNumberIndex;
        long productIdIndex;
        long descriptionIndex;
        long quantityIndex;
        long unitCostIndex;
        long lineCostIndex;
        long lineTaxIndex;
        long lineInclusiveIndex;
        long serialNumberIndex;
        long movementIdIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long deletedAtIndex;
        long originalLineInclusiveIndex;
        long uploadedIndex;
        long unitSellingIndex;
        long unitSellingIsDirtyIndex;
        long printLabelsIndex;
        long serialsIndex;
        /**
         * Filled from objectSchemaInfo.a() after all columns are registered, and passed as the
         * second argument whenever copy or update creates an OsObjectBuilder.
         */
        long maxColumnIndex;

        /**
         * Resolves each column by its name in the "MoveLine" entry of schemaInfo, in the same
         * order as the field declarations above.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 21 matches the number of addColumnDetails calls below, one per column from id to
            // serials.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MoveLine");
            // Each call passes the same string for both name arguments, and that string is also
            // the column name used in createExpectedSchemaInfo, so renaming a column means
            // changing it in both places.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.moveHeaderIdIndex = addColumnDetails("move_header_id", "move_header_id", objectSchemaInfo);
            this.lineNumberIndex = addColumnDetails("line_number", "line_number", objectSchemaInfo);
            this.productIdIndex = addColumnDetails("product_id", "product_id", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.unitCostIndex = addColumnDetails("unit_cost", "unit_cost", objectSchemaInfo);
            this.lineCostIndex = addColumnDetails("line_cost", "line_cost", objectSchemaInfo);
            this.lineTaxIndex = addColumnDetails("line_tax", "line_tax", objectSchemaInfo);
            this.lineInclusiveIndex = addColumnDetails("line_inclusive", "line_inclusive", objectSchemaInfo);
            this.serialNumberIndex = addColumnDetails("serial_number", "serial_number", objectSchemaInfo);
            this.movementIdIndex = addColumnDetails("movement_id", "movement_id", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtIndex = addColumnDetails("deleted_at", "deleted_at", objectSchemaInfo);
            this.originalLineInclusiveIndex = addColumnDetails("original_line_inclusive", "original_line_inclusive", objectSchemaInfo);
            this.uploadedIndex = addColumnDetails("uploaded", "uploaded", objectSchemaInfo);
            this.unitSellingIndex = addColumnDetails("unit_selling", "unit_selling", objectSchemaInfo);
            this.unitSellingIsDirtyIndex = addColumnDetails("unit_selling_is_dirty", "unit_selling_is_dirty", objectSchemaInfo);
            this.printLabelsIndex = addColumnDetails("print_labels", "print_labels", objectSchemaInfo);
            this.serialsIndex = addColumnDetails("serials", "serials", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index plus maxColumnIndex field by field. A column added to a_2 has to be
         * copied here as well, or dst keeps whatever value it held before for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances; any other ColumnInfo subclass makes these
            // casts throw ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.moveHeaderIdIndex = src.moveHeaderIdIndex;
            dst.lineNumberIndex = src.lineNumberIndex;
            dst.productIdIndex = src.productIdIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.unitCostIndex = src.unitCostIndex;
            dst.lineCostIndex = src.lineCostIndex;
            dst.lineTaxIndex = src.lineTaxIndex;
            dst.lineInclusiveIndex = src.lineInclusiveIndex;
            dst.serialNumberIndex = src.serialNumberIndex;
            dst.movementIdIndex = src.movementIdIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.deletedAtIndex = src.deletedAtIndex;
            dst.originalLineInclusiveIndex = src.originalLineInclusiveIndex;
            dst.uploadedIndex = src.uploadedIndex;
            dst.unitSellingIndex = src.unitSellingIndex;
            dst.unitSellingIsDirtyIndex = src.unitSellingIsDirtyIndex;
            dst.printLabelsIndex = src.printLabelsIndex;
            dst.serialsIndex = src.serialsIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once, when the class is initialized, and returned unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();
    /**
     * Assigned only in c(), from the context's c() value; every accessor reads its column
     * positions from here.
     */
    private a_2 columnInfo;
    /**
     * Set in c() to a new ProxyState bound to this object; accessors, hashCode, equals and b() all
     * go through it.
     */
    private ProxyState<MoveLine> proxyState;
    /**
     * Built on the first realmGet$serials call and returned by later ones, so callers share one
     * RealmList instance per proxy.
     */
    private RealmList<RealmString> serialsRealmList;

    Ea() {
        proxyState.i();
    }

    /**
     * Takes all its inputs from the context returned by BaseRealm.c.get(), casting the context's
     * c() value to a_2, so it relies on that context having been filled for a MoveLine row.
     */
    @Override
    public void c() {
        // Later calls return here, so the ProxyState and column info set by the first call are
        // kept and never replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        // The new ProxyState receives four values from the context, each through its own call.
        // columnInfo is cast before this, so a context whose c() value is not an a_2 throws
        // ClassCastException before proxyState is assigned.
        this.proxyState = new ProxyState<MoveLine>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Like every getter in this class, calls proxyState.c().d() before touching the row, then
     * reads the column at the index resolved in columnInfo.
     */
    @Override
    public java.lang.String realmGet$id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * id is never rewritten through the proxy: when proxyState.f() is true the call returns
     * without writing, and otherwise it throws RealmException after proxyState.c().d().
     */
    @Override
    public void realmSet$id(java.lang.String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public java.lang.String realmGet$move_header_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.moveHeaderIdIndex);
    }

    /**
     * String setters share one shape. When proxyState.f() is true they write only if
     * proxyState.a() is also true, going through the row's table with the row index and a trailing
     * true. Otherwise they call proxyState.c().d() and write through the row itself.
     */
    @Override
    public void realmSet$move_header_id(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            // null has its own table call without a value argument, so a null string never reaches
            // the value overload below.
            if (value == null) {
                row.getTable().a(columnInfo.moveHeaderIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.moveHeaderIdIndex, row.getIndex(), value, true);
            return;
        }
        // Reached only when proxyState.f() is false; the same pre-access call the getters make
        // runs before setNull or setString.
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.moveHeaderIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.moveHeaderIdIndex, value);
    }

    /**
     * The column is read as a long and narrowed to int by the cast, which keeps the low 32 bits: a
     * stored 4294967303 would read back as 7.
     */
    @Override
    public int realmGet$line_number() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.lineNumberIndex);
    }

    /**
     * The int is widened to long by both the table call b(...) and setLong, so every value in int
     * range reads back through realmGet$line_number unchanged.
     */
    @Override
    public void realmSet$line_number(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().b(columnInfo.lineNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setLong(columnInfo.lineNumberIndex, value);
    }

    @Override
    public java.lang.String realmGet$product_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.productIdIndex);
    }

    @Override
    public void realmSet$product_id(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.productIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.productIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.productIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.productIdIndex, value);
    }

    @Override
    public java.lang.String realmGet$description() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.d().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Double columns other than unit_selling are declared required in createExpectedSchemaInfo, so
     * this getter reads with getDouble and no null check.
     */
    @Override
    public double realmGet$quantity() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.quantityIndex);
    }

    /**
     * The double goes to the table overload a(...) with the index, row and value; there is no null
     * branch because a primitive cannot be null.
     */
    @Override
    public void realmSet$quantity(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.quantityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.quantityIndex, value);
    }

    @Override
    public double realmGet$unit_cost() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.unitCostIndex);
    }

    @Override
    public void realmSet$unit_cost(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.unitCostIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.unitCostIndex, value);
    }

    /**
     * line_cost, like unit_cost, line_tax and line_inclusive, is stored as received; nothing in
     * this class derives it from quantity or unit_cost.
     */
    @Override
    public double realmGet$line_cost() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.lineCostIndex);
    }

    @Override
    public void realmSet$line_cost(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.lineCostIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.lineCostIndex, value);
    }

    @Override
    public double realmGet$line_tax() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.lineTaxIndex);
    }

    @Override
    public void realmSet$line_tax(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.lineTaxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.lineTaxIndex, value);
    }

    @Override
    public double realmGet$line_inclusive() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.lineInclusiveIndex);
    }

    @Override
    public void realmSet$line_inclusive(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.lineInclusiveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.lineInclusiveIndex, value);
    }

    /**
     * Returns a RealmList over the row's link list at serialsIndex, built on first use and cached
     * in serialsRealmList.
     */
    @Override
    public io.realm.RealmList<com.zaldenex.zaldenex.models.RealmString> realmGet$serials() {
        proxyState.c().d();
        // The cache is checked only after proxyState.c().d(), so that pre-access call still runs
        // on every access, including cached ones.
        if (serialsRealmList != null) {
            return serialsRealmList;
        }
        Class<RealmString> superclass = com.zaldenex.zaldenex.models.RealmString.class;
        io.realm.internal.OsList osList = proxyState.d().getModelList(columnInfo.serialsIndex);
        // The list is built from RealmString.class, the row's OsList and proxyState.c(), then
        // stored so the next call returns this same instance.
        this.serialsRealmList = new io.realm.RealmList<RealmString>(superclass, osList, proxyState.c());
        return serialsRealmList;
    }

    /**
     * Replaces the row's serials links with the items of value, keeping existing positions when
     * the lengths match.
     */
    @Override
    public void realmSet$serials(io.realm.RealmList<com.zaldenex.zaldenex.models.RealmString> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // When proxyState.b() contains the name "serials", the call ends here and the row's
            // list is left as it is.
            if (proxyState.b().contains("serials")) {
                return;
            }
            // An unmanaged value is rebuilt into a new RealmList: null and already-managed items
            // are kept as they are, and every other item is replaced by the result of
            // realm.a(item). The rebuilt list, not the caller's, is what the write below uses.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                final io.realm.RealmList<com.zaldenex.zaldenex.models.RealmString> original = value;
                value = new io.realm.RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        // Both branches meet here; from this point the row's OsList at serialsIndex is rewritten.
        proxyState.c().d();
        OsList osList = proxyState.d().getModelList(columnInfo.serialsIndex);
        // Same length: each position i is handed to osList.d together with the linked item's row
        // index, with no call to g(). A stored list of 3 and a new list of 3 gives three d calls
        // at positions 0, 1 and 2.
        if (value != null && value.size() == osList.i()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zaldenex.zaldenex.models.RealmString linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs on each item before its row index is read
                // through the RealmObjectProxy cast.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            // Different length, or a null value: osList.g() runs first, and for null nothing else
            // follows. A stored list of 3 and a new list of 2 gives g() and then two b calls in
            // list order.
            osList.g();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zaldenex.zaldenex.models.RealmString linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    public java.lang.String realmGet$serial_number() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.serialNumberIndex);
    }

    @Override
    public void realmSet$serial_number(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.serialNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.serialNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.serialNumberIndex);
            return;
        }
        proxyState.d().setString(columnInfo.serialNumberIndex, value);
    }

    @Override
    public java.lang.String realmGet$movement_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.movementIdIndex);
    }

    @Override
    public void realmSet$movement_id(java.lang.String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.movementIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.movementIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.movementIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.movementIdIndex, value);
    }

    /**
     * Dates may be null, so the column is tested with isNull first and null is returned directly
     * instead of calling getDate on an empty cell.
     */
    @Override
    public java.util.Date realmGet$created_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.createdAtIndex);
    }

    /**
     * A non-null Date goes to the table or row date setter; null takes the separate null call in
     * either branch, so passing null is how created_at is cleared.
     */
    @Override
    public void realmSet$created_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.createdAtIndex, value);
    }

    @Override
    public java.util.Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updated_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.updatedAtIndex, value);
    }

    /**
     * deleted_at is read and written exactly like created_at; a null here is just the stored null,
     * and nothing in this class treats it specially.
     */
    @Override
    public java.util.Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deletedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.deletedAtIndex);
    }

    @Override
    public void realmSet$deleted_at(java.util.Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.deletedAtIndex);
            return;
        }
        proxyState.d().setDate(columnInfo.deletedAtIndex, value);
    }

    /**
     * A required double like line_inclusive; nothing in this class copies one of these two columns
     * into the other.
     */
    @Override
    public double realmGet$original_line_inclusive() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.originalLineInclusiveIndex);
    }

    @Override
    public void realmSet$original_line_inclusive(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.originalLineInclusiveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setDouble(columnInfo.originalLineInclusiveIndex, value);
    }

    /**
     * Boolean columns are required, so getBoolean is read without a null check.
     */
    @Override
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        return proxyState.d().getBoolean(columnInfo.uploadedIndex);
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.uploadedIndex, value);
    }

    /**
     * The only nullable double: isNull is checked first so an empty cell returns null, and a
     * present value is boxed from getDouble.
     */
    @Override
    public java.lang.Double realmGet$unit_selling() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.unitSellingIndex)) {
            return null;
        }
        return proxyState.d().getDouble(columnInfo.unitSellingIndex);
    }

    /**
     * The boxed Double is kept through the null test; only after value is known to be non-null
     * does setDouble unbox it, so unboxing never meets null here.
     */
    @Override
    public void realmSet$unit_selling(java.lang.Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.unitSellingIndex, row.getIndex(), true);
                return;
            }
            // In the table branch the boxed Double is passed to a(...) as it is.
            row.getTable().a(columnInfo.unitSellingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        if (value == null) {
            proxyState.d().setNull(columnInfo.unitSellingIndex);
            return;
        }
        proxyState.d().setDouble(columnInfo.unitSellingIndex, value);
    }

    @Override
    public boolean realmGet$unit_selling_is_dirty() {
        proxyState.c().d();
        return proxyState.d().getBoolean(columnInfo.unitSellingIsDirtyIndex);
    }

    @Override
    public void realmSet$unit_selling_is_dirty(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.unitSellingIsDirtyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.unitSellingIsDirtyIndex, value);
    }

    @Override
    public boolean realmGet$print_labels() {
        proxyState.c().d();
        return proxyState.d().getBoolean(columnInfo.printLabelsIndex);
    }

    /**
     * print_labels and unit_selling_is_dirty use the same required-boolean setter shape as
     * uploaded.
     */
    @Override
    public void realmSet$print_labels(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            row.getTable().a(columnInfo.printLabelsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().d();
        proxyState.d().setBoolean(columnInfo.printLabelsIndex, value);
    }

    /**
     * Describes the table this class expects: 21 columns with the same names and order as a_2,
     * each followed by three flags. id is the only column whose first two flags are true. The
     * third flag is true for the int, double and boolean columns read as Java primitives and false
     * for strings, dates and unit_selling, matching the getters that may return null.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // 21 is the column count and matches both the number of builder.a calls below and the
        // super(21) in a_2.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MoveLine", 21, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("move_header_id", RealmFieldType.STRING, false, false, false);
        builder.a("line_number", RealmFieldType.INTEGER, false, false, true);
        builder.a("product_id", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.a("unit_cost", RealmFieldType.DOUBLE, false, false, true);
        builder.a("line_cost", RealmFieldType.DOUBLE, false, false, true);
        builder.a("line_tax", RealmFieldType.DOUBLE, false, false, true);
        builder.a("line_inclusive", RealmFieldType.DOUBLE, false, false, true);
        builder.a("serial_number", RealmFieldType.STRING, false, false, false);
        builder.a("movement_id", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("original_line_inclusive", RealmFieldType.DOUBLE, false, false, true);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("unit_selling", RealmFieldType.DOUBLE, false, false, false);
        builder.a("unit_selling_is_dirty", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("print_labels", RealmFieldType.BOOLEAN, false, false, true);
        // serials is a LIST column naming "RealmString" as its target, which is why every copy and
        // insert path hands its items to RealmStringRealmProxy.
        builder.a("serials", RealmFieldType.LIST, "RealmString");
        return builder.a();
    }

    /**
     * Returns the shared instance built at class initialization, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh a_2 on each call, resolving indices against the given schemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed MoveLine for object. It returns the object itself when it already belongs
     * to a Realm with the same k() value, or the cached result when the object was seen earlier in
     * this call tree. When update is true and the id is found it runs update() on that row, and in
     * every other case it runs copy().
     */
    public static com.zaldenex.zaldenex.models.MoveLine copyOrUpdate(Realm realm, a_2 columnInfo, com.zaldenex.zaldenex.models.MoveLine object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm != null) {
                // Realms whose d fields differ cannot share objects; this throws
                // IllegalArgumentException before any lookup or write.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A matching k() value means the object is already in this Realm, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache is keyed by source object, so a MoveLine reached twice in one graph returns
        // the first managed result instead of a second copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zaldenex.zaldenex.models.MoveLine) cachedRealmObject;
        }
        com.zaldenex.zaldenex.models.MoveLine realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.b(com.zaldenex.zaldenex.models.MoveLine.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final String value = ((Fa) object).realmGet$id();
            long rowIndex;
            // A null id is searched with table.d(pk) and a non-null id with table.a(pk, value).
            // -1L from either is the not-found result that clears canUpdate and sends control to
            // copy.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row before new Ea() and cleared in the
                    // finally block, so it is reset even when construction throws.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new Ea();
                    // Cached before update() runs, so later lookups of the same source object in
                    // this call tree return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
                finally {
                    objectContext.a();
                }
            }
        }
        // copy receives the caller's update flag, not canUpdate. When update was true but no row
        // matched, nested RealmString items are still copied with update true.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    private static Ea createNewObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // Column info comes from realm.l().a(MoveLine.class) rather than from a caller argument,
        // and the context is reset right after the constructor returns.
        objectContext.a(realm, row, realm.l().a(com.zaldenex.zaldenex.models.MoveLine.class), false, Collections.<String> emptyList());
        Ea proxyObject = new Ea();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Creates a new row from newObject's values and returns its proxy; the cache is checked first,
     * so an already-copied source object yields the earlier result.
     */
    public static com.zaldenex.zaldenex.models.MoveLine copy(Realm realm, a_2 columnInfo, com.zaldenex.zaldenex.models.MoveLine newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zaldenex.zaldenex.models.MoveLine) cachedRealmObject;
        }
        final Table table = realm.b(com.zaldenex.zaldenex.models.MoveLine.class);
        // Every scalar column, id included, is staged in the builder: strings through b(...) and
        // the other types through a(...). serials is not staged and is filled only after the row
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.b(columnInfo.idIndex, ((Fa) newObject).realmGet$id());
        builder.b(columnInfo.moveHeaderIdIndex, ((Fa) newObject).realmGet$move_header_id());
        builder.a(columnInfo.lineNumberIndex, ((Fa) newObject).realmGet$line_number());
        builder.b(columnInfo.productIdIndex, ((Fa) newObject).realmGet$product_id());
        builder.b(columnInfo.descriptionIndex, ((Fa) newObject).realmGet$description());
        builder.a(columnInfo.quantityIndex, ((Fa) newObject).realmGet$quantity());
        builder.a(columnInfo.unitCostIndex, ((Fa) newObject).realmGet$unit_cost());
        builder.a(columnInfo.lineCostIndex, ((Fa) newObject).realmGet$line_cost());
        builder.a(columnInfo.lineTaxIndex, ((Fa) newObject).realmGet$line_tax());
        builder.a(columnInfo.lineInclusiveIndex, ((Fa) newObject).realmGet$line_inclusive());
        builder.b(columnInfo.serialNumberIndex, ((Fa) newObject).realmGet$serial_number());
        builder.b(columnInfo.movementIdIndex, ((Fa) newObject).realmGet$movement_id());
        builder.a(columnInfo.createdAtIndex, ((Fa) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((Fa) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((Fa) newObject).realmGet$deleted_at());
        builder.a(columnInfo.originalLineInclusiveIndex, ((Fa) newObject).realmGet$original_line_inclusive());
        builder.a(columnInfo.uploadedIndex, ((Fa) newObject).realmGet$uploaded());
        builder.a(columnInfo.unitSellingIndex, ((Fa) newObject).realmGet$unit_selling());
        builder.a(columnInfo.unitSellingIsDirtyIndex, ((Fa) newObject).realmGet$unit_selling_is_dirty());
        builder.a(columnInfo.printLabelsIndex, ((Fa) newObject).realmGet$print_labels());
        // builder.a() yields the row for createNewObject, and the result is cached immediately so
        // nested copies that reach newObject again find it.
        Ea realmObject = createNewObject(realm, builder.a());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmList<com.zaldenex.zaldenex.models.RealmString> serialsList = ((Fa) newObject).realmGet$serials();
        // A null serials list on newObject leaves the new row's list untouched.
        if (serialsList != null) {
            RealmList<com.zaldenex.zaldenex.models.RealmString> serialsManagedList = realmObject.realmGet$serials();
            // The new row's list is cleared before items are appended, so only newObject's items
            // end up in it.
            serialsManagedList.clear();
            for (int i = 0; i < serialsList.size(); i++) {
                com.zaldenex.zaldenex.models.RealmString serialsItem = serialsList.get(i);
                // Each item is looked up in the shared cache first, so an item already copied in
                // this call is linked again rather than copied twice. Other items go through
                // RealmStringRealmProxy.copyOrUpdate with the caller's update flag and flags.
                com.zaldenex.zaldenex.models.RealmString cachedserials = (com.zaldenex.zaldenex.models.RealmString) cache.get(serialsItem);
                if (cachedserials != null) {
                    serialsManagedList.add(cachedserials);
                } else {
                    serialsManagedList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.l().a(com.zaldenex.zaldenex.models.RealmString.class), serialsItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object into its row without creating a proxy and returns the row index. The row is
     * found by id or created with it, and then every column is written, so null values on object
     * overwrite earlier contents with null.
     */
    public static long insertOrUpdate(Realm realm, com.zaldenex.zaldenex.models.MoveLine object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same k() value is not written; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
            return ((RealmObjectProxy) object).b().d().getIndex();
        }
        Table table = realm.b(com.zaldenex.zaldenex.models.MoveLine.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(com.zaldenex.zaldenex.models.MoveLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        java.lang.Object primaryKeyValue = ((Fa) object).realmGet$id();
        long rowIndex;
        // null and non-null ids use different native searches. -1L from either means no row, and
        // createRowWithPrimaryKey then adds one carrying this id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before serials is written, mapping it to its row index for later
        // lookups in the same cache.
        cache.put(object, rowIndex);
        // Nullable strings are written either as the value or as an explicit null, so an existing
        // row does not keep an old value that object no longer has.
        java.lang.String realmGet$move_header_id = ((Fa) object).realmGet$move_header_id();
        if (realmGet$move_header_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moveHeaderIdIndex, rowIndex, realmGet$move_header_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moveHeaderIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, ((Fa) object).realmGet$line_number(), false);
        java.lang.String realmGet$product_id = ((Fa) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$description = ((Fa) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((Fa) object).realmGet$quantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitCostIndex, rowIndex, ((Fa) object).realmGet$unit_cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineCostIndex, rowIndex, ((Fa) object).realmGet$line_cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineTaxIndex, rowIndex, ((Fa) object).realmGet$line_tax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lineInclusiveIndex, rowIndex, ((Fa) object).realmGet$line_inclusive(), false);
        java.lang.String realmGet$serial_number = ((Fa) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serial_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
        }
        java.lang.String realmGet$movement_id = ((Fa) object).realmGet$movement_id();
        if (realmGet$movement_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.movementIdIndex, rowIndex, realmGet$movement_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.movementIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$created_at = ((Fa) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as the milliseconds from getTime(); a Date of 1500 ms is written as
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated_at = ((Fa) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$deleted_at = ((Fa) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.originalLineInclusiveIndex, rowIndex, ((Fa) object).realmGet$original_line_inclusive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((Fa) object).realmGet$uploaded(), false);
        java.lang.Double realmGet$unit_selling = ((Fa) object).realmGet$unit_selling();
        if (realmGet$unit_selling != null) {
            // unit_selling is unboxed only inside the non-null branch; null becomes nativeSetNull.
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitSellingIndex, rowIndex, realmGet$unit_selling, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitSellingIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unitSellingIsDirtyIndex, rowIndex, ((Fa) object).realmGet$unit_selling_is_dirty(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.printLabelsIndex, rowIndex, ((Fa) object).realmGet$print_labels(), false);
        // The list is opened on the row just written, at serialsIndex.
        OsList serialsOsList = new OsList(table.i(rowIndex), columnInfo.serialsIndex);
        RealmList<com.zaldenex.zaldenex.models.RealmString> serialsList = ((Fa) object).realmGet$serials();
        // Equal sizes replace entries position by position with d(i, index). Otherwise g() runs
        // and the items are appended with b(index), and a null list stops after g(). Items missing
        // from the cache are inserted through RealmStringRealmProxy.insertRow, which also receives
        // the cache.
        if (serialsList != null && serialsList.size() == serialsOsList.i()) {
            int objectsCount = serialsList.size();
            for (int i = 0; i < objectsCount; i++) {
                com.zaldenex.zaldenex.models.RealmString serialsItem = serialsList.get(i);
                Long cacheitemIndexserials = cache.get(serialsItem);
                if (cacheitemIndexserials == null) {
                    cacheitemIndexserials = RealmStringRealmProxy.insertRow(realm, serialsItem, cache);
                }
                serialsOsList.d(i, cacheitemIndexserials);
            }
        } else {
            serialsOsList.g();
            if (serialsList != null) {
                for (com.zaldenex.zaldenex.models.RealmString serialsItem : serialsList) {
                    Long cacheitemIndexserials = cache.get(serialsItem);
                    if (cacheitemIndexserials == null) {
                        cacheitemIndexserials = RealmStringRealmProxy.insertRow(realm, serialsItem, cache);
                    }
                    serialsOsList.b(cacheitemIndexserials);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it looks up the table, its native pointer and the column info
     * once, then applies the single-object steps to each element. Unlike the single-object form it
     * first skips any object already in the cache, so an object listed twice is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.zaldenex.zaldenex.models.MoveLine.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(com.zaldenex.zaldenex.models.MoveLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.zaldenex.zaldenex.models.MoveLine object = null;
        while (objects.hasNext()) {
            // Each element is cast to MoveLine, so the iterator must yield only MoveLine instances
            // or the cast throws ClassCastException.
            object = (com.zaldenex.zaldenex.models.MoveLine) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from a Realm with the same k() value is mapped to its existing row
            // index and not written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().k().equals(realm.k())) {
                cache.put(object, ((RealmObjectProxy) object).b().d().getIndex());
                continue;
            }
            java.lang.Object primaryKeyValue = ((Fa) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before any column is written, so a later occurrence of the same object in the
            // iterator is skipped by the containsKey check.
            cache.put(object, rowIndex);
            java.lang.String realmGet$move_header_id = ((Fa) object).realmGet$move_header_id();
            if (realmGet$move_header_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moveHeaderIdIndex, rowIndex, realmGet$move_header_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.moveHeaderIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, ((Fa) object).realmGet$line_number(), false);
            java.lang.String realmGet$product_id = ((Fa) object).realmGet$product_id();
            if (realmGet$product_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$product_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
            }
            java.lang.String realmGet$description = ((Fa) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((Fa) object).realmGet$quantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitCostIndex, rowIndex, ((Fa) object).realmGet$unit_cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lineCostIndex, rowIndex, ((Fa) object).realmGet$line_cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lineTaxIndex, rowIndex, ((Fa) object).realmGet$line_tax(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lineInclusiveIndex, rowIndex, ((Fa) object).realmGet$line_inclusive(), false);
            java.lang.String realmGet$serial_number = ((Fa) object).realmGet$serial_number();
            if (realmGet$serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serial_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
            }
            java.lang.String realmGet$movement_id = ((Fa) object).realmGet$movement_id();
            if (realmGet$movement_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.movementIdIndex, rowIndex, realmGet$movement_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.movementIdIndex, rowIndex, false);
            }
            java.util.Date realmGet$created_at = ((Fa) object).realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            java.util.Date realmGet$updated_at = ((Fa) object).realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
            }
            java.util.Date realmGet$deleted_at = ((Fa) object).realmGet$deleted_at();
            if (realmGet$deleted_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.originalLineInclusiveIndex, rowIndex, ((Fa) object).realmGet$original_line_inclusive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((Fa) object).realmGet$uploaded(), false);
            java.lang.Double realmGet$unit_selling = ((Fa) object).realmGet$unit_selling();
            if (realmGet$unit_selling != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitSellingIndex, rowIndex, realmGet$unit_selling, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitSellingIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unitSellingIsDirtyIndex, rowIndex, ((Fa) object).realmGet$unit_selling_is_dirty(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.printLabelsIndex, rowIndex, ((Fa) object).realmGet$print_labels(), false);
            // serials for each row is rewritten by the same rule as the single-object form:
            // positional d calls when sizes match, otherwise g() followed by appends.
            OsList serialsOsList = new OsList(table.i(rowIndex), columnInfo.serialsIndex);
            RealmList<com.zaldenex.zaldenex.models.RealmString> serialsList = ((Fa) object).realmGet$serials();
            if (serialsList != null && serialsList.size() == serialsOsList.i()) {
                int objectsCount = serialsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.zaldenex.zaldenex.models.RealmString serialsItem = serialsList.get(i);
                    Long cacheitemIndexserials = cache.get(serialsItem);
                    if (cacheitemIndexserials == null) {
                        cacheitemIndexserials = RealmStringRealmProxy.insertRow(realm, serialsItem, cache);
                    }
                    serialsOsList.d(i, cacheitemIndexserials);
                }
            } else {
                serialsOsList.g();
                if (serialsList != null) {
                    for (com.zaldenex.zaldenex.models.RealmString serialsItem : serialsList) {
                        Long cacheitemIndexserials = cache.get(serialsItem);
                        if (cacheitemIndexserials == null) {
                            cacheitemIndexserials = RealmStringRealmProxy.insertRow(realm, serialsItem, cache);
                        }
                        serialsOsList.b(cacheitemIndexserials);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain MoveLine holding realmObject's values, following serials links down to
     * maxDepth. Returns null when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static com.zaldenex.zaldenex.models.MoveLine createDetachedCopy(com.zaldenex.zaldenex.models.MoveLine realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache entry's a value starts as the depth it was filled at. A copy reached again at
        // the same or a greater depth is returned as is; at a smaller depth it is refilled and a
        // is lowered. Filled at depth 2 and reached at depth 1, it is refilled to follow one more
        // level; reached at depth 3, it is returned.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final com.zaldenex.zaldenex.models.MoveLine standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.zaldenex.zaldenex.models.MoveLine();
            // The new object is cached before its fields are filled, so any later lookup of
            // realmObject in this call finds it before filling is finished.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (com.zaldenex.zaldenex.models.MoveLine) cachedObject.b;
            }
            standaloneObject = (com.zaldenex.zaldenex.models.MoveLine) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        MoveLine realmSource = (MoveLine) realmObject;
        com.zaldenex.zaldenex.models.MoveLine proxyStandaloneObject = (com.zaldenex.zaldenex.models.MoveLine) standaloneObject;
        // Values are read through realmSource's getters and written through the plain object's own
        // setters.
        proxyStandaloneObject.realmSet$id(realmSource.realmGet$id());
        proxyStandaloneObject.realmSet$move_header_id(realmSource.realmGet$move_header_id());
        proxyStandaloneObject.realmSet$line_number(realmSource.realmGet$line_number());
        proxyStandaloneObject.realmSet$product_id(realmSource.realmGet$product_id());
        proxyStandaloneObject.realmSet$description(realmSource.realmGet$description());
        proxyStandaloneObject.realmSet$quantity(realmSource.realmGet$quantity());
        proxyStandaloneObject.realmSet$unit_cost(realmSource.realmGet$unit_cost());
        proxyStandaloneObject.realmSet$line_cost(realmSource.realmGet$line_cost());
        proxyStandaloneObject.realmSet$line_tax(realmSource.realmGet$line_tax());
        proxyStandaloneObject.realmSet$line_inclusive(realmSource.realmGet$line_inclusive());
        // At maxDepth the serials list is set to null rather than to an empty list; with maxDepth
        // 0 the top-level copy has serials null.
        if (currentDepth == maxDepth) {
            proxyStandaloneObject.realmSet$serials(null);
        } else {
            RealmList<com.zaldenex.zaldenex.models.RealmString> managedserialsList = realmSource.realmGet$serials();
            RealmList<com.zaldenex.zaldenex.models.RealmString> standaloneserialsList = new RealmList<com.zaldenex.zaldenex.models.RealmString>();
            // The empty list is attached before items are added, and each item is copied at
            // currentDepth + 1 with the same cache.
            proxyStandaloneObject.realmSet$serials(standaloneserialsList);
            int nextDepth = currentDepth + 1;
            // The loop runs over the managed list's current size, so an empty managed list leaves
            // the detached list empty but not null.
            int size = managedserialsList.size();
            for (int i = 0; i < size; i++) {
                standaloneserialsList.add(RealmStringRealmProxy.createDetachedCopy(managedserialsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        proxyStandaloneObject.realmSet$serial_number(realmSource.realmGet$serial_number());
        proxyStandaloneObject.realmSet$movement_id(realmSource.realmGet$movement_id());
        proxyStandaloneObject.realmSet$created_at(realmSource.realmGet$created_at());
        proxyStandaloneObject.realmSet$updated_at(realmSource.realmGet$updated_at());
        proxyStandaloneObject.realmSet$deleted_at(realmSource.realmGet$deleted_at());
        proxyStandaloneObject.realmSet$original_line_inclusive(realmSource.realmGet$original_line_inclusive());
        proxyStandaloneObject.realmSet$uploaded(realmSource.realmGet$uploaded());
        proxyStandaloneObject.realmSet$unit_selling(realmSource.realmGet$unit_selling());
        proxyStandaloneObject.realmSet$unit_selling_is_dirty(realmSource.realmGet$unit_selling_is_dirty());
        proxyStandaloneObject.realmSet$print_labels(realmSource.realmGet$print_labels());
        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values and returns
     * realmObject itself.
     */
    static com.zaldenex.zaldenex.models.MoveLine update(Realm realm, a_2 columnInfo, com.zaldenex.zaldenex.models.MoveLine realmObject, com.zaldenex.zaldenex.models.MoveLine newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.b(com.zaldenex.zaldenex.models.MoveLine.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // id is staged again with the value the row was found by, alongside every other column.
        builder.b(columnInfo.idIndex, ((Fa) newObject).realmGet$id());
        builder.b(columnInfo.moveHeaderIdIndex, ((Fa) newObject).realmGet$move_header_id());
        builder.a(columnInfo.lineNumberIndex, ((Fa) newObject).realmGet$line_number());
        builder.b(columnInfo.productIdIndex, ((Fa) newObject).realmGet$product_id());
        builder.b(columnInfo.descriptionIndex, ((Fa) newObject).realmGet$description());
        builder.a(columnInfo.quantityIndex, ((Fa) newObject).realmGet$quantity());
        builder.a(columnInfo.unitCostIndex, ((Fa) newObject).realmGet$unit_cost());
        builder.a(columnInfo.lineCostIndex, ((Fa) newObject).realmGet$line_cost());
        builder.a(columnInfo.lineTaxIndex, ((Fa) newObject).realmGet$line_tax());
        builder.a(columnInfo.lineInclusiveIndex, ((Fa) newObject).realmGet$line_inclusive());
        builder.b(columnInfo.serialNumberIndex, ((Fa) newObject).realmGet$serial_number());
        builder.b(columnInfo.movementIdIndex, ((Fa) newObject).realmGet$movement_id());
        builder.a(columnInfo.createdAtIndex, ((Fa) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((Fa) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((Fa) newObject).realmGet$deleted_at());
        builder.a(columnInfo.originalLineInclusiveIndex, ((Fa) newObject).realmGet$original_line_inclusive());
        builder.a(columnInfo.uploadedIndex, ((Fa) newObject).realmGet$uploaded());
        builder.a(columnInfo.unitSellingIndex, ((Fa) newObject).realmGet$unit_selling());
        builder.a(columnInfo.unitSellingIsDirtyIndex, ((Fa) newObject).realmGet$unit_selling_is_dirty());
        builder.a(columnInfo.printLabelsIndex, ((Fa) newObject).realmGet$print_labels());
        RealmList<com.zaldenex.zaldenex.models.RealmString> serialsList = ((Fa) newObject).realmGet$serials();
        if (serialsList != null) {
            // Items are collected in a new list, from the cache when already handled and otherwise
            // through RealmStringRealmProxy.copyOrUpdate with update true.
            RealmList<com.zaldenex.zaldenex.models.RealmString> serialsManagedList = new RealmList<com.zaldenex.zaldenex.models.RealmString>();
            for (int i = 0; i < serialsList.size(); i++) {
                com.zaldenex.zaldenex.models.RealmString serialsItem = serialsList.get(i);
                com.zaldenex.zaldenex.models.RealmString cachedserials = (com.zaldenex.zaldenex.models.RealmString) cache.get(serialsItem);
                if (cachedserials != null) {
                    serialsManagedList.add(cachedserials);
                } else {
                    serialsManagedList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.l().a(com.zaldenex.zaldenex.models.RealmString.class), serialsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.serialsIndex, serialsManagedList);
        } else {
            // A null serials list is staged as an empty RealmList, so updating with null leaves
            // the row with no serials links, whereas copy skips a null list.
            builder.a(columnInfo.serialsIndex, new RealmList<com.zaldenex.zaldenex.models.RealmString>());
        }
        // builder.b() is the final call on the staged values here; copy calls builder.a() instead
        // and wraps the returned row in a new proxy.
        builder.b();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it lists each column as
     * {name:value}, comma-separated inside "MoveLine = proxy[...]", with nulls printed as "null".
     * serials is shown only by its size, for example {serials:RealmList<RealmString>[2]}.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MoveLine = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{move_header_id:");
        stringBuilder.append(realmGet$move_header_id() != null ? realmGet$move_header_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line_number:");
        stringBuilder.append(realmGet$line_number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_id:");
        stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_cost:");
        stringBuilder.append(realmGet$unit_cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line_cost:");
        stringBuilder.append(realmGet$line_cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line_tax:");
        stringBuilder.append(realmGet$line_tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line_inclusive:");
        stringBuilder.append(realmGet$line_inclusive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_number:");
        stringBuilder.append(realmGet$serial_number() != null ? realmGet$serial_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movement_id:");
        stringBuilder.append(realmGet$movement_id() != null ? realmGet$movement_id() : "null");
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
        stringBuilder.append("{original_line_inclusive:");
        stringBuilder.append(realmGet$original_line_inclusive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_selling:");
        stringBuilder.append(realmGet$unit_selling() != null ? realmGet$unit_selling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_selling_is_dirty:");
        stringBuilder.append(realmGet$unit_selling_is_dirty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{print_labels:");
        stringBuilder.append(realmGet$print_labels());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serials:");
        // Printing the size reads the list through realmGet$serials, which also builds and caches
        // serialsRealmList if that had not happened yet.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$serials().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; the static copy and insert paths call b() on other proxies to reach
     * their realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines the k() string, the table name and the row index, the same three values that equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Worked example: a null realm name and table name with row index 5 give 17, then 527,
        // then 16337, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The index is folded to int by xor with its upper 32 bits; row 4294967297 folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two Ea proxies are equal when their k() strings, table names and row indices all match, so
     * distinct instances on the same row compare equal; column values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass test, an Ea never equals a plain MoveLine, even one holding the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;
        Ea aMoveLine = (Ea) o;
        String path = proxyState.c().k();
        String otherPath = aMoveLine.proxyState.c().k();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().getTable().d();
        String otherTableName = aMoveLine.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.d().getIndex() != aMoveLine.proxyState.d().getIndex()) return false;
        return true;
    }
}
