/*
 * Stores one product line of a stock take in Realm, keyed by guid, with on-hand quantity, counted
 * quantity, cost, a checked flag and the product, site and take ids. The full count is not kept in
 * any single field. getCountQuantity opens the default Realm, sums qty over dirty
 * v3StockTakeCountItem entries with the same productguid, and adds counted.
 * getCalculatedDifference subtracts onhand from that total. setCost also writes the cost onto the
 * matching Item record. Both getCountQuantity and setCost open and close their own Realm instance.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.Money;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm._b;
import io.realm.annotations.PrimaryKey;

public class v3StockTakeItem extends RealmObject implements _b
{
    /**
     * checked holds 1 or 0. isChecked and setIsChecked convert it to and from boolean.
     */
    @IgnoreSerialization
    private int checked;
    @IgnoreSerialization
    private double cost;
    @IgnoreSerialization
    public double counted;

    @IgnoreSerialization
    private double diff;
    @PrimaryKey
    public String guid;
    @IgnoreSerialization
    public boolean is_dirty;
    @IgnoreSerialization
    public double onhand;
    public String productdescr;

    public String productguid;
    @IgnoreSerialization
    public String serial;
    @IgnoreSerialization
    public String si;
    public String siteguid;
    public String takeguid;

    public v3StockTakeItem() {
        super();
        // Every new line starts with an empty serial and with is_dirty set to false.
        this.realmSet$serial("");
        this.realmSet$is_dirty(false);
    }

    public double getCalculatedDifference(){
        // Example: dirty count entries of 3 and 2 plus counted 5 give a total of 10. With onhand
        // 12, the result is -2.
        return this.getCountQuantity() - this.realmGet$onhand();
    }

    public double getCost(){
        return this.realmGet$cost();
    }

    public double getCountQuantity(){
        // Opens a separate default instance and runs one query on every call.
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<v3StockTakeCountItem> query = realm.where(v3StockTakeCountItem.class);
        // Entries are filtered only by productguid and is_dirty. takeguid and siteguid are not
        // part of the query.
        query.equalTo("productguid", this.realmGet$productguid());
        query.equalTo("is_dirty", true);

        // Realm's sum returns zero when no entry matches, so the result is then just counted.
        double sumQty = query.sum("qty").doubleValue();

        // The sum has already been copied into a primitive double, so nothing from this instance
        // is used after closing.
        realm.close();

        return sumQty + this.realmGet$counted();
    }

    public String getId(){
        return this.realmGet$guid();
    }

    public double getOnHand(){
        return this.realmGet$onhand();
    }

    public String getProductDescription(){
        return this.realmGet$productdescr();
    }

    public String getProductId(){
        return this.realmGet$productguid();
    }

    public String getSi(){
        return this.realmGet$si();
    }

    public String getSiteId(){
        return this.realmGet$siteguid();
    }

    public String getTakeId(){
        return this.realmGet$takeguid();
    }

    public boolean isChecked() {
        // Any stored value other than 1 reads as unchecked.
        return this.realmGet$checked() == 1;
    }

    /**
     * Updates the Item whose id equals productguid, if stored, and marks it dirty, then stores the cost here.
     * Changing managed objects needs a write transaction open on this thread.
     */
    public void setCost(double cost){
        final Realm realm = Realm.getDefaultInstance();
        try {
        RealmQuery<Item> query = realm.where(Item.class);

        query.equalTo("id", this.realmGet$productguid());

        // findFirst returns null when no Item matches, such as a deleted product; the cost is then
        // stored on this line alone.
        Item item = query.findFirst();
        if (item != null) {
            item.setCostPrice(new Money(cost));
            item.set_dirty(true);
        }

        // If updating the Item throws, this line's cost is left unchanged and the finally block
        // still closes the Realm.
        this.realmSet$cost(cost);
        } finally {
        realm.close();
        }
    }

    public void setIsChecked(boolean state) {
        this.realmSet$checked((state ? 1 : 0));
    }

    public int realmGet$checked() {
        return checked;
    }

    public void realmSet$checked(int checked) {
        this.checked = checked;
    }

    public double realmGet$cost() {
        return cost;
    }

    public void realmSet$cost(double cost) {
        this.cost = cost;
    }

    public double realmGet$counted() {
        return counted;
    }

    public void realmSet$counted(double counted) {
        this.counted = counted;
    }

    public double realmGet$diff() {
        return diff;
    }

    public void realmSet$diff(double diff) {
        this.diff = diff;
    }

    public String realmGet$guid() {
        return guid;
    }

    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    public boolean realmGet$is_dirty() {
        return is_dirty;
    }

    public void realmSet$is_dirty(boolean is_dirty) {
        this.is_dirty = is_dirty;
    }

    public double realmGet$onhand() {
        return onhand;
    }

    public void realmSet$onhand(double onhand) {
        this.onhand = onhand;
    }

    public String realmGet$productdescr() {
        return productdescr;
    }

    public void realmSet$productdescr(String productdescr) {
        this.productdescr = productdescr;
    }

    public String realmGet$productguid() {
        return productguid;
    }

    public void realmSet$productguid(String productguid) {
        this.productguid = productguid;
    }

    public String realmGet$serial() {
        return serial;
    }

    public void realmSet$serial(String serial) {
        this.serial = serial;
    }

    public String realmGet$si() {
        return si;
    }

    public void realmSet$si(String si) {
        this.si = si;
    }

    public String realmGet$siteguid() {
        return siteguid;
    }

    public void realmSet$siteguid(String siteguid) {
        this.siteguid = siteguid;
    }

    public String realmGet$takeguid() {
        return takeguid;
    }

    public void realmSet$takeguid(String takeguid) {
        this.takeguid = takeguid;
    }
}
