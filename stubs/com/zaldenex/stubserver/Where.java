// Stands in for the back end's query layer: evaluates the sync API's `where` JSON (as the app's
// utils/JSONQueryBuilder writes it) and compares stored JSON values the way a database would.
package com.zaldenex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/** A parsed where filter: {"col":{"op":value,...},"col2":null}; every condition must hold. */
final class Where implements Predicate<JsonObject> {
    /** Dates as the app sends and reads them: 2020-02-17T10:00:00+0000, ...Z, ...+02:00, "2020-02-17 10:00:00", 2020-02-17. */
    private static final DateTimeFormatter DATES = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd").optionalStart().appendPattern("['T'][' ']HH:mm[:ss]")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
            .appendPattern("[XXX][XX][X]").optionalEnd().toFormatter();
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").withZone(ZoneOffset.UTC);
    private static final Pattern DATE_LIKE = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}.*");

    private final JsonObject conditions;

    /** Throws IllegalArgumentException when the text is not a where object or names an unknown operator. */
    Where(String json) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("where is not JSON: " + e.getMessage());
        }
        if (!parsed.isJsonObject()) throw new IllegalArgumentException("where must be a JSON object");
        conditions = parsed.getAsJsonObject();
        for (Map.Entry<String, JsonElement> c : conditions.entrySet()) {
            if (!c.getValue().isJsonObject()) continue;
            for (String op : c.getValue().getAsJsonObject().keySet()) {
                if (!op.matches("==?|!=|<>|[<>]=?")) throw new IllegalArgumentException("unknown operator " + op + " on " + c.getKey());
            }
        }
    }

    @Override
    public boolean test(JsonObject row) {
        for (Map.Entry<String, JsonElement> c : conditions.entrySet()) {
            JsonElement have = row.get(c.getKey());
            JsonElement want = c.getValue();
            if (want.isJsonObject()) {
                for (Map.Entry<String, JsonElement> op : want.getAsJsonObject().entrySet()) {
                    if (!holds(have, op.getKey(), op.getValue())) return false;
                }
            } else if (!holds(have, "=", want)) {
                return false;
            }
        }
        return true;
    }

    /** One condition; a missing column counts as null, and null only equals null. */
    static boolean holds(JsonElement have, String op, JsonElement want) {
        boolean haveNull = have == null || have.isJsonNull(), wantNull = want == null || want.isJsonNull();
        boolean equality = op.startsWith("=") || op.equals("!=") || op.equals("<>");
        boolean negated = op.equals("!=") || op.equals("<>");
        if (haveNull || wantNull) return equality && ((haveNull && wantNull) != negated);
        Integer cmp = compare(have, want);
        if (cmp == null) return negated;  // values of kinds that don't compare are simply unequal
        switch (op) {
            case "=": case "==": return cmp == 0;
            case "!=": case "<>": return cmp != 0;
            case "<": return cmp < 0;
            case ">": return cmp > 0;
            case "<=": return cmp <= 0;
            default: return cmp >= 0;
        }
    }

    /** Booleans as booleans (1/0 and "true"/"1" count), numbers as numbers, dates as instants, else text. */
    static Integer compare(JsonElement a, JsonElement b) {
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) return a.equals(b) ? 0 : null;
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        if (x.isBoolean() || y.isBoolean()) {
            Boolean p = bool(x), q = bool(y);
            return p == null || q == null ? null : Boolean.compare(p, q);
        }
        if (x.isNumber() || y.isNumber()) {
            Double p = number(x), q = number(y);
            return p == null || q == null ? null : Double.compare(p, q);
        }
        String s = x.getAsString(), t = y.getAsString();
        Instant i = instant(s), j = i == null ? null : instant(t);
        return j != null ? i.compareTo(j) : s.compareTo(t);
    }

    private static Boolean bool(JsonPrimitive p) {
        if (p.isBoolean()) return p.getAsBoolean();
        String s = p.getAsString();
        return s.equals("1") || s.equalsIgnoreCase("true") ? Boolean.TRUE : s.equals("0") || s.equalsIgnoreCase("false") ? Boolean.FALSE : null;
    }

    private static Double number(JsonPrimitive p) {
        try {
            return p.isNumber() ? p.getAsDouble() : Double.valueOf(p.getAsString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The instant a date string names (no offset means UTC), or null when it is no date. */
    static Instant instant(String s) {
        if (s == null || !DATE_LIKE.matcher(s).matches()) return null;
        try {
            // a '+' of an offset that reached us unencoded in a query string was decoded to a space
            String text = s.trim().replaceFirst("(:\\d{2}) (\\d{2}:?\\d{2})$", "$1+$2");
            TemporalAccessor t = DATES.parseBest(text, OffsetDateTime::from, LocalDateTime::from, LocalDate::from);
            if (t instanceof OffsetDateTime) return ((OffsetDateTime) t).toInstant();
            if (t instanceof LocalDateTime) return ((LocalDateTime) t).toInstant(ZoneOffset.UTC);
            return ((LocalDate) t).atStartOfDay().toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A date as the stand-in writes them: 2020-02-17T10:00:00+0000 (UTC). */
    static String format(Instant when) {
        return OUT.format(when);
    }
}
