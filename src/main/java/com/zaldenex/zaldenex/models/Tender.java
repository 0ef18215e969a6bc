/*
 * Records one payment toward a sale, kept in Realm and pushed through the "tenders" API with
 * pulling off. The constructor gives each tender a random UUID and the current time, and takes the
 * store and user ids from the session store in Toothpick's application scope. The amount is kept
 * as a raw double and exposed as Money. getTenderType links a tender type on first use, looking it
 * up by category when tender_type_id is still empty and writing that link inside a Realm
 * transaction. excludeFromPush keeps tenders that have no sale_id out of the sync push.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SaleDiscountPreferences;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

import toothpick.Toothpick;

@Api(
    method = "tenders",
    pull = false
)
public class Tender extends RealmObject implements SyncApiSyncManager.SyncStrategyInterface {

    @PrimaryKey
    public String id;

    public String sale_id;

    public String account_id;

    /**
     * This is reached through getAmount and setAmount as Money, or raw through realmGet$amount and
     * realmSet$amount.
     */
    private double amount;

    public String tender_type_id;

    public String type;

    public String reference;

    public boolean checked;

    public String cashier_id;

    public String site_id;

    /**
     * This is left out of JSON. getAccount looks the account up by account_id instead of reading
     * this field.
     */
    @IgnoreSerialization
    @Deprecated
    public Community account;

    /**
     * This starts false in the constructor and is left out of JSON.
     */
    @IgnoreSerialization
    public boolean uploaded;

    @IgnoreSerialization
    public boolean isConfirmed;

    public Date timestamp;

    public Date created_at;

    public Date updated_at;

    public Date deleted_at;

    @IgnoreSerialization
    public String pending_sale_id;

    /**
     * Each construction opens the application scope to reach the session. site_id and cashier_id
     * come from the keys "store_id" and "user_id" and are null when those keys are absent.
     */
    public Tender() {
        this.id = UUID.randomUUID().toString();
        this.timestamp = new Date();
        this.uploaded = false;
        SessionDataStore session = Toothpick
                .openScopes(com.zaldenex.zaldenex.Application.class)
                .getInstance(SessionDataStore.class);
        this.site_id = session.getString("store_id", null);
        this.cashier_id = session.getString("user_id", null);
    }

    @Override
    public boolean excludeFromPush() {
        return this.sale_id == null;
    }

    /**
     * Returns the first Community whose id equals account_id, or null if none matches.
     */
    public Community getAccount(Realm realm) {
        return realm.where(Community.class)
                .equalTo("id", this.account_id)
                .findFirst();
    }

    public void setAccount(Community account) {
        // Only account customers are linked. A null or other account leaves
        // account_id and the pending email details unchanged.
        if (account != null && account.community_type == Community.Types.ACCOUNT_CUSTOMER) {
            // Besides linking the account, this stores its email and description as the pending
            // sale's email address and name.
            this.account_id = account.id;
            SaleDiscountPreferences.setPendingSaleEmailAddress(account.email);
            SaleDiscountPreferences.setPendingSaleEmailName(account.description);
        }
    }

    /**
     * Each call builds a new Money from the stored double.
     */
    public Money getAmount() {
        return new Money(this.amount);
    }

    /**
     * amount must not be null, because only its double value is kept.
     */
    public void setAmount(Money amount) {
        this.amount = amount.getDoubleValue();
    }

    /**
     * The category fallback runs only when no row matches and tender_type_id is null. For example,
     * a tender with tender_type_id "x" and no such row returns null without a fallback. A tender
     * with a null id and type "cash" gets the first TenderType with category "cash", and that id
     * is saved. Because executeTransaction is used, callers must not already be in a write
     * transaction on this Realm.
     */
    public TenderType getTenderType(Realm realm) {
        TenderType tenderType = realm.where(TenderType.class)
                .equalTo("id", this.tender_type_id)
                .findFirst();
        if (tenderType == null && this.tender_type_id == null) {
            // No tender type linked yet: look one up on the device by category and link it
            Timber.i("No tender_type_id set for Tender %s, assigning tender type %s", this.id, this.type);

            tenderType = realm.where(TenderType.class)
                    .equalTo("category", this.type)
                    .findFirst();
            if (tenderType != null) {
                // The lambda needs an effectively final local, and tenderType is reassigned above,
                // so it can't be captured directly.
                TenderType tenderTypeDeref = tenderType;
                realm.executeTransaction(_realm -> setTenderType(tenderTypeDeref));
            } else {
                Timber.w("No tender type on device for type `%s`, skipping tender_type_id update", this.type);
            }
        }
        return tenderType;
    }

    /**
     * tenderType must not be null. Only its id is copied.
     */
    public void setTenderType(TenderType tenderType) {
        this.tender_type_id = tenderType.id;
    }

    /**
     * Delegates to TenderType.Categories.getCategoryTitle, so an unknown code gives "Unknown
     * Tender Category" and a null code throws.
     */
    public static String getTenderDescription(String category) {
        return TenderType.Categories.getCategoryTitle(category);
    }

    public void loadRelations() {
    }

    /**
     * The realmGet$ and realmSet$ methods below read and write the fields directly. Unlike
     * setAccount, setAmount and setTenderType, they have no side effects or lookups.
     */
    public Community realmGet$account() {
        return account;
    }

    public String realmGet$account_id() {
        return account_id;
    }

    public double realmGet$amount() {
        return amount;
    }

    public String realmGet$cashier_id() {
        return cashier_id;
    }

    public boolean realmGet$checked() {
        return checked;
    }

    public Date realmGet$created_at() {
        return created_at;
    }

    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    public String realmGet$id() {
        return id;
    }

    public boolean realmGet$isConfirmed() {
        return isConfirmed;
    }

    public String realmGet$pending_sale_id() {
        return pending_sale_id;
    }

    public String realmGet$reference() {
        return reference;
    }

    public String realmGet$sale_id() {
        return sale_id;
    }

    public String realmGet$site_id() {
        return site_id;
    }

    public String realmGet$tender_type_id() {
        return tender_type_id;
    }

    public Date realmGet$timestamp() {
        return timestamp;
    }

    public String realmGet$type() {
        return type;
    }

    public Date realmGet$updated_at() {
        return updated_at;
    }

    public boolean realmGet$uploaded() {
        return uploaded;
    }

    public void realmSet$account(Community account) {
        this.account = account;
    }

    public void realmSet$account_id(String account_id) {
        this.account_id = account_id;
    }

    /**
     * This takes the raw double and bypasses Money.
     */
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    public void realmSet$cashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }

    public void realmSet$checked(boolean checked) {
        this.checked = checked;
    }

    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$isConfirmed(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public void realmSet$pending_sale_id(String pending_sale_id) {
        this.pending_sale_id = pending_sale_id;
    }

    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    public void realmSet$sale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    public void realmSet$tender_type_id(String tender_type_id) {
        this.tender_type_id = tender_type_id;
    }

    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Any value can be written here, while the constructor always starts at false.
     */
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
