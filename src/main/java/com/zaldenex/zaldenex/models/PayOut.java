/*
 * Realm-persisted pay-out from the till: an amount handed out, who it was issued to and why, and
 * the device, site and cashier it came from. The constructor stamps a random UUID, the current
 * time and the device identity from Application, takes site and cashier ids from the session
 * store's "store_id" and "user_id" entries, and clears uploaded. Each descriptive setter resets
 * uploaded to false, so an edit flags the record again, while setAmount leaves the flag alone. The
 * amount is kept as a double and converted to and from Money at the accessors, and getCashier
 * resolves cashier_id to a detached User.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zaldenex_zaldenex_models_PayOutRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

import toothpick.Toothpick;

/**
 * Pay out information from the till.
 */
@QueryKeys(
        descriptionKeys = {"issued_to"},
        sortKey = "timestamp",
        sortOrder = Sort.DESCENDING
)
@Api(
        method = "pay_outs",
        pull = false
)
public class PayOut extends RealmObject implements com_zaldenex_zaldenex_models_PayOutRealmProxyInterface {

    // Primary key, set to a random UUID string by the constructor.
    @PrimaryKey
    public String id;
    // Creation time, set to the moment of construction; the QueryKeys annotation names this field
    // as the sort key, newest first.
    public Date timestamp;
    protected String reason;
    protected String issued_to;
    // Private and stored as a double; getAmount and setAmount are the Money-typed way in and out,
    // so stored precision is that of a double.
    private double amount;
    protected String device_name;
    protected String device_id;
    protected String site_id;
    protected String cashier_id;
    // Written only through realmSet$sage_id; no method in this class sets it.
    public String sage_id;

    // None of these three dates is set by code in this class.
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    // Kept out of serialization by @IgnoreSerialization; the constructor and the five field
    // setters set it to false, and nothing in this class sets it to true.
    @IgnoreSerialization
    public boolean uploaded;

    // Opens the default Realm, finds the first User whose id equals cashier_id and returns a copy
    // of it, or null when no user matches.
    public User getCashier(){
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<User> query = realm.where(User.class);
        query.equalTo("id", this.realmGet$cashier_id());
        User user = query.findFirst();
        if (user != null) {
            // The copy is needed because a managed object from this instance cannot be used once
            // realm.close() runs below.
            user = realm.copyFromRealm(user);
        }

        // Closed on both paths, whether or not a user was found.
        realm.close();
        return user;
    }

    // Builds a new Money from the stored double on each call, so changing the returned value does
    // not change the record.
    public Money getAmount() {
        return new Money(this.realmGet$amount());
    }

    public String getIssued_to() {
        return this.realmGet$issued_to();
    }

    public String getReason() {
        return this.realmGet$reason();
    }

    // Stores amount.getDoubleValue(); unlike the other setters it leaves uploaded unchanged, and a
    // null amount throws NullPointerException.
    public void setAmount(Money amount) {
        this.realmSet$amount(amount.getDoubleValue());
    }

    public void setCashier_id(String cashier_id) {
        this.realmSet$cashier_id(cashier_id);
        // Each of these setters follows the write with uploaded = false, so the record is flagged
        // after any change to device, site, cashier, reason or recipient.
        this.realmSet$uploaded(false);
    }

    public void setDevice_id(String device_id) {
        this.realmSet$device_id(device_id);
        this.realmSet$uploaded(false);
    }

    public void setDevice_name(String device_name) {
        this.realmSet$device_name(device_name);
        this.realmSet$uploaded(false);
    }

    public void setIssued_to(String issued_to) {
        this.realmSet$issued_to(issued_to);
        this.realmSet$uploaded(false);
    }

    public void setReason(String reason) {
        this.realmSet$reason(reason);
        this.realmSet$uploaded(false);
    }

    public void setSite_id(String site_id) {
        this.realmSet$site_id(site_id);
        this.realmSet$uploaded(false);
    }

    // The defaults are filled in this order: identity and time first, then device details from
    // Application, then the ids held in the session.
    public PayOut() {
        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$timestamp(new Date());
        // The application id and device name come from the Application singleton, so this
        // constructor needs Application to be initialised.
        this.realmSet$device_id(Application.getInstance().getApplicationID());
        this.realmSet$device_name(Application.getInstance().getDeviceName());
        this.realmSet$uploaded(false);

        // The session store is fetched from the Toothpick scope opened for Application; getString
        // is passed null as its fallback for both keys.
        SessionDataStore session = Toothpick.openScopes(Application.class)
                .getInstance(SessionDataStore.class);
        this.realmSet$site_id(
                session.getString("store_id", null)
        );
        this.realmSet$cashier_id(
                session.getString("user_id", null)
        );
    }

    // The realmGet$/realmSet$ pairs below only return or assign their backing field; the public
    // getters and setters above are built on them.
    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$cashier_id() {
        return cashier_id;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public String realmGet$device_id() {
        return device_id;
    }

    @Override
    public String realmGet$device_name() {
        return device_name;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$issued_to() {
        return issued_to;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public String realmGet$sage_id() {
        return sage_id;
    }

    @Override
    public String realmGet$site_id() {
        return site_id;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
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
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$cashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }

    @Override
    public void realmSet$device_name(String device_name) {
        this.device_name = device_name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$issued_to(String issued_to) {
        this.issued_to = issued_to;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public void realmSet$sage_id(String sage_id) {
        this.sage_id = sage_id;
    }

    @Override
    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
