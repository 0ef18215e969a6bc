package com.zaldenex.zaldenex.viewmodels

import com.zaldenex.zaldenex.core.SaleController
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.Sale
import io.realm.Realm
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/** The pending sale's Realm writes, each run by PendingSaleViewModel inside one transaction. */
object PendingSaleFunctions {

    /** Adds a basket to the sale and selects it. */
    fun addBasketTransaction(saleId: String): (Realm) -> Unit = { realm ->
        val sale = realm.where(PendingSale::class.java).equalTo("id", saleId).findFirst()!!
        val basket = SaleController.addPendingBasket(realm, sale)
        PreferenceManager.setString("STATE_SELECTED_BASKET_ID", basket.id)
    }
}

/** Turns the pending sale into a Sale, with the sale discount the view model holds; the Sale goes into [sale]. */
internal fun completeSaleTransaction(sale: Ref.ObjectRef<Sale>, pendingSale: PendingSale, model: PendingSaleViewModel, taxReference: String?): (Realm) -> Unit = { realm ->
    val isPercent = model.discountIsPercent.value ?: true
    val discount = if (isPercent) model.discountPercent.value else model.discountAmount.value
    sale.element = SaleController.processPendingSale(realm, pendingSale, taxReference, BigDecimal((discount ?: 0f).toString()), isPercent)
}

/** Creates an empty pending sale; its id goes into [saleId]. */
internal fun newPendingSaleTransaction(saleId: Ref.ObjectRef<String>): (Realm) -> Unit = { realm ->
    saleId.element = SaleController.createPendingSale(realm).id
}

internal fun removeBasketTransaction(basket: PendingBasket): (Realm) -> Unit = { realm ->
    SaleController.removePendingBasket(realm, basket)
}

internal fun removeBasketSaleTransaction(saleId: String): (Realm) -> Unit = { realm ->
    realm.where(PendingSale::class.java).equalTo("id", saleId).findFirst()?.let { SaleController.removePendingSale(realm, it) }
}
