/*
 * Models one line of a pending sale as a Realm object that is synced through SyncApiSyncManager,
 * holding quantity, prices, VAT rate and line discount as nullable doubles. Money and BigDecimal
 * properties wrap those doubles, and the custom setters stamp updated_at on each change. Changing
 * quantity re-prices the line through the injected PriceListService, so injection must already
 * have run. Line totals are (unit price minus unit line discount) times quantity, minus this
 * line's share of the sale-wide discount. That share comes from SaleDiscountPreferences and, in
 * amount mode, from the parent basket's sale read from the default Realm.
 */
package com.zaldenex.zaldenex.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.annotations.Api
import com.zaldenex.zaldenex.annotations.IgnoreSerialization
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.PriceListService
import com.zaldenex.zaldenex.core.SaleDiscountPreferences
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager
import com.zaldenex.zaldenex.utils.asLiveData
import com.zaldenex.zaldenex.utils.getAmountByPercent
import com.zaldenex.zaldenex.utils.getPercentByAmount
import com.zaldenex.zaldenex.utils.bigDecimal as toBigDecimal

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date

import timber.log.Timber

import toothpick.Toothpick

@Api(
    method = "pending_sale_lines",
    limitToSite = true,
    saveApiObjectResponseFromPush = false)
open class PendingSaleLine : RealmObject(), SyncApiSyncManager.SyncStrategyInterface {
    @JvmField var vat_percentage: Double? = 0.0
    @JvmField var stock_code: String? = null
    var note: String? = null
        set(value) {
            updated_at = Date()
            field = value
        }
    /**
     * Read through unitSellingPrice with !!, so this field must never be set to null.
     */
    private var unit_selling_price: Double? = 0.0
        set(value) {
            updated_at = Date()
            field = value
        }
    @JvmField var unit_vat_amount: Double? = 0.0
    private var unit_cost_price: Double? = 0.0
        private set(value) {
            updated_at = Date()
            field = value
        }
    @JvmField var sale_id: String? = null
    @JvmField var basket_id: String? = null
    @JvmField var basket_line: Int? = 0
    /**
     * Only setQuantity assigns this, so the value always has been rounded to three decimal places
     * first.
     */
    private var quantity: Double = 0.0
        private set(value) {
            updated_at = Date()
            field = value
        }
    @JvmField var description: String? = null
    @IgnoreSerialization
    @JvmField var sale_type_id: String? = null
    @JvmField var unit_rebate_amount: Double? = 0.0
    private var discount_percentage: Double? = 0.0
        set(value) {
            updated_at = Date()
            field = value
        }
    @JvmField var serial_number: String? = null
    @JvmField var site_id: String? = null
    @JvmField var printed_quantity: Double? = 0.0
    private var unit_discount_amount: Double? = 0.0
        private set(value) {
            updated_at = Date()
            field = value
        }

    @PrimaryKey
    @JvmField var id: String? = null
    @JvmField var product_id: String? = null
    @JvmField var created_at: Date? = null
    @JvmField var updated_at: Date? = null
    @JvmField var deleted_at: Date? = null
    @JvmField var state: Int = 0
    @JvmField var is_complete: Int = 0
    @JvmField var line_number: Int = 0
    @IgnoreSerialization
    @JvmField var uploaded: Boolean = false

    @IgnoreSerialization
    lateinit var priceListService: PriceListService
    /**
     * Opening the application scope and injecting here fills priceListService; property
     * initializers run in declaration order before the init block, so the service is ready before
     * any quantity change calls updateSellingPrice.
     */
    @IgnoreSerialization
    val scope = Toothpick.openScopes(Application::class.java).apply {
        Toothpick.inject(this@PendingSaleLine, this)
    }

    /**
     * A new line starts flagged as uploaded and takes its site_id from the session's store ID, so
     * callers never pass the site.
     */
    init {
        created_at = Date()
        uploaded = true

        // Copy session store ID into this object
        Toothpick.openScopes(Application::class.java).let { scope ->
            site_id = scope.getInstance(Session::class.java).storeId
            // The scope is shared with the rest of the application, so it is left open here.
        }
    }

    fun parentBasket(realm: Realm): PendingBasket? =
        realm.where(PendingBasket::class.java).equalTo("id", basket_id)
            .findFirst()

    /**
     * Returns a detached copy via copyFromRealm, so it stays readable after the Realm closes but
     * does not follow later changes; item below returns the managed object instead.
     */
    fun product(realm: Realm): Item? =
        realm.where(Item::class.java).equalTo("id", product_id)
            .findFirst()?.let {
                realm.copyFromRealm(it)
            }

    fun item(realm: Realm): Item? = realm
        .where(Item::class.java)
        .equalTo("id", product_id)
        .findFirst()

    /**
     * Maps the live query results to their first match, emitting null while no Item has this
     * product_id.
     */
    fun liveProduct(realm: Realm): LiveData<Item> = Transformations.map(realm.where(Item::class.java)
        .equalTo("id", product_id)
        .findAll()
        .asLiveData()) {
            if (it.isNotEmpty()) it.first() else null
        }

    fun loadRelations() {
    }

    /**
     * Completing or deleting clears uploaded so the changed row is picked up by the next push;
     * deletion also records deleted_at and resets is_complete to 0.
     */
    fun markCompleted() {
        state = 1
        is_complete = 1
        updated_at = Date()
        uploaded = false
    }

    fun markDeleted() {
        state = 2
        is_complete = 0
        updated_at = Date()
        deleted_at = Date()
        uploaded = false
    }

    /**
     * Converts the stored double exactly and rounds half-even, e.g. 12.5 at scale 2 gives 12.50; a
     * null percentage reads as zero.
     */
    fun getLineDiscountPercent(scale: Int): BigDecimal =
        BigDecimal(discount_percentage ?: 0.0)
            .setScale(scale, RoundingMode.HALF_EVEN)

    private fun calculateUnitDiscountFromPercent(
        discPercentage: BigDecimal
    ): Money =
        unitSellingPrice.multiplyBy(discPercentage).divideBy(100)

    /**
     * Setting a price keeps the discount percentage fixed and rewrites the per-unit discount
     * amount, e.g. price 20 with 12.5 percent stores 20 × 12.50 / 100 = 2.5, before any rounding
     * Money applies.
     */
    var unitSellingPrice: Money
        get() = Money(unit_selling_price!!)
        set(value) {
            updated_at = Date()
            unit_selling_price = value.doubleValue

            // Update unit discount amount (assuming we're keeping discount percentage the same)
            unit_discount_amount = unitSellingPrice.multiplyBy(getLineDiscountPercent(2)).divideBy(100).doubleValue
        }

    /**
     * Writes the price from priceListService straight to the backing field, which stamps
     * updated_at but does not recompute unit_discount_amount the way the unitSellingPrice setter
     * does.
     */
    fun updateSellingPrice(
        realm: Realm = this.realm
    ) {
        unit_selling_price = priceListService.getProductPrice(realm, this).doubleValue
    }

    /**
     * Rounds half-even to three places before storing, e.g. 2.0005 becomes 2.000, then re-prices
     * the line through updateSellingPrice.
     */
    fun setQuantity(q: BigDecimal) {
        quantity = q.setScale(3, BigDecimal.ROUND_HALF_EVEN).toDouble()
        updateSellingPrice()
    }

    fun getQuantity(scale: Int): BigDecimal = BigDecimal(quantity).setScale(scale, RoundingMode.HALF_EVEN)

    /**
     * Steps from the three-place quantity rather than the raw double, so repeated steps do not
     * accumulate binary drift.
     */
    fun incrementQuantity() {
        val quantAfter = getQuantity(3).add(BigDecimal(1))
        setQuantity(quantAfter)
    }

    fun decrementQuantity() {
        val quantAfter = getQuantity(3).subtract(BigDecimal(1))
        setQuantity(quantAfter)
    }

    /**
     * Stores the percentage together with the matching per-unit amount, computed from the
     * unrounded percentage.
     */
    fun setLineDiscountPercent(amount: BigDecimal) {
        discount_percentage = amount.toDouble()

        // Update unit discount amount
        val unitDiscAmount = calculateUnitDiscountFromPercent(amount)
        unit_discount_amount = unitDiscAmount.doubleValue
    }

    // Custom getters/setters
    /**
     * The discount amount applied to the line on a unit basis.
     */
    var unitLineDiscountAmount: Money
        get() {
            // This value is kept in sync, but sometimes we get rounding errors, so we
            // fallback to fetching the equivalent value from the discount percentage.
            val calcdDiscAmount = calculateUnitDiscountFromPercent(getLineDiscountPercent(2))
            // The stored amount wins only when it exactly equals the amount recomputed from the
            // two-place percentage; otherwise the recomputed value is returned, so a value set
            // through the setter that disagrees with the percentage is replaced on read.
            return if (unit_discount_amount!!.compareTo(calcdDiscAmount.doubleValue) == 0) {
                Money(unit_discount_amount!!)
            } else {
                calcdDiscAmount
            }
        }
        set(value) {
            updated_at = Date()
            unit_discount_amount = value.doubleValue
        }

    var unitCostPrice: Money
        get() = Money(unit_cost_price!!)
        set(value) {
            updated_at = Date()
            unit_cost_price = value.doubleValue
        }

    /**
     * Per-unit discount scaled by the three-place quantity, e.g. 2.5 × 3 = 7.5.
     */
    val totalLineDiscountAmount: Money
        get() = unitLineDiscountAmount.multiplyBy(getQuantity(3))

    val totalCostPrice: Money
        get() = unitCostPrice.multiplyBy(getQuantity(3))

    val totalVatOnly: Money
        get() = amountVat()

    /**
     * Extracts the VAT contained in a VAT-inclusive total, e.g. total 120 at 20 percent gives 120
     * × 20 / 120 = 20.
     */
    fun amountVat(): Money =
        totalVatInclusive.multiplyBy(vat_percentage!!).divideBy(100 + vat_percentage!!)

    /**
     * Same formula as totalVatInclusive, but with DECIMAL64 applied to every BigDecimal step, e.g.
     * (10 − 1) × 3 − 2 = 25.
     */
    val totalVatInclusivePrecise: BigDecimal
        get() = unitSellingPrice.bigDecimalValue
                .subtract(unitLineDiscountAmount.bigDecimalValue, MathContext.DECIMAL64)
                .multiply(getQuantity(3), MathContext.DECIMAL64)
            .subtract(saleDiscountAmountPrecise, MathContext.DECIMAL64)
            .apply {
                Timber.d("Calculated Total: %s", this)
            }

    /**
     * Subtracts saleDiscountAmountPrecise, so in amount mode reading this opens the default Realm
     * and needs both the parent basket and its sale.
     */
    val totalVatInclusive: Money
        get() = unitSellingPrice.minus(unitLineDiscountAmount)
            .multiplyBy(getQuantity(3))
            .minus(Money(saleDiscountAmountPrecise)).apply {
        Timber.d("Calculated Total: %s", this)
    }

    val saleDiscountPercent: BigDecimal
        get() {
            // The base is the line total after the line discount but before any sale discount.
            // Percent mode returns the configured percent unchanged; amount mode turns this line's
            // even share of the sale amount into a percent of that base through
            // getPercentByAmount.
            val salelineBaseTotal: Money = unitSellingPrice.minus(unitLineDiscountAmount).multiplyBy(getQuantity(3))
            val percent: BigDecimal = if (SaleDiscountPreferences.isPercent) {
                SaleDiscountPreferences.percent.toBigDecimal()
            } else {
                val realm = Realm.getDefaultInstance()
                try {
                    val sale = parentBasket(realm)!!.parentSale(realm)

                    // Calculate a percent discount from the amount for a particular saleline.
                    val discAmount = SaleDiscountPreferences.amount.toBigDecimal()
                        .divide(sale.salelineCount.toBigDecimal(), MathContext.DECIMAL64)
                    salelineBaseTotal.bigDecimalValue.getPercentByAmount(discAmount)
                } finally {
                    realm.close()
                }
            }
            Timber.d("getSaleDiscountPercent() calculated: %s", percent)
            return percent
        }

    val saleDiscountAmount: Money
        get() = saleDiscountAmountPrecise.let {
            Money(it)
        }

    val saleDiscountAmountPrecise: BigDecimal
        get() {
            // Percent mode derives the amount from this base and the configured percent. Amount
            // mode gives every line the same share whatever its value, e.g. 9 over 3 lines gives 3
            // each.
            val salelineBaseTotal: Money = unitSellingPrice.minus(unitLineDiscountAmount).multiplyBy(getQuantity(3))
            val amount: BigDecimal = if (SaleDiscountPreferences.isPercent) {
                salelineBaseTotal.bigDecimalValue.let {
                    it.getAmountByPercent(SaleDiscountPreferences.percent)
                }
            } else {
                val realm = Realm.getDefaultInstance()
                try {
                    // This needs both the parent basket and its sale to exist, or the !! throws. The
                    // default Realm opened here is closed once the amount is computed or on failure.
                    val sale = parentBasket(realm)!!.parentSale(realm)

                    // Split the sale discount amount evenly across the sale's lines.
                    SaleDiscountPreferences.amount.toBigDecimal().divide(
                        sale.salelineCount.toBigDecimal(),
                        MathContext.DECIMAL64
                    )
                } finally {
                    realm.close()
                }
            }

            Timber.d("getSaleDiscountAmountPrecise() calculated: %s", amount)

            // Dropping trailing zeros turns 3.000 into 3 before callers wrap or subtract it.
            return amount.stripTrailingZeros()
        }

    val finalDiscountPercent: BigDecimal
        get() {
            // Compares the undiscounted total with the fully discounted total, e.g.
            // getPercentByAmount is called on 30 with the difference 5 when the discounted total
            // is 25.
            val noDiscounts = unitSellingPrice.multiplyBy(getQuantity(3)).getBigDecimalValue(MathContext.DECIMAL64)
            val withDiscounts = totalVatInclusive.getBigDecimalValue(MathContext.DECIMAL64)
            val discPercentage = noDiscounts.getPercentByAmount(
                noDiscounts.subtract(withDiscounts)
            )

            Timber.d("noDiscounts precision= %s", noDiscounts.precision())
            Timber.d("withDiscounts precision= %s", withDiscounts.precision())
            Timber.d("discPercentage precision= %s", discPercentage.precision())

            Timber.d("PendingSaleLine (%s) discount calc:\nBefore disc= %s\nWith disc= %s\nTotal disc perc=%s%%", description, noDiscounts, withDiscounts, discPercentage)
            return discPercentage
        }

    /**
     * Returning false keeps every pending sale line eligible for push.
     */
    override fun excludeFromPush(): Boolean = false

    /**
     * These accessors read and write the backing fields directly, and none of them stamps
     * updated_at.
     */
    open fun `realmGet$id`(): String? = id

    open fun `realmGet$description`(): String? = description

    open fun `realmGet$serial_number`(): String? = serial_number

    open fun `realmGet$printed_quantity`(): Double? = printed_quantity

    open fun `realmSet$printed_quantity`(printed_quantity: Double?) {
        this.printed_quantity = printed_quantity
    }

    open fun `realmGet$deleted_at`(): Date? = deleted_at

    open fun `realmSet$state`(state: Int) {
        this.state = state
    }
}
