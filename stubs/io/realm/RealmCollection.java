// Stand-in for Realm Java's io.realm.RealmCollection. The aggregates read the field by reflection.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    boolean deleteAllFromRealm();

    boolean isValid();

    boolean isManaged();

    default boolean isLoaded() {
        return true;
    }

    default boolean load() {
        return true;
    }

    default Number sum(String fieldName) {
        return sum(this, fieldName);
    }

    default Number max(String fieldName) {
        return max(this, fieldName);
    }

    /** A Long for integer fields, else a Double, as in Realm. */
    static Number sum(Collection<?> rows, String fieldName) {
        long whole = 0;
        double real = 0;
        boolean integral = true;
        for (Object row : rows) {
            Object v = BaseRealm.read(BaseRealm.field(row.getClass(), fieldName), row);
            if (v instanceof Number) {
                integral &= isIntegral(v);
                whole += ((Number) v).longValue();
                real += ((Number) v).doubleValue();
            }
        }
        return integral ? (Number) whole : (Number) real;
    }

    static boolean isIntegral(Object v) {
        return v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte;
    }

    /** The largest value of the field (a Long for integer fields, else a Double), or null when there is none. */
    static Number max(Collection<?> rows, String fieldName) {
        Number best = null;
        for (Object row : rows) {
            Object v = BaseRealm.read(BaseRealm.field(row.getClass(), fieldName), row);
            if (v instanceof Number && (best == null || RealmQuery.compare(v, best) > 0)) {
                best = (Number) v;
            }
        }
        if (best == null) {
            return null;
        }
        return isIntegral(best) ? (Number) best.longValue() : (Number) best.doubleValue();
    }
}
