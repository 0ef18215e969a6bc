/*
 * A dialog for creating or editing one price list: its name, start and end dates, the customers
 * and stores it covers, and a price rule for each item. All reads and writes go through
 * EditPriceListViewModel. Each change to viewModel.priceList refills the form and re-attaches one
 * observer on priceListItems, which hands the list, sorted by product description, to the recycler
 * adapter. The adapter calls back through the prompt methods, which change a price list item and
 * pass it to updatePriceListItem. When the view is destroyed, the typed name is saved, but only if
 * it is not empty.
 */
package com.zaldenex.zaldenex.tablet.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.zaldenex.LifecycleDialogFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.models.Item
import com.zaldenex.zaldenex.models.PriceListCustomer
import com.zaldenex.zaldenex.models.PriceListItem
import com.zaldenex.zaldenex.models.PriceListStore
import com.zaldenex.zaldenex.tablet.adapters.EditPriceListItemRecycleAdapter
import com.zaldenex.zaldenex.utils.getAmountByPercent
import com.zaldenex.zaldenex.utils.hideKeyboard
import com.zaldenex.zaldenex.utils.promptMoney
import com.zaldenex.zaldenex.utils.promptNumber
import com.zaldenex.zaldenex.utils.showKeyboard
import com.zaldenex.zaldenex.viewmodels.EditPriceListViewModel
import com.zaldenex.zaldenex.views.DateSelectionButton

/**
 * Acts as the adapter's action listener, so the rows' edit and remove actions are routed to the
 * prompt methods below.
 */
class EditPriceListDialog :
    LifecycleDialogFragment(),
    EditPriceListItemRecycleAdapter.PriceListItemActionListener
{
    lateinit var session: Session

    // Built once with the fragment, so it outlives any one view; lifecycleViewDestroyed detaches
    // it from the recycler.
    private val listAdapter = EditPriceListItemRecycleAdapter(this)

    // Lazy, so the provider lookup happens on first use. The model is scoped to this fragment and
    // keeps the loaded list across view recreation.
    private val viewModel : EditPriceListViewModel by lazy {
        ViewModelProviders.of(this).get(EditPriceListViewModel::class.java)
    }

    private var priceListCustomerList: List<PriceListCustomer>? = null
    private var priceListStoreList: List<PriceListStore>? = null

    // Filled from the "price_list_id" argument in lifecycleViewReady; null means a new list is
    // being created.
    var priceListId: String? = null

    var isExistingList: Boolean = false

    var saveOnDismiss: Boolean = true

    // The config double is truncated to a Long and then floored at 20, so 5.7 becomes 20 and 35.9
    // becomes 35.
    val promptThreshold: Long = Config.getDouble("price_list_prompt_threshold").toLong().coerceAtLeast(20L)

    // Runs in the constructor, so the style and full height are set before the dialog is first
    // shown.
    init
    {
        setDialogStyle(R.style.HumbleDialog_Large)
        setFullHeight(true)
    }

    // Always returns an empty string; the lambda in AddItemClickListener discards it.
    fun addItemToList(item: Item) : String
    {
        viewModel.addPriceListItem(item)

        return ""
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View = inflater.inflate(R.layout.edit_price_list_dialog, container, false)

    // The picker is shown in the child fragment manager, and only a picked item reaches
    // onItemSelected; typed text is ignored by GetNewItemListener.
    fun getNewItem(onItemSelected: Function1<Item,Unit>)
    {
        val dialog = SelectItemDialog()
        dialog.listener = GetNewItemListener(onItemSelected)
        dialog.show(childFragmentManager, "select-item-dialog")
    }

    // Keys are the customer ids used to build the choices in selectCustomers.
    private fun handleCustomerSelection(collection: Collection<MultiSelectDialog.SelectableItem>)
    {
        viewModel.setPriceListCustomers(collection.map { it.key })
    }

    private fun handleStoreSelection(collection: Collection<MultiSelectDialog.SelectableItem>)
    {
        viewModel.setPriceListStores(collection.map { it.key })
     }

    // Choices come from viewModel.customers. The pre-selection is the current list's customer ids,
    // or null if no price list has been loaded yet.
    private fun selectCustomers()
    {
        val dialog = MultiSelectDialog()
        dialog.setCollection(viewModel.customers.map { MultiSelectDialog.SelectableItem(it.id, it.description) })
        dialog.setOnSelectionCompleteListener { handleCustomerSelection(it) }
        val args = Bundle()
        args.putString("title","Select Customers")
        args.putString("message", "Select the customers this price list applies to")
        args.putBoolean("select-all", true)
        args.putStringArray("pre-select", viewModel.priceList.value?.customers?.map { it.customer_id }?.toTypedArray())
        dialog.arguments = args
        dialog.show(childFragmentManager, "select-customers-dialog")

    }

    // Same flow as selectCustomers, using store ids and names.
    private fun selectStores()
    {
        val dialog = MultiSelectDialog()
        dialog.setCollection(viewModel.stores.map { MultiSelectDialog.SelectableItem(it.id, it.name) })
        dialog.setOnSelectionCompleteListener { handleStoreSelection(it) }
        val args = Bundle()
        args.putString("title","Select Stores")
        args.putString("message", "Select the stores this price list applies to")
        args.putBoolean("select-all", true)
        args.putStringArray("pre-select", viewModel.priceList.value?.stores?.map { it.store_id }?.toTypedArray())
        dialog.arguments = args
        dialog.show(childFragmentManager, "select-stores-dialog")
    }

    override fun lifecycleViewDestroyed()
    {
        // Detach the adapter from the recycler view before the view goes away.
        requireView().findViewById<RecyclerView>(R.id.settings_edit_price_list_item_list_recycler).adapter = null

        // Save the name that has been entered, but only if there is a value!
        if ( requireView().findViewById<EditText>(R.id.settings_edit_price_list_name).text.toString().isNotEmpty())
        {
            // Only the name is pushed here, because the dates, scopes and items reach the view
            // model through their own listeners as they change. A blank name means savePriceList
            // is not called from here.
            viewModel.setPriceListName(requireView().findViewById<EditText>(R.id.settings_edit_price_list_name).text.toString())
            viewModel.savePriceList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
      }

    override fun lifecycleViewReady(view: View) = with(view)
    {
        // If an id was passed into the dialog, load that price list for editing.  The price list
        // is observed below, so once it is loaded it is populated into the views automatically.

        priceListId = this@EditPriceListDialog.arguments?.getString("price_list_id",null)
        // Loading updates priceList, and the observer below then fills the views; a new list
        // starts empty.
        priceListId?.let { viewModel.loadPriceList(it) }
        if ( priceListId == null )
        {
            // If this is a new thing, we want to start the user into the name field with
            // the keyboard open.
            requireView().findViewById<EditText>(R.id.settings_edit_price_list_name).showKeyboard()
        }


        // Hide the keyboard once the user has finished entering the name
        requireView().findViewById<EditText>(R.id.settings_edit_price_list_name).setOnEditorActionListener { v, actionId, _ ->

            if ( actionId == EditorInfo.IME_ACTION_DONE )
            {
                // Hide the virtual keyboard
                v.clearFocus()
                requireView().findViewById<EditText>(R.id.settings_edit_price_list_name).hideKeyboard()
            }
            // Returns true for every editor action, not just DONE, so the default handling of each
            // action is consumed.
            true
        }

        // Create the RecycleView for the list of items in this price list
        requireView().findViewById<RecyclerView>(R.id.settings_edit_price_list_item_list_recycler).apply {
            // Uses the fragment's context rather than the recycler's own context.
            layoutManager = LinearLayoutManager(this@EditPriceListDialog.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            addItemDecoration(DividerItemDecoration(this@EditPriceListDialog.context, DividerItemDecoration.VERTICAL))


            adapter = listAdapter
        }

        requireView().findViewById<Button>(R.id.settings_edit_price_list_add_item).setOnClickListener(AddItemClickListener(this@EditPriceListDialog))
        requireView().findViewById<Button>(R.id.settings_edit_price_list_customers).setOnClickListener { selectCustomers() }
        requireView().findViewById<Button>(R.id.settings_edit_price_list_sites).setOnClickListener { selectStores() }
        requireView().findViewById<DateSelectionButton>(R.id.settings_edit_price_list_date_start).apply {
            setDateFormat("dd MMMM yyyy")
            setOnLocalDateSelectedListener {
                viewModel.setPriceListStartDate(it?.toDate())
                // The end picker cannot go earlier than the chosen start; a cleared start passes
                // null to setJavaMinDate.
                requireView().findViewById<DateSelectionButton>(R.id.settings_edit_price_list_date_end).setJavaMinDate(it?.toDate())
            }
        }
        requireView().findViewById<DateSelectionButton>(R.id.settings_edit_price_list_date_end).apply {
            setDateFormat("dd MMMM yyyy")
            setOnLocalDateSelectedListener {
                viewModel.setPriceListEndDate(it?.toDate())
            }
        }

        // The PriceList object is watched, anytime there is an update to this object we need to
        // refresh the list of price list items and the contents of the screen.
        viewModel.priceList.observe(this@EditPriceListDialog, Observer { priceList ->
            if ( priceList == null || !io.realm.RealmObject.isValid(priceList) )
            {
                // Nothing to show unless the price list passes the Realm object check
                return@Observer
            }

            // These setters run on every priceList update, so values that were typed but not yet
            // stored are overwritten by the model's values.
            requireView().findViewById<EditText>(R.id.settings_edit_price_list_name).setText(priceList.name)
            requireView().findViewById<DateSelectionButton>(R.id.settings_edit_price_list_date_start).setJavaDate(priceList.date_start)
            requireView().findViewById<DateSelectionButton>(R.id.settings_edit_price_list_date_end).setJavaDate(priceList.date_end)

            // An empty customer list is shown as applying to all customers; otherwise the plural
            // string gets the count twice, e.g. 3 selects the "other" form and formats it with 3.
            if ( priceList.customers.isEmpty() )
                requireView().findViewById<Button>(R.id.settings_edit_price_list_customers).text = this@EditPriceListDialog.resources.getString(R.string.all_customers)
            else
                requireView().findViewById<Button>(R.id.settings_edit_price_list_customers).text = this@EditPriceListDialog.resources.getQuantityString(
                    R.plurals.customers,
                    priceList.customers.size,
                    priceList.customers.size
                )


            // Same rule for stores: empty means all stores.
            if ( priceList.stores.isEmpty())
                requireView().findViewById<Button>(R.id.settings_edit_price_list_sites).text = this@EditPriceListDialog.resources.getString(R.string.all_stores)
            else
                requireView().findViewById<Button>(R.id.settings_edit_price_list_sites).text = this@EditPriceListDialog.resources.getQuantityString(
                    R.plurals.stores,
                    priceList.stores.size,
                    priceList.stores.size
                )

            val liveData = viewModel.priceListItems
            // Runs on every priceList change; setupRecyclerObserverWithLiveData first removes this
            // fragment's observers, so there are never duplicate observers.
            setupRecyclerObserverWithLiveData(liveData)
        })

        // Setup button listener to augment the price list data with all missing items
        requireView().findViewById<Button>(R.id.settings_edit_price_list_add_all_items).setOnClickListener(AddAllItemsClickListener(this@EditPriceListDialog))
    }

    // Entering a percentage also rewrites price_inclusive from the product's selling price. With m
    // = 0 the full selling price is kept; otherwise the amount getAmountByPercent gives for m is
    // subtracted.
    override fun promptEditDiscountPercentage(priceListItem: PriceListItem)
    {
        promptNumber(
            requireContext(),
            "Discount Percentage",
            "Enter the price list discount percentage for ${priceListItem.product?.description ?: "this item"}",
            initValue = priceListItem.discount_percentage,
            selectAll = true
        ) {
            m ->
            val p = viewModel.mutablePriceListItem(priceListItem)
            p.discount_percentage = m
            // The !! throws if the item has no product.
            val sellPrice = p.product!!.sellingPrice
            val newSellPrice = if ( m == 0.0) sellPrice else (sellPrice - (sellPrice.getAmountByPercent(m)))
            p.price_inclusive = newSellPrice.doubleValue
            viewModel.updatePriceListItem(p)
        }
    }
    // Stored as entered; nothing here checks it against quantity_minimum.
    override fun promptEditMaxQuantity(priceListItem: PriceListItem)
    {
        promptNumber(
            requireContext(), "Maximum Quantity",
            "Enter the maximum quantity this price list applies to ${priceListItem.product?.description ?: "for this item"}",
            initValue =priceListItem.quantity_maximum,
            selectAll = true
        )
        {
                m ->
            val p = viewModel.mutablePriceListItem(priceListItem)
            p.quantity_maximum = m
            viewModel.updatePriceListItem(p)
        }
    }

    // Stored as entered; nothing here checks it against quantity_maximum.
    override fun promptEditMinQuantity(priceListItem: PriceListItem)
    {
        promptNumber(
            requireContext(),
            "Minimum Quantity",
            "Enter the minimum quantity this price list applies to ${priceListItem.product?.description ?: "for this item"}",
            initValue = priceListItem.quantity_minimum,
            selectAll = true
        ) {
            m ->
            val p = viewModel.mutablePriceListItem(priceListItem)
            p.quantity_minimum = m
            viewModel.updatePriceListItem(p)
        }
    }

    override fun promptEditSellingPrice(priceListItem: PriceListItem)
    {
        // A null price starts the prompt at zero.
        promptMoney(
             requireContext(), "Tax Inclusive New Price",
            "Enter the price list tax inclusive price for ${priceListItem.product?.description ?: "this item"}",
            initValue = Money(priceListItem.price_inclusive ?: 0.0),
            selectAll = true
        ) {
            m ->

            val p = viewModel.mutablePriceListItem(priceListItem)
            p.price_inclusive = m.doubleValue
            // A typed price is no longer derived from a percentage, so the discount is cleared.
            p.discount_percentage = null
            viewModel.updatePriceListItem(p)
        }
    }

    override fun removePriceListItem(priceListItem: PriceListItem)
    {
        viewModel.removePriceListItem(priceListItem)
    }

    fun scrollListToPriceListItem(itemId: String)
    {
        // Sorts the same way as the observer's submitList, so the index matches the adapter's
        // position. An id that is not found gives -1, which is coerced to 0, so the list scrolls
        // to the top.
        requireView().findViewById<RecyclerView>(R.id.settings_edit_price_list_item_list_recycler).scrollToPosition(viewModel.priceListItems.value.orEmpty().sortedBy { it.product?.description }.indexOfFirst { it.item_id == itemId }.coerceAtLeast(0))
    }

    // Called again each time the price list changes.
    fun setupRecyclerObserverWithLiveData(liveList: LiveData<List<PriceListItem>>)
    {
        // Removes every observer owned by this fragment on this LiveData before adding the new
        // one.
        liveList.removeObservers(this)
        liveList.observe(this, androidx.lifecycle.Observer { list ->

            if ( list == null ) {
                return@Observer
            }

            // The adapter gets a sorted copy; items with no product have a null description, and
            // sortedBy places nulls first.
            listAdapter.submitList(list.sortedBy { it.product?.description })
            timber.log.Timber.d("price list item count=${list.size}")

            // The "add all" group is hidden once any list arrives, even an empty one.
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.settings_edit_price_list_add_all_items_group).visibility = View.GONE
            // Column headers show only when there is at least one row.
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.settings_edit_price_list_recycler_headers).visibility = if ( list.isEmpty()) View.GONE else View.VISIBLE
        })
    }

    // Adapts the lambda to SelectItemListener; text entry is deliberately a no-op.
    private class GetNewItemListener(onItemSelected: Function1<Item, Unit>) : SelectItemListener
    {
        private val onItemSelected = onItemSelected

        override fun onItemSelected(item: Item)
        {
            onItemSelected.invoke(item)
        }

        override fun onTextEntered(text: String)
        {
        }
    }

    // Holds the dialog and opens the item picker, adding the chosen item through addItemToList.
    private class AddItemClickListener(dialog: EditPriceListDialog) : View.OnClickListener
    {
        private val dialog = dialog

        override fun onClick(view: View?)
        {
            dialog.getNewItem { dialog.addItemToList(it) }
        }
    }

    // Adds every item whose deleted_at is null and which is not yet in this price list. For
    // example, with items A, B and C and a list that holds A, only B and C are added.
    private class AddAllItemsClickListener(val dialog: EditPriceListDialog) : View.OnClickListener
    {
        override fun onClick(view: View?)
        {
            // Queries the view model's Realm directly on the calling thread.
            val items = dialog.viewModel.realm.where(Item::class.java).isNull("deleted_at").findAll()

            // distinct() only trims duplicate ids before the membership test; the result is the
            // same either way.
            val field = dialog.viewModel.priceListItems.value.orEmpty().map { i -> i.item_id }.distinct()

            val unmapped_items = items.filter { i -> i.id !in field }

            // One try wraps the whole loop, so if one add throws, the items after it are skipped
            // while those already added stay, and the error is only printed.
            try {
                unmapped_items.forEach { dialog.viewModel.addPriceListItem(it) }
            }catch (ex: Exception)
            {
                ex.printStackTrace()
            }
        }
    }
}
