/*
 * Pairs a string key with a value of any type in public, mutable fields.
 */
package com.zaldenex.zaldenex.models;

public class TypedKeyValueObject<T> {

    public String key;

    public T value;

    public TypedKeyValueObject(String key, T value) {
        this.key = key;
        this.value = value;
    }

}
