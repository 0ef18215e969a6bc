/*
 * Holds a sale still being rung up as a Realm object, with queries and totals over the tenders,
 * baskets and sale lines that point back to it by id. The constructor stamps the time and copies
 * the site and user ids from the session store. addChangeTender, markCompleted and markDeleted
 * then change the record, and they write to managed objects only inside the caller's Realm write
 * transaction. The totals and counts each open the default Realm, walk the live baskets, lines or
 * tenders, and close it before returning. Tenders, baskets and lines with a deleted_at are left
 * out of the queries, as are baskets and lines in state 2.
 */
package com.zaldenex.zaldenex.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SaleDiscountPreferences;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmCollection;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import toothpick.Toothpick;

/**
 * The sort key is timestamp, which the constructor fills, so with ascending order a newer pending
 * sale sorts after older ones.
 */
@Api(
        method = "pending_sales",
        limitToSite = true,
        saveApiObjectResponseFromPush = false
)
@QueryKeys(sortKey = "timestamp", sortOrder = Sort.ASCENDING, descriptionKeys = {"description"})
public class PendingSale extends RealmObject implements SyncApiSyncManager.SyncStrategyInterface {

    // Tenders match this through their pending_sale_id, and baskets and sale lines through their
    // sale_id.
    @PrimaryKey
    public String id;

    // Set to the creation time in the constructor.
    public Date timestamp;

    // True only after markCompleted; markDeleted sets it back to false.
    public boolean is_complete;

    // Taken from the session's "store_id" entry at construction, and used by loadRelations to find
    // the Store.
    public String site_id;

    // Id of the completed Sale, set by markCompleted; unlike the sale_id on baskets and lines,
    // which holds this record's own id.
    public String sale_id;

    // Starts as the session user, like cashier_id, and loadRelations copies cashier_id in when it
    // is null.
    @IgnoreSerialization
    public String agent_id;

    public String cashier_id;

    public String description;

    // The methods below work out change from the "change" tender, not from this field.
    public double change;

    // markCompleted sets 1 and markDeleted sets 2; it stays 0 until one of them runs.
    public int state;

    public Date created_at;

    public Date updated_at;

    public Date deleted_at;

    // JPEG bytes written by setSnapscanBitmap and decoded by getSnapscanBitmap.
    public byte[] snapscan_bitmap_byte;

    // Filled only by loadRelations from cashier_id and kept out of serialization, as store is too.
    @Deprecated
    @IgnoreSerialization
    public User cashier;
    @Deprecated
    @IgnoreSerialization
    public Store store;
    // Id of the basket that activeBasket(Realm) should return; when no live basket has this id,
    // the last basket is used instead.
    @Deprecated
    @IgnoreSerialization
    public String activeBasket;

    // True for a new record; markCompleted and markDeleted clear it, so the changed record counts
    // as not yet uploaded.
    @IgnoreSerialization
    public boolean uploaded;

    // Looks up the session store in the Application scope, so Toothpick must have that scope open
    // with a SessionDataStore bound.
    public PendingSale() {
        this.is_complete = false;
        this.change = 0.0;
        this.uploaded = true;
        this.timestamp = new Date();
        SessionDataStore ds = Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);
        this.site_id = ds.getString("store_id", null);
        this.cashier_id = ds.getString("user_id", null);
        // Agent and cashier both start as the logged-in user.
        this.agent_id = ds.getString("user_id", null);
    }

    // Returns false for every instance, so no pending sale opts out of push.
    @Override
    public boolean excludeFromPush() {
        return false;
    }

    // Needs snapscan_bitmap_byte to have been set first; BitmapFactory returns null if the bytes
    // do not decode.
    public Bitmap getSnapscanBitmap()
    {
        InputStream bm = new ByteArrayInputStream(this.snapscan_bitmap_byte,0,this.snapscan_bitmap_byte.length);
        return BitmapFactory.decodeStream(bm);
    }

    // Replaces the stored bytes with a JPEG at quality 100; JPEG keeps no alpha channel, so any
    // transparency is lost.
    public void setSnapscanBitmap(Bitmap bitmap)
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        this.snapscan_bitmap_byte = stream.toByteArray();
    }

    // No sort is applied, so the tenders come back in Realm's own order.
    public RealmResults<Tender> tenders(Realm realm)
    {
        return realm.where(Tender.class)
                .equalTo("pending_sale_id", this.id)
                .isNull("deleted_at")
                .findAll();
    }

    // Ordered by index, so that last() is the basket with the highest index.
    public RealmResults<PendingBasket> baskets(Realm realm)
    {
        // state 2 marks a deleted basket
        return  realm.where(PendingBasket.class)
                .equalTo("sale_id", this.id)
                .notEqualTo("state", Integer.valueOf(2))
                .isNull("deleted_at")
                .sort("index", Sort.ASCENDING)
                .findAll();
    }

    // Lines are matched on this record's id directly, so the result covers every basket, ordered
    // by line_number.
    public RealmResults<PendingSaleLine> saleLines(Realm realm)
    {
        // state 2 marks a deleted sale line
        return realm.where(PendingSaleLine.class)
                .equalTo("sale_id", this.id)
                .notEqualTo("state", Integer.valueOf(2))
                .isNull("deleted_at")
                .sort("line_number", Sort.ASCENDING)
                .findAll();
    }

    // The stored id is searched only among live baskets, so a deleted basket is never returned; if
    // it is not found, the basket with the highest index is used.
    public PendingBasket activeBasket(Realm realm) {
        PendingBasket basket = baskets(realm).where().equalTo("id", this.activeBasket).findFirst();
        if (basket != null) return basket;

        return (PendingBasket)baskets(realm).last();
    }

    // Returns the first live tender whose type matches case-sensitively, or null; unlike
    // getSumTendersByType, "Change" does not match "change" here.
    public Tender getTenderByCategory(Realm realm, String category)
    {
        RealmResults<Tender> tenders = tenders(realm);

        for (int i = 0; i < tenders.size(); i++)
        {
            if (tenders.get(i).type.equals(category)) {
                return tenders.get(i);
            }
        }

        return null;
    }

    // Stores the change due as a tender of type "change" holding the negative of the overpayment,
    // so that the sale's tenders add up to its total; a change tender stored before is marked
    // deleted. Runs inside the caller's transaction.
    public void addChangeTender(Realm realm)
    {
        // A soft delete: the old tender stays in Realm, and tenders() filters it out from then on.
        Tender previous = getTenderByCategory(realm, "change");
        if (previous != null) {
            previous.deleted_at = new Date();
        }

        Tender change = new Tender();
        change.setTenderType(TenderType.changeType());
        change.type = "change";
        change.reference = "change";
        change.pending_sale_id = this.id;
        // Example: baskets total 90.00 and cash tendered 100.00 give 90.00 - 100.00 = -10.00;
        // change tenders are left out of the tender sum, so a stale one cannot skew it.
        change.setAmount(getBasketTotalsInclVAT().minus(getTendersTotalExcludingChangeTender()));
        // The unmanaged Tender is copied into Realm, so later edits to the local object do not
        // reach the stored row.
        realm.copyToRealm(change);
    }

    // Adds every live tender except change tenders; addChangeTender uses it to measure the
    // overpayment.
    public Money getTendersTotalExcludingChangeTender()
    {
        Money val = new Money(0);
        // Each total opens its own default Realm and closes it only after the sum is built,
        // because query results cannot be read once the Realm is closed.
        Realm r = Realm.getDefaultInstance();

        for (Tender tender : tenders(r)) {
            if (!tender.type.equals("change")) {
                val = val.plus(tender.getAmount());
            }
        }

        r.close();

        return val;
    }

    // If several change tenders are live, the last one iterated wins; negating turns a stored
    // -10.00 into the 10.00 due to the customer.
    public Money getChangeTenderAmount()
    {
        Money val = new Money(0);
        Realm r = Realm.getDefaultInstance();

        for (Tender tender : tenders(r)) {
            if (tender.type.equals("change")) {
                val = tender.getAmount();
            }
        }

        r.close();

        return val.negate();
    }

    // Adds each live basket's getTotalCost; gives zero when there are no baskets.
    public Money getBasketTotalsCost()
    {
        Realm r = Realm.getDefaultInstance();

        Money money = new Money(0);

        for(PendingBasket basket : baskets(r))
            money = money.plus(basket.getTotalCost());

        r.close();

        return money;
    }

    // Adds each live basket's total including VAT; addChangeTender subtracts the tenders from
    // this.
    public Money getBasketTotalsInclVAT()
    {
        Realm r = Realm.getDefaultInstance();

        Money money = new Money(0);

        for(PendingBasket basket : baskets(r))
            money = money.plus(basket.getTotal());

        r.close();

        return money;
    }

    public Money getBasketTotalsVAT()
    {
        Realm r = Realm.getDefaultInstance();

        Money money = new Money(0);

        for(PendingBasket basket : baskets(r))
            money = money.plus(basket.getTotalVat());

        r.close();

        return money;
    }

    // Counts lines basket by basket through each basket's own saleLines query, not through
    // this.saleLines.
    public int getSalelineCount()
    {
        Realm r = Realm.getDefaultInstance();

        int lineCount = 0;

        for(PendingBasket basket : baskets(r))
            lineCount += basket.saleLines(r).size();

        r.close();

        return lineCount;
    }

    public BigDecimal getItemCount()
    {
        Realm r = Realm.getDefaultInstance();

        // Each basket's quantity sum is rounded to 2 places before it is added, and the total is
        // held at scale 4; quantities 1.5 and 2.25 in one basket and 3 in another give 3.75 + 3.00
        // = 6.7500.
        BigDecimal count = new BigDecimal(0).setScale(4, RoundingMode.HALF_EVEN);

        for(PendingBasket basket : baskets(r))
        {
            RealmCollection<PendingSaleLine> productLineQuery = (RealmCollection<PendingSaleLine>) basket.saleLines(r);

            double quantity = productLineQuery.sum("quantity").doubleValue();

            count = count.add(new BigDecimal(quantity).setScale(2, RoundingMode.HALF_EVEN));
        }

        r.close();

        return count.setScale(4, RoundingMode.HALF_EVEN);
    }

    // Matches type ignoring case; asking for "change" adds up the change tenders, which come out
    // negative.
    public Money getSumTendersByType(String type)
    {
        Realm r = Realm.getDefaultInstance();

        Money val = new Money(0);

        for(Tender tender : tenders(r))
            if (tender.type.equalsIgnoreCase(type))
                val = val.plus(tender.getAmount());

        r.close();

        return val;
    }

    // Fills the deprecated cashier and store fields from their ids and writes to basket fields, so
    // managed baskets need a write transaction around this call.
    public void loadRelations(Realm realm) {
        this.cashier = realm.where(User.class).equalTo("id", this.cashier_id).findFirst();
        this.store = realm.where(Store.class).equalTo("id", this.site_id).findFirst();

        if (this.agent_id == null) {
            this.agent_id = this.cashier_id;
        }

        for (PendingBasket basket : baskets(realm)) {
            basket.loadRelations();
            if (basket.email != null) {
                // Removes the "N/A" placeholder wherever it appears in the string and keeps the
                // rest.
                basket.email = basket.email.replace("N/A", "");
            }
            if (basket.telephone != null) {
                basket.telephone = basket.telephone.replace("N/A", "");
            }

        }

        for (Tender tender : tenders(realm)) {
            tender.loadRelations();
        }
    }

    // Completes each live basket first, then sets state 1 and links the Sale; the basket query
    // runs on the caller's Realm.
    public void markCompleted(Realm realm, Sale sale)
    {
        for (PendingBasket basket : baskets(realm))
        {
            basket.markCompleted(realm);
        }
        this.state = 1;
        this.is_complete = true;
        this.uploaded = false;
        this.sale_id = sale.id;
    }

    // Unlike markCompleted, this opens the default Realm itself; baskets are flagged before the
    // record's own state becomes 2.
    public void markDeleted() {
        Realm realm = Realm.getDefaultInstance();
        for (PendingBasket basket : baskets(realm))
        {
            basket.markDeleted();
        }
        this.state = 2;
        this.is_complete = false;
        this.uploaded = false;
        this.deleted_at = new Date();
        realm.close();
    }

    // Adds the precise per-line discounts as BigDecimal and converts to Money only once, at the
    // end.
    public Money getSaleDiscountTotal() {
        Realm realm = Realm.getDefaultInstance();
        BigDecimal discountTotal = new BigDecimal(0);

        for (PendingSaleLine line : this.saleLines(realm)){
            discountTotal = discountTotal.add(line.getSaleDiscountAmountPrecise());
        }

        realm.close();

        return new Money(discountTotal);
    }

    // For a fixed-amount sale discount, returns what the lines did not absorb: 10.00 spread over
    // three lines at 3.33 each gives 10.00 - 9.99 = 0.01.
    public Money getSaleDiscountRoundingError() {
        if (SaleDiscountPreferences.isPercent()) {
            Timber.d("Discount calculated with percent, skipping rounding error calculation");
            return new Money(0);
        } else {
            return new Money(SaleDiscountPreferences.getAmount()).minus(this.getSaleDiscountTotal());
        }
    }

    public void markSoldSerials() {
    }

    // Accessors in the realmGet$ and realmSet$ form read or write the matching field directly,
    // with no other effect.
    public String realmGet$activeBasket() {
        return activeBasket;
    }

    public String realmGet$agent_id() {
        return agent_id;
    }

    public User realmGet$cashier() {
        return cashier;
    }

    public String realmGet$cashier_id() {
        return cashier_id;
    }

    public Date realmGet$created_at() {
        return created_at;
    }

    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$id() {
        return id;
    }

    public boolean realmGet$is_complete() {
        return is_complete;
    }

    public String realmGet$sale_id() {
        return sale_id;
    }

    public String realmGet$site_id() {
        return site_id;
    }

    public byte[] realmGet$snapscan_bitmap_byte() {
        return snapscan_bitmap_byte;
    }

    public int realmGet$state() {
        return state;
    }

    public Store realmGet$store() {
        return store;
    }

    public Date realmGet$timestamp() {
        return timestamp;
    }

    public Date realmGet$updated_at() {
        return updated_at;
    }

    public boolean realmGet$uploaded() {
        return uploaded;
    }

    // Plain getters for description and timestamp, the fields named in QueryKeys.
    public String getDescription() {
        return description;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void realmSet$activeBasket(String activeBasket) {
        this.activeBasket = activeBasket;
    }

    public void realmSet$agent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void realmSet$cashier(User cashier) {
        this.cashier = cashier;
    }

    public void realmSet$cashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }

    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$is_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public void realmSet$sale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    public void realmSet$snapscan_bitmap_byte(byte[] snapscan_bitmap_byte) {
        this.snapscan_bitmap_byte = snapscan_bitmap_byte;
    }

    public void realmSet$state(int state) {
        this.state = state;
    }

    public void realmSet$store(Store store) {
        this.store = store;
    }

    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
