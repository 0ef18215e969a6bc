/*
 * Stores one cash-up as a set of system totals per tender (cash, card, SnapScan, account and
 * pay-outs), each beside the amount declared for it, plus identifying ids and an uploaded flag.
 * from copies a v3Cashup into this object. The Money getters wrap each stored double, the total
 * methods add the five tenders, and the difference methods subtract system from declared. getLines
 * queries the CashUpLine rows whose cashup_id equals this id.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.na;

import java.util.Date;

import toothpick.Toothpick;

/**
 *
 * Cash up - System and declared totals of a cash up.
 *
 */

@QueryKeys(descriptionKeys = {"note", "timestamp"}, sortKey = "timestamp", sortOrder = Sort.DESCENDING)
public class CashUp extends RealmObject implements na {

    // Values stored in cashup_type: 1 for CASHIER and 2 for STORE.
    public static class Types {
        public static int CASHIER = 1;
        public static int STORE = 2;
    }

    // Primary key; from sets it to the source's cashupguid, while the cashupguid field itself is
    // left untouched there.
    @PrimaryKey
    public String id;
    public String till_id;
    public String site_id;
    public String device_id;
    public String device_name;
    public String user_id;
    public String cashupguid;

    // Set by from to the moment from runs, not taken from the source.
    public Date timestamp;

    public Date created_at;
    public Date updated_at;
    // Marked IgnoreSerialization; the constructor starts it false.
    @IgnoreSerialization
    public boolean uploaded;

    // float_amount and to_be_banked are stored but not included in getTotalSystem,
    // getTotalDeclared or getTotalDifference.
    public double float_amount;
    public double pay_outs;
    public double account_amount;
    // System-side amounts filled by from; each has a declared_ counterpart below, and the
    // difference methods subtract the system value from it.
    public double cash;
    public double card;
    public double snapscan_amount;


    // from seeds declared card, SnapScan, account and pay-outs with the system values but leaves
    // declared_cash unchanged, which is 0 on a new object. Until something else sets it, the cash
    // difference is therefore minus the system cash.
    public double declared_cash;
    public double declared_card;
    public double declared_snapscan;
    public double declared_pay_outs;
    public double declared_account;

    public double to_be_banked;

    //put actual money to bank.

    public String cashier_id;
    //Cash ups done by cashier or by store.
    public int cashup_type;

    public String pastel_id;
    public String note;

    public CashUp() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uploaded(false);
    }

    // Copies a v3Cashup. Ids and tender totals come from the source, the timestamp is now, and the
    // device id and name come from Application. user_id comes from the session's "user_id" key and
    // is null when that key is absent; cashier_id comes separately from the source's cashierguid.
    // Example: a source with cash 500 and card 200, copied onto a new object, gives card and
    // declared_card 200 (difference 0) but declared_cash 0 (cash difference -500).
    public void from(v3Cashup cashup) {
        SessionDataStore sessionDataStore = Toothpick.openScope(Application.class).getInstance(SessionDataStore.class);

        realmSet$id(cashup.cashupguid);
        realmSet$timestamp(new Date());
        realmSet$site_id(cashup.siteguid);
        realmSet$device_id(Application.getInstance().getApplicationID());
        realmSet$device_name(Application.getInstance().getDeviceName());
        realmSet$user_id(sessionDataStore.getString("user_id", null));

        // set system amounts
        realmSet$cash(cashup.cash);
        realmSet$card(cashup.card);
        realmSet$snapscan_amount(cashup.snapscan);
        realmSet$account_amount(cashup.acc);
        realmSet$pay_outs(cashup.payout);
        realmSet$cashup_type(cashup.cashup_type);

        // These four declared values start equal to the system values, so their differences start
        // at zero.
        realmSet$declared_card(cashup.card);
        realmSet$declared_snapscan(cashup.snapscan);
        realmSet$declared_account(cashup.acc);
        realmSet$declared_pay_outs(cashup.payout);
        realmSet$cashier_id(cashup.cashierguid);

    }

    // Each getter reads through the realmGet$ accessor and builds a new Money on every call.
    public Money getSystemCash() {
        return new Money(realmGet$cash());
    }

    public Money getDeclaredCash() {
        return new Money(realmGet$declared_cash());
    }

    public Money getSystemCard() {
        return new Money(realmGet$card());
    }

    public Money getDeclaredCard() {
        return new Money(realmGet$declared_card());
    }

    public Money getSystemSnapScan() {
        return new Money(realmGet$snapscan_amount());
    }

    public Money getDeclaredSnapScan() {
        return new Money(realmGet$declared_snapscan());
    }

    public Money getSystemPayouts() {
        return new Money(realmGet$pay_outs());
    }

    public Money getDeclaredPayouts() {
        return new Money(realmGet$declared_pay_outs());
    }

    public Money getSystemAccount() {
        return new Money(realmGet$account_amount());
    }

    public Money getDeclaredAccount() {
        return new Money(realmGet$declared_account());
    }

    // Adds the five declared tenders: cash, card, account, pay-outs and SnapScan. Example: 480 +
    // 200 + 0 + 20 + 50 gives 750.
    public Money getTotalDeclared() {
        return new Money(realmGet$declared_cash())
                .plus(new Money(realmGet$declared_card()))
                .plus(new Money(realmGet$declared_account()))
                .plus(new Money(realmGet$declared_pay_outs()))
                .plus(new Money(realmGet$declared_snapscan()));
    }

    // Adds the same five tenders from the system fields, in the same order as getTotalDeclared.
    public Money getTotalSystem() {
        return new Money(realmGet$cash())
                .plus(new Money(realmGet$card()))
                .plus(new Money(realmGet$account_amount()))
                .plus(new Money(realmGet$pay_outs()))
                .plus(new Money(realmGet$snapscan_amount()));
    }

    // Declared cash minus system cash, as Money.toString text: declared 480 against system 500
    // gives a Money of -20.
    public String getCashDifferencesString() {
        Money difference = getDeclaredCash().minus(getSystemCash());
        return difference.toString();
    }

    public String getCardDifferencesString() {
        Money difference = getDeclaredCard().minus(getSystemCard());
        return difference.toString();
    }

    public String getSnapScanDifferencesString() {
        Money difference = getDeclaredSnapScan().minus(getSystemSnapScan());
        return difference.toString();
    }

    // Rebuilds each tender difference from its string form and adds the five. This relies on
    // Money's String constructor accepting Money.toString output; String.valueOf returns these
    // strings unchanged. Example: differences of -20, 0, 5, 0 and 0 give -15.
    public Money getTotalDifference() {

        Money cashDifference = new Money(String.valueOf(getCashDifferencesString()));
        Money cardDifference = new Money(String.valueOf(getCardDifferencesString()));
        Money snapScanDifference = new Money(String.valueOf(getSnapScanDifferencesString()));
        Money accountDifference = new Money(String.valueOf(getAccountDifferencesAccount()));
        Money payOutsDifference = new Money(String.valueOf(getPayOutsDifferences()));

        return cashDifference.plus(cardDifference)
                .plus(snapScanDifference)
                .plus(payOutsDifference)
                .plus(accountDifference);
    }

    // Declared pay-outs minus system pay-outs, as Money.toString text; getTotalDifference parses
    // it back.
    public String getPayOutsDifferences() {
        Money difference = getDeclaredPayouts().minus(getSystemPayouts());
        return difference.toString();
    }

    // Declared account amount minus system account amount, as Money.toString text;
    // getTotalDifference parses it back.
    public String getAccountDifferencesAccount() {
        Money difference = getDeclaredAccount().minus(getSystemAccount());
        return difference.toString();
    }

    // Returns the live results of the lines whose cashup_id equals this id, empty when none match.
    // The results belong to realm and can't be read once that Realm is closed.
    public RealmResults<CashUpLine> getLines(Realm realm) {
        RealmQuery<CashUpLine> query = realm.where(CashUpLine.class);
        query.equalTo("cashup_id", realmGet$id());

        return query.findAll();
    }

    @Override
    public double realmGet$account_amount() {
        return account_amount;
    }

    @Override
    public double realmGet$card() {
        return card;
    }

    @Override
    public double realmGet$cash() {
        return cash;
    }

    @Override
    public String realmGet$cashier_id() {
        return cashier_id;
    }

    @Override
    public int realmGet$cashup_type() {
        return cashup_type;
    }

    @Override
    public String realmGet$cashupguid() {
        return cashupguid;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public double realmGet$declared_account() {
        return declared_account;
    }

    @Override
    public double realmGet$declared_card() {
        return declared_card;
    }

    @Override
    public double realmGet$declared_cash() {
        return declared_cash;
    }

    @Override
    public double realmGet$declared_pay_outs() {
        return declared_pay_outs;
    }

    @Override
    public double realmGet$declared_snapscan() {
        return declared_snapscan;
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
    public double realmGet$float_amount() {
        return float_amount;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$pastel_id() {
        return pastel_id;
    }

    @Override
    public double realmGet$pay_outs() {
        return pay_outs;
    }

    @Override
    public String realmGet$site_id() {
        return site_id;
    }

    @Override
    public double realmGet$snapscan_amount() {
        return snapscan_amount;
    }

    @Override
    public String realmGet$till_id() {
        return till_id;
    }

    @Override
    public Date realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public double realmGet$to_be_banked() {
        return to_be_banked;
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
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$account_amount(double account_amount) {
        this.account_amount = account_amount;
    }

    @Override
    public void realmSet$card(double card) {
        this.card = card;
    }

    @Override
    public void realmSet$cash(double cash) {
        this.cash = cash;
    }

    @Override
    public void realmSet$cashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }

    @Override
    public void realmSet$cashup_type(int cashup_type) {
        this.cashup_type = cashup_type;
    }

    @Override
    public void realmSet$cashupguid(String cashupguid) {
        this.cashupguid = cashupguid;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$declared_account(double declared_account) {
        this.declared_account = declared_account;
    }

    @Override
    public void realmSet$declared_card(double declared_card) {
        this.declared_card = declared_card;
    }

    @Override
    public void realmSet$declared_cash(double declared_cash) {
        this.declared_cash = declared_cash;
    }

    @Override
    public void realmSet$declared_pay_outs(double declared_pay_outs) {
        this.declared_pay_outs = declared_pay_outs;
    }

    @Override
    public void realmSet$declared_snapscan(double declared_snapscan) {
        this.declared_snapscan = declared_snapscan;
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
    public void realmSet$float_amount(double float_amount) {
        this.float_amount = float_amount;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$pastel_id(String pastel_id) {
        this.pastel_id = pastel_id;
    }

    @Override
    public void realmSet$pay_outs(double pay_outs) {
        this.pay_outs = pay_outs;
    }

    @Override
    public void realmSet$site_id(String site_id) {
        this.site_id = site_id;
    }

    @Override
    public void realmSet$snapscan_amount(double snapscan_amount) {
        this.snapscan_amount = snapscan_amount;
    }

    @Override
    public void realmSet$till_id(String till_id) {
        this.till_id = till_id;
    }

    @Override
    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$to_be_banked(double to_be_banked) {
        this.to_be_banked = to_be_banked;
    }

    @Override
    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

}
