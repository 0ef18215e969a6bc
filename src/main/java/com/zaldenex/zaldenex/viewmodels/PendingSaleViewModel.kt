/*
 * Tracks the sale being built on a point-of-sale screen. The current sale, selected basket and
 * selected line ids live in shared preferences and are copied into LiveData by a preference
 * listener. Realm queries switch on those ids to expose the sale, its baskets, their lines and
 * tenders. basketSliceList merges baskets, lines and selection into one flat list for a basket
 * adapter. Methods that change data run Realm transactions and write ids back to preferences,
 * which is how the selection changes. Construction makes sure a sale exists, and onCleared
 * detaches listeners and closes the Realm.
 */
package com.zaldenex.zaldenex.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.SaleDiscountPreferences
import com.zaldenex.zaldenex.core.SaleUIFunctions
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSale
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.models.Sale
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.tablet.adapters.BasketAddNew
import com.zaldenex.zaldenex.tablet.adapters.BasketFooter
import com.zaldenex.zaldenex.tablet.adapters.BasketHeader
import com.zaldenex.zaldenex.tablet.adapters.BasketLine
import com.zaldenex.zaldenex.tablet.adapters.BasketSlice
import com.zaldenex.zaldenex.utils.asLiveData
import com.zaldenex.zaldenex.utils.transaction
import timber.log.Timber
import io.realm.Realm
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import toothpick.Scope
import toothpick.Toothpick

class PendingSaleViewModel : ViewModel() {

	/**
	 * Held for the view model's whole lifetime; every query and transaction below uses it, and
	 * onCleared closes it.
	 */
	private val realm: Realm = Realm.getDefaultInstance()

	private val sharedPreferences: SharedPreferences = PreferenceManager.preferences()

	val scope: Scope = Toothpick.openScopes(Application::class.java)

	/**
	 * Once registered in init, any write to one of these three keys in this preference file is
	 * pushed into the matching LiveData. Writes from newPendingSale and compileBasketSliceList
	 * reach the observers this way.
	 */
	private val sharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences, key: String? ->
		if (key == "STATE_PENDING_SALE_ID") {
			pendingSaleId.value = sharedPreferences.getString(key, null)
		}
		if (key == "STATE_SELECTED_SALE_LINE_ID") {
			selectedSaleLineId.value = sharedPreferences.getString(key, null)
		}
		if (key == "STATE_SELECTED_BASKET_ID") {
			selectedBasketId.value = sharedPreferences.getString(key, null)
		}
	}

	private val selectedSaleLineId = MutableLiveData<String?>()
	val selectedBasketId = MutableLiveData<String?>()
	val pendingSaleId = MutableLiveData<String?>()
	val discountPercent = MutableLiveData<Float?>()
	val discountAmount = MutableLiveData<Float?>()
	val discountIsPercent = MutableLiveData<Boolean?>()

	/**
	 * Any key change re-reads all three discount values, whichever key actually changed.
	 */
	private val discountChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences, _: String? ->
		discountPercent.value = SaleDiscountPreferences.percent
		discountIsPercent.value = SaleDiscountPreferences.isPercent
		discountAmount.value = SaleDiscountPreferences.amount
	}

	/**
	 * Each new id replaces the observed Realm query, so observers follow whichever sale is
	 * current.
	 */
	val sale: LiveData<PendingSale?> by lazy {
		Transformations.switchMap(pendingSaleId) { newSaleId ->
			realm.where(PendingSale::class.java).equalTo("id", newSaleId).findFirstAsync().asLiveData<PendingSale>(true)
		}
	}

	/**
	 * Leaves out baskets whose state is 2 and baskets with deleted_at set; removeBasket counts
	 * with the same filters.
	 */
	val baskets: LiveData<List<PendingBasket>> by lazy {
		Transformations.switchMap(pendingSaleId) { saleId ->
			realm.where(PendingBasket::class.java)
				.equalTo("sale_id", saleId).notEqualTo("state", 2)
				.isNull("deleted_at").findAllAsync()
				.asLiveData(true)
		}
	}

	val lines: LiveData<List<PendingSaleLine>> by lazy {
		Transformations.switchMap(baskets) { baskets: List<PendingBasket>? ->
			val basketIds = Array(baskets?.size ?: 0) { baskets?.get(it)?.id ?: "" }
			// The sale id is read when baskets change, not observed, and only live lines in the
			// listed baskets are kept (a removed line is marked deleted); a null basket becomes an
			// empty string.
			realm.where(PendingSaleLine::class.java).equalTo("sale_id", pendingSaleId.value).`in`("basket_id", basketIds)
				.isNull("deleted_at").findAllAsync().asLiveData(true)
		}
	}

	/**
	 * Built on first read by a provider that is given this view model, so nothing is queried until
	 * then.
	 */
	val saleTotalVatInclusive: LiveData<Money> by lazy(SaleTotalVatInclusive(this))

	val saleTotalDiscount: LiveData<Money> by lazy(SaleTotalDiscountProvider(this))

	/**
	 * Any of the three sources rebuilds the whole list. selectedBasketId is not a source, so
	 * changing only the basket has no effect until one of these emits.
	 */
	val basketSliceList: LiveData<List<BasketSlice>> by lazy {
		object : MediatorLiveData<List<BasketSlice>>() {
			init {
				addSource(baskets) { value = compileBasketSliceList() }
				addSource(lines) { value = compileBasketSliceList() }
				addSource(selectedSaleLineId) { value = compileBasketSliceList() }
			}
		}
	}

	init {
		Toothpick.inject(this, scope)
		pendingSaleId.value = sharedPreferences.getString("STATE_PENDING_SALE_ID", null)
		selectedSaleLineId.value = sharedPreferences.getString("STATE_SELECTED_SALE_LINE_ID", null)
		selectedBasketId.value = sharedPreferences.getString("STATE_SELECTED_BASKET_ID", null)
		discountPercent.value = SaleDiscountPreferences.percent
		discountIsPercent.value = SaleDiscountPreferences.isPercent
		discountAmount.value = SaleDiscountPreferences.amount
		SaleDiscountPreferences.preferences.registerOnSharedPreferenceChangeListener(discountChangeListener)
		sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
		// A missing or blank stored id creates a new sale, so the screen starts with a sale to
		// work on.
		if (pendingSaleId.value.isNullOrBlank()) {
			newPendingSale()
		}
	}

	/**
	 * Listeners are removed before the Realm is closed, so no preference change can reach it
	 * afterwards.
	 */
	override fun onCleared() {
		sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
		SaleDiscountPreferences.preferences.unregisterOnSharedPreferenceChangeListener(discountChangeListener)
		realm.removeAllChangeListeners()
		realm.close()
		Toothpick.closeScope(scope)
	}

	/**
	 * The list is header, lines and footer for each basket in basket order, then one add-new
	 * entry. With 2 baskets and 5 lines the capacity is 2*2+5+1 = 10, exactly the final size.
	 */
	private fun compileBasketSliceList(): List<BasketSlice> {
		val baskets = baskets.value
		val basketLineArrayMap = ArrayMap<String, MutableList<PendingSaleLine>>(baskets?.size ?: 0)
		val lines = lines.value

		// calculate list size for memory optimisation, then add extras for header/footer/addNew
		val targetList = ArrayList<BasketSlice>((baskets?.size ?: 0) * 2 + (lines?.size
			?: 0) + 1)

		val trace: Trace = FirebasePerformance.getInstance().newTrace("PendingSaleViewModel::compileBasketSliceList")
		trace.start()
		try {
			// create a Map with the basket ID, and a LIST of sale lines for that basket
			lines?.let {
				for (line: PendingSaleLine in it) {
					val basketId = line.basket_id
					var mutableSaleLines: MutableList<PendingSaleLine>? = basketLineArrayMap[basketId]
					if (null == mutableSaleLines) {
						mutableSaleLines = mutableListOf()
						basketLineArrayMap.put(basketId, mutableSaleLines)
					}
					mutableSaleLines.add(line)
				}
			}
			baskets?.forEach { basket ->
				val header = BasketHeader(basket.id == selectedBasketId.value,
				                          basket.id,
				                          basket)
				targetList += header
				basketLineArrayMap[basket.id]?.forEach { line ->
					targetList += BasketLine(header,
					                         false,
					                         line,
					                         null)
				}
				targetList += BasketFooter(header)
			}
			// First tries an exact match on both the selected basket and line ids. Otherwise it
			// falls back to the last line in the list. The fallback id is only written when no
			// selection key exists yet, so a stored id is kept. That write reaches
			// selectedSaleLineId through the listener and triggers one more rebuild.
			var selectedBasketSlice: BasketSlice? = targetList.lastOrNull { it is BasketLine && it.header.basketId == selectedBasketId.value && it.line.id == selectedSaleLineId.value }
			if (null == selectedBasketSlice) {
				selectedBasketSlice = targetList.lastOrNull { it is BasketLine }
				if (!PreferenceManager.has("STATE_SELECTED_SALE_LINE_ID")) {
					val id = (selectedBasketSlice as? BasketLine)?.line?.id
					PreferenceManager.setString("STATE_SELECTED_SALE_LINE_ID", id)
				}
			}
			// With no lines, the first header gets focus. With no baskets, nothing is focused.
			if (null == selectedBasketSlice) {
				val basketHeader = targetList.firstOrNull {
					it is BasketHeader
				}
				(basketHeader as? BasketHeader)?.isFocused = true
			} else {
				(selectedBasketSlice as BasketLine).isSelected = true
				selectedBasketSlice.header.isFocused = true
			}
			targetList += BasketAddNew()
			return targetList
		} finally {
			// Stopped in finally, so the trace also ends if building the list throws.
			trace.stop()
		}
	}

	/**
	 * With no current sale id, newPendingSale runs instead; it creates the sale and then calls
	 * back here.
	 */
	fun addBasket() {
		Timber.w("addBasket()")
		pendingSaleId.value?.let { saleId ->
			Timber.w("addBasket() sale_id=$saleId")
			realm.transaction(PendingSaleFunctions.addBasketTransaction(saleId)) // TODO: error handle no store, no register, no pending sale
		} ?: newPendingSale()
	}

	fun addItemToBasket(context: Context, basketId: String, itemId: String) {
		realm.where(Item::class.java).equalTo("id", itemId).findFirst()?.let {
			// Passes a detached copy, so the serial-number callback does not hold an object tied
			// to this Realm.
			addItemToBasket(context, basketId, realm.copyFromRealm(it))
		}
	}

	fun addItemToBasket(context: Context, basketId: String, item: Item) {
		// Serialised items wait for a serial number, and the line is only added once the prompt's
		// callback supplies it.
		if (item.is_serialised) {
			SaleUIFunctions.promptForSerialNumber(context) { serialNumber ->
				SaleUIFunctions.addSaleLine(context, basketId, item.id, serialNumber)
			}
		} else {
			SaleUIFunctions.addSaleLine(context, basketId, item.id, null)
		}
	}

	/**
	 * Returns null if there is no id or no matching sale. Throws if the transaction did not fill
	 * the sale reference. Both results are detached copies. Unlike storeSale, it does not start a
	 * new pending sale.
	 */
	fun completeSale(taxReference: String? = null): Pair<PendingSale, Sale>? {
		val saleId = pendingSaleId.value
		return saleId?.let { id ->
			val pendingSale = realm.where(PendingSale::class.java).equalTo("id", id).findFirst()
			if (pendingSale != null) {
				val sale = Ref.ObjectRef<Sale>()
				realm.transaction(completeSaleTransaction(sale, pendingSale, this, taxReference))
				realm.copyFromRealm(pendingSale) to realm.copyFromRealm(sale.element
					?: throw UninitializedPropertyAccessException("lateinit property sale has not been initialized"))
			} else {
				null
			}
		}
	}

	/**
	 * Only matches a sale not marked complete; the result is the Realm-managed object, not a copy.
	 */
	fun getStaticSale(): PendingSale? {
		val id = pendingSaleId.value
		return id?.let {
			realm.where(PendingSale::class.java)
				.equalTo("id", it)
				.equalTo("is_complete", false)
				.findFirst()
		}
	}

	/**
	 * The transaction fills saleId. Storing it updates pendingSaleId through the listener, and
	 * then a first basket is added.
	 */
	fun newPendingSale() {
		Timber.w("newPendingSale()")
		val saleId = Ref.ObjectRef<String>()
		realm.transaction(newPendingSaleTransaction(saleId))
		PreferenceManager.setString("STATE_PENDING_SALE_ID", saleId.element
			?: throw UninitializedPropertyAccessException("lateinit property saleId has not been initialized"))
		Timber.w("newPendingSale() sale created, add basket")
		addBasket()
	}

	fun removeBasket(basketId: String) {
		realm.where(PendingBasket::class.java).equalTo("id", basketId).findFirst()?.let {
			realm.transaction(removeBasketTransaction(it))
		}

		// Counts with the same filters as baskets. When none are left, the sale itself is removed
		// and replaced by a new one.
		pendingSaleId.value?.let { id ->
			Timber.d("Check remaining basket count sale_id=$id")
			val activeBaskets = realm.where(PendingBasket::class.java)
				.equalTo("sale_id", id)
				.notEqualTo("state", 2)
				.isNull("deleted_at")
				.count()
			Timber.d("Remaining basket count = $activeBaskets")
			if (activeBaskets == 0L) {
				realm.transaction(removeBasketSaleTransaction(id))
				Timber.d("creating new sale")
				newPendingSale()
			}
		}
	}

	/**
	 * A new pending sale is started even when null is returned. The returned sale is the managed
	 * object, unlike the copies from completeSale.
	 */
	fun storeSale(description: String): PendingSale? {
		val saleId = pendingSaleId.value
		return saleId?.let { id ->
			val pendingSale = realm.where(PendingSale::class.java).equalTo("id", id).findFirst()
			if (pendingSale != null) {
				realm.transaction(StoreSaleRealmTransaction(pendingSale, this, description))
				pendingSale
			} else {
				null
			}
		}.also {
			newPendingSale()
		}
	}

	/**
	 * Each call builds a new LiveData rather than reusing one, so callers should keep the result.
	 */
	fun tenders(): LiveData<List<Tender>> {
		return Transformations.switchMap(pendingSaleId) { saleId ->
			realm.where(Tender::class.java).equalTo("pending_sale_id", saleId).isNull("deleted_at").findAllAsync().asLiveData(true)
		}
	}
}
