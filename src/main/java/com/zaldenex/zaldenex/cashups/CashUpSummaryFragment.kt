/*
 * On a handset-sized screen the view is a pager of child pages built from the cash-up, and nothing
 * else is wired here. Otherwise the view holds a line list, totals and two buttons. The tablet
 * totals are recomputed by updateSummary on first show and on each Realm change to the cash-up
 * record, through a listener kept between lifecycleViewReady and lifecycleViewDestroyed, where the
 * Realm is also closed. processCashUp copies the record out of Realm before handing it to a
 * coroutine, so the upload works on a detached snapshot.
 */
package com.zaldenex.zaldenex.cashups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.zaldenex.zaldenex.BuildConfig
import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.cashups.adapters.CashUpHandsetPagerAdapter
import com.zaldenex.zaldenex.cashups.adapters.TabletCashUpLineRecyclerAdapter
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.http.gson.IgnoreSerializationStrategy
import com.zaldenex.zaldenex.models.v3CustomCashUp
import io.realm.Realm
import io.realm.RealmChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Last step of a cash-up: each tender's declared, system and difference amounts with totals, the
 * amount to bank and the over/under label. Declared amounts can be corrected per line; process
 * uploads the cash-up, cancel abandons it. The host hears of either through [completionListener].
 * Argument "cashup_id": the locally stored v3CustomCashUp. On a phone, as TillActivity tells it, the
 * same step is the handset pages (declared, system, differences, summary), whose OK processes.
 */
class CashUpSummaryFragment : LifecycleFragment() {

    interface CashUpStateListener {
        fun afterCashupCompleted(cashUp: v3CustomCashUp?)
        fun afterCashupCancelled(cashUp: v3CustomCashUp?)
    }

    lateinit var session: Session
    /**
     * This listener is optional; with none set, pressing cancel does nothing.
     */
    var completionListener: CashUpStateListener? = null
    lateinit var cashup: v3CustomCashUp
    private lateinit var realm: Realm

    /**
     * The update is skipped once the record is deleted or its Realm is closed, since reading the
     * lines of an invalid Realm object throws.
     */
    private val summaryListener = RealmChangeListener<v3CustomCashUp> { if (it.isValid) updateSummary() }

    /**
     * This is the same test the till uses to choose tablet mode: tablet only when the build allows
     * it and the smallest width is at least 600dp. For example, a 411dp phone gets the handset
     * layout.
     */
    private val handset get() = !(BuildConfig.ALLOW_TABLET_MODE && resources.configuration.smallestScreenWidthDp >= 600)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(if (handset) R.layout.cash_up_handset else R.layout.cash_up_summary, container, false)

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {
        realm = RealmProvider()()
        // The argument must name a stored cash-up; if it is missing, the !! throws here.
        cashup = realm.where(v3CustomCashUp::class.java).equalTo("cashup_id", arguments?.getString("cashup_id")).findFirst()!!
        if (handset) {
            val pager = view.findViewById<ViewPager>(R.id.cash_up_handset_pager)
            pager.adapter = CashUpHandsetPagerAdapter(childFragmentManager, cashup)
            view.findViewById<TabLayout>(R.id.cash_up_handset_tabs).setupWithViewPager(pager)
            // The handset pages take over, so no summary listener or buttons are set up on this
            // path.
            return
        }

        with(view.findViewById<RecyclerView>(R.id.cash_up_summary_lines)) {
            layoutManager = LinearLayoutManager(context)
            adapter = TabletCashUpLineRecyclerAdapter(cashup.lines)
        }
        // The summary is filled once before the listener is added, because the listener only fires
        // on later changes.
        updateSummary()
        cashup.addChangeListener(summaryListener)

        view.findViewById<Button>(R.id.cash_up_summary_cancel).setOnClickListener { completionListener?.afterCashupCancelled(cashup) }
        view.findViewById<Button>(R.id.cash_up_summary_process).setOnClickListener { processCashUp() }
    }

    fun processCashUp() {
        val gson = GsonBuilder()
                .addSerializationExclusionStrategy(IgnoreSerializationStrategy())
                .registerTypeAdapter(Date::class.java, DateSerializer)
                .create()
        // This is a detached copy, so it can still be read after this fragment's Realm is closed.
        val cashupForUpload = realm.copyFromRealm(cashup)
        GlobalScope.launch(Dispatchers.Main) { completeCashUp(this@CashUpSummaryFragment, gson, cashupForUpload) }
    }

    private fun updateSummary() {
        val lines = cashup.lines
        UpdateTotalLine(this)(lines)
        UpdateBankAmount(this)(lines)
        UpdateOverUnderDifference(this)(lines)
    }

    /**
     * The listener is removed before the Realm is closed, because a managed object can't be
     * touched once its Realm is closed.
     */
    override fun lifecycleViewDestroyed() {
        cashup.removeChangeListener(summaryListener)
        realm.close()
    }
}
