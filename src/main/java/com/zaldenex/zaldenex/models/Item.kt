/*
 * Defines the Realm item model and the helpers around it: building the possible attribute value
 * combinations for variants, narrowing queries to live items, and deriving prices. Cost and the
 * tax-inclusive selling price are the only stored prices, kept as doubles and read as Money.
 * Exclusive price, gross profit, markup and gross percentage are computed from them and the tax
 * percentage. Every price setter ends in setSellingPrice or setCostPrice, which set is_dirty. Tax
 * percentage comes from the attached tax type or else from a lookup in the default Realm, so
 * pricing reads and writes can open the database.
 */
package com.zaldenex.zaldenex.models

import app.util.combinatorics.combinationsOfSize
import com.zaldenex.zaldenex.annotations.Api2
import com.zaldenex.zaldenex.annotations.IgnoreSerialization
import com.zaldenex.zaldenex.annotations.QueryKeys
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.utils.bigDecimal as toBigDecimal
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Attributes with no values are left out, so they never take part in variation building.
 */
fun Collection<ItemAttribute>.getNonEmpty() = this.filter { it.values.size > 0 }

// Returns the possible configurations of attributes, each holding one value per attribute id
fun Collection<ItemAttribute>.calculateVariations(): List<Array<VariantAttribute>> {
    val nonEmpty = getNonEmpty()
    val attributeSize = nonEmpty.size
    // Flattens to (attribute id, value) pairs: colour {red, blue} and size {S} give three pairs.
    val attributesList = nonEmpty.flatMap { it.valueSet.map { value -> it.id to value } }
    val combinatorics = attributesList.toSet().combinationsOfSize(attributeSize)
        .asSequence()
        // Keep only combinations in which every attribute id appears once
        .filter { iterable -> iterable.toList().distinctBy { it.first }.let { dupes ->
            Timber.v("There are ${dupes.size} duplicate ids for $iterable")
            dupes.size >= attributeSize }
        }
        .map { t -> t.map { VariantAttribute().apply {
            id = it.first
            value = it.second
        } }.toTypedArray() }.toList()
    Timber.d("There are ${combinatorics.size} possible variants")
    Timber.d("Possible variants are: $combinatorics")
    return combinatorics
}

/**
 * Adds its conditions to the receiver and returns it, so it can be chained: deleted_at must be
 * null and enabled must be true.
 */
fun RealmQuery<Item>.isNotTrashed(): RealmQuery<Item> {
    isNull("deleted_at")
    equalTo("enabled", true)
    return this
}

/**
 * Realm record for a sellable item; variants are themselves Items held in variants, each carrying
 * its own variant_attributes.
 */
@Api2(path = "items", allow_push = false, scoped_to_company = true, scoped_to_store = false)
@QueryKeys(descriptionKeys = ["description"], sortKey = "description")
open class Item : RealmModel {
    fun getAttributesSet(): Set<ItemAttribute> {
        return attributes.toSet()
    }
    @PrimaryKey
    @JvmField
    var id: String = ""
    /**
     * Set true by every price setter; the Product conversion treats a dirty item as not uploaded.
     */
    @IgnoreSerialization
    @JvmField
    var is_dirty: Boolean = false
    var item_category_id: String? = null
    var attributes: RealmList<ItemAttribute> = RealmList()
    var description: String? = null
    var stock_code: String? = null
    var tax_type_id: String? = null
    var tax_type: TaxType? = null
    var enabled: Boolean = false
    /**
     * Plain doubles for storage; the costPrice and sellingPrice properties wrap them as Money.
     */
    private var cost_price: Double = 0.0
    private var selling_price: Double = 0.0
    var is_physical: Boolean = false
    var has_variants: Boolean = false
    var is_a_variant: Boolean = false
    var variants: RealmList<Item> = RealmList()
    fun getVariantsSet(): Set<Item> {
        return variants.toSet()
    }
    private var variant_attributes: RealmList<VariantAttribute> = RealmList()
    val variantAttributesSet: Set<VariantAttribute> get() {
        return variant_attributes.toSet()
    }
    var is_serialised: Boolean = false
    @JvmField
    var created_at: Date? = null
    @JvmField
    var updated_at: Date? = null
    @JvmField
    var deleted_at: Date? = null
    var unit: String? = null

    /**
     * Runs after the property initializers, so a new item starts enabled and physical despite the
     * false defaults.
     */
    init {
        enabled = true
        is_physical = true
    }

    fun getId(): String = id

    fun getCreated_at(): Date? = created_at

    fun getUpdated_at(): Date? = updated_at

    fun getDeleted_at(): Date? = deleted_at

    fun is_dirty(): Boolean = is_dirty

    fun set_dirty(dirty: Boolean) {
        is_dirty = dirty
    }

    open fun `realmGet$id`(): String = id

    open fun `realmSet$is_dirty`(is_dirty: Boolean) {
        this.is_dirty = is_dirty
    }

    // Falls back to the stored tax type's percentage when no tax type object is attached
    val taxPercentage: Double get() {
        // Only when no tax type object is attached does this open and close a Realm to look up
        // tax_type_id; no match gives 0.
        return tax_type?.percentage
                ?: Realm.getDefaultInstance().use {
                    it.where(TaxType::class.java).equalTo("id", tax_type_id).findFirst()?.percentage
                }
                ?: 0.0
    }

    val sellingPrice: Money get() {
        return Money(selling_price)
    }

    fun getExclusivePrice(): Money {
        // Divides by 1 + rate/100, so 115 with 15% tax gives 100.
        val exclusiveCost = sellingPrice.divideBy(1.0 + taxPercentage / 100)
        return exclusiveCost
    }

    /**
     * The stored price is tax-inclusive; setInclusivePrice below stores its amount unchanged.
     */
    fun setSellingPrice(value: Money) {
        selling_price = value.doubleValue
        is_dirty = true
    }

    val costPrice: Money get() {
        return Money(cost_price)
    }

    fun setCostPrice(value: Money) {
        cost_price = value.doubleValue
        is_dirty = true
    }

    fun setInclusivePrice(amount: Money) {
        setSellingPrice(amount)
    }

    /**
     * With 15% tax an exclusive 100 becomes a stored 115.
     */
    fun setSellingFromExclusive(amount: Money) {
        // Add the tax percentage on top of the tax-exclusive amount
        val sellingPrice = amount.multiplyBy((1.0 + (taxPercentage / 100)))
        setSellingPrice(sellingPrice)
    }

    fun getGrossProfit(): Money {
        // Tax-exclusive, so an exclusive 100 against cost 60 gives 40.
        return getExclusivePrice().minus(costPrice)
    }

    fun getMarkUpPercent(): BigDecimal {
        // A zero cost returns 0 before any division by it.
        if (costPrice.isZero()) return 0.toBigDecimal()
        return try {
            // Computes (exclusive / cost − 1) × 100 at seven significant digits: exclusive 100
            // over cost 60 gives 66.6667.
            getExclusivePrice()
                    .getBigDecimalValue(MathContext.DECIMAL32)
                    .divide(costPrice.getBigDecimalValue(), MathContext.DECIMAL32)
                    .subtract(1.toBigDecimal())
                    .multiply(100.toBigDecimal())
        } catch (e: ArithmeticException) {
            Timber.e(e, "Arithmetic Exception, returning zero (0)")
            return 0.toBigDecimal()
        }
    }

    fun getGrossProfitPercent(): BigDecimal {
        return try {
            // Computes (exclusive − cost) / exclusive × 100 rounded to two places: 100 and 60 give
            // 40.00; a zero exclusive price makes divide throw ArithmeticException, which returns
            // 0.
            getExclusivePrice().getBigDecimalValue(MathContext.DECIMAL32)
                    .subtract(costPrice.getBigDecimalValue(MathContext.DECIMAL32))
                    .divide(getExclusivePrice().getBigDecimalValue(), MathContext.DECIMAL32)
                    .multiply(100.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_EVEN)
        } catch (e: ArithmeticException) {
            Timber.w(e, "Arithmetic Exception, returning zero (0)")

            return 0.toBigDecimal()
        }
    }

    fun setGrossAmount(amount: Money) {
        // The tax-exclusive selling price is the cost plus the gross amount
        val exclusiveCost = costPrice.plus(amount)
        setSellingFromExclusive(exclusiveCost)
    }

    fun setMarkUpPercentage(percentage: BigDecimal) {
        // The tax-exclusive selling price is the cost raised by the markup percentage
        val costBigDecimalValue = costPrice.getBigDecimalValue(MathContext.DECIMAL32)
        // A markup of 50 becomes a factor of 1.5, so cost 60 gives an exclusive 90.
        val percentageDec = percentage.toBigDecimal().divide(100.toBigDecimal(), MathContext.DECIMAL32)
        val valueBigDec = costBigDecimalValue.multiply(percentageDec.add(1.toBigDecimal()))
        Timber.d(valueBigDec.toString())
        setSellingFromExclusive(Money(valueBigDec))
    }

    fun setGrossPercentage(percentage: BigDecimal) {
        // The tax-exclusive selling price gives the requested gross profit percentage on the cost
        var exclusiveCost: Money
        // Exactly 100 would make the divisor zero, so it goes straight to a zero price, the same
        // result the catch gives.
        if (percentage.compareTo(BigDecimal(100)) != 0) {
            try {
                val costBigDecimalValue = costPrice.getBigDecimalValue(MathContext.DECIMAL32)
                // Computes cost / ((100 − p) / 100): cost 60 at 40% gives 60 / 0.6 = 100
                // exclusive.
                val sellingPrice = costBigDecimalValue.divide(100.toBigDecimal().subtract(percentage.toBigDecimal()).divide(100.toBigDecimal(), MathContext.DECIMAL32), MathContext.DECIMAL32)
                exclusiveCost = Money(sellingPrice)
            } catch (e: ArithmeticException) {
                Timber.e(e, "Arithmetic Exception, defaulting to zero (0)")
                exclusiveCost = Money(0.toBigDecimal())
            }
        } else {
            exclusiveCost = Money(0.toBigDecimal())
        }
        setSellingFromExclusive(exclusiveCost)
    }

    // Falls back to a default colour when the category or its colour is missing
    fun getCategoryColor() : String  {
        Realm.getDefaultInstance().use {
            val category = it.where(ProductCategory::class.java).equalTo("id", item_category_id).findFirst()
            // The colour is read and uppercased with the default locale before use closes the
            // Realm instance, and the result is a plain String.
            return category?.color?.uppercase(Locale.getDefault()) ?: "4D4F53"
        }
    }

    /**
     * Produces id and description joined by a double colon.
     */
    override fun toString(): String = "$id::$description"
}
