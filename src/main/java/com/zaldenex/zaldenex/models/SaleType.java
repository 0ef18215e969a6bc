/*
 * Describes one sale type as a Realm object: an id, a channel id, name and description, order and
 * colour, the is_live and ask_for_* flags, and timestamps. Every value except uploaded is a
 * String, including the flags and dates. Each field has a realmGet$/realmSet$ pair that reads or
 * writes it directly.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This model contains sale types.
 *
 * @category    Model
 * @see         \io\realm\RealmObject
 */
@Api(method = "sale_types", pull = true, push = false, limitToSite = false)
public class SaleType extends RealmObject {

    /**
     * Realm keeps this key unique, so a second SaleType with the same id cannot be stored
     * alongside the first.
     */
    @PrimaryKey
    public String   id;

    public String   channel_id;

    public String   name;
    public String   description;

    public String   order;
    public String   colour;
    /**
     * These flags are stored as text rather than boolean, so testing one means comparing strings,
     * and a null value is distinct from any text value.
     */
    public String   is_live;
    public String   ask_for_msisdn;
    public String   ask_for_email;
    public String   ask_for_tariff;

    /**
     * Unlike the Date fields of SaleLine, these timestamps are Strings, so Realm queries sort and
     * compare them as text rather than as dates.
     */
    public String   created_at;
    public String   updated_at;
    public String   deleted_at;

    @IgnoreSerialization
    public boolean uploaded;

    /**
     * Unlike SaleLine, new sale types start with uploaded set to true; realmSet$uploaded or a
     * direct assignment changes it.
     */
    public SaleType() {

        this.uploaded = true;

    }

    /**
     * These accessors read and write the fields with no conversion, so a null passes straight
     * through.
     */
    public String realmGet$ask_for_email() {
        return ask_for_email;
    }

    public String realmGet$ask_for_msisdn() {
        return ask_for_msisdn;
    }

    public String realmGet$ask_for_tariff() {
        return ask_for_tariff;
    }

    public String realmGet$channel_id() {
        return channel_id;
    }

    public String realmGet$colour() {
        return colour;
    }

    public String realmGet$created_at() {
        return created_at;
    }

    public String realmGet$deleted_at() {
        return deleted_at;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$is_live() {
        return is_live;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$order() {
        return order;
    }

    public String realmGet$updated_at() {
        return updated_at;
    }

    public boolean realmGet$uploaded() {
        return uploaded;
    }

    public void realmSet$ask_for_email(String ask_for_email) {
        this.ask_for_email = ask_for_email;
    }

    public void realmSet$ask_for_msisdn(String ask_for_msisdn) {
        this.ask_for_msisdn = ask_for_msisdn;
    }

    public void realmSet$ask_for_tariff(String ask_for_tariff) {
        this.ask_for_tariff = ask_for_tariff;
    }

    public void realmSet$channel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void realmSet$colour(String colour) {
        this.colour = colour;
    }

    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    public void realmSet$deleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$is_live(String is_live) {
        this.is_live = is_live;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$order(String order) {
        this.order = order;
    }

    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
