/*
 * Gson serializer that writes each Date as a "yyyy-MM-dd HH:mm:ss" string of its wall-clock time
 * in Africa/Johannesburg, whatever the device's time zone.
 */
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
    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val defaultZone = DateTimeZone.forTimeZone(TimeZone.getDefault())
        val zoneExpected = DateTimeZone.forID("Africa/Johannesburg")
        // withZone keeps the same instant and only changes the zone it is shown in, so 10:00 UTC
        // prints as 12:00 (Johannesburg is UTC+2).
        val expectedDateTime = org.joda.time.DateTime(src.time, defaultZone).withZone(zoneExpected)
        return JsonPrimitive(formatter.print(expectedDateTime))
    }
}
