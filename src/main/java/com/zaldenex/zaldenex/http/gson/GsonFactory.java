package com.zaldenex.zaldenex.http.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import com.zaldenex.zaldenex.models.ReportDefinition;

import java.util.Date;

import io.realm.RealmObject;

/**
 * The Gson set-up shared by the API clients. Dates go out as ISO 8601 with the zone offset, the form
 * the sync queries use, and are read back from ISO 8601 or "yyyy-MM-dd HH:mm:ss" (device time).
 */
public class GsonFactory {

    /** Leaves out the fields that Realm's own classes add to the models. */
    public static final ExclusionStrategy realmExclusionStrategy = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass().equals(RealmObject.class);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    private static final DateTimeFormatter isoParser = ISODateTimeFormat.dateTimeParser().withOffsetParsed();
    private static final DateTimeFormatter plainParser = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public static final JsonDeserializer<Date> dateDeserializerTypeAdapter = (json, typeOfT, context) -> {
        String text = json.getAsString();
        try {
            return isoParser.parseDateTime(text).toDate();
        } catch (IllegalArgumentException notIso) {
            try {
                return plainParser.parseDateTime(text).toDate();
            } catch (IllegalArgumentException e) {
                throw new JsonParseException("Unparseable date: " + text, e);
            }
        }
    };

    public static final Gson defaultInstance = new GsonBuilder()
            .setExclusionStrategies(realmExclusionStrategy)
            .addSerializationExclusionStrategy(new IgnoreSerializationStrategy())
            .registerTypeAdapter(Date.class, dateDeserializerTypeAdapter)
            .registerTypeAdapter(ReportDefinition.class, new ReportDefinitionTypeAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create();

    public static Gson getDefaultInstance() {
        return defaultInstance;
    }
}
