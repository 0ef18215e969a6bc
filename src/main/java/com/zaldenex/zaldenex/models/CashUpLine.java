/*
 * Stores one tender line of a cash-up, linked to its parent through cashup_id, with a calculated
 * and a declared amount. The Money getters read those amounts through the realmGet$ accessors, and
 * getDifference subtracts declared from calculated.
 */
package com.zaldenex.zaldenex.models;

import com.zaldenex.zaldenex.core.Money;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.la;

import java.util.Date;

public class CashUpLine extends RealmObject implements la {

    @PrimaryKey
    public String id;
    /**
     * Holds the parent CashUp id; CashUp.getLines selects lines by matching this field.
     */
    public String cashup_id;
    public int cashup_line;
    public Date created_at;
    public Date deleted_at;
    public Date updated_at;
    public String tender_type_id;
    public String name;
    public @TenderType.TenderCategory String category;
    /**
     * Private, unlike the other fields, so outside code reads these amounts through getCalculated
     * and getDeclared or the realmGet$ accessors.
     */
    private double calculated;
    private double declared;

    public CashUpLine() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Wraps the calculated amount in a new Money on each call.
     */
    public Money getCalculated() {
        return new Money(realmGet$calculated());
    }

    public Money getDeclared() {
        return new Money(realmGet$declared());
    }

    /**
     * Calculated minus declared, the opposite order to CashUp's difference methods: calculated 500
     * and declared 480 give 20 here, where CashUp would report -20 for the same pair.
     */
    public Money getDifference() {
        return getCalculated().minus(getDeclared());
    }

    @Override
    public double realmGet$calculated() {
        return calculated;
    }

    @Override
    public String realmGet$cashup_id() {
        return cashup_id;
    }

    @Override
    public int realmGet$cashup_line() {
        return cashup_line;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public double realmGet$declared() {
        return declared;
    }

    @Override
    public Date realmGet$deleted_at() {
        return deleted_at;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$tender_type_id() {
        return tender_type_id;
    }

    @Override
    public Date realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$calculated(double calculated) {
        this.calculated = calculated;
    }

    @Override
    public void realmSet$cashup_id(String cashup_id) {
        this.cashup_id = cashup_id;
    }

    @Override
    public void realmSet$cashup_line(int cashup_line) {
        this.cashup_line = cashup_line;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$declared(double declared) {
        this.declared = declared;
    }

    @Override
    public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$tender_type_id(String tender_type_id) {
        this.tender_type_id = tender_type_id;
    }

    @Override
    public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

}
