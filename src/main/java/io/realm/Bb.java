/*
 * Maps the Sale model onto a realm table named "Sale" with 30 columns. The nested a_2 resolves
 * each column's index once from the schema, and the realmGet$/realmSet$ overrides read and write
 * the current row through proxyState using those indexes. Static helpers declare the table schema,
 * copy a Sale into a realm by creating a row or overwriting the one found by its id, write rows
 * directly through native Table calls for inserts of one or many objects, and build detached
 * copies of a managed object. c() has to fill proxyState and columnInfo before any accessor,
 * equals or hashCode runs, since each of them dereferences those fields.
 */
package io.realm;

import com.zaldenex.zaldenex.models.Sale;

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
 * Stands wherever a Sale is expected, but keeps its values in a table row rather than in Java
 * fields. Equality and hashing depend only on the realm, table and row the proxy points at, never
 * on field values.
 */
public class Bb extends Sale
        implements RealmObjectProxy, Cb {

    /**
     * Holds the position of each of the 30 Sale columns as returned by the schema lookup, so
     * accessors address cells by number instead of by name. The 30 passed to super matches the
     * number of columns the constructor registers.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Primary-key column; b(...) and both insert helpers search it to decide whether a Sale
         * becomes a new row or overwrites an existing one.
         */
        long idIndex;
        long timestampIndex;
        long siteIdIndex;
        long nettTotalIndex;
        long vatTotalIndex;
        long grossTotalIndex;
        long tenderTotalIndex;
        long tenderChangeIndex;
        long cashTotalIndex;
        long cardTotalIndex;
        long voucherTotalIndex;
        long accountTotalIndex;
        long snapscanTotalIndex;
        long cashierIdIndex;
        long agentIdIndex;
        long deviceNameIndex;
        long deviceIdIndex;
        long longitudeIndex;
        long latitudeIndex;
        long customerTaxNumberIndex;
        long documentNumberIndex;
        long lineCountIndex;
        long tenderCountIndex;
        long messageIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long deletedAtIndex;
        long costIndex;
        long itemCountIndex;
        long uploadedIndex;
        /**
         * Set from objectSchemaInfo.a() after the per-column lookups; the OsObjectBuilder
         * instances in the create and update paths receive it together with the table.
         */
        long nativeIndices;

        /**
         * Each call passes the field's name twice plus the "Sale" schema entry and keeps the
         * returned long. Adding a column means a new field above, a line here, a line in the copy
         * method below, a line in createSchemaInfo, and a larger count passed to super.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(30);
            // Uses the same model name that createSchemaInfo gives to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Sale");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
            this.siteIdIndex = a("site_id", "site_id", objectSchemaInfo);
            this.nettTotalIndex = a("nett_total", "nett_total", objectSchemaInfo);
            this.vatTotalIndex = a("vat_total", "vat_total", objectSchemaInfo);
            this.grossTotalIndex = a("gross_total", "gross_total", objectSchemaInfo);
            this.tenderTotalIndex = a("tender_total", "tender_total", objectSchemaInfo);
            this.tenderChangeIndex = a("tender_change", "tender_change", objectSchemaInfo);
            this.cashTotalIndex = a("cash_total", "cash_total", objectSchemaInfo);
            this.cardTotalIndex = a("card_total", "card_total", objectSchemaInfo);
            this.voucherTotalIndex = a("voucher_total", "voucher_total", objectSchemaInfo);
            this.accountTotalIndex = a("account_total", "account_total", objectSchemaInfo);
            this.snapscanTotalIndex = a("snapscan_total", "snapscan_total", objectSchemaInfo);
            this.cashierIdIndex = a("cashier_id", "cashier_id", objectSchemaInfo);
            this.agentIdIndex = a("agent_id", "agent_id", objectSchemaInfo);
            this.deviceNameIndex = a("device_name", "device_name", objectSchemaInfo);
            this.deviceIdIndex = a("device_id", "device_id", objectSchemaInfo);
            this.longitudeIndex = a("longitude", "longitude", objectSchemaInfo);
            this.latitudeIndex = a("latitude", "latitude", objectSchemaInfo);
            this.customerTaxNumberIndex = a("customer_tax_number", "customer_tax_number", objectSchemaInfo);
            this.documentNumberIndex = a("document_number", "document_number", objectSchemaInfo);
            this.lineCountIndex = a("line_count", "line_count", objectSchemaInfo);
            this.tenderCountIndex = a("tender_count", "tender_count", objectSchemaInfo);
            this.messageIndex = a("message", "message", objectSchemaInfo);
            this.createdAtIndex = a("created_at", "created_at", objectSchemaInfo);
            this.updatedAtIndex = a("updated_at", "updated_at", objectSchemaInfo);
            this.deletedAtIndex = a("deleted_at", "deleted_at", objectSchemaInfo);
            this.costIndex = a("cost", "cost", objectSchemaInfo);
            this.itemCountIndex = a("item_count", "item_count", objectSchemaInfo);
            this.uploadedIndex = a("uploaded", "uploaded", objectSchemaInfo);
            this.nativeIndices = objectSchemaInfo.a();
        }

        /**
         * Copies every index field from src into dst. Both casts throw ClassCastException if
         * either argument is another ColumnInfo subclass, and a field missing from this list would
         * keep its old value in dst, so the list has to track the field list above.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
            dstInfo.siteIdIndex = srcInfo.siteIdIndex;
            dstInfo.nettTotalIndex = srcInfo.nettTotalIndex;
            dstInfo.vatTotalIndex = srcInfo.vatTotalIndex;
            dstInfo.grossTotalIndex = srcInfo.grossTotalIndex;
            dstInfo.tenderTotalIndex = srcInfo.tenderTotalIndex;
            dstInfo.tenderChangeIndex = srcInfo.tenderChangeIndex;
            dstInfo.cashTotalIndex = srcInfo.cashTotalIndex;
            dstInfo.cardTotalIndex = srcInfo.cardTotalIndex;
            dstInfo.voucherTotalIndex = srcInfo.voucherTotalIndex;
            dstInfo.accountTotalIndex = srcInfo.accountTotalIndex;
            dstInfo.snapscanTotalIndex = srcInfo.snapscanTotalIndex;
            dstInfo.cashierIdIndex = srcInfo.cashierIdIndex;
            dstInfo.agentIdIndex = srcInfo.agentIdIndex;
            dstInfo.deviceNameIndex = srcInfo.deviceNameIndex;
            dstInfo.deviceIdIndex = srcInfo.deviceIdIndex;
            dstInfo.longitudeIndex = srcInfo.longitudeIndex;
            dstInfo.latitudeIndex = srcInfo.latitudeIndex;
            dstInfo.customerTaxNumberIndex = srcInfo.customerTaxNumberIndex;
            dstInfo.documentNumberIndex = srcInfo.documentNumberIndex;
            dstInfo.lineCountIndex = srcInfo.lineCountIndex;
            dstInfo.tenderCountIndex = srcInfo.tenderCountIndex;
            dstInfo.messageIndex = srcInfo.messageIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.deletedAtIndex = srcInfo.deletedAtIndex;
            dstInfo.costIndex = srcInfo.costIndex;
            dstInfo.itemCountIndex = srcInfo.itemCountIndex;
            dstInfo.uploadedIndex = srcInfo.uploadedIndex;
            dstInfo.nativeIndices = srcInfo.nativeIndices;
        }
    }

    /**
     * Null until c() runs; every accessor, equals, hashCode and toString dereference it, so none
     * of them can be used before c() has assigned it.
     */
    private ProxyState<Sale> proxyState;
    /**
     * Taken from the object context in c(); every accessor reads its column number from this
     * instance.
     */
    private a_2 columnInfo;

    /**
     * The body calls i() on the field that c() assigns, so proxyState has to be set by the time
     * this body runs.
     */
    Bb() {
        proxyState.i();
    }

    /**
     * The null check makes c() act only on its first call; later calls leave the existing state
     * untouched.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        // The context holds the values filled in by b(...) or createProxy just before they
        // construct a Bb, so c() depends on running while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // Casts the context's column info to a_2; an info object of any other type would throw
        // ClassCastException here.
        this.columnInfo = (a_2) context.c();
        // The ProxyState wraps this proxy, then receives the context's e(), f(), b() and d()
        // values in that order.
        this.proxyState = new ProxyState<Sale>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Every getter first calls proxyState.c().d() before reading the row, and the second branch of
     * every setter does the same before writing.
     */
    @Override
    public String realmGet$id() {
        proxyState.c().d();
        // Returns Row.getString as is; there is no null check, so a null id comes back as null.
        return proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * The id cannot be changed through this proxy. When proxyState.f() is false the call throws
     * RealmException with the message below; when it is true the call returns without writing, so
     * the id given when the row was created stays in place.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.f()) {
            proxyState.c().d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Tests isNull first and returns null for an empty cell, so Row.getDate is only called on a
     * cell holding a value.
     */
    @Override
    public Date realmGet$timestamp() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.timestampIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.timestampIndex);
    }

    /**
     * Two paths: when proxyState.f() is true, the write happens only if proxyState.a() is also
     * true, and goes through the row's Table with the row index and a trailing true; otherwise
     * proxyState.c().d() runs first and the Row is written directly. Every nullable setter below
     * has this shape.
     */
    @Override
    public void realmSet$timestamp(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null Date goes to the three-argument Table.a, which takes no value; a non-null one
            // goes to the four-argument form that carries the Date.
            if (value == null) {
                row.getTable().a(columnInfo.timestampIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.timestampIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            // In the direct path null becomes Row.setNull and any other value Row.setDate,
            // mirroring the split in the first path.
            if (value == null) {
                proxyState.d().setNull(columnInfo.timestampIndex);
            } else {
                proxyState.d().setDate(columnInfo.timestampIndex, value);
            }
        }
    }

    /**
     * Returns whatever Row.getString yields, null included; unlike the date getters, no isNull
     * test precedes the read.
     */
    @Override
    public String realmGet$site_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.siteIdIndex);
    }

    /**
     * Same two-path shape as realmSet$timestamp, with the String going to the four-argument
     * Table.a or to Row.setString.
     */
    @Override
    public void realmSet$site_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.siteIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.siteIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.siteIdIndex);
            } else {
                proxyState.d().setString(columnInfo.siteIdIndex, value);
            }
        }
    }

    /**
     * Reads a double column; the other money totals below are read the same way.
     */
    @Override
    public double realmGet$nett_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.nettTotalIndex);
    }

    /**
     * A primitive double can't be null, so there is no null branch; the value goes to Table.a with
     * the row index in the first path or to Row.setDouble in the second.
     */
    @Override
    public void realmSet$nett_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.nettTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.nettTotalIndex, value);
        }
    }

    @Override
    public double realmGet$vat_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.vatTotalIndex);
    }

    /**
     * Each total is stored on its own; no setter in this class derives one total from another, so
     * for example a nett_total of 100.0 and vat_total of 15.0 leave gross_total as it was.
     */
    @Override
    public void realmSet$vat_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.vatTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.vatTotalIndex, value);
        }
    }

    @Override
    public double realmGet$gross_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.grossTotalIndex);
    }

    /**
     * Stores gross_total exactly as passed, with no rounding applied by this class.
     */
    @Override
    public void realmSet$gross_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.grossTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.grossTotalIndex, value);
        }
    }

    @Override
    public double realmGet$tender_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.tenderTotalIndex);
    }

    /**
     * Same double-writing pattern as realmSet$nett_total.
     */
    @Override
    public void realmSet$tender_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.tenderTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.tenderTotalIndex, value);
        }
    }

    @Override
    public double realmGet$tender_change() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.tenderChangeIndex);
    }

    /**
     * tender_change is stored as given, not computed here from tender_total and gross_total.
     */
    @Override
    public void realmSet$tender_change(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.tenderChangeIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.tenderChangeIndex, value);
        }
    }

    @Override
    public double realmGet$cash_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.cashTotalIndex);
    }

    /**
     * The per-tender totals from cash_total to snapscan_total each have their own column and
     * setter of this same form.
     */
    @Override
    public void realmSet$cash_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.cashTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.cashTotalIndex, value);
        }
    }

    @Override
    public double realmGet$card_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.cardTotalIndex);
    }

    @Override
    public void realmSet$card_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.cardTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.cardTotalIndex, value);
        }
    }

    @Override
    public double realmGet$voucher_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.voucherTotalIndex);
    }

    @Override
    public void realmSet$voucher_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.voucherTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.voucherTotalIndex, value);
        }
    }

    @Override
    public double realmGet$account_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.accountTotalIndex);
    }

    @Override
    public void realmSet$account_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.accountTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.accountTotalIndex, value);
        }
    }

    @Override
    public double realmGet$snapscan_total() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.snapscanTotalIndex);
    }

    /**
     * Last of the double totals set in this block; cost further down is written the same way.
     */
    @Override
    public void realmSet$snapscan_total(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.snapscanTotalIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.snapscanTotalIndex, value);
        }
    }

    /**
     * Nullable string read with no isNull test, like the other string getters.
     */
    @Override
    public String realmGet$cashier_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.cashierIdIndex);
    }

    /**
     * Same two-path null handling as realmSet$site_id, targeting the cashier_id column.
     */
    @Override
    public void realmSet$cashier_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cashierIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.cashierIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.cashierIdIndex);
            } else {
                proxyState.d().setString(columnInfo.cashierIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$agent_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.agentIdIndex);
    }

    /**
     * Writes agent_id with the same null split as the other string setters.
     */
    @Override
    public void realmSet$agent_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.agentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.agentIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.agentIdIndex);
            } else {
                proxyState.d().setString(columnInfo.agentIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$device_name() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.deviceNameIndex);
    }

    /**
     * Writes device_name; a null clears the cell instead of storing an empty string.
     */
    @Override
    public void realmSet$device_name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deviceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deviceNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.deviceNameIndex);
            } else {
                proxyState.d().setString(columnInfo.deviceNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$device_id() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.deviceIdIndex);
    }

    /**
     * Writes device_id with the same null split as device_name.
     */
    @Override
    public void realmSet$device_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deviceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.deviceIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.deviceIdIndex);
            } else {
                proxyState.d().setString(columnInfo.deviceIdIndex, value);
            }
        }
    }

    /**
     * Longitude and latitude are declared as STRING columns in createSchemaInfo, so this class
     * stores and returns the text unparsed.
     */
    @Override
    public String realmGet$longitude() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.longitudeIndex);
    }

    /**
     * No numeric check happens here; any string, including one that isn't a number, is written as
     * given.
     */
    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.longitudeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.longitudeIndex);
            } else {
                proxyState.d().setString(columnInfo.longitudeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$latitude() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.latitudeIndex);
    }

    /**
     * Mirrors realmSet$longitude for the latitude column.
     */
    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.latitudeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.latitudeIndex);
            } else {
                proxyState.d().setString(columnInfo.latitudeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$customer_tax_number() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.customerTaxNumberIndex);
    }

    /**
     * Writes customer_tax_number as text with the usual null split.
     */
    @Override
    public void realmSet$customer_tax_number(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.customerTaxNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.customerTaxNumberIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.customerTaxNumberIndex);
            } else {
                proxyState.d().setString(columnInfo.customerTaxNumberIndex, value);
            }
        }
    }

    @Override
    public String realmGet$document_number() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.documentNumberIndex);
    }

    /**
     * document_number is an ordinary nullable string column; nothing here keeps it unique.
     */
    @Override
    public void realmSet$document_number(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.documentNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.documentNumberIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.documentNumberIndex);
            } else {
                proxyState.d().setString(columnInfo.documentNumberIndex, value);
            }
        }
    }

    /**
     * The column is read as a long and cast to int, so a stored value outside int range wraps:
     * 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$line_count() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.lineCountIndex);
    }

    /**
     * Integer columns use Table.b rather than Table.a in the first path and Row.setLong in the
     * second; the int widens to long without loss.
     */
    @Override
    public void realmSet$line_count(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.lineCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setLong(columnInfo.lineCountIndex, value);
        }
    }

    @Override
    public int realmGet$tender_count() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.tenderCountIndex);
    }

    /**
     * Same integer pattern as realmSet$line_count.
     */
    @Override
    public void realmSet$tender_count(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.tenderCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setLong(columnInfo.tenderCountIndex, value);
        }
    }

    @Override
    public String realmGet$message() {
        proxyState.c().d();
        return proxyState.d().getString(columnInfo.messageIndex);
    }

    /**
     * Writes the free-text message column with the usual null split.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.messageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.messageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().d();
            if (value == null) {
                proxyState.d().setNull(columnInfo.messageIndex);
            } else {
                proxyState.d().setString(columnInfo.messageIndex, value);
            }
        }
    }

    /**
     * Same isNull test as the timestamp getter before calling getDate.
     */
    @Override
    public Date realmGet$created_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Date setter with the same null split as realmSet$timestamp.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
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
    public Date realmGet$updated_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.updatedAtIndex);
    }

    /**
     * updated_at is only changed when this setter is called; nothing in the class stamps it
     * automatically.
     */
    @Override
    public void realmSet$updated_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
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
    public Date realmGet$deleted_at() {
        proxyState.c().d();
        if (proxyState.d().isNull(columnInfo.deletedAtIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.deletedAtIndex);
    }

    /**
     * A null here clears deleted_at; a Date stores it. No row is removed by this setter.
     */
    @Override
    public void realmSet$deleted_at(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.deletedAtIndex, row.getIndex(), true);
            } else {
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
    public double realmGet$cost() {
        proxyState.c().d();
        return proxyState.d().getDouble(columnInfo.costIndex);
    }

    /**
     * Double setter of the same form as the totals above.
     */
    @Override
    public void realmSet$cost(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.costIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setDouble(columnInfo.costIndex, value);
        }
    }

    @Override
    public int realmGet$item_count() {
        proxyState.c().d();
        return (int) proxyState.d().getLong(columnInfo.itemCountIndex);
    }

    /**
     * Integer setter of the same form as realmSet$line_count.
     */
    @Override
    public void realmSet$item_count(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.itemCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setLong(columnInfo.itemCountIndex, value);
        }
    }

    /**
     * Reads a boolean column into a primitive, so there is no null result.
     */
    @Override
    public boolean realmGet$uploaded() {
        proxyState.c().d();
        return proxyState.d().getBoolean(columnInfo.uploadedIndex);
    }

    /**
     * Boolean writes go to Table.a in the first path and Row.setBoolean in the second.
     */
    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().d();
            proxyState.d().setBoolean(columnInfo.uploadedIndex, value);
        }
    }

    /**
     * Declares all 30 columns of "Sale": 11 string, 11 double, 4 date, 3 integer and 1 boolean.
     * The 30 given to the Builder equals the number of builder.a calls below. Only id has the
     * first two flags set, and the third flag is set exactly for the double, integer and boolean
     * columns, the ones backed by Java primitives.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Sale", 30, 0);
        // id is the only column with both leading flags true, and the column that b(...) and the
        // insert helpers search by value.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("timestamp", RealmFieldType.DATE, false, false, false);
        builder.a("site_id", RealmFieldType.STRING, false, false, false);
        builder.a("nett_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("vat_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("gross_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("tender_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("tender_change", RealmFieldType.DOUBLE, false, false, true);
        builder.a("cash_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("card_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("voucher_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("account_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("snapscan_total", RealmFieldType.DOUBLE, false, false, true);
        builder.a("cashier_id", RealmFieldType.STRING, false, false, false);
        builder.a("agent_id", RealmFieldType.STRING, false, false, false);
        builder.a("device_name", RealmFieldType.STRING, false, false, false);
        builder.a("device_id", RealmFieldType.STRING, false, false, false);
        builder.a("longitude", RealmFieldType.STRING, false, false, false);
        builder.a("latitude", RealmFieldType.STRING, false, false, false);
        builder.a("customer_tax_number", RealmFieldType.STRING, false, false, false);
        builder.a("document_number", RealmFieldType.STRING, false, false, false);
        builder.a("line_count", RealmFieldType.INTEGER, false, false, true);
        builder.a("tender_count", RealmFieldType.INTEGER, false, false, true);
        builder.a("message", RealmFieldType.STRING, false, false, false);
        builder.a("created_at", RealmFieldType.DATE, false, false, false);
        builder.a("updated_at", RealmFieldType.DATE, false, false, false);
        builder.a("deleted_at", RealmFieldType.DATE, false, false, false);
        builder.a("cost", RealmFieldType.DOUBLE, false, false, true);
        builder.a("item_count", RealmFieldType.INTEGER, false, false, true);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        // The no-argument builder.a() yields the finished OsObjectSchemaInfo that schemaInfo
        // stores.
        return builder.a();
    }

    // Schema description of the "Sale" table.
    public static OsObjectSchemaInfo d() {
        // Returns the single instance built during class initialization, not a fresh one.
        return schemaInfo;
    }

    /**
     * Initialized once when the class loads; d() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    // Resolves the column indices of the "Sale" table.
    public static a_2 a(OsSchemaInfo schemaInfo) {
        // Each call builds a new a_2 and repeats all 30 lookups, so the result is worth keeping
        // rather than requesting per access.
        return new a_2(schemaInfo);
    }

    /**
     * Returns proxyState, which is null until c() has run; the copy and insert helpers call
     * b().c() on another proxy to reach the BaseRealm it belongs to.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal when the k() strings of their realms, their table names from
     * getTable().d() and their row indexes all match. Field values are never compared, and
     * getClass() has to match exactly, so a plain Sale is never equal to a Bb.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        Bb aSale = (Bb)o;

        String realmName = proxyState.c().k();
        String otherRealmName = aSale.proxyState.c().k();
        // Null-safe comparison: two null k() strings count as equal, one null and one not as
        // different; the table names at the next step are compared the same way.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aSale.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Inside one table of one realm, rows are told apart only by this index.
        if (proxyState.d().getIndex() != aSale.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Combines the three values equals compares, so equal proxies get equal hashes. Starting at 17
     * and multiplying by 31 before each term: with both names null and row index 5 the result is
     * (17*31)*31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().k();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR with its upper half; index 4294967297 becomes
        // 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Creates an unmanaged copy of the object, reusing cached copies up to maxDepth.
    public static Sale a(Sale realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth yields null; with currentDepth 0 and maxDepth 0
        // the top object is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source, so a source met twice maps to the same unmanaged Sale.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sale unmanagedObject;
        // On a first visit the new Sale enters the cache with currentDepth before any field is
        // copied.
        if (cachedObject == null) {
            unmanagedObject = new Sale();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cached entry's a is no larger than currentDepth, the cached copy comes back
            // unchanged: made at depth 1 and met again at depth 3, it is reused as is. Met at
            // depth 0 instead, its a is lowered to 0 and every field below is copied again into
            // the same object.
            if (currentDepth >= cachedObject.a) {
                return (Sale) cachedObject.b;
            }
            unmanagedObject = (Sale) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Sale unmanagedCopy = unmanagedObject;
        final Sale proxyObject = realmObject;
        // Each realmGet$ on a managed source reads its row, so the copy holds the values as of
        // this call and does not follow later changes.
        unmanagedCopy.realmSet$id(proxyObject.realmGet$id());
        unmanagedCopy.realmSet$timestamp(proxyObject.realmGet$timestamp());
        unmanagedCopy.realmSet$site_id(proxyObject.realmGet$site_id());
        unmanagedCopy.realmSet$nett_total(proxyObject.realmGet$nett_total());
        unmanagedCopy.realmSet$vat_total(proxyObject.realmGet$vat_total());
        unmanagedCopy.realmSet$gross_total(proxyObject.realmGet$gross_total());
        unmanagedCopy.realmSet$tender_total(proxyObject.realmGet$tender_total());
        unmanagedCopy.realmSet$tender_change(proxyObject.realmGet$tender_change());
        unmanagedCopy.realmSet$cash_total(proxyObject.realmGet$cash_total());
        unmanagedCopy.realmSet$card_total(proxyObject.realmGet$card_total());
        unmanagedCopy.realmSet$voucher_total(proxyObject.realmGet$voucher_total());
        unmanagedCopy.realmSet$account_total(proxyObject.realmGet$account_total());
        unmanagedCopy.realmSet$snapscan_total(proxyObject.realmGet$snapscan_total());
        unmanagedCopy.realmSet$cashier_id(proxyObject.realmGet$cashier_id());
        unmanagedCopy.realmSet$agent_id(proxyObject.realmGet$agent_id());
        unmanagedCopy.realmSet$device_name(proxyObject.realmGet$device_name());
        unmanagedCopy.realmSet$device_id(proxyObject.realmGet$device_id());
        unmanagedCopy.realmSet$longitude(proxyObject.realmGet$longitude());
        unmanagedCopy.realmSet$latitude(proxyObject.realmGet$latitude());
        unmanagedCopy.realmSet$customer_tax_number(proxyObject.realmGet$customer_tax_number());
        unmanagedCopy.realmSet$document_number(proxyObject.realmGet$document_number());
        unmanagedCopy.realmSet$line_count(proxyObject.realmGet$line_count());
        unmanagedCopy.realmSet$tender_count(proxyObject.realmGet$tender_count());
        unmanagedCopy.realmSet$message(proxyObject.realmGet$message());
        unmanagedCopy.realmSet$created_at(proxyObject.realmGet$created_at());
        unmanagedCopy.realmSet$updated_at(proxyObject.realmGet$updated_at());
        unmanagedCopy.realmSet$deleted_at(proxyObject.realmGet$deleted_at());
        unmanagedCopy.realmSet$cost(proxyObject.realmGet$cost());
        unmanagedCopy.realmSet$item_count(proxyObject.realmGet$item_count());
        unmanagedCopy.realmSet$uploaded(proxyObject.realmGet$uploaded());

        // Returns the same instance that is stored in the cache.
        return unmanagedObject;
    }

    // Copies the object into the realm; with update set, an existing row with the same id is overwritten instead.
    public static Sale b(Realm realm,
                         a_2 columnInfo,
                         Sale object,
                         boolean update,
                         Map<RealmModel, RealmObjectProxy> cache,
                         Set<ImportFlag> flags) {
        // A proxy whose b().c() is set is checked first: if the d fields of the two realms differ,
        // IllegalArgumentException is thrown; if their k() strings are equal, the object already
        // lives in this realm and is returned with no copy. Anything else is copied like a plain
        // Sale.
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
        // A Sale already handled with this cache returns its managed copy, so an object reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sale) cachedRealmObject;
        }

        Bb realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id: table.d for a null id, table.a with the
        // string otherwise. A result of -1 means no row, and the method goes on to create one;
        // update itself is still passed on to a(...).
        if (canUpdate) {
            Table table = realm.b(Sale.class);
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the realm, the row from table.i(rowIndex) and
                    // columnInfo before new Bb(), and the no-argument a() in finally runs on every
                    // exit, including when construction throws.
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new Bb();
                    // The proxy for the found row is cached under the input object before its
                    // fields are overwritten.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // An existing row gets every field overwritten from the input, and the proxy for that
            // row is returned.
            return updateEmbeddedObject(realm, columnInfo, realmObject, object, cache, flags);
        }
        // No matching row, or update not set: a new row is created from the input's values.
        return a(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new managed row holding the values of the object.
    public static Sale a(Realm realm,
                         a_2 columnInfo,
                         Sale newObject,
                         boolean update,
                         Map<RealmModel, RealmObjectProxy> cache,
                         Set<ImportFlag> flags) {
        // The cache check makes one input object produce at most one row for a given cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sale) cachedRealmObject;
        }

        Table table = realm.b(Sale.class);
        // All 30 values are staged in the builder: builder.b takes each String column and
        // builder.a every other type. builder.a() then produces the Row that createProxy wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.nativeIndices, flags);

        builder.b(columnInfo.idIndex, newObject.realmGet$id());
        builder.a(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.b(columnInfo.siteIdIndex, newObject.realmGet$site_id());
        builder.a(columnInfo.nettTotalIndex, newObject.realmGet$nett_total());
        builder.a(columnInfo.vatTotalIndex, newObject.realmGet$vat_total());
        builder.a(columnInfo.grossTotalIndex, newObject.realmGet$gross_total());
        builder.a(columnInfo.tenderTotalIndex, newObject.realmGet$tender_total());
        builder.a(columnInfo.tenderChangeIndex, newObject.realmGet$tender_change());
        builder.a(columnInfo.cashTotalIndex, newObject.realmGet$cash_total());
        builder.a(columnInfo.cardTotalIndex, newObject.realmGet$card_total());
        builder.a(columnInfo.voucherTotalIndex, newObject.realmGet$voucher_total());
        builder.a(columnInfo.accountTotalIndex, newObject.realmGet$account_total());
        builder.a(columnInfo.snapscanTotalIndex, newObject.realmGet$snapscan_total());
        builder.b(columnInfo.cashierIdIndex, newObject.realmGet$cashier_id());
        builder.b(columnInfo.agentIdIndex, newObject.realmGet$agent_id());
        builder.b(columnInfo.deviceNameIndex, newObject.realmGet$device_name());
        builder.b(columnInfo.deviceIdIndex, newObject.realmGet$device_id());
        builder.b(columnInfo.longitudeIndex, newObject.realmGet$longitude());
        builder.b(columnInfo.latitudeIndex, newObject.realmGet$latitude());
        builder.b(columnInfo.customerTaxNumberIndex, newObject.realmGet$customer_tax_number());
        builder.b(columnInfo.documentNumberIndex, newObject.realmGet$document_number());
        builder.a(columnInfo.lineCountIndex, newObject.realmGet$line_count());
        builder.a(columnInfo.tenderCountIndex, newObject.realmGet$tender_count());
        builder.b(columnInfo.messageIndex, newObject.realmGet$message());
        builder.a(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, newObject.realmGet$deleted_at());
        builder.a(columnInfo.costIndex, newObject.realmGet$cost());
        builder.a(columnInfo.itemCountIndex, newObject.realmGet$item_count());
        builder.a(columnInfo.uploadedIndex, newObject.realmGet$uploaded());

        // The new proxy is cached under the input object so later lookups with the same cache
        // reuse it.
        Bb managedCopy = createProxy(realm, builder.a());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Fills the object context with the realm, the new row and the a_2 from
     * realm.l().a(Sale.class), constructs Bb while that context is set, then calls
     * objectContext.a() before returning the proxy.
     */
    private static Bb createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        objectContext.a(realm, row, realm.l().a(Sale.class), false, Collections.emptyList());
        Bb proxy = new Bb();
        objectContext.a();
        return proxy;
    }

    /**
     * Stages all 30 values of newObject, id included, exactly as the create path does. Unlike that
     * path, which ends with builder.a() and wraps the returned Row, this ends with builder.b() and
     * returns the proxy it was given, so no new proxy is made.
     */
    static Sale updateEmbeddedObject(Realm realm,
                                             a_2 columnInfo,
                                             Sale realmObject,
                                             Sale newObject,
                                             Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        Table table = realm.b(Sale.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.nativeIndices, flags);

        // Add all non-"object reference" fields
        builder.b(columnInfo.idIndex, newObject.realmGet$id());
        builder.a(columnInfo.timestampIndex, newObject.realmGet$timestamp());
        builder.b(columnInfo.siteIdIndex, newObject.realmGet$site_id());
        builder.a(columnInfo.nettTotalIndex, newObject.realmGet$nett_total());
        builder.a(columnInfo.vatTotalIndex, newObject.realmGet$vat_total());
        builder.a(columnInfo.grossTotalIndex, newObject.realmGet$gross_total());
        builder.a(columnInfo.tenderTotalIndex, newObject.realmGet$tender_total());
        builder.a(columnInfo.tenderChangeIndex, newObject.realmGet$tender_change());
        builder.a(columnInfo.cashTotalIndex, newObject.realmGet$cash_total());
        builder.a(columnInfo.cardTotalIndex, newObject.realmGet$card_total());
        builder.a(columnInfo.voucherTotalIndex, newObject.realmGet$voucher_total());
        builder.a(columnInfo.accountTotalIndex, newObject.realmGet$account_total());
        builder.a(columnInfo.snapscanTotalIndex, newObject.realmGet$snapscan_total());
        builder.b(columnInfo.cashierIdIndex, newObject.realmGet$cashier_id());
        builder.b(columnInfo.agentIdIndex, newObject.realmGet$agent_id());
        builder.b(columnInfo.deviceNameIndex, newObject.realmGet$device_name());
        builder.b(columnInfo.deviceIdIndex, newObject.realmGet$device_id());
        builder.b(columnInfo.longitudeIndex, newObject.realmGet$longitude());
        builder.b(columnInfo.latitudeIndex, newObject.realmGet$latitude());
        builder.b(columnInfo.customerTaxNumberIndex, newObject.realmGet$customer_tax_number());
        builder.b(columnInfo.documentNumberIndex, newObject.realmGet$document_number());
        builder.a(columnInfo.lineCountIndex, newObject.realmGet$line_count());
        builder.a(columnInfo.tenderCountIndex, newObject.realmGet$tender_count());
        builder.b(columnInfo.messageIndex, newObject.realmGet$message());
        builder.a(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.a(columnInfo.updatedAtIndex, newObject.realmGet$updated_at());
        builder.a(columnInfo.deletedAtIndex, newObject.realmGet$deleted_at());
        builder.a(columnInfo.costIndex, newObject.realmGet$cost());
        builder.a(columnInfo.itemCountIndex, newObject.realmGet$item_count());
        builder.a(columnInfo.uploadedIndex, newObject.realmGet$uploaded());

        // Called after every column is staged; nothing is staged after it.
        builder.b();
        return realmObject;
    }

    // Writes the object straight into the table, creating the row for its id when none exists, and returns the row index.
    public static long a(Realm realm, Sale object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same k() as this realm is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                return proxy.b().d().getIndex();
            }
        }
        Table table = realm.b(Sale.class);
        // The raw pointer lets the Table.native* static calls below write cells without going
        // through Row objects.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(Sale.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // The id lookup decides between overwrite and insert: a found index gets every column
        // replaced, while -1 leads to createRowWithPrimaryKey, which makes the row with the id,
        // and the remaining columns are filled in below.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached before the columns are written; the same value is returned at the
        // end.
        cache.put(object, rowIndex);
        Date timestampValue = object.realmGet$timestamp();
        if (timestampValue != null) {
            // Dates are stored from getTime(), the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timestampIndex, rowIndex, timestampValue.getTime(), false);
        } else {
            // A null value writes null explicitly, so overwriting an existing row clears any cell
            // the input leaves null instead of keeping the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        String siteIdValue = object.realmGet$site_id();
        if (siteIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, siteIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
        }
        // Primitive columns need no null test; every native call in both insert helpers ends with
        // false.
        Table.nativeSetDouble(tableNativePtr, columnInfo.nettTotalIndex, rowIndex, object.realmGet$nett_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.vatTotalIndex, rowIndex, object.realmGet$vat_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.grossTotalIndex, rowIndex, object.realmGet$gross_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tenderTotalIndex, rowIndex, object.realmGet$tender_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tenderChangeIndex, rowIndex, object.realmGet$tender_change(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashTotalIndex, rowIndex, object.realmGet$cash_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cardTotalIndex, rowIndex, object.realmGet$card_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.voucherTotalIndex, rowIndex, object.realmGet$voucher_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.accountTotalIndex, rowIndex, object.realmGet$account_total(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.snapscanTotalIndex, rowIndex, object.realmGet$snapscan_total(), false);
        String cashierIdValue = object.realmGet$cashier_id();
        if (cashierIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashierIdIndex, rowIndex, cashierIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashierIdIndex, rowIndex, false);
        }
        String agentIdValue = object.realmGet$agent_id();
        if (agentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agentIdIndex, rowIndex, agentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agentIdIndex, rowIndex, false);
        }
        String deviceNameValue = object.realmGet$device_name();
        if (deviceNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, deviceNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, false);
        }
        String deviceIdValue = object.realmGet$device_id();
        if (deviceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, deviceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        String longitudeValue = object.realmGet$longitude();
        if (longitudeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, longitudeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        String latitudeValue = object.realmGet$latitude();
        if (latitudeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, latitudeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        String customerTaxNumberValue = object.realmGet$customer_tax_number();
        if (customerTaxNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerTaxNumberIndex, rowIndex, customerTaxNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerTaxNumberIndex, rowIndex, false);
        }
        String documentNumberValue = object.realmGet$document_number();
        if (documentNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNumberIndex, rowIndex, documentNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentNumberIndex, rowIndex, false);
        }
        // The int counts widen to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.lineCountIndex, rowIndex, object.realmGet$line_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tenderCountIndex, rowIndex, object.realmGet$tender_count(), false);
        String messageValue = object.realmGet$message();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, messageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        Date createdAtValue = object.realmGet$created_at();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Date updatedAtValue = object.realmGet$updated_at();
        if (updatedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        Date deletedAtValue = object.realmGet$deleted_at();
        if (deletedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, deletedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.realmGet$cost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCountIndex, rowIndex, object.realmGet$item_count(), false);
        // The boolean column is the last one written; the id column is never rewritten for a row
        // that was found.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, object.realmGet$uploaded(), false);
        return rowIndex;
    }

    // Writes every object of the iterator straight into the table, skipping those already in the cache.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once and reused for every object; the cast
        // inside the loop throws ClassCastException for any element that isn't a Sale.
        Table table = realm.b(Sale.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().a(Sale.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Sale object = (Sale) objects.next();
            // An object already in the cache, from this call or an earlier one sharing the map, is
            // skipped without writing, so a duplicate in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Proxies of this realm are recorded with their own row index and not rewritten.
                if (proxy.b().c() != null && proxy.b().c().k().equals(realm.k())) {
                    cache.put(object, proxy.b().d().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            // Distinct objects with the same id resolve to one row: with two Sales whose id is
            // "A", the first creates the row and the second finds it and overwrites every column,
            // so the later values win.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the column writes, as in the single-object helper.
            cache.put(object, rowIndex);
            Date timestampValue = object.realmGet$timestamp();
            if (timestampValue != null) {
                // Same null-aware writes as the single-object helper, column for column.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.timestampIndex, rowIndex, timestampValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
            }
            String siteIdValue = object.realmGet$site_id();
            if (siteIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.siteIdIndex, rowIndex, siteIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.siteIdIndex, rowIndex, false);
            }
            // The double totals are written without null checks, in schema order.
            Table.nativeSetDouble(tableNativePtr, columnInfo.nettTotalIndex, rowIndex, object.realmGet$nett_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.vatTotalIndex, rowIndex, object.realmGet$vat_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.grossTotalIndex, rowIndex, object.realmGet$gross_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.tenderTotalIndex, rowIndex, object.realmGet$tender_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.tenderChangeIndex, rowIndex, object.realmGet$tender_change(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.cashTotalIndex, rowIndex, object.realmGet$cash_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.cardTotalIndex, rowIndex, object.realmGet$card_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.voucherTotalIndex, rowIndex, object.realmGet$voucher_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.accountTotalIndex, rowIndex, object.realmGet$account_total(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.snapscanTotalIndex, rowIndex, object.realmGet$snapscan_total(), false);
            String cashierIdValue = object.realmGet$cashier_id();
            if (cashierIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashierIdIndex, rowIndex, cashierIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cashierIdIndex, rowIndex, false);
            }
            String agentIdValue = object.realmGet$agent_id();
            if (agentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agentIdIndex, rowIndex, agentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agentIdIndex, rowIndex, false);
            }
            String deviceNameValue = object.realmGet$device_name();
            if (deviceNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, deviceNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, false);
            }
            String deviceIdValue = object.realmGet$device_id();
            if (deviceIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, deviceIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
            }
            String longitudeValue = object.realmGet$longitude();
            if (longitudeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, longitudeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
            }
            String latitudeValue = object.realmGet$latitude();
            if (latitudeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, latitudeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
            }
            String customerTaxNumberValue = object.realmGet$customer_tax_number();
            if (customerTaxNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerTaxNumberIndex, rowIndex, customerTaxNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerTaxNumberIndex, rowIndex, false);
            }
            String documentNumberValue = object.realmGet$document_number();
            if (documentNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentNumberIndex, rowIndex, documentNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentNumberIndex, rowIndex, false);
            }
            // Integer counts widen to long, as in the single-object helper.
            Table.nativeSetLong(tableNativePtr, columnInfo.lineCountIndex, rowIndex, object.realmGet$line_count(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.tenderCountIndex, rowIndex, object.realmGet$tender_count(), false);
            String messageValue = object.realmGet$message();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, messageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
            }
            Date createdAtValue = object.realmGet$created_at();
            if (createdAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            Date updatedAtValue = object.realmGet$updated_at();
            if (updatedAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, updatedAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
            }
            Date deletedAtValue = object.realmGet$deleted_at();
            if (deletedAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, deletedAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedAtIndex, rowIndex, false);
            }
            // The last three columns close each iteration; the loop ends when the iterator is
            // exhausted, and an empty iterator writes nothing.
            Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.realmGet$cost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemCountIndex, rowIndex, object.realmGet$item_count(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, object.realmGet$uploaded(), false);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise lists the 30 fields in
     * schema order as {name:value} pairs joined by commas inside "Sale = proxy[...]". A row with
     * id "S1" and no timestamp starts "Sale = proxy[{id:S1},{timestamp:null},".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sale = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the test and once for the value, so every
        // such field reads the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{site_id:");
        stringBuilder.append(realmGet$site_id() != null ? realmGet$site_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nett_total:");
        // Doubles go through StringBuilder.append(double), so 12.5 prints as 12.5 and 10 as 10.0.
        stringBuilder.append(realmGet$nett_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vat_total:");
        stringBuilder.append(realmGet$vat_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gross_total:");
        stringBuilder.append(realmGet$gross_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tender_total:");
        stringBuilder.append(realmGet$tender_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tender_change:");
        stringBuilder.append(realmGet$tender_change());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cash_total:");
        stringBuilder.append(realmGet$cash_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{card_total:");
        stringBuilder.append(realmGet$card_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucher_total:");
        stringBuilder.append(realmGet$voucher_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account_total:");
        stringBuilder.append(realmGet$account_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{snapscan_total:");
        stringBuilder.append(realmGet$snapscan_total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashier_id:");
        stringBuilder.append(realmGet$cashier_id() != null ? realmGet$cashier_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agent_id:");
        stringBuilder.append(realmGet$agent_id() != null ? realmGet$agent_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_name:");
        stringBuilder.append(realmGet$device_name() != null ? realmGet$device_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device_id:");
        stringBuilder.append(realmGet$device_id() != null ? realmGet$device_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer_tax_number:");
        stringBuilder.append(realmGet$customer_tax_number() != null ? realmGet$customer_tax_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{document_number:");
        stringBuilder.append(realmGet$document_number() != null ? realmGet$document_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line_count:");
        stringBuilder.append(realmGet$line_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tender_count:");
        stringBuilder.append(realmGet$tender_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        // Non-null dates are appended through Date.toString.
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
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_count:");
        stringBuilder.append(realmGet$item_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        // The boolean prints as true or false, with no null case.
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        // The closing bracket follows the last pair with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
