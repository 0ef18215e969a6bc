/*
 * Realm-persisted basket inside a pending sale, whose lines are the PendingSaleLine rows that
 * carry its id in basket_id. Most methods open the default Realm, walk saleLines (lines not in
 * state 2 and with no deleted_at, ordered by basket_line), then close it. The totals add up
 * per-line values, updateSellingPrices reprices each line, and markCompleted and markDeleted push
 * a change down to every line before setting the basket's own state to 1 or 2 and clearing
 * uploaded. The customer object and the active line id are non-serialized and filled lazily from
 * customer_id and the last line. setCustomer and setActivePendingSaleLine both end by repricing
 * the lines.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SaleDiscountPreferences;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.event_bus_events.EventActiveSaleLineChanged;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zaldenex_zaldenex_models_PendingBasketRealmProxyInterface;

import java.math.BigDecimal;
import java.util.Date;

import toothpick.Toothpick;

@Api(
        method = "pending_baskets",
        saveApiObjectResponseFromPush = false,
        limitToSite = true
)
public class PendingBasket extends RealmObject implements SyncApiSyncManager.SyncStrategyInterface, com_zaldenex_zaldenex_models_PendingBasketRealmProxyInterface {
    /**
     * The constructor assigns no id, so it stays null until it is set through realmSet$id.
     */
    @PrimaryKey
    public String id;
    public String sale_type_id;
    public String tariff_id;
    public String site_id;
    public String customer_id;
    /**
     * Id of the owning PendingSale, resolved by parentSale.
     */
    public String sale_id;
    public String note;
    public String email;
    public String telephone;

    /**
     * Set to 1 by markCompleted and to 2 by markDeleted; a new basket holds 0.
     */
    public int state;
    public int index;

    /**
     * True only after markCompleted; markDeleted sets it back to false.
     */
    public boolean is_complete;


    /**
     * Cached Community for customer_id, filled by getCustomer, loadRelations and setCustomer and
     * kept out of serialization.
     */
    @IgnoreSerialization
    private Community customer;

    /*
     * Uploaded, updated etc fields
     */
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    /*
     * ActivePendingSaleLine
     * Transient fields, set when updating a basketline
     * so that when we select the basket we can also select
     * the active pendingsaleline.
     */
    @IgnoreSerialization
    private String activePendingSaleLine;


    /**
     * Starts true in the constructor, unlike PayOut and Payment which start false; markCompleted
     * and markDeleted set it to false.
     */
    @IgnoreSerialization
    public boolean uploaded;

    /**
     * Email, telephone and note start as empty strings rather than null, so a new basket returns
     * "" for them.
     */
    public PendingBasket() {
        this.realmSet$email("");
        this.realmSet$telephone("");
        this.realmSet$note("");
        this.realmSet$uploaded(true);

        SessionDataStore session = Toothpick.openScopes(Application.class)
                .getInstance(SessionDataStore.class);
        // site_id comes from the session's "store_id" entry, with null as the fallback.
        this.realmSet$site_id(session.getString("store_id", null));
    }

    /**
     * When no active line is recorded yet and lines exist, stores the id of the last line (the
     * highest basket_line) in a transaction, then looks that id up among the current lines.
     * Returns null if there are no lines, or if the recorded line has since been filtered out of
     * saleLines.
     */
    public PendingSaleLine getActivePendingSaleLine() {
        Realm realm = Realm.getDefaultInstance();
        if (this.realmGet$activePendingSaleLine() == null && this.saleLines(realm).size() > 0) {
            realm.executeTransaction(realm2 -> {
                this.realmSet$activePendingSaleLine(
                        this.saleLines(realm).last().realmGet$id()
                );
            });
        }
        // The id is matched inside saleLines rather than across all lines, so a deleted line is
        // never returned as active.
        RealmQuery<PendingSaleLine> query = this.saleLines(realm).where();
        query.equalTo("id", this.realmGet$activePendingSaleLine());
        PendingSaleLine line = query.findFirst();
        realm.close();

        return line;
    }

    /**
     * Loads the customer only when none is cached and customer_id is non-null and non-empty, with
     * the lookup inside a transaction because it writes to this object. Returns null when
     * customer_id is blank or no Community matches.
     */
    public Community getCustomer() {
        if (this.realmGet$customer() == null && this.realmGet$customer_id() != null && !this.realmGet$customer_id().isEmpty()) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm2 -> {
                RealmQuery<Community> communityQuery = realm2.where(Community.class);
                communityQuery.equalTo("id", this.realmGet$customer_id());
                this.realmSet$customer(communityQuery.findFirst());
            });

            realm.close();
        }
        return this.realmGet$customer();
    }

    public Money getTotal() {
        // Sums in BigDecimal from getTotalVatInclusivePrecise and converts to Money once at the
        // end; an empty basket gives Money of 0.
        BigDecimal total = new BigDecimal(0);
        Realm realm = Realm.getDefaultInstance();

        for (PendingSaleLine oldPendingSaleLine : this.saleLines(realm)) {
            total = total.add(oldPendingSaleLine.getTotalVatInclusivePrecise());
        }
        realm.close();

        return new Money(total);
    }

    /**
     * Adds unit cost times quantity for each line: lines of 2.00 x 3 and 1.50 x 2 give 6.00 + 3.00
     * = 9.00.
     */
    public Money getTotalCost() {
        Money total = new Money(0);
        Realm realm = Realm.getDefaultInstance();

        for (PendingSaleLine oldPendingSaleLine : this.saleLines(realm)) {
            total = total.plus(
                    oldPendingSaleLine.getUnitCostPrice().multiplyBy(
                            oldPendingSaleLine.getQuantity(5)
                    )
            );

        }
        realm.close();

        return total;
    }

    /**
     * Adds each line's VAT-only amount; an empty basket gives 0.
     */
    public Money getTotalVat() {
        Money total = new Money(0);
        Realm realm = Realm.getDefaultInstance();

        for (PendingSaleLine oldPendingSaleLine : this.saleLines(realm)) {
            total = total.plus(oldPendingSaleLine.getTotalVatOnly());
        }
        realm.close();

        return total;
    }

    /**
     * Loads each line's relations, makes the last line active even if another was recorded, and
     * resolves customer_id. No transaction is opened here, so for a managed basket the caller must
     * already hold one.
     */
    public void loadRelations() {
        Realm realm = Realm.getDefaultInstance();

        for (PendingSaleLine oldPendingSaleLine : this.saleLines(realm)) {
            oldPendingSaleLine.loadRelations();
        }

        if (this.saleLines(realm).size() > 0) {
            this.realmSet$activePendingSaleLine(
                    this.saleLines(realm).last().realmGet$id()
            );
        }

        if (this.realmGet$customer_id() != null && !this.realmGet$customer_id().isEmpty()) {
            RealmQuery<Community> customerQuery = realm.where(Community.class);
            customerQuery.equalTo("id", this.realmGet$customer_id());
            this.realmSet$customer(customerQuery.findFirst());
        }
        realm.close();
    }

    /**
     * Uses the caller's realm and adds no transaction of its own. Completes the lines first, then
     * sets state 1 and is_complete, and clears uploaded; deleted_at is left as it is.
     */
    public void markCompleted(Realm realm) {
        for (PendingSaleLine oldPendingSaleLine : this.saleLines(realm)) {
            oldPendingSaleLine.markCompleted();
        }
        this.realmSet$state(1);
        this.realmSet$is_complete(true);
        this.realmSet$uploaded(false);
    }

    /**
     * Deletes the lines through its own Realm instance, then sets state 2, clears is_complete,
     * stamps deleted_at with the current time and clears uploaded.
     */
    public void markDeleted() {
        Realm realm = Realm.getDefaultInstance();
        for (PendingSaleLine oldPendingSaleLine : this.saleLines(realm)) {
            oldPendingSaleLine.markDeleted();
        }
        realm.close();

        this.realmSet$state(2);
        this.realmSet$is_complete(false);
        this.realmSet$deleted_at(new Date());
        this.realmSet$uploaded(false);
    }

    /**
     * Returns null when no PendingSale has sale_id as its id.
     */
    public PendingSale parentSale(Realm realm) {
        RealmQuery<PendingSale> query = realm.where(PendingSale.class);
        query.equalTo("id", this.realmGet$sale_id());
        return query.findFirst();
    }

    /**
     * Returns live results from the caller's realm, so they are only usable while that realm is
     * open.
     */
    public RealmResults<PendingSaleLine> saleLines(Realm realm) {
        RealmQuery<PendingSaleLine> query = realm.where(PendingSaleLine.class);
        query.equalTo("basket_id", this.realmGet$id());

        // Skip lines in the deleted state (2)
        query.notEqualTo("state", 2);
        // A line is left out if either condition holds: state 2, or any deleted_at value.
        query.isNull("deleted_at");

        // Ascending order is what makes last() in the other methods pick the line with the highest
        // basket_line.
        query.sort("basket_line", Sort.ASCENDING);
        return query.findAll();
    }

    /**
     * A null activeSaleLine throws NullPointerException. The old id can be null when no line was
     * active; it is posted with the new id in EventActiveSaleLineChanged before the lines are
     * repriced.
     */
    public void setActivePendingSaleLine(PendingSaleLine activeSaleLine) {
        Realm realm = Realm.getDefaultInstance();

        String oldId = this.realmGet$activePendingSaleLine();
        this.realmSet$activePendingSaleLine(activeSaleLine.realmGet$id());

        realm.close();

        EBus.post(
                new EventActiveSaleLineChanged(
                        oldId, this.realmGet$activePendingSaleLine()
                )
        );
        this.updateSellingPrices();
    }

    /**
     * With a null customer, customer_id becomes null, email and telephone become "", and both
     * SaleDiscountPreferences values are set to "".
     */
    public void setCustomer(Community customer) {
        this.realmSet$customer(customer);
        this.realmSet$customer_id(customer != null ?
                customer.realmGet$id() : null
        );
        this.realmSet$email(customer != null ?
                customer.realmGet$email() : ""
        );
        // Reads the email back from the basket after the assignment, so the preference holds ""
        // whenever the customer was cleared.
        SaleDiscountPreferences.setPendingSaleEmailAddress(this.realmGet$email());
        SaleDiscountPreferences.setPendingSaleEmailName(customer != null ?
                customer.realmGet$description() : ""
        );

        this.realmSet$telephone(customer != null ?
                customer.realmGet$contact_number() : ""
        );
        // Prices are recalculated after the customer changes.
        this.updateSellingPrices();
    }

    /**
     * Opens one Realm and hands it to every line's updateSellingPrice, then closes it.
     */
    public void updateSellingPrices() {
        Realm realm = Realm.getDefaultInstance();
        for (PendingSaleLine oldPendingSaleLine : this.saleLines(realm)) {
            oldPendingSaleLine.updateSellingPrice(realm);
        }
        realm.close();
    }

    /**
     * If no Community has customerId, findFirst gives null and the basket's customer is cleared,
     * as with setCustomer(null).
     */
    public void setCustomer(String customerId, Realm realm) {
        RealmQuery<Community> communityQuery = realm.where(Community.class);
        communityQuery.equalTo("id", customerId);
        this.setCustomer(communityQuery.findFirst());
    }

    /**
     * Always returns false, so this type never asks to be left out of a push.
     */
    @Override
    public boolean excludeFromPush() {
        return false;
    }

    /**
     * The realmGet$/realmSet$ pairs below only return or assign their backing fields.
     */
    @Override
    public String realmGet$activePendingSaleLine() {
        return activePendingSaleLine;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public Community realmGet$customer() {
        return customer;
    }

    @Override
    public String realmGet$customer_id() {
        return customer_id;
    }

    @Override
    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public boolean realmGet$is_complete() {
        return is_complete;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$sale_id() {
        return sale_id;
    }

    @Override
    public String realmGet$sale_type_id() {
        return sale_type_id;
    }

    @Override
    public String realmGet$site_id() {
        return site_id;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$tariff_id() {
        return tariff_id;
    }

    @Override
    public String realmGet$telephone() {
        return telephone;
    }

    @Override
    public Date realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public void realmSet$activePendingSaleLine(String activePendingSaleLine) {
        this.activePendingSaleLine = activePendingSaleLine;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$customer(Community customer) {
        this.customer = customer;
    }

    @Override
    public void realmSet$customer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    @Override
    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$is_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$sale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    @Override
    public void realmSet$sale_type_id(String sale_type_id) {
        this.sale_type_id = sale_type_id;
    }

    @Override
    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$tariff_id(String tariff_id) {
        this.tariff_id = tariff_id;
    }

    @Override
    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * Plain getters and setters over email, note and telephone; unlike PayOut's setters, these
     * leave uploaded unchanged.
     */
    public String getEmail() {
        return email;
    }

    public String getNote() {
        return note;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
