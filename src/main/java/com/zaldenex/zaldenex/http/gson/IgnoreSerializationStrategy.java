/*
 * Lets Gson skip every field that carries the IgnoreSerialization annotation, wherever this
 * strategy is registered, while never excluding a whole class.
 */
package com.zaldenex.zaldenex.http.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;

public class IgnoreSerializationStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(IgnoreSerialization.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
