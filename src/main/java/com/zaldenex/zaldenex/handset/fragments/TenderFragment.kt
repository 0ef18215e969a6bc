/*
 * Shows the pending sale's tender lines, totals, change and a complete-sale button on a handset,
 * and lets the user add, remove or adjust tenders. Every displayed value comes from the
 * activity-scoped PendingSaleViewModel, and totalTendered, canCompleteSale and changeAmount are
 * derived from it lazily. Because of that, lifecycleViewReady must assign viewModel before any of
 * those lazy properties are read. Tender removal goes through TillActivity, adjustment goes
 * through TenderUtils, and creation goes through TenderService.
 */
package com.zaldenex.zaldenex.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.handset.HandsetTenderLineRecycleAdapter
import com.zaldenex.zaldenex.models.Tender
import com.zaldenex.zaldenex.models.TenderType
import com.zaldenex.zaldenex.tenders.TenderService
import com.zaldenex.zaldenex.tenders.TenderUtils
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel
import io.realm.Realm
import io.realm.Sort
import timber.log.Timber

class TenderFragment: LifecycleFragment(), HandsetTenderLineRecycleAdapter.HandsetTenderAdapterActionListener {
    /**
     * Nothing in this class assigns these, so they must be set before lifecycleViewReady,
     * addTender or removeTender run, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var tenderService: TenderService
    lateinit var tillActivity: TillActivity
    lateinit var viewModel: PendingSaleViewModel

    /**
     * Reading any of these lazy values before viewModel is assigned throws, and that failure is
     * not cached, so a later read can still succeed.
     */
    val tenders: LiveData<List<Tender>> by lazy { viewModel.tenders() }
    val totalTendered: LiveData<Money> by lazy { Transformations.map(tenders, TotalTenderedMapper()) }
    val canCompleteSale: MediatorLiveData<Boolean> by lazy { CanCompleteSaleSource(this) }
    val changeAmount: MediatorLiveData<Money> by lazy { ChangeAmountSource(this) }


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.handset_tender, container, false)
    }

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {
        // The ViewModel is scoped to tillActivity rather than the fragment, so it outlives this
        // view and is shared with anything else obtaining it from that activity.
        viewModel = ViewModelProviders.of(tillActivity).get(PendingSaleViewModel::class.java)

        requireView().findViewById<Button>(R.id.handset_complete_sale).setOnClickListener {
            completeSale()
        }
        requireView().findViewById<Button>(R.id.handset_add_tender).setOnClickListener {
            showAddTenderDialog()
        }

        val tenderLineRecyclerAdapter = HandsetTenderLineRecycleAdapter(this)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL

        val tenderRecyclerView = requireView().findViewById<RecyclerView>(R.id.tender_recycler_view)

        tenderRecyclerView.layoutManager = layoutManager
        tenderRecyclerView.adapter = tenderLineRecyclerAdapter

        viewModel.sale.observe(this, Observer { Timber.d(javaClass.simpleName) })

        // A null total is displayed as Money(0) rather than left blank.
        viewModel.saleTotalVatInclusive.observe(this, Observer { value -> requireView().findViewById<TextView>(R.id.handset_sub_total_amount).text = "${value ?: Money(0)}" })
        tenders.observe(this, TenderLinesObserver(tenderLineRecyclerAdapter))
        totalTendered.observe(this, Observer { value -> requireView().findViewById<TextView>(R.id.handset_tender_total_amount).text = "${value ?: Money(0)}" })
        // The button is hidden both when the value is false and when it is null, so it appears
        // only when the value is exactly true.
        canCompleteSale.observe(this, Observer { value -> requireView().findViewById<Button>(R.id.handset_complete_sale).visibility = if (value == true) View.VISIBLE else View.GONE })
        changeAmount.observe(this, Observer { value -> requireView().findViewById<TextView>(R.id.handset_change_amount).text = value.toString() })
    }

    override fun lifecycleViewDestroyed() { }

    internal fun addTender(model: TenderType) {
        // Returns silently if the sale has not been emitted yet, so no tender is created.
        val pendingSale = viewModel.sale.value ?: return

        tenderService.createTenderForSale(model, pendingSale)
    }

    override fun removeTender(tenderId: String) {
        // The looked-up Tender is managed by this Realm instance, so it is handed on before use
        // closes the instance; an unknown id returns early, and use still closes the Realm.
        Realm.getDefaultInstance().use { realm ->
            val tender = realm.where(Tender::class.java).apply {
                equalTo("id", tenderId)
            }.findFirst() ?: return

            tillActivity.removeTender(tender)
        }
    }

    override fun adjustTender(tenderId: String) {
        Realm.getDefaultInstance().use { realm ->

            val tender = realm.where(Tender::class.java).apply {
                equalTo("id", tenderId)
            }.findFirst() ?: return

            TenderUtils.adjustTenderValue(context, realm, tender)
        }
    }

    fun showAddTenderDialog() {
        // Loads non-deleted tender types ordered by index and copies them out of Realm, so the
        // list stays usable after use closes the instance.
        val tenderModels = Realm.getDefaultInstance().use { realm ->
            realm.let {
                it.where(TenderType::class.java).apply {
                    isNull("deleted_at")
                    sort("index", Sort.ASCENDING)
                }.findAll()
            }.let {
                realm.copyFromRealm(it)
            }
        }

        with(AlertDialog.Builder(requireContext())) {
            setTitle("Tender Type:")
            val names = tenderModels.map { it.name }

            // The listener receives the same list that produced the names, so a clicked item
            // position indexes the matching TenderType.
            setItems(
                names.toTypedArray<CharSequence>(),
                TenderTypeClickListener(
                    tenderModels,
                    this@TenderFragment
                )
            )

            show()
        }
    }

    fun completeSale() {
        Timber.d("updating tender status")

        // Completion runs in CompleteSaleObserver when sale emits, and each call registers another
        // observer tied to this fragment's lifecycle.
        viewModel.sale.observe(this, CompleteSaleObserver(this))
    }
}
