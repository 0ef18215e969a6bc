/*
 * Shows the sale lines of one pending basket, found by the "pending_basket_id" argument, in a
 * vertical list, and lets the user add products through a search dialog. A Realm instance is
 * opened when the view is ready and closed when the view is destroyed. The basket query and the
 * list's live results both depend on that instance staying open between those two calls.
 * tillActivity must be assigned before lifecycleViewReady runs, because the adapter is built with
 * it. A chosen item becomes a sale line through SaleUIFunctions, with a serial number requested
 * first when the item is serialised.
 */
package com.zaldenex.zaldenex.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.adapters.OnSearchItemClickListener
import com.zaldenex.zaldenex.core.SaleUIFunctions
import com.zaldenex.zaldenex.handset.HandsetSaleLineRecycleAdapter
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PendingBasket
import com.zaldenex.zaldenex.models.PendingSaleLine
import com.zaldenex.zaldenex.tablet.dialogs.SelectItemDialog

import timber.log.Timber

import io.realm.Realm
import io.realm.RealmResults

class BasketFragment: LifecycleFragment() {

    /**
     * Read from the fragment arguments in lifecycleViewReady, so it is unset until the view is
     * ready.
     */
    lateinit var basketId: String
    lateinit var realm: Realm
    lateinit var tillActivity: TillActivity

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.handset_basket, container, false)
    }

    override fun lifecycleViewDestroyed() {
        // Closes the instance opened in lifecycleViewReady, which the adapter's sale line results
        // were queried from.
        realm.close()
    }

    override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?) {
        realm = Realm.getDefaultInstance()

        val addProductButton: Button = view.findViewById(R.id.add_product_btn)
        val saleLineRecyclerView: RecyclerView = view.findViewById(R.id.handset_saleline_recycler_view)


        // The !! throws if the fragment was created without an arguments bundle.
        basketId = arguments!!.getString("pending_basket_id")
        val findBasketQuery = realm.where(PendingBasket::class.java)
        findBasketQuery.equalTo("id", basketId)
        val basket: PendingBasket? = findBasketQuery.findFirst()
        // If no basket matches the id, the add button gets no click listener and the list never
        // gets an adapter.
        if (basket != null) {
            addProductButton.setOnClickListener {
                Timber.d("Showing add product dialog")
                val selectItemDialog = SelectItemDialog()
                selectItemDialog.listener = object: OnSearchItemClickListener<Item> {
                    override fun onClick(item: Item) {

                        // For serialised items the line is added only once the prompt delivers a
                        // serial number; other items are added straight away with a null serial.
                        if (item.is_serialised) {
                            SaleUIFunctions.promptForSerialNumber(requireContext(), object: SaleUIFunctions.OnProductSerialNumberReceivedListener {
                                override fun onSerialNumberReceived(serialNumber: String) {
                                    SaleUIFunctions.addSaleLine(requireContext(), basket.id, item.id, serialNumber)
                                }
                            })
                        } else {
                            SaleUIFunctions.addSaleLine(requireContext(), basket.id, item.id, null)
                        }

                    }
                }
                selectItemDialog.show(childFragmentManager, "select_item")
            }

            // These results come from this fragment's realm, so they stay usable only until
            // lifecycleViewDestroyed closes it.
            val saleLines: RealmResults<PendingSaleLine> = basket.saleLines(realm)
            val saleLineAdapter = HandsetSaleLineRecycleAdapter(tillActivity, saleLines)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            saleLineRecyclerView.setLayoutManager(layoutManager)
            saleLineRecyclerView.setAdapter(saleLineAdapter)
        }

    }


}
