/*
 * Holds a user account row in Realm, with queries describing it by first and last name and sorting
 * by first name, tied by annotation to the "users" API. getCurrent loads the session's user from
 * the default Realm and returns a detached copy. setup fills a new user's id, company and live
 * flag from the Session. Password changes are sent as an asynchronous HTTP post. getCurrent and
 * setup each open the Toothpick application scope to reach Session and close it before returning.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.http.SyncSingleObjectCallback;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import toothpick.Scope;
import toothpick.Toothpick;

@QueryKeys(
        descriptionKeys = {"first_name", "last_name"},
        sortKey = "first_name"
)
@Api(method = "users")
public class User extends RealmObject {

    @PrimaryKey
    public String id;

    public String company_id;

    public String stripe_customer_id;

    public String email;

    public String password;

    public String first_name;

    public String last_name;

    public String mobile;

    public String cashier_pin;

    public String cashier_code;

    public boolean allow_move;
    public boolean allow_general;
    public boolean allow_products;
    public boolean allow_community;
    public boolean allow_basket;
    public boolean allow_reports;
    public boolean allow_users;

    public boolean is_live;
    public boolean has_beta_access;


    public Date updated_at;

    public Date created_at;

    public Date deleted_at;

    // This is left out of JSON. The constructor sets it to true.
    @IgnoreSerialization
    public boolean uploaded;

    public User() {
        this.uploaded = true;
    }

    // Returns null when no stored user has the session's user id.
    public static User getCurrent() {

        Scope scope = Toothpick.openScopes(com.zaldenex.zaldenex.Application.class);
        Session session = scope.getInstance(Session.class);

        Realm realm = io.realm.Realm.getDefaultInstance();

        User user = realm.where(User.class)
                .equalTo("id", session.getUserId())
                .findFirst();

        if (user != null) {
            // The copy is detached from Realm, so it stays usable after realm.close() below. A
            // managed object would become invalid once the Realm closes.
            user = realm.copyFromRealm(user);
        }

        realm.close();

        Toothpick.closeScope(scope);

        return user;
    }

    // The post is enqueued and the method returns at once, with the reply handled by
    // SyncSingleObjectCallback. user must not be null, because its id is read.
    public static void updateUserPassword(User user, String password) {

        Http.post().user_update_password(user.id, password).enqueue(new SyncSingleObjectCallback<>());

    }

    // A missing part prints as "null". For example, first_name "Ann" with a null last_name gives
    // "Ann null".
    public String fullName() {
        return String.format(Locale.ENGLISH, "%s %s", this.first_name, this.last_name);
    }

    // This replaces any existing id with a fresh UUID and takes company_id from the Session. It
    // returns this, so it can be chained after the constructor.
    public User setup() {

        Scope scope = Toothpick.openScopes(com.zaldenex.zaldenex.Application.class);
        Session session = scope.getInstance(Session.class);

        this.id = UUID.randomUUID().toString();
        this.company_id = session.getCompanyId();

        // New users start out live
        this.is_live = true;

        Toothpick.closeScope(scope);

        return this;
    }

    // This only forwards to updateUserPassword. The local password field is left unchanged.
    public void updatePassword(String password) {
        updateUserPassword(this, password);
    }

    // The realmGet$ and realmSet$ methods below read and write fields directly and never change
    // uploaded or updated_at.
    public boolean realmGet$allow_basket() {
        return allow_basket;
    }

    public boolean realmGet$allow_community() {
        return allow_community;
    }

    public boolean realmGet$allow_general() {
        return allow_general;
    }

    public boolean realmGet$allow_move() {
        return allow_move;
    }

    public boolean realmGet$allow_products() {
        return allow_products;
    }

    public boolean realmGet$allow_reports() {
        return allow_reports;
    }

    public boolean realmGet$allow_users() {
        return allow_users;
    }

    public String realmGet$cashier_pin() {
        return cashier_pin;
    }

    public String realmGet$company_id() {
        return company_id;
    }

    public String realmGet$email() {
        return email;
    }

    public String realmGet$first_name() {
        return first_name;
    }

    public String realmGet$id() {
        return id;
    }

    public boolean realmGet$is_live() {
        return is_live;
    }

    public String realmGet$last_name() {
        return last_name;
    }

    public void realmSet$allow_basket(boolean allow_basket) {
        this.allow_basket = allow_basket;
    }

    public void realmSet$allow_community(boolean allow_community) {
        this.allow_community = allow_community;
    }

    public void realmSet$allow_general(boolean allow_general) {
        this.allow_general = allow_general;
    }

    public void realmSet$allow_move(boolean allow_move) {
        this.allow_move = allow_move;
    }

    public void realmSet$allow_products(boolean allow_products) {
        this.allow_products = allow_products;
    }

    public void realmSet$allow_reports(boolean allow_reports) {
        this.allow_reports = allow_reports;
    }

    public void realmSet$allow_users(boolean allow_users) {
        this.allow_users = allow_users;
    }

    public void realmSet$cashier_code(String cashier_code) {
        this.cashier_code = cashier_code;
    }

    public void realmSet$cashier_pin(String cashier_pin) {
        this.cashier_pin = cashier_pin;
    }

    public void realmSet$company_id(String company_id) {
        this.company_id = company_id;
    }

    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$first_name(String first_name) {
        this.first_name = first_name;
    }

    public void realmSet$has_beta_access(boolean has_beta_access) {
        this.has_beta_access = has_beta_access;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$is_live(boolean is_live) {
        this.is_live = is_live;
    }

    public void realmSet$last_name(String last_name) {
        this.last_name = last_name;
    }

    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    // This writes only the local field. Sending a new password to the server goes through
    // updatePassword.
    public void realmSet$password(String password) {
        this.password = password;
    }

    public void realmSet$stripe_customer_id(String stripe_customer_id) {
        this.stripe_customer_id = stripe_customer_id;
    }

    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
