/*
 * Holds one cash-up record in Realm, keyed by cashup_id, with its list of lines, a bank amount,
 * and the cashier, user, device and store it belongs to. Fields are read and written through
 * realmGet$/realmSet$ pairs. The bank amount is kept as a double but passed in and out as Money.
 * prepareForInitialLocalStore fills in the time, the session user, the device name and id and an
 * empty note, clears cashier_id for store cash-ups, and then gives each line a new id.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Wb;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import toothpick.Toothpick;

public class v3CustomCashUp extends RealmObject implements Wb
{
    @IgnoreSerialization
    public String _render_time;

    @IgnoreSerialization
    public String _version;

    public String cashier_id;

    @PrimaryKey
    public String cashup_id;

    /**
     * Holds one of the Types constants. CashUpTypes declares no elements and does no checking of
     * its own, so any int can be stored here.
     */
    @CashUpTypes
    public int cashup_type;

    public Date datetime;

    public String device_name;

    public String note;

    public String user_id;

    public String device_id;

    public String store_id;

    /**
     * prepareForInitialLocalStore iterates this list without a null check, so the list must be set
     * before that call.
     */
    public RealmList<v3CustomCashUpLine> lines;

    /**
     * Private, so callers reach the bank amount through getBank/setBank as Money, or through the
     * raw double accessors.
     */
    private double bank;

    @IgnoreSerialization
    public String message;

    @IgnoreSerialization
    public int transactions;

    public v3CustomCashUp() {
        super();
    }

    /**
     * Builds a new Money from the stored double on every call, so changing the returned object
     * does not change bank.
     */
    public Money getBank() {
        return new Money(this.realmGet$bank());
    }

    public void prepareForInitialLocalStore(){
        // Resolves SessionDataStore from the Application scope. null is passed as the fallback, so
        // user_id is stored as whatever the store returns when the key is missing.
        SessionDataStore session = Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);
        this.realmSet$datetime(new Date());
        this.realmSet$user_id(session.getString("user_id", null));
        this.realmSet$device_name(Application.getInstance().getDeviceName());
        this.realmSet$device_id(Application.getInstance().getApplicationID());
        // Resets the note to an empty string, so any note set before this call is dropped.
        this.realmSet$note("");

        // Only STORE (type 2) clears cashier_id. CASHIER (1) and LIST_CASHIERS (3) keep whatever
        // cashier_id was already set.
        if(this.realmGet$cashup_type() == v3CustomCashUp.Types.STORE) {
            this.realmSet$cashier_id(null);
        }

        // Each line receives a newly generated id. Calling this method again replaces every line
        // id once more.
        for(v3CustomCashUpLine line : (RealmList<v3CustomCashUpLine>) this.realmGet$lines()){
            line.prepareForLocalStore();
        }
    }

    /**
     * Stores Money's double value. Passing null throws NullPointerException before the field
     * changes.
     */
    public void setBank(Money bank) {
        this.realmSet$bank(bank.getDoubleValue());
    }

    /**
     * Values accepted for cashup_type: CASHIER 1, STORE 2, LIST_CASHIERS 3.
     */
    public static class Types {
        public static final int CASHIER = 1;
        public static final int STORE = 2;
        public static final int LIST_CASHIERS = 3;
    }

    public @interface CashUpTypes{}

    public double realmGet$bank() {
        return bank;
    }

    public void realmSet$bank(double bank) {
        this.bank = bank;
    }

    public String realmGet$cashier_id() {
        return cashier_id;
    }

    public void realmSet$cashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }

    public String realmGet$cashup_id() {
        return cashup_id;
    }

    public void realmSet$cashup_id(String cashup_id) {
        this.cashup_id = cashup_id;
    }

    public int realmGet$cashup_type() {
        return cashup_type;
    }

    public void realmSet$cashup_type(int cashup_type) {
        this.cashup_type = cashup_type;
    }

    public Date realmGet$datetime() {
        return datetime;
    }

    public void realmSet$datetime(Date datetime) {
        this.datetime = datetime;
    }

    public String realmGet$device_id() {
        return device_id;
    }

    public void realmSet$device_id(String device_id) {
        this.device_id = device_id;
    }

    public String realmGet$device_name() {
        return device_name;
    }

    public void realmSet$device_name(String device_name) {
        this.device_name = device_name;
    }

    public RealmList<v3CustomCashUpLine> realmGet$lines() {
        return lines;
    }

    public void realmSet$lines(RealmList<v3CustomCashUpLine> lines) {
        this.lines = lines;
    }

    public String realmGet$note() {
        return note;
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    public String realmGet$store_id() {
        return store_id;
    }

    public void realmSet$store_id(String store_id) {
        this.store_id = store_id;
    }

    public int realmGet$transactions() {
        return transactions;
    }

    public void realmSet$transactions(int transactions) {
        this.transactions = transactions;
    }

    public String realmGet$user_id() {
        return user_id;
    }

    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }
}
