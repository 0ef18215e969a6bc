/*
 * Builds and finalizes point-of-sale records in a Realm database: a pending sale holds ordered
 * baskets, each basket holds pending sale lines, and tenders record the payments against the sale.
 * Scanning adds baskets, lines and tenders to the pending sale. processPendingSale then copies
 * everything into a Sale with numbered SaleLines, links the tenders and hands out a receipt
 * number. createPendingSaleFromSale goes the other way, rebuilding an editable or returnable
 * pending sale from a finished Sale. Removal only stamps records as deleted. Every method that
 * creates or changes objects must be called inside an open Realm write transaction.
 */
package com.zaldenex.zaldenex.core

import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.exceptions.InvalidSerialNumberException
import com.zaldenex.zaldenex.exceptions.TenderConfirmedException
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.models.Community
import com.zaldenex.zaldenex.models.Company
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.SaleLine
import com.zaldenex.zaldenex.models.SaleType
import com.zaldenex.zaldenex.models.SerialMovement
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.utils.IDGenerator

import timber.log.Timber

import io.realm.Realm
import io.realm.Sort

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.UUID

import toothpick.Toothpick

/**
 * Stateless entry points; all state lives in the Realm passed in, plus the preference counters and
 * session read during processing.
 */
object SaleController {
    /** POS/Scan Mode */

    @JvmStatic
    fun addPendingBasket(realm: Realm, pendingSale: PendingSale): PendingBasket {

        // The basket takes the next free index, so a sale with two baskets gives the new one index
        // 2; processPendingSale later sorts baskets by this index.
        val pendingBasket = realm.createObject(PendingBasket::class.java, IDGenerator.generateUUIDString())
        pendingBasket.sale_id = pendingSale.id
        pendingBasket.index = pendingSale.baskets(realm).size

        // The default sale type is the first SaleType whose channel matches the current company;
        // if there is none, the remotely configured fallback ID is used instead.
        val saleTypeQuery = realm.where(SaleType::class.java)
        saleTypeQuery.equalTo("channel_id", Company.getCurrent().channel_id)
        val default_sale_type = saleTypeQuery.findFirst()
        if (default_sale_type != null) {
            pendingBasket.sale_type_id = default_sale_type.id
        } else {
            Timber.e("Using fallback sale type ID")
            pendingBasket.sale_type_id = Config.getString("fallback_sale_type_id")
        }

        return pendingBasket
    }

    /**
     * Adds a scanned product to a basket, either merging it into an existing line by raising its
     * quantity or creating a new line, and applies the serial number checks. Throws
     * InvalidSerialNumberException with code 0 when the serial has no stock movement for the
     * product, and code 1 when the same product and serial are already in any basket of this sale.
     */
    @JvmStatic
    @Throws(InvalidSerialNumberException::class)
    fun addPendingSaleLine(realm: Realm, pendingBasket: PendingBasket, product: Item, serialNumber: String?, qty: Double = 1.0,
                           separateLines: Boolean = PreferenceManager.getBoolean("USE_SEPARATE_LINES_IN_BASKET")): PendingSaleLine {
        // A count of zero means this is the first line of the sale, so the sale timestamp is set
        // at that point to start its timer.
        val parentSale = pendingBasket.parentSale(realm)

        // Start Timer for pendingSale when first PendingSaleLine added
        if (parentSale.salelineCount == 0) {
            pendingBasket.parentSale(realm).timestamp = Date()
        }

        val productID: String
        // With separate lines on, the lookup searches for an empty product_id; new lines always
        // store the real product.id, so these lines never match and every scan gets its own line.
        if (separateLines) {
            productID = ""
        } else {
            productID = product.id
        }



        //Check if a pendingSaleLine for the product is already in the basket
        val salelineQuery = realm.where(PendingSaleLine::class.java)
        salelineQuery.isNull("deleted_at")
        salelineQuery.equalTo("sale_id", pendingBasket.sale_id)
        salelineQuery.equalTo("basket_id", pendingBasket.id)
        salelineQuery.equalTo("product_id", productID)
        // Soft-deleted lines are excluded by the deleted_at filter, so a removed line is never
        // revived by a rescan.
        val existingPendingSaleLine = salelineQuery.findFirst()

        // if existing PendingSaleLine found increment qty and return it, otherwise create a new one
        if (existingPendingSaleLine != null) {
            // The early return skips the serial checks and the qty argument; the existing line's
            // own incrementQuantity decides the new amount.
            existingPendingSaleLine.incrementQuantity();
            return existingPendingSaleLine
        }

        //Otherwise create a new PendingSaleLine to be selected
        val pendingSaleLine = realm.createObject(PendingSaleLine::class.java, IDGenerator.generateUUIDString())


        val saleTypeQuery = realm.where(SaleType::class.java)
        saleTypeQuery.equalTo("channel_id", Company.getCurrent().channel_id)
        val default_sale_type = saleTypeQuery.findFirst()
        if (default_sale_type != null) {
            pendingSaleLine.sale_type_id = default_sale_type.id
        } else {
            Timber.e("Using fallback sale type ID")
            pendingSaleLine.sale_type_id = Config.getString("fallback_sale_type_id")
        }
        pendingSaleLine.sale_id = pendingBasket.sale_id

        pendingSaleLine.basket_id = pendingBasket.id
        pendingSaleLine.basket_line = pendingBasket.saleLines(realm).max("basket_line")!!.toInt() + 1
        pendingSaleLine.state = 0
        pendingSaleLine.product_id = product.id
        pendingSaleLine.description = product.description

        pendingSaleLine.stock_code = product.stock_code
        pendingSaleLine.unitCostPrice = product.costPrice
        pendingSaleLine.unitSellingPrice = product.sellingPrice
        // The quantity starts at qty (1 by default) and may be overwritten with -1 by the serial
        // stock check below.
        pendingSaleLine.setQuantity(BigDecimal(qty))
        pendingSaleLine.setLineDiscountPercent(BigDecimal(0))
        pendingSaleLine.vat_percentage = product.taxPercentage

        if (serialNumber != null) {
            Timber.i("Checking serial '%s' has valid movement for %s (%s): %s", serialNumber, product.description, product.id, SerialMovement.productSerialHasMovement(realm, product, serialNumber))

            // Both serial checks run after the line object is created, so an exception here leaves
            // that new line in the Realm unless the surrounding transaction is cancelled.
            if (!SerialMovement.productSerialHasMovement(realm, product, serialNumber)) {
                throw InvalidSerialNumberException(0)
            }

            Timber.i("Serial '%s' has movement for %s (%s). Checking if exists in pendingSale", serialNumber, product.description, product.id)

            // Scans every basket of the parent sale, not just this one, so a serial can appear
            // only once per product across the whole sale.
            for (basket in pendingBasket.parentSale(realm).baskets(realm)) {
                for (sale_line in basket.saleLines(realm)) {
                    if (sale_line.serial_number != null && sale_line.serial_number == serialNumber) {
                        if (sale_line.product(realm) == pendingSaleLine.product(realm)) {
                            Timber.i("Serial '%s' already exists in a sale. Prod: %s (%s)", serialNumber, product.description, product.id)

                            throw InvalidSerialNumberException(1)
                        }
                    }
                }
            }

            pendingSaleLine.serial_number = serialNumber
            // A serial that has moved before but is not in stock is treated as coming back, so the
            // line becomes a refund with quantity -1.
            if (!SerialMovement.productSerialInStock(realm, product, serialNumber)) {
                Timber.i("Serial '%s' is not in stock for %s (%s), setting quantity to -1 as refund", serialNumber, product.description, product.id)
                pendingSaleLine.setQuantity(BigDecimal(-1))
            }

        }

        // A new line starts with nothing printed.
        pendingSaleLine.printed_quantity = 0.0

        return pendingSaleLine

    }

    /**
     * Records a payment of one tender type on the pending sale, updating the existing tender of
     * that type instead of adding a second one. Throws TenderConfirmedException when that tender
     * is already confirmed.
     */
    @JvmStatic
    @Throws(TenderConfirmedException::class)
    fun addTender(realm: Realm, pendingSale: PendingSale, type: TenderType, value: Money, reference: String?, account: Community?): Tender {

        //Check if a tender for this Tender Type has already been added
        val tenders = pendingSale.tenders(realm)
        // If more than one tender shares the type, the loop keeps the last one it finds.
        Timber.d("Got %s tenders", tenders.size)
        var tender: Tender? = null
        for (t in tenders) {
            Timber.d("Check tender_type_id %s same as %s", t.tender_type_id, type.id)
            if (t.tender_type_id == type.id) {
                tender = t
            }
        }

        //If no tender with this type exists, create a new one
        if (tender == null) {
            // A new tender is created only when no tender of this type is found.
            tender = realm.createObject(Tender::class.java, IDGenerator.generateUUIDString())
        }

        if (tender == null) {
            throw KotlinNullPointerException()
        }

        //Prevent adding a tender to a confirmed tender.
        if (tender.isConfirmed) {
            // Checked before any field is written, so a confirmed tender keeps its amount and
            // reference.
            throw TenderConfirmedException()
        }

        tender.pending_sale_id = pendingSale.id
        tender.tender_type_id = type.id
        tender.type = type.getCategory()
        tender.setTenderType(type)
        tender.amount = value
        tender.setAccount(account)

        // The category stored in tender.type decides the reference format.
        val reference_prefix = tender.type

        if (reference_prefix != null) {
            when (reference_prefix) {
                "pebble", "zapper", "fastpay", "snapscan" -> {
                    // For these categories the caller's reference is appended to the tender type
                    // name, for example name "Zapper" and reference "A17" give "Zapper A17".
                    tender.reference = String.format("%s %s", type.name, reference)
                    return tender
                }
            }
        }

        // Every other category uses the tender type name alone and ignores the reference argument.
        tender.reference = type.name

        return tender
    }

    /** Sale Mode **/

    @JvmStatic
    fun createPendingSale(realm: Realm): PendingSale {

        // A new pending sale is an empty shell with only an ID; baskets are added later through
        // addPendingBasket.
        return realm.createObject(PendingSale::class.java, IDGenerator.generateUUIDString())
    }

    /**
     * Rebuilds a pending sale from a completed Sale, one basket per original basket_id. When
     * isReturnSale is true every quantity is negated so the result acts as a refund.
     */
    @JvmStatic
    fun createPendingSaleFromSale(realm: Realm, sale: Sale, isReturnSale: Boolean): PendingSale {
        val pendingSale = realm.createObject(PendingSale::class.java, IDGenerator.generateUUIDString())

        // Sorting by basket_id and keeping distinct values gives one representative line per
        // basket, which only drives the outer loop.
        val pendingSaleQuery = sale.saleLines(realm).where()
        pendingSaleQuery.sort("basket_id")
        // One line of each basket, so that each basket of the sale is made once.
        pendingSaleQuery.distinct("basket_id")
        val pendingSaleLines = pendingSaleQuery.findAll()

        // Each pass creates a basket and then re-queries the sale for every line sharing the
        // representative's basket_id.
        for (sale_line in pendingSaleLines) {

            // A basket is created for each of the sale's baskets, and it receives every line that
            // shares that basket_id.
            val basket = realm.createObject(PendingBasket::class.java, IDGenerator.generateUUIDString())
            basket.sale_id = pendingSale.id

            val saleLinesQuery = sale.saleLines(realm).where()
            saleLinesQuery.equalTo("basket_id", sale_line.basket_id)

            val matchingPsls = saleLinesQuery.findAll()
            for (psl in matchingPsls) {
                val saleLine = realm.createObject(PendingSaleLine::class.java, UUID.randomUUID().toString()) ?: continue
                // processPendingSale writes the basket note only on basket_line 0, so that line is
                // where customer, note, email and telephone are read back into the basket.
                if (psl.basket_line == 0) {
                    if (psl.customer_id != null) {
                        basket.setCustomer(psl.customer_id, realm)
                    }
                    basket.note = (psl.basket_note)
                    basket.email = (psl.email)
                    basket.telephone = (psl.telephone)
                }
                saleLine.sale_id = (basket.sale_id)
                saleLine.product_id = (psl.product_id)
                val qty: Double
                // The multiplier flips the sign for returns: a stored quantity of 3 becomes -3
                // when isReturnSale is true and stays 3 otherwise.
                if (isReturnSale) {
                    qty = -1.0
                } else {
                    qty = 1.0
                }
                // The line quantity is set to the stored quantity multiplied by this factor.
                saleLine.setQuantity(BigDecimal(psl.quantity * qty))
                saleLine.description = (psl.product_description)
                saleLine.setLineDiscountPercent(BigDecimal(psl.discount_percentage))
                saleLine.unitLineDiscountAmount = Money(psl.discount_amount)
                saleLine.line_number = psl.line_number
                saleLine.basket_line = psl.basket_line
                Timber.d("Line selling_price: %s", psl.selling_price)
                Timber.d("Line unit_selling_price: %s", psl.unit_selling_price)
                Timber.d("Line cost_price: %s", psl.cost_price)
                Timber.d("Line unit_cost_price: %s", Money(psl.cost_price).divideBy(psl.quantity))
                saleLine.unitSellingPrice = Money(psl.unit_selling_price)
                // SaleLine.cost_price holds the line total (processPendingSale writes
                // totalCostPrice), so it is divided by quantity to recover a unit cost; a total of
                // 30 over quantity 3 gives 10.
                saleLine.unitCostPrice = Money(psl.cost_price).divideBy(psl.quantity)
                saleLine.stock_code = psl.stock_code
                saleLine.sale_type_id = psl.sale_type_id
                saleLine.basket_id = basket.id
                // The VAT rate is taken from the product's current record rather than from the
                // sale, so the product must still exist.
                val product = saleLine.product(realm) ?: throw KotlinNullPointerException()
                saleLine.vat_percentage = product.taxPercentage
                saleLine.serial_number = psl.serial_number
                saleLine.note = psl.comments

            }

        }

        // The rebuilt sale gets a new timestamp and keeps the original cashier.
        pendingSale.timestamp = Date()
        pendingSale.cashier_id = sale.cashier_id

        pendingSale.loadRelations(realm)
        // After relations load, the first line of the active basket is made the selected line.
        pendingSale.activeBasket(realm).setActivePendingSaleLine(pendingSale.activeBasket(realm).saleLines(realm).first())

        return pendingSale

    }

    /**
     * Turns a pending sale into a Sale with SaleLines, attaches its tenders, assigns the next
     * receipt number and marks the pending sale completed. Calling it twice for one pending sale
     * would create two Sales and use two receipt numbers.
     */
    @JvmStatic
    @JvmOverloads
    fun processPendingSale(realm: Realm, pendingSale: PendingSale, customerTaxReference: String?, discountValue: BigDecimal? = null, discountIsPercent: Boolean = false): Sale {


            // When no tax reference is passed in, the accounts on the tenders are searched, and
            // the last tender with an account supplies it.
            val sale = realm.createObject(Sale::class.java, IDGenerator.generateUUIDString())

            //Determine Customer Tax Reference - Is it included with the account used for one of the tenders?
            var finalCustomerTaxReference: String? = customerTaxReference
            if (finalCustomerTaxReference == null) {
                for (tender in pendingSale.tenders(realm)) {
                    val account = tender.getAccount(realm)
                    if (account != null)
                        finalCustomerTaxReference = account.tax_reference
                }
            }

            //Get sales total field
        val scope = Toothpick.openScopes(Application::class.java)
        // The session from the application dependency scope supplies store and cashier; the scope
        // opened here is closed just before returning.
        val session = scope.getInstance(Session::class.java)

            sale.site_id = session.storeId
            sale.agent_id = pendingSale.agent_id
            sale.cashier_id = session.userId
            // Per-type totals come from summing tenders by category string, matching the
            // categories used when tenders were added.
            sale.account_total = pendingSale.getSumTendersByType("acc").doubleValue

            sale.snapscan_total = pendingSale.getSumTendersByType("snapscan").doubleValue

            sale.cash_total = pendingSale.getSumTendersByType("cash").doubleValue

            sale.card_total = pendingSale.getSumTendersByType("card").doubleValue
            // The nett total is the VAT-inclusive basket total minus its VAT, so 115.00 including
            // 15.00 VAT stores 100.00.
            sale.nett_total = (pendingSale.basketTotalsInclVAT.minus(pendingSale.basketTotalsVAT)).doubleValue
            sale.gross_total = pendingSale.basketTotalsInclVAT.doubleValue

            // Change is stored apart from the tender total, which leaves out the change tender.
            sale.change = pendingSale.changeTenderAmount
            sale.tender_total = pendingSale.tendersTotalExcludingChangeTender.doubleValue
            sale.customer_tax_number = finalCustomerTaxReference
            sale.timestamp = Date()
            sale.device_id = Application.getInstance().applicationID
            sale.device_name = Application.getInstance().deviceName
            sale.vat_total = pendingSale.basketTotalsVAT.doubleValue

            //Add Lines
            var line_index = -1
            // Baskets are walked in index order and lines in basket_line order, so the numbering
            // below follows the order the items were added.
            val pendingBasketsQuery = pendingSale.baskets(realm)
            val sortedPendingBaskets = pendingBasketsQuery.sort("index", Sort.ASCENDING)

            for (pendingBasket in sortedPendingBaskets) {
                var basket_line = -1

                val pendingSaleLineQuery = pendingBasket.saleLines(realm)
                val sortedPendingSaleLines = pendingSaleLineQuery.sort("basket_line", Sort.ASCENDING)

                for (pendingSaleLine in sortedPendingSaleLines) {
                    val saleLine = realm.createObject(SaleLine::class.java, IDGenerator.generateUUIDString())
                    pendingSaleLine.loadRelations();

                    saleLine.sale_id = sale.id
                    saleLine.sale_date = sale.timestamp
                    saleLine.site_id = sale.site_id
                    saleLine.basket_id = pendingSaleLine.basket_id
                    // Renumbering here closes any gaps left by deleted lines.
                    saleLine.basket_line = ++basket_line
                    saleLine.line_number = ++line_index
                    saleLine.sale_type_id = pendingSaleLine.sale_type_id
                    saleLine.product_description = pendingSaleLine.description
                    saleLine.product_id = pendingSaleLine.product_id
                    saleLine.stock_code = pendingSaleLine.stock_code
                    // The quantity is taken at three decimal places before conversion to Double.
                    saleLine.quantity = pendingSaleLine.getQuantity(3).toDouble()
                    saleLine.serial_number = pendingSaleLine.serial_number
                    saleLine.cost_price = pendingSaleLine.totalCostPrice.doubleValue

                    saleLine.discount_percentage = pendingSaleLine.finalDiscountPercent.toDouble()

                    saleLine.comments = pendingSaleLine.note

                    // The stored discount amount is the line's own discount plus its share of the
                    // sale-level discount.
                    saleLine.discount_amount = (pendingSaleLine.totalLineDiscountAmount.plus(pendingSaleLine.saleDiscountAmount)).doubleValue

                    Timber.d("PendingSaleLine Discount %s%% (%s) Total: %s ", pendingSaleLine.getLineDiscountPercent(2), pendingSaleLine.unitLineDiscountAmount, pendingSaleLine.totalLineDiscountAmount)
                    Timber.d("SaleLine Discount %f%% (%f)", saleLine.discount_percentage, saleLine.discount_amount)

                    saleLine.selling_price = pendingSaleLine.totalVatInclusive.doubleValue
                    saleLine.vat_amount = pendingSaleLine.amountVat().doubleValue

                    saleLine.unit_selling_price = pendingSaleLine.unitSellingPrice.doubleValue
                    saleLine.telephone = pendingBasket.telephone
                    saleLine.email = pendingBasket.email
                    if (pendingBasket.customer != null) {
                        val customer = pendingBasket.customer ?: throw KotlinNullPointerException()
                        saleLine.customer_id = customer.id
                    }

                    // Only the first line of each basket carries the basket note;
                    // createPendingSaleFromSale reads it back from that same line.
                    if (saleLine.basket_line == 0) {
                        Timber.d("Basket note for line %s: %s", saleLine.basket_line, pendingBasket.note)
                        saleLine.basket_note = pendingBasket.note
                        Timber.d("Set basket note: %s", saleLine.basket_note)
                    }
                    saleLine.uploaded = false
                    // The item count is rounded half-even to a whole number, so 2.5 becomes 2 and
                    // 3.5 becomes 4; it is assigned inside the loop.
                    sale.item_count = pendingSale.itemCount.setScale(0, RoundingMode.HALF_EVEN).toDouble().toInt()
                }
            }

            //Update Tenders with sale info
            for (tender in pendingSale.tenders(realm)) {
                // Tenders must get the sale_id before tender_count is worked out below, since that
                // count comes from a query on the sale's tenders.
                tender.cashier_id = sale.cashier_id
                tender.sale_id = sale.id
                tender.uploaded = false
            }

            // Both counts are read back from the Realm after the lines and tenders have been
            // linked to this sale.
            sale.line_count = sale.saleLines(realm).size
            sale.tender_count = sale.tenders(realm).size
            // The receipt number is the prefix joined to the next counter value, so prefix "R" and
            // counter 41 give "R41".
            val prefix = PreferenceManager.getString("RECEIPT_NUMBER_PREFIX")
            val number_start = PreferenceManager.getInt("RECEIPT_NUMBER_NEXT")
            sale.document_number = String.format("%s%s", prefix, number_start)
            // The counter is moved on straight away so the next sale gets 42; this preference
            // change is not undone if the Realm transaction is cancelled.
            PreferenceManager.setInt("RECEIPT_NUMBER_NEXT", number_start + 1)

            sale.uploaded = false

            // Completion is recorded only after the Sale and all its lines and tenders are
            // written.
            pendingSale.markCompleted(realm, sale)

        // Closes the scope opened earlier in this method.
        Toothpick.closeScope(scope)
        return sale

    }

    /** Removal Functions */

    @JvmStatic
    @JvmOverloads
    fun removePendingBasket(realm: Realm, pendingBasket: PendingBasket, removeFromParent: Boolean = true): Boolean {

        // Baskets are soft-deleted, and each of their lines is soft-deleted in turn.
        pendingBasket.markDeleted()

        // Lines are removed one by one through removePendingSaleLine so they follow the same
        // deletion rule.
        for (saleLine in pendingBasket.saleLines(realm)) {
            removePendingSaleLine(realm, saleLine, false)
        }

        return true
    }

    @JvmStatic
    @JvmOverloads
    fun removePendingSaleLine(realm: Realm, pendingSaleLine: PendingSaleLine, removeFromParent: Boolean = true): Boolean {

        // Marking rather than removing means queries that filter on deleted_at, like the one in
        // addPendingSaleLine, skip this line.
        pendingSaleLine.markDeleted()

        return true
    }

    @JvmStatic
    fun removeTender(tender: Tender): Boolean {

        // Soft delete by timestamp; the tender stays in the Realm. Always returns true.
        tender.deleted_at = Date()

        return true
    }

    /**
     * Deleting a pending sale cascades to its baskets, and through them to their lines; every
     * removal method here returns true.
     */
    fun removePendingSale(realm: Realm, pendingSale: PendingSale): Boolean {

        pendingSale.markDeleted()

        // Each basket goes through removePendingBasket so its lines are marked too.
        for (basket in pendingSale.baskets(realm)) {
            removePendingBasket(realm, basket, false)
        }

        return true
    }


}
