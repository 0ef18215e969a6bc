/*
 * Realm-persisted payment that links an amount to a tender, an account, a cashier, a site and a
 * device, with payment_type taking one of the int codes in the inner Types class. The constructor
 * fills id with a random UUID, timestamp with the current time, device id and name from
 * Application, and site and cashier ids from the session store's "store_id" and "user_id" entries,
 * and sets uploaded to false. setTender copies the tender's id, reference and amount into the
 * payment's own fields, and the amount is kept as a double and exposed as Money.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zaldenex_zaldenex_models_PaymentRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

import toothpick.Toothpick;

@Api(
        method = "payments",
        pull = false
)
public class Payment extends RealmObject implements com_zaldenex_zaldenex_models_PaymentRealmProxyInterface {

    /**
     * Private double, reached through getAmount and setAmount or the realm accessors.
     */
    private double amount;
    @PrimaryKey
    public String id;
    /**
     * Created, deleted and updated times are strings here, while timestamp below is a Date.
     */
    public String created_at;
    public String deleted_at;
    public String updated_at;
    public String cashier_id;
    /**
     * Both filled by setTender: tender_id from the tender's id and tender_label from its
     * reference.
     */
    public String tender_id;
    public String tender_label;
    /**
     * The payment's own reference; setTender does not write it.
     */
    public String reference;
    public String site_id;
    public String account_id;
    public String account_name;
    public String device_id;
    public String device_name;
    /**
     * Meant to hold one of the Types codes; a payment that never sets it holds 0, which equals
     * CUSTOMER_PAYMENT.
     */
    public int payment_type;
    public Date timestamp;

    @IgnoreSerialization
    public Tender tender;
    /**
     * The constructor sets it to false, and no method in this class changes it afterwards.
     */
    @IgnoreSerialization
    public boolean uploaded;

    /**
     * Wraps the stored double in a new Money on each call.
     */
    public Money getAmount() {
        return new Money(this.realmGet$amount());
    }

    /**
     * Stores only amount.getDoubleValue(); no setter in this class touches uploaded, so edits here
     * do not flag the record the way PayOut's setters do.
     */
    public void setAmount(Money amount) {
        this.realmSet$amount(amount.getDoubleValue());
    }

    /**
     * A null tender throws NullPointerException on the first line, before any field has changed.
     */
    public void setTender(Tender tender) {
        this.realmSet$tender_id(tender.realmGet$id());
        this.realmSet$tender_label(tender.realmGet$reference());

        this.realmSet$tender(tender);
        // The amount is taken from the tender last, so it replaces any earlier amount:
        // setAmount(10.00) followed by setTender with a tender of 12.50 leaves 12.50.
        this.setAmount(tender.getAmount());
    }

    public Payment() {
        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$timestamp(new Date());
        // Needs Application to be initialised, since the device id and name come from its
        // singleton.
        this.realmSet$device_id(Application.getInstance().getApplicationID());
        this.realmSet$device_name(Application.getInstance().getDeviceName());
        this.realmSet$uploaded(false);

        // Same session lookup as PayOut, with null passed as the fallback for both the store and
        // user keys.
        SessionDataStore session = Toothpick.openScopes(Application.class)
                .getInstance(SessionDataStore.class);
        this.realmSet$site_id(session.getString("store_id", null));
        this.realmSet$cashier_id(session.getString("user_id", null));
    }

    /**
     * Int codes for payment_type. They are compile-time constants, so
     * Payment.Types.CUSTOMER_PAYMENT and the rest can be read without an instance of this inner
     * class.
     */
    public class Types {
        public static final int CUSTOMER_PAYMENT = 0;
        public static final int SUPPLIER_PAYMENT = 1;
        public static final int STAFF_PAYMENT = 2;
        public static final int PAYOUTS_PAYMENT = 3;
    }

    /**
     * The realmGet$/realmSet$ pairs below only return or assign their backing fields.
     */
    @Override
    public String realmGet$account_id() {
        return account_id;
    }

    @Override
    public String realmGet$account_name() {
        return account_name;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$cashier_id() {
        return cashier_id;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$deleted_at() {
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
    public int realmGet$payment_type() {
        return payment_type;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public String realmGet$site_id() {
        return site_id;
    }

    @Override
    public Tender realmGet$tender() {
        return tender;
    }

    @Override
    public String realmGet$tender_id() {
        return tender_id;
    }

    @Override
    public String realmGet$tender_label() {
        return tender_label;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public void realmSet$account_id(String account_id) {
        this.account_id = account_id;
    }

    @Override
    public void realmSet$account_name(String account_name) {
        this.account_name = account_name;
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
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$deleted_at(String deleted_at) {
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
    public void realmSet$payment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public void realmSet$tender(Tender tender) {
        this.tender = tender;
    }

    @Override
    public void realmSet$tender_id(String tender_id) {
        this.tender_id = tender_id;
    }

    @Override
    public void realmSet$tender_label(String tender_label) {
        this.tender_label = tender_label;
    }

    @Override
    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
