/*
 * Stores a sale's header in Realm: totals, counts, location, document and cashier details. Its
 * lines and tenders are separate SaleLine and Tender rows linked back by sale_id. saleLines and
 * tenders query those rows in a Realm the caller supplies. loadSaleLines and loadTenders request
 * them from the server asynchronously and run a callback on success. Change is kept privately as a
 * double and exposed as Money, and the annotations set pull to false and sort by timestamp, newest
 * first.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.http.SyncMultipleObjectCallback;
import com.zaldenex.zaldenex.utils.JSONQueryBuilder;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

@Api(method = "sales", pull = false)
@QueryKeys(descriptionKeys = {"timestamp"}, sortKey = "timestamp", sortOrder = Sort.DESCENDING)
public class Sale extends RealmObject {
    @PrimaryKey public String id;
    public String site_id;
    public String agent_id;
    public String device_id;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;
    public String latitude;
    public String longitude;
    public int line_count;
    public int item_count;
    public int tender_count;
    // Private, so callers go through setChange and getChange, which convert to and from Money.
    private double tender_change;
    public double cost;
    public double vat_total;
    public double nett_total;
    public double tender_total;
    public double gross_total;
    public String message;
    public String customer_tax_number;

    // The per-payment-method totals are marked deprecated but are still stored and keep their
    // accessors below.
    @Deprecated public double card_total;
    @Deprecated public double cash_total;
    @Deprecated public double account_total;
    @Deprecated public double snapscan_total;
    @Deprecated public double voucher_total;

    // timestamp is both the description key and the sort key named in QueryKeys.
    public Date timestamp;
    public String document_number;
    public String cashier_id;
    public String device_name;
    // Left out of serialization by IgnoreSerialization; the constructor sets it false, unlike
    // Recipe, whose constructor sets it true.
    @IgnoreSerialization public boolean uploaded;

    public Sale() {
        this.uploaded = false;
    }

    // change must not be null. Only its double value is kept, and getChange wraps that double in a
    // new Money on each call.
    public void setChange(Money change) {
        this.tender_change = change.getDoubleValue();
    }

    public Money getChange() {
        return new Money(this.tender_change);
    }

    // Runs against the caller's Realm and returns live RealmResults, which stay usable only while
    // that Realm is open on its thread. An empty result means no SaleLine row with this sale_id is
    // stored.
    public RealmResults<SaleLine> saleLines(Realm realm) {
        RealmQuery<SaleLine> query = realm.where(SaleLine.class);
        query.equalTo("sale_id", this.id);

        return query.findAll();
    }

    // Same query as saleLines, run against Tender rows.
    public RealmResults<Tender> tenders(Realm realm) {
        RealmQuery<Tender> query = realm.where(Tender.class);
        query.equalTo("sale_id", this.id);

        return query.findAll();
    }

    // Asks the server for lines whose sale_id equals this id. The call is enqueued, so this method
    // returns at once and onComplete runs later. The received models are not touched here, and
    // onComplete is referenced only from onSuccess.
    public void loadSaleLines(final Runnable onComplete) {
        JSONQueryBuilder query = new JSONQueryBuilder().query("sale_id", "=", this.id);

        Http.get().sale_lines(query.build()).enqueue(new SyncMultipleObjectCallback<SaleLine>() {
            @Override
            public void onSuccess(List<SaleLine> models) {
                onComplete.run();
            }
        });
    }

    // Same flow as loadSaleLines, for this sale's tenders.
    public void loadTenders(final Runnable onComplete) {
        JSONQueryBuilder query = new JSONQueryBuilder().query("sale_id", "=", this.id);

        Http.get().tenders(query.build()).enqueue(new SyncMultipleObjectCallback<Tender>() {
            @Override
            public void onSuccess(List<Tender> models) {
                onComplete.run();
            }
        });
    }

    // The accessors from here on read the persisted fields directly, deprecated totals included,
    // with no conversion.
    public double realmGet$account_total() {
        return account_total;
    }

    public String realmGet$agent_id() {
        return agent_id;
    }

    public double realmGet$card_total() {
        return card_total;
    }

    public double realmGet$cash_total() {
        return cash_total;
    }

    public String realmGet$cashier_id() {
        return cashier_id;
    }

    public double realmGet$cost() {
        return cost;
    }

    public Date realmGet$created_at() {
        return created_at;
    }

    public String realmGet$customer_tax_number() {
        return customer_tax_number;
    }

    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    public String realmGet$device_id() {
        return device_id;
    }

    public String realmGet$device_name() {
        return device_name;
    }

    public String realmGet$document_number() {
        return document_number;
    }

    public double realmGet$gross_total() {
        return gross_total;
    }

    public String realmGet$id() {
        return id;
    }

    public int realmGet$item_count() {
        return item_count;
    }

    public String realmGet$latitude() {
        return latitude;
    }

    public int realmGet$line_count() {
        return line_count;
    }

    public String realmGet$longitude() {
        return longitude;
    }

    public String realmGet$message() {
        return message;
    }

    public double realmGet$nett_total() {
        return nett_total;
    }

    public String realmGet$site_id() {
        return site_id;
    }

    public double realmGet$snapscan_total() {
        return snapscan_total;
    }

    // Returns the raw double that getChange wraps in Money.
    public double realmGet$tender_change() {
        return tender_change;
    }

    public int realmGet$tender_count() {
        return tender_count;
    }

    public double realmGet$tender_total() {
        return tender_total;
    }

    public Date realmGet$timestamp() {
        return timestamp;
    }

    public Date realmGet$updated_at() {
        return updated_at;
    }

    // Reports the local uploaded flag, which is kept out of serialization.
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    public double realmGet$vat_total() {
        return vat_total;
    }

    public double realmGet$voucher_total() {
        return voucher_total;
    }

    // The setters below write fields directly and never touch uploaded, unlike Recipe's mutators.
    public void realmSet$account_total(double account_total) {
        this.account_total = account_total;
    }

    public void realmSet$agent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void realmSet$card_total(double card_total) {
        this.card_total = card_total;
    }

    public void realmSet$cash_total(double cash_total) {
        this.cash_total = cash_total;
    }

    public void realmSet$cashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }

    public void realmSet$cost(double cost) {
        this.cost = cost;
    }

    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    public void realmSet$customer_tax_number(String customer_tax_number) {
        this.customer_tax_number = customer_tax_number;
    }

    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }

    public void realmSet$device_name(String device_name) {
        this.device_name = device_name;
    }

    public void realmSet$document_number(String document_number) {
        this.document_number = document_number;
    }

    public void realmSet$gross_total(double gross_total) {
        this.gross_total = gross_total;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$item_count(int item_count) {
        this.item_count = item_count;
    }

    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    public void realmSet$line_count(int line_count) {
        this.line_count = line_count;
    }

    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    public void realmSet$message(String message) {
        this.message = message;
    }

    public void realmSet$nett_total(double nett_total) {
        this.nett_total = nett_total;
    }

    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    public void realmSet$snapscan_total(double snapscan_total) {
        this.snapscan_total = snapscan_total;
    }

    // Writes the raw change value that setChange otherwise sets from a Money.
    public void realmSet$tender_change(double tender_change) {
        this.tender_change = tender_change;
    }

    public void realmSet$tender_count(int tender_count) {
        this.tender_count = tender_count;
    }

    public void realmSet$tender_total(double tender_total) {
        this.tender_total = tender_total;
    }

    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    // Apart from the constructor, this is the only place in this class that assigns uploaded.
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void realmSet$vat_total(double vat_total) {
        this.vat_total = vat_total;
    }

    public void realmSet$voucher_total(double voucher_total) {
        this.voucher_total = voucher_total;
    }
}
