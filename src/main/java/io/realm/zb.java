/*
 * Maps SaleLine objects onto rows of a Realm table with 29 columns, keyed by a string id.
 * SaleLineColumnInfo resolves each column name to an index, and zb, the proxy subclass, reads and
 * writes its row through those indexes once c() has filled its proxy state from the shared object
 * context. Static helpers move plain objects into the table. copyOrUpdate chooses between copy,
 * which builds a new row with OsObjectBuilder, and update, which overwrites the row matching the
 * id. insert and insertList write fields straight through native Table calls, and
 * createDetachedCopy reads a managed row back into a plain SaleLine.
 */
package io.realm;

import com.zaldenex.zaldenex.models.SaleLine;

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
 * Proxy subclass of SaleLine whose accessors read and write a table row instead of fields. Every
 * accessor dereferences columnInfo and proxyState, so an instance is usable only after c() has set
 * both. newInstance and copyOrUpdate load the object context that c() reads just before they call
 * the constructor.
 */
@SuppressWarnings("all")
public class zb extends SaleLine
    implements RealmObjectProxy, Ab {

    /**
     * Holds the column index of every SaleLine property, resolved by name against the schema.
     * Getters, setters, insert, insertList, copy and update all take their column positions from
     * it. Adding a property means adding a field here, a call in the constructor, a line in the
     * copy method below and a change to the count in super(29).
     */
    static final class SaleLineColumnInfo extends ColumnInfo {
        /**
         * Index of the id column, which copyOrUpdate, insert and insertList search as the
         * primary-key column when matching an incoming object to an existing row.
         */
        long idIndex;
        long saleIdIndex;
        long lineNumberIndex;
        long productIdIndex;
        long productDescriptionIndex;
        long stockCodeIndex;
        long quantityIndex;
        long serialNumberIndex;
        long siteIdIndex;
        long costPriceIndex;
        long sellingPriceIndex;
        long discountAmountIndex;
        long discountPercentageIndex;
        long vatAmountIndex;
        long telephoneIndex;
        long rebateAmountIndex;
        long basketIdIndex;
        long basketLineIndex;
        long emailIndex;
        long saleTypeIdIndex;
        long commentsIndex;
        long customerIdIndex;
        long basketNoteIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long deletedAtIndex;
        long saleDateIndex;
        long unitSellingPriceIndex;
        long uploadedIndex;
        /**
         * Taken from the schema entry rather than counted here; copy and update pass it to every
         * OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Resolves the 29 properties in the same order they are declared in
         * createExpectedObjectSchemaInfo, reading them from the schema entry named SaleLine.
         */
        SaleLineColumnInfo(OsSchemaInfo spec) {
            // The 29 matches both the number of a(...) calls below and the count given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo; keep all three in step
            // when a property is added or removed.
            super(29);
            // Looks the entry up by the same table name that createExpectedObjectSchemaInfo
            // registers, so renaming one without the other breaks the lookup.
            OsObjectSchemaInfo info = spec.a("SaleLine");
            // Each call passes the property name twice and keeps the returned long as that
            // property's index; every later read and write uses these stored longs, never the
            // names.
            this.idIndex = this.a("id", "id", info);
            this.saleIdIndex = this.a("sale_id", "sale_id", info);
            this.lineNumberIndex = this.a("line_number", "line_number", info);
            this.productIdIndex = this.a("product_id", "product_id", info);
            this.productDescriptionIndex = this.a("product_description", "product_description", info);
            this.stockCodeIndex = this.a("stock_code", "stock_code", info);
            this.quantityIndex = this.a("quantity", "quantity", info);
            this.serialNumberIndex = this.a("serial_number", "serial_number", info);
            this.siteIdIndex = this.a("site_id", "site_id", info);
            this.costPriceIndex = this.a("cost_price", "cost_price", info);
            this.sellingPriceIndex = this.a("selling_price", "selling_price", info);
            this.discountAmountIndex = this.a("discount_amount", "discount_amount", info);
            this.discountPercentageIndex = this.a("discount_percentage", "discount_percentage", info);
            this.vatAmountIndex = this.a("vat_amount", "vat_amount", info);
            this.telephoneIndex = this.a("telephone", "telephone", info);
            this.rebateAmountIndex = this.a("rebate_amount", "rebate_amount", info);
            this.basketIdIndex = this.a("basket_id", "basket_id", info);
            this.basketLineIndex = this.a("basket_line", "basket_line", info);
            this.emailIndex = this.a("email", "email", info);
            this.saleTypeIdIndex = this.a("sale_type_id", "sale_type_id", info);
            this.commentsIndex = this.a("comments", "comments", info);
            this.customerIdIndex = this.a("customer_id", "customer_id", info);
            this.basketNoteIndex = this.a("basket_note", "basket_note", info);
            this.createdAtIndex = this.a("created_at", "created_at", info);
            this.updatedAtIndex = this.a("updated_at", "updated_at", info);
            this.deletedAtIndex = this.a("deleted_at", "deleted_at", info);
            this.saleDateIndex = this.a("sale_date", "sale_date", info);
            this.unitSellingPriceIndex = this.a("unit_selling_price", "unit_selling_price", info);
            this.uploadedIndex = this.a("uploaded", "uploaded", info);
            // Recorded after all 29 properties are resolved, from the same schema entry.
            this.maxColumnIndexValue = info.a();
        }

        /**
         * Copies every index, maxColumnIndexValue included, from one SaleLineColumnInfo into
         * another. Both arguments are cast, so any other ColumnInfo subclass throws
         * ClassCastException. A field added to the class but left out here keeps its old value in
         * dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SaleLineColumnInfo srcInfo = (SaleLineColumnInfo) src;
            final SaleLineColumnInfo dstInfo = (SaleLineColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.saleIdIndex = srcInfo.saleIdIndex;
            dstInfo.lineNumberIndex = srcInfo.lineNumberIndex;
            dstInfo.productIdIndex = srcInfo.productIdIndex;
            dstInfo.productDescriptionIndex = srcInfo.productDescriptionIndex;
            dstInfo.stockCodeIndex = srcInfo.stockCodeIndex;
            dstInfo.quantityIndex = srcInfo.quantityIndex;
            dstInfo.serialNumberIndex = srcInfo.serialNumberIndex;
            dstInfo.siteIdIndex = srcInfo.siteIdIndex;
            dstInfo.costPriceIndex = srcInfo.costPriceIndex;
            dstInfo.sellingPriceIndex = srcInfo.sellingPriceIndex;
            dstInfo.discountAmountIndex = srcInfo.discountAmountIndex;
            dstInfo.discountPercentageIndex = srcInfo.discountPercentageIndex;
            dstInfo.vatAmountIndex = srcInfo.vatAmountIndex;
            dstInfo.telephoneIndex = srcInfo.telephoneIndex;
            dstInfo.rebateAmountIndex = srcInfo.rebateAmountIndex;
            dstInfo.basketIdIndex = srcInfo.basketIdIndex;
            dstInfo.basketLineIndex = srcInfo.basketLineIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.saleTypeIdIndex = srcInfo.saleTypeIdIndex;
            dstInfo.commentsIndex = srcInfo.commentsIndex;
            dstInfo.customerIdIndex = srcInfo.customerIdIndex;
            dstInfo.basketNoteIndex = srcInfo.basketNoteIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.deletedAtIndex = srcInfo.deletedAtIndex;
            dstInfo.saleDateIndex = srcInfo.saleDateIndex;
            dstInfo.unitSellingPriceIndex = srcInfo.unitSellingPriceIndex;
            dstInfo.uploadedIndex = srcInfo.uploadedIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when zb is initialised; getExpectedObjectSchemaInfo hands out this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in c() from the object context and null until then; every getter and setter reads its
     * index fields.
     */
    private SaleLineColumnInfo columnInfo;
    /**
     * Null until c() runs. c() uses that null as its test for whether initialisation is still
     * needed, and equals, hashCode, b() and every accessor read through this field.
     */
    private ProxyState<SaleLine> proxyState;



    /**
     * Relies on proxyState being set before this line runs: neither the field declaration nor this
     * body assigns it, and c() is the only method in zb that does.
     */
    zb() {
        this.proxyState.i();
    }

    /**
     * Creates the column map for a given schema; the result is what copy, update and copyOrUpdate
     * receive as columnInfo.
     */
    public static SaleLineColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new SaleLineColumnInfo(schemaInfo);
    }

    /**
     * Stores object in realm and returns the managed result. A proxy attached to a realm with the
     * same k() comes back unchanged, and one whose realm has a different d() throws
     * IllegalArgumentException. Otherwise the cache is consulted. When update is true the id picks
     * the path: a matching row gets a new proxy and is overwritten by update, while a missing row
     * falls back to copy. Example: update true and id L1 found at row 7 returns the proxy for row
     * 7 after all its fields are rewritten.
     */
    @SuppressWarnings("cast")
    public static SaleLine copyOrUpdate(final Realm realm, final SaleLineColumnInfo columnInfo, final SaleLine object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        // Only proxies can already belong to a realm; a plain SaleLine goes straight on to the
        // cache lookup.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedObject = (RealmObjectProxy) object;
            // A proxy whose proxy state gives a null c() skips both checks below and is treated
            // like a plain object.
            if (cachedObject.b().c() != null) {
                final BaseRealm otherRealm = cachedObject.b().c();
                // The d fields of the two realms are compared first; when they differ the object
                // is rejected before any lookup, cache access or write.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // When both realms give the same k(), the object is returned as is, with no copy,
                // no lookup and no cache entry.
                if (otherRealm.k().equals(realm.k())) {
                    return object;
                }
            }
        }
        // This is the same object c() reads when the new zb below is constructed, which is why it
        // is filled just before the constructor call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache holds proxies produced by earlier copy or copyOrUpdate calls that share this
        // map, so an object reached twice yields the same proxy instead of a second row or a
        // second overwrite.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SaleLine) cachedRealmObject;
        }

        // Stays null unless a matching row is found, and update is only called in that case.
        SaleLine realmObject = null;
        // Starts as the caller's update flag and is cleared when no row with this id exists, which
        // sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.b(SaleLine.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final String value = ((Ab) object).realmGet$id();
            long rowIndex;
            // A null id is looked up with table.d and any other value with table.a; both results
            // are compared with -1L below.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1L is the only result treated as no match; any other value is used as the row to
            // overwrite.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is constructed between objectContext.a(...) with the found row and the
                // no-arg objectContext.a(); the finally makes the second call run even if
                // construction throws. The proxy is cached before update runs, so this source
                // object maps to it from now on.
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new zb();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy is handed the caller's original update flag rather than canUpdate, so it receives
        // true when update was requested but no row matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the static schema built at class initialisation; no new object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the SaleLine table as 29 properties in the order SaleLineColumnInfo reads them.
     * Only id has its first flag set; sale_id and basket_id share its second flag. Every INTEGER,
     * DOUBLE and BOOLEAN property has the third flag set, and every STRING and DATE one, id
     * included, has it clear.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 29 and 0 are passed straight to the builder; 29 equals the number of a(...) calls
        // below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SaleLine", 29, 0);
        // id is the column copyOrUpdate, insert and insertList search when matching an incoming
        // object, and realmSet$id throws rather than write it.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("sale_id", RealmFieldType.STRING, false, true, false);
        // line_number, like every INTEGER, DOUBLE and BOOLEAN column here, has the third flag set,
        // matching the primitive int, double and boolean accessors that never return null.
        builder.a("line_number", RealmFieldType.INTEGER, false, false, true);
        builder.a("product_id", RealmFieldType.STRING, false, false, false);
        builder.a("product_description", RealmFieldType.STRING, false, false, false);
        builder.a("stock_code", RealmFieldType.STRING, false, false, false);
        // The DOUBLE columns receive Java double values unchanged, so fractional amounts such as
        // 0.5 are kept; nothing in this file rounds them.
        builder.a("quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.a("serial_number", RealmFieldType.STRING, false, false, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("cost_price", RealmFieldType.DOUBLE, false, false, true);
        builder.a("selling_price", RealmFieldType.DOUBLE, false, false, true);
        builder.a("discount_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("discount_percentage", RealmFieldType.DOUBLE, false, false, true);
        builder.a("vat_amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("telephone", RealmFieldType.STRING, false, false, false);
        // rebate_amount is declared STRING, not DOUBLE, so its accessors, insert and toString all
        // treat it as text that may be null.
        builder.a("rebate_amount", RealmFieldType.STRING, false, false, false);
        // basket_id shares the second flag with id and sale_id but is not used for any lookup in
        // this file.
        builder.a("basket_id", RealmFieldType.STRING, false, true, false);
        builder.a("basket_line", RealmFieldType.INTEGER, false, false, true);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("sale_type_id", RealmFieldType.STRING, false, false, false);
        builder.a("comments", RealmFieldType.STRING, false, false, false);
        builder.a("customer_id", RealmFieldType.STRING, false, false, false);
        builder.a("basket_note", RealmFieldType.STRING, false, false, false);
        // The four DATE columns have the third flag clear, and their getters check isNull before
        // calling getDate so a missing value comes back as null.
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("sale_date", RealmFieldType.DATE, false, false, false);
        builder.a("unit_selling_price", RealmFieldType.DOUBLE, false, false, true);
        // uploaded is the only BOOLEAN property; its accessors use a primitive boolean, so no null
        // can be written to it from this class.
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        // Returns the finished schema that expectedObjectSchemaInfo keeps.
        return builder.a();
    }


    /**
     * Fills columnInfo and proxyState from the object returned by BaseRealm.c.get(), so it must
     * run while that object holds the values for this proxy, as newInstance and copyOrUpdate
     * arrange. The early return makes every later call a no-op.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cast throws ClassCastException unless objectContext.c() returns a
        // SaleLineColumnInfo.
        this.columnInfo = (SaleLineColumnInfo) objectContext.c();
        // proxyState is assigned before the four calls that configure it, so the early-return test
        // above already sees it as set even if one of those calls throws.
        this.proxyState = new ProxyState<SaleLine>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }


    /**
     * Two zb instances are equal when their proxy states give the same realmName, the same
     * tableName and the same row index, so separate proxies for one row compare equal. A plain
     * SaleLine or any subclass of zb never equals a zb, because the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && zb.class == o.getClass()) {
            final zb proxy = (zb) o;
            final String realmName = this.proxyState.c().k();
            final String otherRealmName = proxy.proxyState.c().k();
            // Null-safe comparison: two null names count as equal, while a null and a non-null
            // name count as different.
            if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
                return false;
            }
            // The table name is taken from the Row's own table, so proxies for rows of different
            // tables differ even if their indexes match.
            final String tableName = this.proxyState.d().getTable().d();
            final String otherTableName = proxy.proxyState.d().getTable().d();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return this.proxyState.d().getIndex() == proxy.proxyState.d().getIndex();
        }

        return false;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash alike. Example with
     * both names null and row index 5: 17, then 31*17 = 527, then 527*31 = 16337, then 16337*31 +
     * 5 = 506452.
     */
    @Override
    public int hashCode() {
        final String proxyStateRealmName = proxyState.c().k();
        final String proxyStateTableName = proxyState.d().getTable().d();
        final long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((proxyStateRealmName != null) ? proxyStateRealmName.hashCode() : 0);
        result = 31 * result + ((proxyStateTableName != null) ? proxyStateTableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half onto its low half. For index
        // 1L<<32 the result is 1; for any index below 2^32 it is the index's low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


    /**
     * Like every getter here, calls d() on proxyState.c() before touching the row and reads by the
     * index stored in columnInfo, so it needs c() to have run first.
     */
    @SuppressWarnings("cast")
    public String realmGet$basket_id() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.basketIdIndex);
    }

    /**
     * Setters take one of two paths chosen by proxyState.f(). When f() is true the value is
     * written through the row's Table with a trailing true argument, or not at all if
     * proxyState.a() is false. Otherwise d() is called on the realm and the value is written
     * straight onto the Row.
     */
    public void realmSet$basket_id(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            // A null basket_id is stored as a column null, not an empty string; the three-argument
            // Table call is the null form and the four-argument one carries the value.
            if (value == null) {
                row.getTable().a(this.columnInfo.basketIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.basketIdIndex, row.getIndex(), value, true);
            return;
        }

        // This direct path makes the same d() call the getters make before any write.
        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.basketIdIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.basketIdIndex, value);
    }


    /**
     * The column holds a long and the cast back to int keeps only its low 32 bits, so a stored
     * 4294967297 would read as 1. Values written through this class are all ints, so they
     * round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$basket_line() {
        this.proxyState.c().d();
        return (int) this.proxyState.d().getLong(this.columnInfo.basketLineIndex);
    }

    /**
     * An int has no null form, so neither path has a null branch; the Table path uses b(...),
     * while the double and boolean setters use a(...).
     */
    public void realmSet$basket_line(final int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().b(this.columnInfo.basketLineIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        // The int widens to long for setLong without any loss.
        this.proxyState.d().setLong(this.columnInfo.basketLineIndex, value);
    }


    @SuppressWarnings("cast")
    public String realmGet$basket_note() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.basketNoteIndex);
    }

    /**
     * Null handling matches realmSet$basket_id: both paths turn null into a column null before any
     * string write is tried.
     */
    public void realmSet$basket_note(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.basketNoteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.basketNoteIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.basketNoteIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.basketNoteIndex, value);
    }


    /**
     * Returns the free-text comments column; its STRING schema entry has the third flag clear, so
     * null is a valid stored value.
     */
    @SuppressWarnings("cast")
    public String realmGet$comments() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.commentsIndex);
    }

    /**
     * Only a null argument takes the null branch; an empty string is written as an empty string.
     */
    public void realmSet$comments(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.commentsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.commentsIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.commentsIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.commentsIndex, value);
    }


    /**
     * Returns the stored double as is; unlike the date getters there is no isNull check, since the
     * column has its third schema flag set.
     */
    @SuppressWarnings("cast")
    public double realmGet$cost_price() {
        this.proxyState.c().d();
        return this.proxyState.d().getDouble(this.columnInfo.costPriceIndex);
    }

    /**
     * No range check is made: negative values, zero, NaN and infinities are all written as given.
     */
    public void realmSet$cost_price(final double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(this.columnInfo.costPriceIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setDouble(this.columnInfo.costPriceIndex, value);
    }


    /**
     * The isNull check comes first, so a column null returns null and getDate is reached only for
     * a stored date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        this.proxyState.c().d();
        if (this.proxyState.d().isNull(this.columnInfo.createdAtIndex)) {
            return null;
        }
        return this.proxyState.d().getDate(this.columnInfo.createdAtIndex);
    }

    /**
     * Date setters mirror the string setters: null becomes a column null, and any other value is
     * written as a Date on the Table path or through setDate on the direct path.
     */
    public void realmSet$created_at(final Date value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.createdAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.createdAtIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.createdAtIndex);
            return;
        }
        this.proxyState.d().setDate(this.columnInfo.createdAtIndex, value);
    }


    /**
     * May return null, since customer_id is an optional STRING column.
     */
    @SuppressWarnings("cast")
    public String realmGet$customer_id() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.customerIdIndex);
    }

    /**
     * The two paths differ only in how they write: the Table path passes the row index explicitly,
     * and the direct path writes through the Row itself. Both skip the string write for null.
     */
    public void realmSet$customer_id(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.customerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.customerIdIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.customerIdIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.customerIdIndex, value);
    }


    /**
     * Returns null while no deleted_at is stored; a column null never comes back as a placeholder
     * Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$deleted_at() {
        this.proxyState.c().d();
        if (this.proxyState.d().isNull(this.columnInfo.deletedAtIndex)) {
            return null;
        }
        return this.proxyState.d().getDate(this.columnInfo.deletedAtIndex);
    }

    /**
     * Passing null clears deleted_at back to a column null on either path.
     */
    public void realmSet$deleted_at(final Date value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.deletedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.deletedAtIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.deletedAtIndex);
            return;
        }
        this.proxyState.d().setDate(this.columnInfo.deletedAtIndex, value);
    }


    /**
     * Read without conversion; the value is a double, so amounts such as 0.1 carry the usual
     * binary floating-point rounding.
     */
    @SuppressWarnings("cast")
    public double realmGet$discount_amount() {
        this.proxyState.c().d();
        return this.proxyState.d().getDouble(this.columnInfo.discountAmountIndex);
    }

    /**
     * Stored independently of discount_percentage; no code in this class derives one from the
     * other, so setting one leaves the other unchanged.
     */
    public void realmSet$discount_amount(final double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(this.columnInfo.discountAmountIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setDouble(this.columnInfo.discountAmountIndex, value);
    }


    /**
     * Read as a raw double with no scaling, so whatever scale the writer used, for example 10 or
     * 0.1, comes back unchanged.
     */
    @SuppressWarnings("cast")
    public double realmGet$discount_percentage() {
        this.proxyState.c().d();
        return this.proxyState.d().getDouble(this.columnInfo.discountPercentageIndex);
    }

    /**
     * Same double write as realmSet$discount_amount; the two discount columns are never written
     * together by these setters.
     */
    public void realmSet$discount_percentage(final double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(this.columnInfo.discountPercentageIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setDouble(this.columnInfo.discountPercentageIndex, value);
    }


    /**
     * Returns the stored string as is; no format is checked on read or write.
     */
    @SuppressWarnings("cast")
    public String realmGet$email() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.emailIndex);
    }

    /**
     * A null email is stored as a column null on either path; any non-null string, valid address
     * or not, is written unchanged.
     */
    public void realmSet$email(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.emailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.emailIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.emailIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.emailIndex, value);
    }


    /**
     * Reads the primary-key column; copyOrUpdate, insert and insertList look up existing rows by
     * this same value.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.idIndex);
    }

    /**
     * The id column is never written through this setter. When proxyState.f() is true the call
     * returns silently whatever the value; otherwise, after the d() call, it always throws
     * RealmException, even if value equals the stored id. Changing the key of a stored row is
     * therefore not possible through this proxy.
     */
    public void realmSet$id(final String value) {
        if (this.proxyState.f()) {
            return;
        }

        this.proxyState.c().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }


    /**
     * Same int narrowing as basket_line: the long column is cast to int on the way out.
     */
    @SuppressWarnings("cast")
    public int realmGet$line_number() {
        this.proxyState.c().d();
        return (int) this.proxyState.d().getLong(this.columnInfo.lineNumberIndex);
    }

    /**
     * No range or uniqueness check is made; any int, including 0 or a negative value, is stored as
     * given.
     */
    public void realmSet$line_number(final int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().b(this.columnInfo.lineNumberIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setLong(this.columnInfo.lineNumberIndex, value);
    }


    /**
     * Optional STRING column, so null is a normal result.
     */
    @SuppressWarnings("cast")
    public String realmGet$product_description() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.productDescriptionIndex);
    }

    /**
     * Null becomes a column null; other strings are written unchanged on whichever path
     * proxyState.f() selects.
     */
    public void realmSet$product_description(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.productDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.productDescriptionIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.productDescriptionIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.productDescriptionIndex, value);
    }


    /**
     * Returns the product_id string exactly as stored; nothing here checks it against any other
     * table.
     */
    @SuppressWarnings("cast")
    public String realmGet$product_id() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.productIdIndex);
    }

    /**
     * Same two-path write and null handling as the other optional string setters.
     */
    public void realmSet$product_id(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.productIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.productIdIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.productIdIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.productIdIndex, value);
    }


    /**
     * quantity is a DOUBLE column, so fractional amounts such as 1.5 are kept exactly as the
     * double holds them.
     */
    @SuppressWarnings("cast")
    public double realmGet$quantity() {
        this.proxyState.c().d();
        return this.proxyState.d().getDouble(this.columnInfo.quantityIndex);
    }

    /**
     * A zero or negative quantity is written as given; this setter does no validation.
     */
    public void realmSet$quantity(final double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(this.columnInfo.quantityIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setDouble(this.columnInfo.quantityIndex, value);
    }


    /**
     * Returned as a String, possibly null, because the column is STRING; no numeric conversion
     * happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$rebate_amount() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.rebateAmountIndex);
    }

    /**
     * Any text is accepted, numeric or not, since the column stores strings.
     */
    public void realmSet$rebate_amount(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.rebateAmountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.rebateAmountIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.rebateAmountIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.rebateAmountIndex, value);
    }


    /**
     * Same isNull-first rule as the other date getters, so an unset sale_date is null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$sale_date() {
        this.proxyState.c().d();
        if (this.proxyState.d().isNull(this.columnInfo.saleDateIndex)) {
            return null;
        }
        return this.proxyState.d().getDate(this.columnInfo.saleDateIndex);
    }

    /**
     * A null sale_date becomes a column null; a Date is written on the Table path or through
     * setDate.
     */
    public void realmSet$sale_date(final Date value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.saleDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.saleDateIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.saleDateIndex);
            return;
        }
        this.proxyState.d().setDate(this.columnInfo.saleDateIndex, value);
    }


    /**
     * sale_id carries the second schema flag, like id and basket_id, yet may still be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$sale_id() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.saleIdIndex);
    }

    /**
     * Null clears the column; setting sale_id changes no other column.
     */
    public void realmSet$sale_id(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.saleIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.saleIdIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.saleIdIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.saleIdIndex, value);
    }


    /**
     * Returns null when no sale type is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$sale_type_id() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.saleTypeIdIndex);
    }

    /**
     * Same null handling as the other optional string setters on both write paths.
     */
    public void realmSet$sale_type_id(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.saleTypeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.saleTypeIdIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.saleTypeIdIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.saleTypeIdIndex, value);
    }


    /**
     * selling_price and unit_selling_price are separate columns; reading one never consults the
     * other.
     */
    @SuppressWarnings("cast")
    public double realmGet$selling_price() {
        this.proxyState.c().d();
        return this.proxyState.d().getDouble(this.columnInfo.sellingPriceIndex);
    }

    /**
     * Writing selling_price does not recompute unit_selling_price or any discount or VAT column.
     */
    public void realmSet$selling_price(final double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(this.columnInfo.sellingPriceIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setDouble(this.columnInfo.sellingPriceIndex, value);
    }


    /**
     * Optional string; null means no serial number is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$serial_number() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.serialNumberIndex);
    }

    /**
     * Null becomes a column null; an empty string is written as an empty string.
     */
    public void realmSet$serial_number(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.serialNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.serialNumberIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.serialNumberIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.serialNumberIndex, value);
    }


    /**
     * Returns the stored site_id string or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$site_id() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.siteIdIndex);
    }

    /**
     * Same two-path write as the other optional string setters.
     */
    public void realmSet$site_id(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.siteIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.siteIdIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.siteIdIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.siteIdIndex, value);
    }


    /**
     * Returns the stored stock_code string or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$stock_code() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.stockCodeIndex);
    }

    /**
     * Null becomes a column null on either path.
     */
    public void realmSet$stock_code(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.stockCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.stockCodeIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.stockCodeIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.stockCodeIndex, value);
    }


    /**
     * Kept as text, so leading zeros and a plus sign come back exactly as written.
     */
    @SuppressWarnings("cast")
    public String realmGet$telephone() {
        this.proxyState.c().d();
        return this.proxyState.d().getString(this.columnInfo.telephoneIndex);
    }

    /**
     * No format check is made; any string is stored unchanged.
     */
    public void realmSet$telephone(final String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.telephoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.telephoneIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.telephoneIndex);
            return;
        }
        this.proxyState.d().setString(this.columnInfo.telephoneIndex, value);
    }


    /**
     * Stored as its own DOUBLE column rather than computed from selling_price and quantity.
     */
    @SuppressWarnings("cast")
    public double realmGet$unit_selling_price() {
        this.proxyState.c().d();
        return this.proxyState.d().getDouble(this.columnInfo.unitSellingPriceIndex);
    }

    /**
     * Written on its own; neither selling_price nor quantity is touched.
     */
    public void realmSet$unit_selling_price(final double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(this.columnInfo.unitSellingPriceIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setDouble(this.columnInfo.unitSellingPriceIndex, value);
    }


    /**
     * Returns null when updated_at holds a column null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$updated_at() {
        this.proxyState.c().d();
        if (this.proxyState.d().isNull(this.columnInfo.updatedAtIndex)) {
            return null;
        }
        return this.proxyState.d().getDate(this.columnInfo.updatedAtIndex);
    }

    /**
     * Not set automatically: updated_at changes only when a caller writes it here or through copy,
     * update, insert or insertList.
     */
    public void realmSet$updated_at(final Date value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.updatedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.updatedAtIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        if (value == null) {
            this.proxyState.d().setNull(this.columnInfo.updatedAtIndex);
            return;
        }
        this.proxyState.d().setDate(this.columnInfo.updatedAtIndex, value);
    }


    /**
     * The column has its third schema flag set and the getter returns a primitive, so the result
     * is always true or false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$uploaded() {
        this.proxyState.c().d();
        return this.proxyState.d().getBoolean(this.columnInfo.uploadedIndex);
    }

    /**
     * Boolean writes have no null branch; the Table path uses a(...) with a trailing true like the
     * double setters.
     */
    public void realmSet$uploaded(final boolean value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(this.columnInfo.uploadedIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setBoolean(this.columnInfo.uploadedIndex, value);
    }


    /**
     * Returns the stored VAT amount; nothing here recomputes it from the prices.
     */
    @SuppressWarnings("cast")
    public double realmGet$vat_amount() {
        this.proxyState.c().d();
        return this.proxyState.d().getDouble(this.columnInfo.vatAmountIndex);
    }

    /**
     * Written independently of every price and discount column.
     */
    public void realmSet$vat_amount(final double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            row.getTable().a(this.columnInfo.vatAmountIndex, row.getIndex(), value, true);
            return;
        }

        this.proxyState.c().d();
        this.proxyState.d().setDouble(this.columnInfo.vatAmountIndex, value);
    }

    /**
     * Builds a one-line dump of all 29 properties, or returns Invalid object when
     * RealmObject.isValid says the proxy is not valid, so no getter runs on such a row. Example
     * shape: SaleLine = proxy[{id:A1},{sale_id:null},{line_number:2},...,{uploaded:false}].
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SaleLine = proxy[");
        stringBuilder.append("{id:");
        // A nullable property that is present is read twice, once for the test and once for the
        // value; an absent one prints the word null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sale_id:");
        stringBuilder.append(realmGet$sale_id() != null ? realmGet$sale_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line_number:");
        // Primitives are appended directly through their own StringBuilder overloads, so they
        // never print null.
        stringBuilder.append(realmGet$line_number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_id:");
        stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_description:");
        stringBuilder.append(realmGet$product_description() != null ? realmGet$product_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stock_code:");
        stringBuilder.append(realmGet$stock_code() != null ? realmGet$stock_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_number:");
        stringBuilder.append(realmGet$serial_number() != null ? realmGet$serial_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{site_id:");
        stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost_price:");
        stringBuilder.append(realmGet$cost_price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selling_price:");
        stringBuilder.append(realmGet$selling_price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount_amount:");
        stringBuilder.append(realmGet$discount_amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount_percentage:");
        stringBuilder.append(realmGet$discount_percentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vat_amount:");
        stringBuilder.append(realmGet$vat_amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telephone:");
        stringBuilder.append(realmGet$telephone() != null ? realmGet$telephone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rebate_amount:");
        stringBuilder.append(realmGet$rebate_amount() != null ? realmGet$rebate_amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basket_id:");
        stringBuilder.append(realmGet$basket_id() != null ? realmGet$basket_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basket_line:");
        stringBuilder.append(realmGet$basket_line());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sale_type_id:");
        stringBuilder.append(realmGet$sale_type_id() != null ? realmGet$sale_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer_id:");
        stringBuilder.append(realmGet$customer_id() != null ? realmGet$customer_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basket_note:");
        stringBuilder.append(realmGet$basket_note() != null ? realmGet$basket_note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        // The ternary mixes Date and String, so append(Object) formats the date with
        // Date.toString, which uses the default time zone.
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
        stringBuilder.append("{sale_date:");
        stringBuilder.append(realmGet$sale_date() != null ? realmGet$sale_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_selling_price:");
        stringBuilder.append(realmGet$unit_selling_price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        // A comma goes between entries only, so the closing bracket follows the last entry
        // directly.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState so other code can reach a proxy's realm and row: copyOrUpdate, insert and
     * insertList call b() on incoming proxies to compare realms and read row indexes.
     */
    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    /**
     * Wraps an existing row in a new zb: the object context is loaded with the realm, the row and
     * SaleLine's column info from realm.l(), the constructor runs, and the no-arg
     * objectContext.a() follows.
     */
    private static zb newInstance(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // Must precede the constructor, because c() reads the column info and row from this same
        // context object.
        objectContext.a(realm, row, realm.l().a(SaleLine.class), false, Collections.<String>emptyList());
        final zb obj = new zb();
        objectContext.a();
        return obj;
    }

    /**
     * Creates a new row from every property of newObject in one OsObjectBuilder pass and returns a
     * proxy for it. A source object already in cache returns its earlier proxy without writing
     * anything.
     */
    public static SaleLine copy(final Realm realm, final SaleLineColumnInfo columnInfo, final SaleLine newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SaleLine) cachedRealmObject;
        }

        final Table realmTable = realm.b(SaleLine.class);
        final OsObjectBuilder builder = new OsObjectBuilder(realmTable, columnInfo.maxColumnIndexValue, flags);

        // String properties, id included, go through builder.b; boxed int, double and boolean
        // values and the Date properties go through builder.a. All 29 columns get a value, so a
        // property left out here would not be taken from newObject.
        builder.b(columnInfo.idIndex, ((Ab) newObject).realmGet$id());
        builder.b(columnInfo.saleIdIndex, ((Ab) newObject).realmGet$sale_id());
        builder.a(columnInfo.lineNumberIndex, Integer.valueOf(((Ab) newObject).realmGet$line_number()));
        builder.b(columnInfo.productIdIndex, ((Ab) newObject).realmGet$product_id());
        builder.b(columnInfo.productDescriptionIndex, ((Ab) newObject).realmGet$product_description());
        builder.b(columnInfo.stockCodeIndex, ((Ab) newObject).realmGet$stock_code());
        builder.a(columnInfo.quantityIndex, Double.valueOf(((Ab) newObject).realmGet$quantity()));
        builder.b(columnInfo.serialNumberIndex, ((Ab) newObject).realmGet$serial_number());
        builder.b(columnInfo.siteIdIndex, ((Ab) newObject).realmGet$site_id());
        builder.a(columnInfo.costPriceIndex, Double.valueOf(((Ab) newObject).realmGet$cost_price()));
        builder.a(columnInfo.sellingPriceIndex, Double.valueOf(((Ab) newObject).realmGet$selling_price()));
        builder.a(columnInfo.discountAmountIndex, Double.valueOf(((Ab) newObject).realmGet$discount_amount()));
        builder.a(columnInfo.discountPercentageIndex, Double.valueOf(((Ab) newObject).realmGet$discount_percentage()));
        builder.a(columnInfo.vatAmountIndex, Double.valueOf(((Ab) newObject).realmGet$vat_amount()));
        builder.b(columnInfo.telephoneIndex, ((Ab) newObject).realmGet$telephone());
        builder.b(columnInfo.rebateAmountIndex, ((Ab) newObject).realmGet$rebate_amount());
        builder.b(columnInfo.basketIdIndex, ((Ab) newObject).realmGet$basket_id());
        builder.a(columnInfo.basketLineIndex, Integer.valueOf(((Ab) newObject).realmGet$basket_line()));
        builder.b(columnInfo.emailIndex, ((Ab) newObject).realmGet$email());
        builder.b(columnInfo.saleTypeIdIndex, ((Ab) newObject).realmGet$sale_type_id());
        builder.b(columnInfo.commentsIndex, ((Ab) newObject).realmGet$comments());
        builder.b(columnInfo.customerIdIndex, ((Ab) newObject).realmGet$customer_id());
        builder.b(columnInfo.basketNoteIndex, ((Ab) newObject).realmGet$basket_note());
        // Dates are passed as Date objects, null included, while the primitive columns are boxed
        // first.
        builder.a(columnInfo.createdAtIndex, ((Ab) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((Ab) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((Ab) newObject).realmGet$deleted_at());
        builder.a(columnInfo.saleDateIndex, ((Ab) newObject).realmGet$sale_date());
        builder.a(columnInfo.unitSellingPriceIndex, Double.valueOf(((Ab) newObject).realmGet$unit_selling_price()));
        builder.a(columnInfo.uploadedIndex, Boolean.valueOf(((Ab) newObject).realmGet$uploaded()));

        // builder.a() returns the Row for the new object, which newInstance wraps in a zb.
        zb realmObjectCopy = newInstance(realm, builder.a());
        // Caching after creation means a later copy or copyOrUpdate with the same source object
        // and cache returns this proxy instead of adding another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object through native Table calls and returns its row index, creating a row when none
     * has the same id and overwriting every other column when one does. A proxy whose realm gives
     * the same k() as this realm is not written; its current row index is returned. Example:
     * inserting id L1 twice with quantities 1 and 3 leaves one row with quantity 3.
     */
    public static long insert(final Realm realm, final SaleLine object, final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // The null check on c() comes first, so a proxy without a realm falls through and is
            // written like a plain object.
            if (objectProxy.b().c() != null && objectProxy.b().c().k().equals(realm.k())) {
                return objectProxy.b().d().getIndex();
            }
        }
        final Table table = realm.b(SaleLine.class);
        final long tableNativePtr = table.getNativePtr();
        // Column indexes come from realm.l() rather than from a parameter, cast to
        // SaleLineColumnInfo.
        final SaleLineColumnInfo columnInfo = (SaleLineColumnInfo) realm.l().a(SaleLine.class);
        final long pkColumnIndex = columnInfo.idIndex;
        // Find the row by primary key, or create it, then write every field.
        final String value = ((Ab) object).realmGet$id();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Only -1L means no row has this id; createRowWithPrimaryKey then makes one, passing the
        // id, which may be null.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The cache entry is recorded before any field is written, mapping the source object to
        // its row index.
        cache.put(object, rowIndex);
        // From here each nullable property writes either its value or an explicit null, so a
        // property that is null on the object also clears the stored value of an existing row. The
        // id column is not rewritten, since the row was found or created by it.
        final String realmGet$sale_id = ((Ab) object).realmGet$sale_id();
        if (realmGet$sale_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleIdIndex, rowIndex, realmGet$sale_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleIdIndex, rowIndex, false);
        }
        // Every native setter here ends with false, whereas the proxy setters pass true on their
        // Table path.
        Table.nativeSetLong(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, ((Ab) object).realmGet$line_number(), false);
        final String realmGet$product_id = ((Ab) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
        }
        final String realmGet$product_description = ((Ab) object).realmGet$product_description();
        if (realmGet$product_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, realmGet$product_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, false);
        }
        final String realmGet$stock_code = ((Ab) object).realmGet$stock_code();
        if (realmGet$stock_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stock_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((Ab) object).realmGet$quantity(), false);
        final String realmGet$serial_number = ((Ab) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serial_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
        }
        final String realmGet$site_id = ((Ab) object).realmGet$site_id();
        if (realmGet$site_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, realmGet$site_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceIndex, rowIndex, ((Ab) object).realmGet$cost_price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceIndex, rowIndex, ((Ab) object).realmGet$selling_price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, ((Ab) object).realmGet$discount_amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageIndex, rowIndex, ((Ab) object).realmGet$discount_percentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.vatAmountIndex, rowIndex, ((Ab) object).realmGet$vat_amount(), false);
        final String realmGet$telephone = ((Ab) object).realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
        }
        final String realmGet$rebate_amount = ((Ab) object).realmGet$rebate_amount();
        if (realmGet$rebate_amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rebateAmountIndex, rowIndex, realmGet$rebate_amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rebateAmountIndex, rowIndex, false);
        }
        final String realmGet$basket_id = ((Ab) object).realmGet$basket_id();
        if (realmGet$basket_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.basketIdIndex, rowIndex, realmGet$basket_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basketIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.basketLineIndex, rowIndex, ((Ab) object).realmGet$basket_line(), false);
        final String realmGet$email = ((Ab) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        final String realmGet$sale_type_id = ((Ab) object).realmGet$sale_type_id();
        if (realmGet$sale_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleTypeIdIndex, rowIndex, realmGet$sale_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleTypeIdIndex, rowIndex, false);
        }
        final String realmGet$comments = ((Ab) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }
        final String realmGet$customer_id = ((Ab) object).realmGet$customer_id();
        if (realmGet$customer_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customer_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }
        final String realmGet$basket_note = ((Ab) object).realmGet$basket_note();
        if (realmGet$basket_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.basketNoteIndex, rowIndex, realmGet$basket_note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basketNoteIndex, rowIndex, false);
        }
        // Dates are stored as getTime(), a millisecond count; new Date(1500) is written as 1500.
        final Date realmGet$created_at = ((Ab) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        final Date realmGet$updated_at = ((Ab) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        final Date realmGet$deleted_at = ((Ab) object).realmGet$deleted_at();
        if (realmGet$deleted_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        final Date realmGet$sale_date = ((Ab) object).realmGet$sale_date();
        if (realmGet$sale_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.saleDateIndex, rowIndex, realmGet$sale_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleDateIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitSellingPriceIndex, rowIndex, ((Ab) object).realmGet$unit_selling_price(), false);
        // Every primitive, uploaded included, is always written, so an existing row takes the
        // object's current value even when it is false or 0.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, ((Ab) object).realmGet$uploaded(), false);
        // Returns the row index whether the row was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table, native pointer and column info once, then writes
     * each object from the iterator in turn. An empty iterator writes nothing. Objects already in
     * cache are skipped, and a proxy from a realm with the same k() only has its row index
     * recorded. An object that is not skipped and shares its id with an earlier one is written
     * into that earlier row, replacing its values.
     */
    public static void insertList(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.b(SaleLine.class);
        final long tableNativePtr = table.getNativePtr();
        final SaleLineColumnInfo columnInfo = (SaleLineColumnInfo) realm.l().a(SaleLine.class);
        final long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            // Each element is cast to SaleLine, so any other RealmModel in the iterator throws
            // ClassCastException and stops the loop with earlier rows already written.
            final Ab object = (SaleLine) objects.next();
            // containsKey uses the element's equals and hashCode, so for proxies the zb equals
            // above decides, and a row reached twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // The raw Map casts, here and below, let the Ab-typed element be stored as a key
                // in the RealmModel-keyed cache.
                if (objectProxy.b().c() != null && objectProxy.b().c().k().equals(realm.k())) {
                    ((Map) cache).put(object, objectProxy.b().d().getIndex());
                    continue;
                }
            }
            // Find the row by primary key, or create it, then write every field.
            final String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            // Same lookup-or-create rule as insert: -1L creates a row carrying the id.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            ((Map) cache).put(object, rowIndex);
            // The field writes below match insert's order and null rules one for one; a change to
            // one method's field list belongs in the other too.
            final String realmGet$sale_id = object.realmGet$sale_id();
            if (realmGet$sale_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saleIdIndex, rowIndex, realmGet$sale_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saleIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, object.realmGet$line_number(), false);
            final String realmGet$product_id = object.realmGet$product_id();
            if (realmGet$product_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdIndex, rowIndex, realmGet$product_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, rowIndex, false);
            }
            final String realmGet$product_description = object.realmGet$product_description();
            if (realmGet$product_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, realmGet$product_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productDescriptionIndex, rowIndex, false);
            }
            final String realmGet$stock_code = object.realmGet$stock_code();
            if (realmGet$stock_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, realmGet$stock_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockCodeIndex, rowIndex, false);
            }
            // quantity and the other doubles are written with no null branch, as their columns
            // have the third schema flag set.
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
            final String realmGet$serial_number = object.realmGet$serial_number();
            if (realmGet$serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serial_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
            }
            final String realmGet$site_id = object.realmGet$site_id();
            if (realmGet$site_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, realmGet$site_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.costPriceIndex, rowIndex, object.realmGet$cost_price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.sellingPriceIndex, rowIndex, object.realmGet$selling_price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, object.realmGet$discount_amount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageIndex, rowIndex, object.realmGet$discount_percentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.vatAmountIndex, rowIndex, object.realmGet$vat_amount(), false);
            final String realmGet$telephone = object.realmGet$telephone();
            if (realmGet$telephone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
            }
            final String realmGet$rebate_amount = object.realmGet$rebate_amount();
            if (realmGet$rebate_amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rebateAmountIndex, rowIndex, realmGet$rebate_amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rebateAmountIndex, rowIndex, false);
            }
            final String realmGet$basket_id = object.realmGet$basket_id();
            if (realmGet$basket_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.basketIdIndex, rowIndex, realmGet$basket_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basketIdIndex, rowIndex, false);
            }
            // basket_line widens from int to long for nativeSetLong, just as in insert.
            Table.nativeSetLong(tableNativePtr, columnInfo.basketLineIndex, rowIndex, object.realmGet$basket_line(), false);
            final String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            final String realmGet$sale_type_id = object.realmGet$sale_type_id();
            if (realmGet$sale_type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saleTypeIdIndex, rowIndex, realmGet$sale_type_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saleTypeIdIndex, rowIndex, false);
            }
            final String realmGet$comments = object.realmGet$comments();
            if (realmGet$comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
            }
            final String realmGet$customer_id = object.realmGet$customer_id();
            if (realmGet$customer_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customer_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
            }
            final String realmGet$basket_note = object.realmGet$basket_note();
            if (realmGet$basket_note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.basketNoteIndex, rowIndex, realmGet$basket_note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basketNoteIndex, rowIndex, false);
            }
            // Dates again go in as getTime() milliseconds through nativeSetTimestamp, and null
            // ones as column nulls.
            final Date realmGet$created_at = object.realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$created_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            final Date realmGet$updated_at = object.realmGet$updated_at();
            if (realmGet$updated_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updated_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
            }
            final Date realmGet$deleted_at = object.realmGet$deleted_at();
            if (realmGet$deleted_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, realmGet$deleted_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
            }
            final Date realmGet$sale_date = object.realmGet$sale_date();
            if (realmGet$sale_date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.saleDateIndex, rowIndex, realmGet$sale_date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saleDateIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.unitSellingPriceIndex, rowIndex, object.realmGet$unit_selling_price(), false);
            // Nothing is returned; the row indexes of this batch reach the caller only through
            // cache.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, object.realmGet$uploaded(), false);
        }
    }

    /**
     * Reads a managed SaleLine back into a plain SaleLine. Returns null when realmObject is null
     * or currentDepth exceeds maxDepth; with maxDepth 0, depth 0 is copied and depth 1 gives null.
     * An object seen before is reused from cache and refilled only when reached at a smaller depth
     * than recorded.
     */
    public static SaleLine createDetachedCopy(final SaleLine realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final SaleLine unmanagedObject;
        // A first visit creates the plain object and records it in cache with currentDepth before
        // any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new SaleLine();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When currentDepth is not below the cached a, the object in b is returned without
            // copying again; otherwise b is refilled below and a is lowered to currentDepth.
            // Example: cached at depth 2 and reached now at depth 1, the fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (SaleLine) cachedObject.b;
            }
            unmanagedObject = (SaleLine) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // On an object made by new SaleLine(), these calls run SaleLine's own setters rather than
        // zb's, so zb's throwing realmSet$id is not involved.
        unmanagedObject.realmSet$id(((Ab) realmObject).realmGet$id());
        unmanagedObject.realmSet$sale_id(((Ab) realmObject).realmGet$sale_id());
        unmanagedObject.realmSet$line_number(((Ab) realmObject).realmGet$line_number());
        unmanagedObject.realmSet$product_id(((Ab) realmObject).realmGet$product_id());
        unmanagedObject.realmSet$product_description(((Ab) realmObject).realmGet$product_description());
        unmanagedObject.realmSet$stock_code(((Ab) realmObject).realmGet$stock_code());
        unmanagedObject.realmSet$quantity(((Ab) realmObject).realmGet$quantity());
        unmanagedObject.realmSet$serial_number(((Ab) realmObject).realmGet$serial_number());
        unmanagedObject.realmSet$site_id(((Ab) realmObject).realmGet$site_id());
        unmanagedObject.realmSet$cost_price(((Ab) realmObject).realmGet$cost_price());
        unmanagedObject.realmSet$selling_price(((Ab) realmObject).realmGet$selling_price());
        unmanagedObject.realmSet$discount_amount(((Ab) realmObject).realmGet$discount_amount());
        unmanagedObject.realmSet$discount_percentage(((Ab) realmObject).realmGet$discount_percentage());
        unmanagedObject.realmSet$vat_amount(((Ab) realmObject).realmGet$vat_amount());
        unmanagedObject.realmSet$telephone(((Ab) realmObject).realmGet$telephone());
        unmanagedObject.realmSet$rebate_amount(((Ab) realmObject).realmGet$rebate_amount());
        unmanagedObject.realmSet$basket_id(((Ab) realmObject).realmGet$basket_id());
        unmanagedObject.realmSet$basket_line(((Ab) realmObject).realmGet$basket_line());
        unmanagedObject.realmSet$email(((Ab) realmObject).realmGet$email());
        unmanagedObject.realmSet$sale_type_id(((Ab) realmObject).realmGet$sale_type_id());
        unmanagedObject.realmSet$comments(((Ab) realmObject).realmGet$comments());
        unmanagedObject.realmSet$customer_id(((Ab) realmObject).realmGet$customer_id());
        unmanagedObject.realmSet$basket_note(((Ab) realmObject).realmGet$basket_note());
        unmanagedObject.realmSet$created_at(((Ab) realmObject).realmGet$created_at());
        unmanagedObject.realmSet$updated_at(((Ab) realmObject).realmGet$updated_at());
        unmanagedObject.realmSet$deleted_at(((Ab) realmObject).realmGet$deleted_at());
        unmanagedObject.realmSet$sale_date(((Ab) realmObject).realmGet$sale_date());
        unmanagedObject.realmSet$unit_selling_price(((Ab) realmObject).realmGet$unit_selling_price());
        // None of the 29 properties links to another object, so maxDepth only matters for the
        // top-level check above.
        unmanagedObject.realmSet$uploaded(((Ab) realmObject).realmGet$uploaded());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every property of newObject and returns
     * realmObject itself. copyOrUpdate calls it only after finding a row with newObject's id, so
     * the id written first matches the row's own.
     */
    static SaleLine update(final Realm realm, final SaleLineColumnInfo columnInfo, final SaleLine realmObject, final SaleLine newObject, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        final Table table = realm.b(SaleLine.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Same 29 values and the same b/a split as copy.
        builder.b(columnInfo.idIndex, ((Ab) newObject).realmGet$id());
        builder.b(columnInfo.saleIdIndex, ((Ab) newObject).realmGet$sale_id());
        builder.a(columnInfo.lineNumberIndex, Integer.valueOf(((Ab) newObject).realmGet$line_number()));
        builder.b(columnInfo.productIdIndex, ((Ab) newObject).realmGet$product_id());
        builder.b(columnInfo.productDescriptionIndex, ((Ab) newObject).realmGet$product_description());
        builder.b(columnInfo.stockCodeIndex, ((Ab) newObject).realmGet$stock_code());
        builder.a(columnInfo.quantityIndex, Double.valueOf(((Ab) newObject).realmGet$quantity()));
        builder.b(columnInfo.serialNumberIndex, ((Ab) newObject).realmGet$serial_number());
        builder.b(columnInfo.siteIdIndex, ((Ab) newObject).realmGet$site_id());
        builder.a(columnInfo.costPriceIndex, Double.valueOf(((Ab) newObject).realmGet$cost_price()));
        builder.a(columnInfo.sellingPriceIndex, Double.valueOf(((Ab) newObject).realmGet$selling_price()));
        builder.a(columnInfo.discountAmountIndex, Double.valueOf(((Ab) newObject).realmGet$discount_amount()));
        builder.a(columnInfo.discountPercentageIndex, Double.valueOf(((Ab) newObject).realmGet$discount_percentage()));
        builder.a(columnInfo.vatAmountIndex, Double.valueOf(((Ab) newObject).realmGet$vat_amount()));
        builder.b(columnInfo.telephoneIndex, ((Ab) newObject).realmGet$telephone());
        builder.b(columnInfo.rebateAmountIndex, ((Ab) newObject).realmGet$rebate_amount());
        builder.b(columnInfo.basketIdIndex, ((Ab) newObject).realmGet$basket_id());
        builder.a(columnInfo.basketLineIndex, Integer.valueOf(((Ab) newObject).realmGet$basket_line()));
        builder.b(columnInfo.emailIndex, ((Ab) newObject).realmGet$email());
        builder.b(columnInfo.saleTypeIdIndex, ((Ab) newObject).realmGet$sale_type_id());
        builder.b(columnInfo.commentsIndex, ((Ab) newObject).realmGet$comments());
        builder.b(columnInfo.customerIdIndex, ((Ab) newObject).realmGet$customer_id());
        builder.b(columnInfo.basketNoteIndex, ((Ab) newObject).realmGet$basket_note());
        builder.a(columnInfo.createdAtIndex, ((Ab) newObject).realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, ((Ab) newObject).realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, ((Ab) newObject).realmGet$deleted_at());
        builder.a(columnInfo.saleDateIndex, ((Ab) newObject).realmGet$sale_date());
        builder.a(columnInfo.unitSellingPriceIndex, Double.valueOf(((Ab) newObject).realmGet$unit_selling_price()));
        builder.a(columnInfo.uploadedIndex, Boolean.valueOf(((Ab) newObject).realmGet$uploaded()));

        // Unlike copy, which ends with builder.a() and wraps the returned Row, update ends with
        // the no-arg builder.b() and wraps nothing.
        builder.b();
        // This is the proxy copyOrUpdate built and cached for the found row, so the caller gets
        // the same instance the cache holds.
        return realmObject;
    }
}
