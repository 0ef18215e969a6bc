// Stand-in for Realm Java's io.realm.RealmQuery: conditions on the models' fields (by reflection; dotted
// paths follow links and lists), combined as Realm does: AND by default, or(), not(), beginGroup()/endGroup().
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Conditions are plain Java predicates over field values read by reflection, and no argument is
 * checked against the field's declared type, so greaterThan(field, 5.0) on an int field compares
 * numerically, whereas Realm throws IllegalArgumentException for such a mismatch.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private String distinctField;

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    /** One level of grouping: an OR of AND-lists. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> anyOf = new ArrayList<>();
        boolean notNext;

        Group(boolean negated) {
            this.negated = negated;
            anyOf.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            List<List<Predicate<Object>>> terms = new ArrayList<>(anyOf);
            Predicate<Object> p = o -> terms.stream().anyMatch(all -> all.stream().allMatch(t -> t.test(o)));
            return negated ? p.negate() : p;
        }
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        Group g = groups.peek();
        g.anyOf.get(g.anyOf.size() - 1).add(g.notNext ? p.negate() : p);
        g.notNext = false;
        return this;
    }

    /** A condition on the values at a field path: true if any value found there passes. */
    private RealmQuery<E> where(String path, Predicate<Object> test) {
        String[] steps = path.split("\\.");
        return add(o -> values(o, steps, 0).stream().anyMatch(test));
    }

    private static List<Object> values(Object object, String[] steps, int i) {
        List<Object> out = new ArrayList<>();
        if (object == null) {
            out.add(null);
            return out;
        }
        Object value = BaseRealm.read(BaseRealm.field(object.getClass(), steps[i]), object);
        if (i == steps.length - 1) {
            out.add(value);
        } else if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                out.addAll(values(element, steps, i + 1));
            }
        } else {
            out.addAll(values(value, steps, i + 1));
        }
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private static boolean same(Object fieldValue, Object value, Case casing) {
        if (fieldValue == null || value == null) {
            return fieldValue == value;
        }
        if (fieldValue instanceof Number && value instanceof Number) {
            return compare(fieldValue, value) == 0;
        }
        // equalsIgnoreCase folds case for any Unicode letter, while Realm documents
        // Case.INSENSITIVE as working only for Latin-1 characters.
        if (casing == Case.INSENSITIVE && fieldValue instanceof String && value instanceof String) {
            return ((String) fieldValue).equalsIgnoreCase((String) value);
        }
        return fieldValue.equals(value);
    }

    private RealmQuery<E> equal(String field, Object value, Case casing) {
        return where(field, v -> same(v, value, casing));
    }

    private RealmQuery<E> notEqual(String field, Object value, Case casing) {
        return where(field, v -> !same(v, value, casing));
    }

    private RealmQuery<E> ordered(String field, Object value, Predicate<Integer> order) {
        return where(field, v -> v != null && order.test(compare(v, value)));
    }

    // ---- conditions ------------------------------------------------------------------------------------

    public RealmQuery<E> equalTo(String field, String value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return equal(field, value, casing);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return notEqual(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value, Case casing) {
        return notEqual(field, value, casing);
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return notEqual(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        // An empty values array matches no object here, whereas Realm throws
        // IllegalArgumentException for a null or empty array.
        return where(field, v -> Arrays.stream(values).anyMatch(x -> same(v, x, casing)));
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return where(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase().contains(value.toLowerCase()) : ((String) v).contains(value)));
    }

    public RealmQuery<E> lessThan(String field, Date value) {
        return ordered(field, value, c -> c < 0);
    }

    public RealmQuery<E> greaterThan(String field, double value) {
        return ordered(field, value, c -> c > 0);
    }

    public RealmQuery<E> between(String field, int from, int to) {
        return between(field, (Object) from, to);
    }

    public RealmQuery<E> between(String field, Date from, Date to) {
        return between(field, (Object) from, to);
    }

    private RealmQuery<E> between(String field, Object from, Object to) {
        return where(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> isNull(String field) {
        return where(field, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String field) {
        return where(field, Objects::nonNull);
    }

    /** Matches an empty string, byte array or list (a backlink field included). */
    public RealmQuery<E> isEmpty(String field) {
        return where(field, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return where(field, v -> v != null && !empty(v));
    }

    private static boolean empty(Object v) {
        return v instanceof String ? ((String) v).isEmpty()
                : v instanceof byte[] ? ((byte[]) v).length == 0
                : v == null || v instanceof Collection && ((Collection<?>) v).isEmpty();
    }

    public RealmQuery<E> beginGroup() {
        Group parent = groups.peek();
        groups.push(new Group(parent.notNext));
        parent.notNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without beginGroup()");
        }
        return add(groups.pop().predicate());
    }

    public RealmQuery<E> or() {
        groups.peek().anyOf.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().notNext = true;
        return this;
    }

    // ---- order -----------------------------------------------------------------------------------------

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order, as in Realm. */
    public RealmQuery<E> sort(String field, Sort sortOrder) {
        String[] steps = field.split("\\.");
        Comparator<Object> c = Comparator.comparing(o -> (Object) values(o, steps, 0).get(0),
                Comparator.nullsFirst(RealmQuery::compare));
        sorts.add(sortOrder == Sort.DESCENDING ? c.reversed() : c);
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        distinctField = field;
        return this;
    }

    // ---- results ---------------------------------------------------------------------------------------

    /** Runs the query on the current data. */
    List<E> evaluate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Predicate<Object> p = groups.peek().predicate();
        List<E> out = new ArrayList<>();
        for (E object : source.get()) {
            if (p.test(object)) {
                out.add(object);
            }
        }
        for (int i = sorts.size() - 1; i >= 0; i--) {
            out.sort(sorts.get(i));
        }
        if (distinctField != null) {
            String[] steps = distinctField.split("\\.");
            Set<Object> seen = new HashSet<>();
            out.removeIf(o -> !seen.add(values(o, steps, 0).get(0)));
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, this::evaluate);
    }

    /** Loads at once: the results are already loaded when returned. */
    public RealmResults<E> findAllAsync() {
        // Realm returns results that fill in later on a worker thread, but here this is the same
        // live query as findAll().
        return findAll();
    }

    public E findFirst() {
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Loads at once; null when nothing matches. */
    public E findFirstAsync() {
        // Realm's findFirstAsync never returns null: it returns an object that loads later and is
        // invalid if nothing matched, whereas this evaluates at once.
        return findFirst();
    }

    public long count() {
        return evaluate().size();
    }

    public Number sum(String field) {
        return RealmCollection.sum(evaluate(), field);
    }

    public Number max(String field) {
        return RealmCollection.max(evaluate(), field);
    }

}
