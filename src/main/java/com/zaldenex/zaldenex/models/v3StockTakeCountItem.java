/*
 * Records one count entry for a product during a stock take, stored in Realm under a guid. The
 * constructor stamps each new entry with a random UUID, the device id and name, the current time
 * as Johannesburg local text, an empty imei, the session user and a dirty flag set to true.
 * fromStockListItem then copies the take, site and product fields from a v3StockTakeItem.
 * v3StockTakeItem.getCountQuantity sums qty over the dirty entries for the same product.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.core.SessionDataStore;

import io.realm.RealmObject;
import io.realm.Yb;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import org.joda.time.format.DateTimeFormat;

import toothpick.Toothpick;

public class v3StockTakeCountItem extends RealmObject implements Yb
{
    @PrimaryKey
    public String guid;

    /**
     * datetime, deviceguid, devicename and userguid are private. They change only through the
     * constructor and their realmSet$ methods.
     */
    private String datetime;

    private String deviceguid;

    private String devicename;

    public String imei;

    /**
     * Starts true for every new entry. v3StockTakeItem adds qty only from entries where this is
     * still true.
     */
    @IgnoreSerialization
    public boolean is_dirty;

    public String productdescr;

    public String productguid;

    public double qty; // AKA 'counted' on 'v3StockTakeItem'

    public String siteguid;

    public String takeguid;

    private String userguid;

    public v3StockTakeCountItem() {
        super();

        // Each construction draws a new random UUID, so a new entry has its own key unless
        // realmSet$guid replaces it.
        this.realmSet$guid(UUID.randomUUID().toString());
        this.realmSet$deviceguid(Application.getInstance().getApplicationID());
        this.realmSet$devicename(Application.getInstance().getDeviceName());
        // Converts the current instant to Africa/Johannesburg time and formats it as yyyy-MM-dd
        // HH:mm:ss with no zone suffix. The device's default zone does not change the result.
        // Example: 10:00:00 UTC is stored as 12:00:00.
        this.realmSet$datetime(new DateTime(new Date(), DateTimeZone.getDefault()).withZone(DateTimeZone.forID("Africa/Johannesburg")).toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")));
        this.realmSet$imei("");
        this.realmSet$is_dirty(true);
        // user_id is read with a null fallback, so userguid is whatever the session store returns
        // when no user is set.
        this.realmSet$userguid(Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class).getString("user_id", null));
    }

    /**
     * Copies only the identifying fields. qty is untouched and stays 0.0 unless it has been set.
     */
    public void fromStockListItem(v3StockTakeItem stockListItem){
        this.realmSet$takeguid(stockListItem.realmGet$takeguid());
        this.realmSet$siteguid(stockListItem.realmGet$siteguid());
        this.realmSet$productguid(stockListItem.realmGet$productguid());
        this.realmSet$productdescr(stockListItem.getProductDescription());
    }

    public String realmGet$datetime() {
        return datetime;
    }

    public void realmSet$datetime(String datetime) {
        this.datetime = datetime;
    }

    public String realmGet$deviceguid() {
        return deviceguid;
    }

    public void realmSet$deviceguid(String deviceguid) {
        this.deviceguid = deviceguid;
    }

    public String realmGet$devicename() {
        return devicename;
    }

    public void realmSet$devicename(String devicename) {
        this.devicename = devicename;
    }

    public String realmGet$guid() {
        return guid;
    }

    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    public String realmGet$imei() {
        return imei;
    }

    public void realmSet$imei(String imei) {
        this.imei = imei;
    }

    public boolean realmGet$is_dirty() {
        return is_dirty;
    }

    public void realmSet$is_dirty(boolean is_dirty) {
        this.is_dirty = is_dirty;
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

    public double realmGet$qty() {
        return qty;
    }

    public void realmSet$qty(double qty) {
        this.qty = qty;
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

    public String realmGet$userguid() {
        return userguid;
    }

    public void realmSet$userguid(String userguid) {
        this.userguid = userguid;
    }
}
