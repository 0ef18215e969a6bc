package com.zaldenex.zaldenex.models

import app.logging.Logger
import app.util.combinatorics.Subsets
import io.realm.RealmQuery

fun Collection<ItemAttribute>.getNonEmpty() = this.filter { it.values.size > 0 }

// Returns the possible configurations of attributes, each holding one value per attribute id
fun Collection<ItemAttribute>.calculateVariations(): List<Array<VariantAttribute>> {
    // Attributes without values are dropped, since they could never fill a slot and would rule out
    // every combination.
    val nonEmpty = getNonEmpty()
    val attributeSize = nonEmpty.size
    val attributesList = nonEmpty.flatMap { it.valueSet.map { value -> it.id to value } }
    val combinatorics = Subsets.ofSize(attributesList.toSet(), attributeSize)
        .asSequence()
        // Keep only combinations in which every attribute id appears once
        .filter { iterable -> iterable.toList().distinctBy { it.first }.let { dupes ->
            Logger.verbose("There are ${dupes.size} duplicate ids for $iterable")
            // Keep a subset only when its distinct ids fill every attribute. For colour{red,blue}
            // and size{S,M}, the six 2-subsets reduce to four variants.
            dupes.size >= attributeSize }
        }
        .map { t -> t.map { VariantAttribute().apply {
            id = it.first
            value = it.second
        } }.toTypedArray() }.toList()
    Logger.debug("There are ${combinatorics.size} possible variants")
    Logger.debug("Possible variants are: $combinatorics")
    return combinatorics
}

/**
 * Mutates and returns the same query, keeping only items that are not soft-deleted and are
 * enabled.
 */
fun RealmQuery<Item>.isNotTrashed(): RealmQuery<Item> {
    isNull("deleted_at")
    equalTo("enabled", true)
    return this
}
