package com.zaldenex.zaldenex.cashups

import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object DateSerializer : JsonSerializer<Date> {
    /**
     * Prints the instant as Africa/Johannesburg wall-clock time without an offset. For example,
     * 10:00 UTC becomes "12:00:00" on that date.
     */
    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        val zoneFrom = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val zone1 = DateTimeZone.forTimeZone(TimeZone.getDefault())
        val zoneExpected = DateTimeZone.forID("Africa/Johannesburg")
        val d1 = org.joda.time.DateTime(src.time, zone1).withZone(zoneExpected)
        return JsonPrimitive(zoneFrom.print(d1))
    }
}
