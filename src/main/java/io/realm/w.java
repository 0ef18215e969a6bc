package io.realm;

import io.realm.internal.ManageableObject;

/**
 * Compares, tests equality and hashes by the nullable value returned by {@link #b()}.
 */
public abstract class w implements Comparable<w>, ManageableObject {

    w() {
    }

    /**
     * Returns the value used for comparison, equality and hashing.
     *
     * @return the value, or {@code null}.
     */
    public abstract Long b();

    /**
     * Compare this object with given object.
     *
     * @param obj object which is compared with.
     * @return a negative integer, zero, or a positive integer; a null value sorts before any other value.
     */
    @Override
    public final int compareTo(w obj) {
        Long primaryKeyValue = b();
        Long comparedPrimaryKeyValue = obj.b();
        if (primaryKeyValue == null) {
            // Null sorts before any value, and two nulls compare as 0, which keeps compareTo
            // consistent with equals.
            return (comparedPrimaryKeyValue == null) ? 0 : -1;
        }
        return ((comparedPrimaryKeyValue == null) ? 1 : primaryKeyValue.compareTo(comparedPrimaryKeyValue));
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj object to compare with.
     * @return {@code true} if the object is a {@code w} holding an equal value, {@code false} otherwise.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any w subclass holding an equal value counts as equal, whatever its concrete class.
        if (!(obj instanceof w)) {
            return false;
        }

        Long primaryKeyValue = b();
        Long comparedPrimaryKeyValue = ((w) obj).b();
        // Two null values count as equal, matching compareTo returning 0 for them.
        return (primaryKeyValue == null) ? comparedPrimaryKeyValue == null : primaryKeyValue.equals(comparedPrimaryKeyValue);
    }

    /**
     * Returns the hash value of this object.
     *
     * @return 0 if the value is null. Otherwise, it returns the hash code of the value.
     */
    @Override
    public final int hashCode() {
        Long primaryKeyValue = b();
        // Equal values give equal hashes because Long.hashCode is used; every null value hashes to
        // 0.
        return (primaryKeyValue == null) ? 0 : primaryKeyValue.hashCode();
    }

}
