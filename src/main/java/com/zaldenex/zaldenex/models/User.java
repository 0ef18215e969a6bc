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

    @IgnoreSerialization
    public boolean uploaded;

    public User() {
        this.uploaded = true;
    }

    // Opens its own Realm and closes it before returning. It also closes the application scope it
    // opened.
    public static User getCurrent() {

        Scope scope = Toothpick.openScopes(com.zaldenex.zaldenex.Application.class);
        Session session = scope.getInstance(Session.class);

        Realm realm = io.realm.Realm.getDefaultInstance();

        User user = realm.where(User.class)
                .equalTo("id", session.getUserId())
                .findFirst();

        realm.close();

        Toothpick.closeScope(scope);

        return user;
    }

    public static void updateUserPassword(User user, String password) {

        // The password is posted under the user's id. The result goes to a new
        // SyncSingleObjectCallback, and nothing is returned to the caller.
        Http.post().user_update_password(user.id, password).enqueue(new SyncSingleObjectCallback<>());

    }

    public String fullName() {
        // Locale is fixed to English. A null name prints as "null", for example "Ann null".
        return String.format(Locale.ENGLISH, "%s %s", this.first_name, this.last_name);
    }

    // Overwrites id with a new UUID and takes company_id from the session, so calling it twice
    // changes the id. Returns this so calls can chain.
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

    public void updatePassword(String password) {
        updateUserPassword(this, password);
    }

}
