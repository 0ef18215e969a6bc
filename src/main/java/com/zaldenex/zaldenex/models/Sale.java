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
    // line_count, item_count and tender_count are plain ints, separate from the related rows.
    public int line_count;
    public int item_count;
    public int tender_count;
    private double tender_change;
    public double cost;
    public double vat_total;
    public double nett_total;
    public double tender_total;
    public double gross_total;
    public String message;
    public String customer_tax_number;

    // The per-tender totals are deprecated. Keep them only for serialization compatibility and
    // don't write new logic on them.
    @Deprecated public double card_total;
    @Deprecated public double cash_total;
    @Deprecated public double account_total;
    @Deprecated public double snapscan_total;
    @Deprecated public double voucher_total;

    public Date timestamp;
    public String document_number;
    public String cashier_id;
    public String device_name;
    // Kept out of serialization, so the flag stays local to the device.
    @IgnoreSerialization public boolean uploaded;

    // Every new sale starts out waiting for upload.
    public Sale() {
        this.uploaded = false;
    }

    // Change is held as a double and only exposed as Money.
    public void setChange(Money change) {
        this.tender_change = change.getDoubleValue();
    }

    public Money getChange() {
        return new Money(this.tender_change);
    }

    // The results belong to the realm passed in, so the caller owns that realm and must keep it
    // open while reading them.
    public RealmResults<SaleLine> saleLines(Realm realm) {
        RealmQuery<SaleLine> query = realm.where(SaleLine.class);
        query.equalTo("sale_id", this.id);

        return query.findAll();
    }

    public RealmResults<Tender> tenders(Realm realm) {
        RealmQuery<Tender> query = realm.where(Tender.class);
        query.equalTo("sale_id", this.id);

        return query.findAll();
    }

    // Fetches this sale's lines by sale_id. onComplete is called only from onSuccess and the
    // returned models are not used here, so a failed request never runs it.
    public void loadSaleLines(final Runnable onComplete) {
        JSONQueryBuilder query = new JSONQueryBuilder().query("sale_id", "=", this.id);

        Http.get().sale_lines(query.build()).enqueue(new SyncMultipleObjectCallback<SaleLine>() {
            @Override
            public void onSuccess(List<SaleLine> models) {
                onComplete.run();
            }
        });
    }

    // Same as loadSaleLines, but for tenders: onComplete runs only on success.
    public void loadTenders(final Runnable onComplete) {
        JSONQueryBuilder query = new JSONQueryBuilder().query("sale_id", "=", this.id);

        Http.get().tenders(query.build()).enqueue(new SyncMultipleObjectCallback<Tender>() {
            @Override
            public void onSuccess(List<Tender> models) {
                onComplete.run();
            }
        });
    }
}
