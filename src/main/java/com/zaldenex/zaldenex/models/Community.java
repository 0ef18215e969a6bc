/*
 * Stores one customer or supplier record for a company as a Realm object, with contact details,
 * physical and billing address fields, a type code and a locally held balance. Every field is read
 * and written through the realmGet$/realmSet$ overrides. The public getters, setters and helpers
 * call those overrides rather than the fields, so a subclass that overrides them, such as a
 * managed Realm proxy, is honoured. A new record is built with the no-argument constructor, which
 * seeds defaults, and then with setup, which gives it a fresh id, its type, the session's company
 * and a live flag. simpleTypeAsString turns the stored type code back into a label.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pa;

import java.util.Date;
import java.util.UUID;

import toothpick.Toothpick;

@Api(method = "communities")
@QueryKeys(sortKey = "description", descriptionKeys = "description")
public class Community extends RealmObject implements pa {
    /**
     * Primary key. setup fills it with a random UUID string, so a record built only with the
     * constructor has a null id until something sets it.
     */
    @PrimaryKey public String id;
    public String company_id;
    public Date created_at;
    public Date updated_at;
    public Date deleted_at;
    /**
     * A boolean here, unlike the int is_live on Favourite and FavouriteCategory. setup sets it
     * true, and set_live and is_live below wrap it.
     */
    public boolean is_live;
    public String email;
    public String contact_number;
    public String tax_reference;
    public String description;
    public String suburb;
    public String city;
    public String province;
    public String address_line1;
    public String address_line2;
    public String postal_code;
    public String contact_person;
    public String billing_description;
    public String billing_email;
    public String billing_address_line1;
    public String billing_address_line2;
    public String billing_suburb;
    public String billing_city;
    public String billing_province;
    public String billing_postal_code;
    public String custom_field_1;
    /**
     * Holds one of the Types codes, 0 to 3. Any other int is stored unchecked and is read back by
     * simpleTypeAsString as Unknown Community Type.
     */
    public int community_type;
    public boolean is_loyalty;

    /**
     * Set true by the constructor, so a newly built community starts out flagged as uploaded. Only
     * setUploaded or realmSet$uploaded change it afterwards.
     */
    @IgnoreSerialization public boolean uploaded;
    /**
     * Private, unlike every other field, so outside code reaches it only as Money through
     * current_balance() or as a raw double through realmGet$current_balance.
     */
    @IgnoreSerialization private double current_balance;

    /**
     * Builds a new Money on each call from the value read through realmGet$. For example, the
     * constructor's 0.00 default gives a Money built from 0.0.
     */
    public Money current_balance() {
        return new Money(realmGet$current_balance());
    }

    public Community() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults go through the realmSet$ setters after the context injection, rather than
        // through field initialisers, so a subclass that overrides the setters receives them too.
        this.realmSet$current_balance(0.00);
        this.realmSet$uploaded(true);
    }

    /**
     * Meant for a freshly built object. Each call assigns a different random UUID as the id.
     * company_id is taken from the session's company_id entry and is null when that entry is
     * absent. It returns this for chaining; for example, new Community().setup(Types.SUPPLIER)
     * yields a live record with community_type 1.
     */
    public Community setup(@CommunityType int type) {
        // The store is looked up in the Application-wide Toothpick scope on every call rather than
        // being held in a field.
        SessionDataStore sessionDataStore =
                Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);

        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$community_type(type);
        this.realmSet$company_id(sessionDataStore.getString("company_id", null));
        this.realmSet$is_live(true);

        return this;
    }

    /**
     * Maps the type code to a display label. ACCOUNT_CUSTOMER (0) and CASH_SALE_CUSTOMER (2) both
     * return Customer, so the label does not tell those two apart. Any code outside 0 to 3, such
     * as 7, takes the default branch.
     */
    public String simpleTypeAsString() {
        switch (realmGet$community_type()) {
            case Types.ACCOUNT_CUSTOMER: return "Customer";
            case Types.CASH_SALE_CUSTOMER: return "Customer";
            case Types.SUPPLIER: return "Supplier";
            case Types.LOYALTY_CUSTOMER: return "Loyalty Customer";
            default:
                return "Unknown Community Type";
        }
    }

    /**
     * Used as the marker on setup's parameter. It declares no members, so the compiler does not
     * limit which int is passed.
     */
    public @interface CommunityType {
    }

    /**
     * Integer codes for community_type. is_loyalty is a separate boolean, and nothing in this
     * class sets it from LOYALTY_CUSTOMER.
     */
    public static class Types {
        public static final int ACCOUNT_CUSTOMER = 0;
        public static final int SUPPLIER = 1;
        public static final int CASH_SALE_CUSTOMER = 2;
        public static final int LOYALTY_CUSTOMER = 3;
    }

    /**
     * Each realmGet$/realmSet$ override from here on reads or writes the matching public field
     * directly.
     */
    @Override
    public String realmGet$address_line1() {
        return address_line1;
    }

    @Override
    public String realmGet$address_line2() {
        return address_line2;
    }

    @Override
    public String realmGet$billing_address_line1() {
        return billing_address_line1;
    }

    @Override
    public String realmGet$billing_address_line2() {
        return billing_address_line2;
    }

    @Override
    public String realmGet$billing_city() {
        return billing_city;
    }

    @Override
    public String realmGet$billing_description() {
        return billing_description;
    }

    @Override
    public String realmGet$billing_email() {
        return billing_email;
    }

    @Override
    public String realmGet$billing_postal_code() {
        return billing_postal_code;
    }

    @Override
    public String realmGet$billing_province() {
        return billing_province;
    }

    @Override
    public String realmGet$billing_suburb() {
        return billing_suburb;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public int realmGet$community_type() {
        return community_type;
    }

    @Override
    public String realmGet$company_id() {
        return company_id;
    }

    @Override
    public String realmGet$contact_number() {
        return contact_number;
    }

    @Override
    public String realmGet$contact_person() {
        return contact_person;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public double realmGet$current_balance() {
        return current_balance;
    }

    @Override
    public String realmGet$custom_field_1() {
        return custom_field_1;
    }

    @Override
    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public String realmGet$description() {
        return description;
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
    public boolean realmGet$is_live() {
        return is_live;
    }

    @Override
    public boolean realmGet$is_loyalty() {
        return is_loyalty;
    }

    @Override
    public String realmGet$postal_code() {
        return postal_code;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$suburb() {
        return suburb;
    }

    @Override
    public String realmGet$tax_reference() {
        return tax_reference;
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
    public void realmSet$address_line1(String address_line1) {
        this.address_line1 = address_line1;
    }

    @Override
    public void realmSet$address_line2(String address_line2) {
        this.address_line2 = address_line2;
    }

    @Override
    public void realmSet$billing_address_line1(String billing_address_line1) {
        this.billing_address_line1 = billing_address_line1;
    }

    @Override
    public void realmSet$billing_address_line2(String billing_address_line2) {
        this.billing_address_line2 = billing_address_line2;
    }

    @Override
    public void realmSet$billing_city(String billing_city) {
        this.billing_city = billing_city;
    }

    @Override
    public void realmSet$billing_description(String billing_description) {
        this.billing_description = billing_description;
    }

    @Override
    public void realmSet$billing_email(String billing_email) {
        this.billing_email = billing_email;
    }

    @Override
    public void realmSet$billing_postal_code(String billing_postal_code) {
        this.billing_postal_code = billing_postal_code;
    }

    @Override
    public void realmSet$billing_province(String billing_province) {
        this.billing_province = billing_province;
    }

    @Override
    public void realmSet$billing_suburb(String billing_suburb) {
        this.billing_suburb = billing_suburb;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$community_type(int community_type) {
        this.community_type = community_type;
    }

    @Override
    public void realmSet$company_id(String company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$contact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    @Override
    public void realmSet$contact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$current_balance(double current_balance) {
        this.current_balance = current_balance;
    }

    @Override
    public void realmSet$custom_field_1(String custom_field_1) {
        this.custom_field_1 = custom_field_1;
    }

    @Override
    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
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
    public void realmSet$is_live(boolean is_live) {
        this.is_live = is_live;
    }

    @Override
    public void realmSet$is_loyalty(boolean is_loyalty) {
        this.is_loyalty = is_loyalty;
    }

    @Override
    public void realmSet$postal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$suburb(String suburb) {
        this.suburb = suburb;
    }

    @Override
    public void realmSet$tax_reference(String tax_reference) {
        this.tax_reference = tax_reference;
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
     * Bean-style accessors that forward to the realmGet$/realmSet$ methods instead of touching the
     * fields, so an override of those methods is honoured.
     */
    public int getCommunity_type() {
        return realmGet$community_type();
    }

    public String getContact_number() {
        return realmGet$contact_number();
    }

    public String getContact_person() {
        return realmGet$contact_person();
    }

    public Date getCreated_at() {
        return realmGet$created_at();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getTax_reference() {
        return realmGet$tax_reference();
    }

    /**
     * Together with set_live below, this is the bean-style pair for the boolean is_live field.
     */
    public boolean is_live() {
        return realmGet$is_live();
    }

    public void setContact_number(String contact_number) {
        realmSet$contact_number(contact_number);
    }

    public void setContact_person(String contact_person) {
        realmSet$contact_person(contact_person);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setTax_reference(String tax_reference) {
        realmSet$tax_reference(tax_reference);
    }

    public void set_live(boolean is_live) {
        realmSet$is_live(is_live);
    }

    /**
     * Apart from realmSet$uploaded, this is the only public way to change the flag that the
     * constructor sets to true.
     */
    public void setUploaded(boolean uploaded) {
        realmSet$uploaded(uploaded);
    }
}
