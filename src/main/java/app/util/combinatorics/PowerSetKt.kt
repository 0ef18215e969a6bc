package app.util.combinatorics

/**
 * Powerset is a set of all subsets of a set. Total number of subsets is 2^n.
 */
internal fun <T> Collection<T>.powerSet(): Set<Set<T>> =
    when {
        // The empty collection still has one subset, the empty set, so the result is never empty.
        this.isEmpty() -> setOf(emptySet())
        else -> this.drop(1).powerSet().let { it + it.map { subset -> subset + first() } }
    }
