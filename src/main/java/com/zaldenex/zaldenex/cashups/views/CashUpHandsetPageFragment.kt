/*
 * Shows one handset cash-up page with a heading and a total label chosen by the view type, above a
 * list of the cash-up's lines built by the handset adapter. The caller picks the page through
 * setupView, which stores the cash-up and type and then refreshes the three parts. setupView must
 * run only while the fragment's view exists, because each refresh step looks up views on it. The
 * lines are read through the fragment's Realm.
 */
package com.zaldenex.zaldenex.cashups.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.cashups.HandsetViewType
import com.zaldenex.zaldenex.cashups.adapters.HandsetCashUpLineRecyclerAdapter
import com.zaldenex.zaldenex.models.CashUp
import io.realm.Realm

class CashUpHandsetPageFragment : LifecycleFragment()
{
    lateinit var unbinder: Unbinder
    /**
     * Opened when the fragment is constructed, reopened in lifecycleViewReady if closed, and closed
     * in lifecycleViewDestroyed; the lines are
     * read through this instance.
     */
    internal var realm = Realm.getDefaultInstance()
    /**
     * Stays null until setupView runs, and the lines adapter is left untouched while it is null.
     */
    private var cashup: CashUp? = null
    /**
     * Defaults to DECLARED and selects the heading, the total label and the adapter's mode
     * together.
     */
    private var viewType: HandsetViewType = HandsetViewType.DECLARED

    /**
     * Builds a fresh adapter on every call instead of updating the old one, so the lines always
     * reflect the current cash-up and type.
     */
    private fun updateLinesAdapter()
    {
        cashup?.let {
            val lines = it.getLines(realm)
            // The non-null assertion throws if this runs before createView or after the view is
            // destroyed.
            val recyclerView = view!!.findViewById<RecyclerView>(R.id.cash_up_handset_page_recycle_view)
            recyclerView.adapter = HandsetCashUpLineRecyclerAdapter(lines, viewType)
        }
    }

    /**
     * The fields are stored first because each of the three update helpers reads them.
     */
    fun setupView(cashUp: CashUp, viewType: HandsetViewType)
    {
        this.cashup = cashUp
        this.viewType = viewType
        updatePageTitle()
        updatePageTotalTitle()
        updateLinesAdapter()
    }

    private fun updatePageTitle()
    {
        val title = view!!.findViewById<TextView>(R.id.cash_up_handset_page_title)
        // Any type other than the three listed leaves the heading empty.
        title.text = when(viewType)
        {
            HandsetViewType.DECLARED -> resources.getString(R.string.cashup_counting_heading)
            HandsetViewType.DIFFERENCES -> resources.getString(R.string.cashup_differences_heading)
            HandsetViewType.SYSTEM -> resources.getString(R.string.cashup_system_heading)
            else -> {
                ""
            }
        }
    }

    private fun updatePageTotalTitle()
    {
        val title = view!!.findViewById<TextView>(R.id.cash_up_handset_page_total_title)
        // Only the label text is written here, and no amount is computed in this fragment.
        title.text = when(viewType)
        {
            HandsetViewType.DECLARED -> "Total Declared:"
            HandsetViewType.DIFFERENCES -> "Total Differences:"
            HandsetViewType.SYSTEM -> "Total System:"
            else -> {
                ""
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_cash_up_handset_page,
            container,
            false
        )

        return view
    }

    override fun lifecycleViewDestroyed()
    {
        realm.close()
        // Depends on lifecycleViewReady having assigned the lateinit unbinder beforehand.
        unbinder.unbind()
    }

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?)
    {
        // A recreated view needs an open instance, because lifecycleViewDestroyed closed the
        // previous one.
        if (realm.isClosed) realm = Realm.getDefaultInstance()
        unbinder = ButterKnife.bind(this, view)
    }
}
