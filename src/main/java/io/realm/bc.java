/*
 * Declares paired realmGet$ and realmSet$ accessors for a stock-take record: a list of
 * v3StockTakeItem entries, text fields for identifiers, user names and the started and last
 * values, int counters and double amounts. Each field has exactly one getter and one setter of the
 * same type, so any implementer must provide both for every field.
 */
package io.realm;

import com.zaldenex.zaldenex.models.v3StockTakeItem;

public interface bc {
    public RealmList<v3StockTakeItem> realmGet$data();
    public void realmSet$data(RealmList<v3StockTakeItem> value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$confirm_guid();
    public void realmSet$confirm_guid(String value);
    public String realmGet$takeguid();
    public void realmSet$takeguid(String value);
    public String realmGet$siteguid();
    public void realmSet$siteguid(String value);
    public String realmGet$userguid();
    public void realmSet$userguid(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$take_users();
    public void realmSet$take_users(String value);
    /**
     * started and last are declared as String rather than Date, so any date handling is left to
     * the code that reads them.
     */
    public String realmGet$started();
    public void realmSet$started(String value);
    public String realmGet$last();
    public void realmSet$last(String value);
    /**
     * The int and double fields are primitives, so unlike the String and list fields they cannot
     * carry null.
     */
    public int realmGet$items_counted();
    public void realmSet$items_counted(int value);
    public int realmGet$items_total();
    public void realmSet$items_total(int value);
    public int realmGet$items_tocount();
    public void realmSet$items_tocount(int value);
    public int realmGet$items_diff();
    public void realmSet$items_diff(int value);
    public int realmGet$items_correct();
    public void realmSet$items_correct(int value);
    public int realmGet$items_incorrect();
    public void realmSet$items_incorrect(int value);
    public int realmGet$items_download();
    public void realmSet$items_download(int value);
    public int realmGet$items_zerocost();
    public void realmSet$items_zerocost(int value);
    public double realmGet$items_variance();
    public void realmSet$items_variance(double value);
    public double realmGet$download();
    public void realmSet$download(double value);
    public double realmGet$returned();
    public void realmSet$returned(double value);
    public double realmGet$total();
    public void realmSet$total(double value);
}
