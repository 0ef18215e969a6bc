/*
 * Sets up the handset till screen: a tabbed ViewPager filled by TillPagerAdapter, two buttons that
 * jump to the first or last page, and a lower container that fades and slides as the pager nears
 * its last page. All sale data comes from a PendingSaleViewModel scoped to tillActivity. Baskets
 * go into the adapter, and the VAT-inclusive total fills the subtotal text. Each change of the
 * pending sale id moves the pager to page 1 after a one-second delay. Only users with allow_basket
 * may open the fragment.
 */
package com.zaldenex.zaldenex.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zaldenex.zaldenex.PermissionGuardedFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.handset.TillPagerAdapter
import com.zaldenex.zaldenex.models.User
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HandsetTillFragment : PermissionGuardedFragment() {

    /**
     * Must be assigned before lifecycleViewReady runs, because the view model is fetched from it
     * there and an unset lateinit throws.
     */
    lateinit var tillActivity: TillActivity
    lateinit var pagerAdapter: TillPagerAdapter

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.handset_till_fragment, container, false)
    }

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {
        // Scoping to the activity gives every fragment of that activity the same
        // PendingSaleViewModel instance.
        val pendingSaleViewModel = ViewModelProviders.of(tillActivity).get(PendingSaleViewModel::class.java)

        // Built with the child fragment manager, so any fragments it adds are nested under this
        // fragment.
        pagerAdapter = TillPagerAdapter(childFragmentManager)
        timber.log.Timber.d("Setting up pager adapter")
        this.view!!.findViewById<ViewPager>(R.id.handset_pager).apply {
            adapter = pagerAdapter
        }
        // Creates one tab per adapter page and keeps the tab selection and the pager page in step.
        this.view!!.findViewById<TabLayout>(R.id.handset_pager_tabs)
            .setupWithViewPager(this.view!!.findViewById<ViewPager>(R.id.handset_pager))

        this.view!!.findViewById<ImageButton>(R.id.handset_goto_tenders).setOnClickListener {
            // The last index is count-1, so with 4 pages this selects page 3.
            this.view!!.findViewById<ViewPager>(R.id.handset_pager).currentItem = pagerAdapter.count-1
        }
        this.view!!.findViewById<ImageButton>(R.id.handset_goto_favourites).setOnClickListener {
            this.view!!.findViewById<ViewPager>(R.id.handset_pager).currentItem = 0
        }

        // Fades and slides the lower container out while scrolling towards the last page
        this.view!!.findViewById<ViewPager>(R.id.handset_pager).addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Whenever the first page is the left page on screen, the container is put back to
                // full opacity and no offset.
                if(position == 0) {
                    this@HandsetTillFragment.view!!.findViewById<ConstraintLayout>(R.id.handset_lower_container).alpha = 1.0f
                    this@HandsetTillFragment.view!!.findViewById<ConstraintLayout>(R.id.handset_lower_container).translationY = (0).toFloat()
                }

                // position is the left page of the pair on screen, so at the last page
                // positionOffset stays 0 and the container is left fully transparent.
                if(position == pagerAdapter.count-1) {
                    this@HandsetTillFragment.view!!.findViewById<ConstraintLayout>(R.id.handset_lower_container).alpha = positionOffset

                    val translate = ((this@HandsetTillFragment.view!!.findViewById<ConstraintLayout>(R.id.handset_lower_container).height.times(positionOffset)).toInt()).times(-1).toFloat()


                    this@HandsetTillFragment.view!!.findViewById<ConstraintLayout>(R.id.handset_lower_container).translationY = translate
                }

                // While swiping from the second-last page to the last one, with a height of 200
                // and an offset of 0.25, alpha is 0.75 and translationY is 50. With only 2 pages
                // this block also matches position 0 and runs after the reset, so its values win.
                if(position == pagerAdapter.count-2) {
                    this@HandsetTillFragment.view!!.findViewById<ConstraintLayout>(R.id.handset_lower_container).alpha = 1-positionOffset

                    val translate = ((this@HandsetTillFragment.view!!.findViewById<ConstraintLayout>(R.id.handset_lower_container).height.times(positionOffset)).toInt()).toFloat()


                    this@HandsetTillFragment.view!!.findViewById<ConstraintLayout>(R.id.handset_lower_container).translationY = translate
                }
            }
        })

        pendingSaleViewModel.saleTotalVatInclusive.observe(this, Observer {
            this.view!!.findViewById<AppCompatTextView>(R.id.handset_subtotal_lower).text = it.toString()
        })

        pendingSaleViewModel.baskets.observe(this, Observer {
            // A null basket list is skipped, and the adapter keeps its previous data.
            it?.let {
                pagerAdapter.submitData(it)
            }
        })

        pendingSaleViewModel.pendingSaleId.observe(this, Observer {
            // LiveData also delivers the current id on observe, so this jump to page 1 runs on
            // first setup too. It runs on Main because it changes the view, which is gone if
            // another screen replaced the till within the second.
            GlobalScope.launch (Dispatchers.Main){
                delay(1000)
                // Each id change queues its own jump, so two changes within a second move the
                // pager twice.
                this@HandsetTillFragment.view?.findViewById<ViewPager>(R.id.handset_pager)?.currentItem = 1
            }
        })


    }

    override fun userCanAccessFragment(user: User): Boolean {
        return user.allow_basket
    }

    override fun fragmentTitle(): String {
        return "Till"
    }

    /**
     * There is nothing to release here, because the LiveData observers are bound to this fragment
     * as their lifecycle owner.
     */
    override fun lifecycleViewDestroyed() {

    }

}
