/*
 * Stores the header of one stock take in Realm, keyed by takeguid. It holds item counts, money
 * totals, the site and user, and the take's v3StockTakeItem lines in data. Fields are reached
 * through realmGet$/realmSet$ pairs, and the named getters simply return them. Only two methods
 * derive a value. getUserCount parses the take_users text as an integer. inProgress compares
 * message with "start_new_take" and treats any other value as a take already under way.
 */
package com.zaldenex.zaldenex.models;

import timber.log.Timber;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.bc;
import io.realm.annotations.PrimaryKey;

public class v3StockTake extends RealmObject implements bc
{
    public String confirm_guid;

    /**
     * The product lines of this take. Each v3StockTakeItem carries its own takeguid and siteguid.
     */
    public RealmList<v3StockTakeItem> data;
    /**
     * download, returned and total are doubles. No method here computes them from the counts, so
     * they hold exactly what was set.
     */
    public double download;

    public int items_correct;

    public int items_counted;

    public int items_diff;

    public int items_download;

    public int items_incorrect;

    public int items_tocount;

    public int items_total;
    /**
     * items_variance is the only item field kept as a double; the other item fields are ints.
     */
    public double items_variance;

    public int items_zerocost;
    /**
     * last, started and take_users are all stored as text. take_users must hold a decimal integer
     * for getUserCount to work.
     */
    public String last;
    public String message;
    public double returned;
    public String siteguid;
    public String started;
    public String take_users;
    /**
     * Primary key: each takeguid identifies one stored take.
     */
    @PrimaryKey
    public String takeguid;
    public double total;
    public String userguid;
    public String username;

    public v3StockTake() {
        super();
    }

    public String getConfirmId(){
        return this.realmGet$confirm_guid();
    }

    public int getCorrectItemCount(){
        return this.realmGet$items_correct();
    }

    public String getDateStarted(){
        return this.realmGet$started();
    }

    public String getSiteId(){
        return this.realmGet$siteguid();
    }

    public String getTakeId(){
        return this.realmGet$takeguid();
    }

    /**
     * Integer.parseInt throws NumberFormatException when take_users is null, empty or not a whole
     * number. For example, "3" gives 3 but "3.0" throws.
     */
    public int getUserCount() {
        return Integer.parseInt(this.realmGet$take_users());
    }

    public String getUserId(){
        return this.realmGet$userguid();
    }

    public String getUserName(){
        return this.realmGet$username();
    }

    /**
     * Returns true for every message except exactly "start_new_take". The comparison is
     * case-sensitive, and message must be non-null because equals is called on it, both here and
     * in the log line.
     */
    public boolean inProgress(){
        // Logs the message and whether it matches. The same comparison, negated, is then returned.
        Timber.d("Testing in progress, message: %s, test status: %s", this.realmGet$message(), this.realmGet$message().equals("start_new_take"));
        return !this.realmGet$message().equals("start_new_take");
    }

    public String realmGet$confirm_guid() {
        return confirm_guid;
    }

    public void realmSet$confirm_guid(String confirm_guid) {
        this.confirm_guid = confirm_guid;
    }

    public RealmList<v3StockTakeItem> realmGet$data() {
        return data;
    }

    public void realmSet$data(RealmList<v3StockTakeItem> data) {
        this.data = data;
    }

    public double realmGet$download() {
        return download;
    }

    public void realmSet$download(double download) {
        this.download = download;
    }

    public int realmGet$items_correct() {
        return items_correct;
    }

    public void realmSet$items_correct(int items_correct) {
        this.items_correct = items_correct;
    }

    public int realmGet$items_counted() {
        return items_counted;
    }

    public void realmSet$items_counted(int items_counted) {
        this.items_counted = items_counted;
    }

    public int realmGet$items_diff() {
        return items_diff;
    }

    public void realmSet$items_diff(int items_diff) {
        this.items_diff = items_diff;
    }

    public int realmGet$items_download() {
        return items_download;
    }

    public void realmSet$items_download(int items_download) {
        this.items_download = items_download;
    }

    public int realmGet$items_incorrect() {
        return items_incorrect;
    }

    public void realmSet$items_incorrect(int items_incorrect) {
        this.items_incorrect = items_incorrect;
    }

    public int realmGet$items_tocount() {
        return items_tocount;
    }

    public void realmSet$items_tocount(int items_tocount) {
        this.items_tocount = items_tocount;
    }

    public int realmGet$items_total() {
        return items_total;
    }

    public void realmSet$items_total(int items_total) {
        this.items_total = items_total;
    }

    public double realmGet$items_variance() {
        return items_variance;
    }

    public void realmSet$items_variance(double items_variance) {
        this.items_variance = items_variance;
    }

    public int realmGet$items_zerocost() {
        return items_zerocost;
    }

    public void realmSet$items_zerocost(int items_zerocost) {
        this.items_zerocost = items_zerocost;
    }

    public String realmGet$last() {
        return last;
    }

    public void realmSet$last(String last) {
        this.last = last;
    }

    public String realmGet$message() {
        return message;
    }

    public void realmSet$message(String message) {
        this.message = message;
    }

    public double realmGet$returned() {
        return returned;
    }

    public void realmSet$returned(double returned) {
        this.returned = returned;
    }

    public String realmGet$siteguid() {
        return siteguid;
    }

    public void realmSet$siteguid(String siteguid) {
        this.siteguid = siteguid;
    }

    public String realmGet$started() {
        return started;
    }

    public void realmSet$started(String started) {
        this.started = started;
    }

    public String realmGet$take_users() {
        return take_users;
    }

    public void realmSet$take_users(String take_users) {
        this.take_users = take_users;
    }

    public String realmGet$takeguid() {
        return takeguid;
    }

    public void realmSet$takeguid(String takeguid) {
        this.takeguid = takeguid;
    }

    public double realmGet$total() {
        return total;
    }

    public void realmSet$total(double total) {
        this.total = total;
    }

    public String realmGet$userguid() {
        return userguid;
    }

    public void realmSet$userguid(String userguid) {
        this.userguid = userguid;
    }

    public String realmGet$username() {
        return username;
    }

    public void realmSet$username(String username) {
        this.username = username;
    }
}
