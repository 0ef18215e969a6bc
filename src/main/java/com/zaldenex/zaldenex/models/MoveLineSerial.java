/*
 * Realm-persisted record that ties a serial string to a move header and a product, with a cost and
 * an integer direction, and keeps its created, updated and deleted times as strings. Every field
 * is read and written through a realmGet$/realmSet$ pair that returns or assigns the backing
 * field. The constructor gives each new instance a random UUID as its primary key before it is
 * ever stored.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.annotations.Api;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zaldenex_zaldenex_models_MoveLineSerialRealmProxyInterface;

import java.util.UUID;

@Api(method = "move_line_serials", pull = false, push = false)
public class MoveLineSerial extends RealmObject implements com_zaldenex_zaldenex_models_MoveLineSerialRealmProxyInterface {
    /**
     * The timestamps are plain strings here, so no date parsing or formatting happens in this
     * class.
     */
    public String created_at;
    public String deleted_at;
    public String updated_at;

    /**
     * Primary key, filled with a random UUID string by the constructor; a caller that needs a
     * different id must overwrite it through realmSet$id before the object is saved.
     */
    @PrimaryKey
    public String id;
    /**
     * Private, unlike its neighbours, so code outside the class can only reach it through
     * realmGet$serial_movement_id and realmSet$serial_movement_id.
     */
    private String serial_movement_id;
    public String serial;
    public String move_header_id;
    public String product_id;
    public double cost;
    /**
     * Integer code with no constants defined in this class; a new instance holds 0 until it is
     * set.
     */
    public int direction;


    public MoveLineSerial() {
        // Goes through realmSet$id rather than the field, matching how every write in the class is
        // routed through the proxy setters.
        this.realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public double realmGet$cost() {
        return cost;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public int realmGet$direction() {
        return direction;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$move_header_id() {
        return move_header_id;
    }

    @Override
    public String realmGet$product_id() {
        return product_id;
    }

    @Override
    public String realmGet$serial() {
        return serial;
    }

    @Override
    public String realmGet$serial_movement_id() {
        return serial_movement_id;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$cost(double cost) {
        this.cost = cost;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$deleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$direction(int direction) {
        this.direction = direction;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$move_header_id(String move_header_id) {
        this.move_header_id = move_header_id;
    }

    @Override
    public void realmSet$product_id(String product_id) {
        this.product_id = product_id;
    }

    @Override
    public void realmSet$serial(String serial) {
        this.serial = serial;
    }

    @Override
    public void realmSet$serial_movement_id(String serial_movement_id) {
        this.serial_movement_id = serial_movement_id;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
