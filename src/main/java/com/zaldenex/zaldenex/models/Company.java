/*
 * Holds a company's account settings as a Realm object and offers getCurrent to fetch the company
 * the session is signed in to. getCurrent reads the session's company_id from SessionDataStore,
 * looks that id up in the default Realm and hands back a detached copy. Because the copy is
 * detached, the caller can keep using it after the Realm is closed. The other methods are
 * realmGet$/realmSet$ overrides that read and write the matching public field, and the constructor
 * seeds reset_counter and uploaded through them.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ra;

import toothpick.Toothpick;

@Api(method = "companies")
public class Company extends RealmObject implements ra {
    @PrimaryKey public String id;
    /**
     * Stored as a String, not as a Date as on Community and the favourite models, so it keeps
     * whatever text it is given.
     */
    public String created_at;
    public String master_user_id;
    public boolean is_live;
    public String legal_name;
    public String trading_name;
    public String vat_number;
    public double tax_prompt;
    public String desk_account;
    public String desk_welcome_case;
    public String humble_customer_id;
    public String package_id;
    public String country_code;
    /**
     * Like billed_analytics_count below, this is a String, and nothing in this class parses it as
     * a number.
     */
    public String billed_till_count;
    public String billed_analytics_count;
    public String channel_id;
    /**
     * Set to 0 by the constructor. Nothing in this class changes it afterwards except
     * realmSet$reset_counter.
     */
    public int reset_counter;
    @IgnoreSerialization public boolean uploaded;

    public Company() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults go through the setters after the context injection, so a subclass that
        // overrides the setters receives the same values.
        this.realmSet$reset_counter(0);
        this.realmSet$uploaded(true);
    }

    /**
     * Opens its own default Realm instance and closes it before returning. That is why a match is
     * copied out rather than returned as is: a managed object stops being usable once its Realm is
     * closed. The lookup key is whatever the session holds under company_id, or null when that
     * entry is missing.
     */
    public static Company getCurrent() {
        SessionDataStore sessionDataStore =
                Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Company> query = realm.where(Company.class);
        query.equalTo("id", sessionDataStore.getString("company_id", null));
        Company found = query.findFirst();
        // findFirst gives null when no company has the session id, and in that case this method
        // returns null; otherwise copyFromRealm detaches the match before the close below.
        Company company = found == null ? null : realm.copyFromRealm(found);
        realm.close();

        return company;
    }

    /**
     * Each realmGet$/realmSet$ override below reads or writes its matching public field.
     */
    @Override
    public String realmGet$billed_analytics_count() {
        return billed_analytics_count;
    }

    @Override
    public String realmGet$billed_till_count() {
        return billed_till_count;
    }

    @Override
    public String realmGet$channel_id() {
        return channel_id;
    }

    @Override
    public String realmGet$country_code() {
        return country_code;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$desk_account() {
        return desk_account;
    }

    @Override
    public String realmGet$desk_welcome_case() {
        return desk_welcome_case;
    }

    @Override
    public String realmGet$humble_customer_id() {
        return humble_customer_id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_live() {
        return is_live;
    }

    @Override
    public String realmGet$legal_name() {
        return legal_name;
    }

    @Override
    public String realmGet$master_user_id() {
        return master_user_id;
    }

    @Override
    public String realmGet$package_id() {
        return package_id;
    }

    @Override
    public int realmGet$reset_counter() {
        return reset_counter;
    }

    @Override
    public double realmGet$tax_prompt() {
        return tax_prompt;
    }

    @Override
    public String realmGet$trading_name() {
        return trading_name;
    }

    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public String realmGet$vat_number() {
        return vat_number;
    }

    @Override
    public void realmSet$billed_analytics_count(String billed_analytics_count) {
        this.billed_analytics_count = billed_analytics_count;
    }

    @Override
    public void realmSet$billed_till_count(String billed_till_count) {
        this.billed_till_count = billed_till_count;
    }

    @Override
    public void realmSet$channel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    @Override
    public void realmSet$country_code(String country_code) {
        this.country_code = country_code;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$desk_account(String desk_account) {
        this.desk_account = desk_account;
    }

    @Override
    public void realmSet$desk_welcome_case(String desk_welcome_case) {
        this.desk_welcome_case = desk_welcome_case;
    }

    @Override
    public void realmSet$humble_customer_id(String humble_customer_id) {
        this.humble_customer_id = humble_customer_id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_live(boolean is_live) {
        this.is_live = is_live;
    }

    @Override
    public void realmSet$legal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    @Override
    public void realmSet$master_user_id(String master_user_id) {
        this.master_user_id = master_user_id;
    }

    @Override
    public void realmSet$package_id(String package_id) {
        this.package_id = package_id;
    }

    @Override
    public void realmSet$reset_counter(int reset_counter) {
        this.reset_counter = reset_counter;
    }

    @Override
    public void realmSet$tax_prompt(double tax_prompt) {
        this.tax_prompt = tax_prompt;
    }

    @Override
    public void realmSet$trading_name(String trading_name) {
        this.trading_name = trading_name;
    }

    @Override
    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public void realmSet$vat_number(String vat_number) {
        this.vat_number = vat_number;
    }
}
