package app.util.combinatorics

/**
 * This method generates all combinations of the set of length combinationSize.
 *
 * @param combinationSize
 * Size of the subsets to be returned.
 * @throws Error
 * if combinationSize is negative.
 * */
internal fun <T> Set<T>.combinationsOfSize(combinationSize: Int): Set<Set<T>> {
    // Negative sizes throw an Error rather than returning an empty set.
    if (combinationSize < 0)
        throw Error("combinationSize cannot be smaller then 0. It is equal to $combinationSize")
    return when {
        // Size zero has exactly one combination, the empty set.
        combinationSize == 0 -> setOf(emptySet())
        combinationSize > size -> emptySet()
        combinationSize == size -> setOf(this.toSet())
        else -> powerSet().filter { it.size == combinationSize }.toSet()
    }
}
