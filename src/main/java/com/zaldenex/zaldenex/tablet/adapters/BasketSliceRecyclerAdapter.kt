/*
 * Renders baskets as one flat list of slices (a header, sale lines, a footer, and an add-basket
 * button), with one view holder class per slice type chosen by view type. DiffingRecyclerAdapter
 * compares old and new lists with areTheSameItem and haveTheSameContents. Every click and swipe is
 * forwarded to a single BasketSliceEventListener as a basket or sale-line id. Each holder wires
 * its listeners once in init, and those listeners read a lateinit model that only bindTo assigns,
 * so a holder must be bound before any of its clicks are handled. Rows of a basket that isn't
 * focused are dimmed to 0.4 alpha.
 */
package com.zaldenex.zaldenex.tablet.adapters

import com.zaldenex.zaldenex.utils.debouncedClick
import com.zaldenex.zaldenex.utils.isZero

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.adapters.DiffingRecyclerAdapter
import com.zaldenex.zaldenex.core.SaleDiscountPreferences
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.tablet.SaleLineSwipeDetector
import com.zaldenex.zaldenex.utils.Resource

import java.math.BigDecimal
import java.util.ArrayList

class BasketSliceRecyclerAdapter (private val basketActionListener: BasketSliceEventListener)
    : DiffingRecyclerAdapter<BasketSlice, BasketSliceRecyclerAdapter.SliceViewHolder<BasketSlice>>() {

    init {
        // Stable ids let RecyclerView keep the same holder for a slice across updates, and
        // getItemId must return a distinct value for each row.
        setHasStableIds(true)
    }

    /**
     * A null entry in the current list maps to -1 instead of calling recycleId().
     */
    override fun getItemId(position: Int): Long = differ.currentList[position]?.recycleId() ?: -1L

    /**
     * These numbers must match the cases in onCreateViewHolder; an unrecognised slice gets -1 and
     * falls through to TestViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val model = differ.currentList[position]
        return when {
            model is BasketHeader      -> 0
            model is BasketLine        -> 1
            model is BasketFooter      -> 2
            model is BasketAddNew      -> 3
            else                       -> -1
        }
    }

    /**
     * A header and a footer of the same basket share a basketId but are never the same item,
     * because the types must match first. Any two add-new rows count as the same item. Two lines
     * whose ids are both null also compare equal here.
     */
    override fun areTheSameItem(a: BasketSlice, b: BasketSlice): Boolean = when {
        a is BasketAddNew && b is BasketAddNew -> true
        a is BasketHeader && b is BasketHeader -> a.basketId == b.basketId
        a is BasketLine && b is BasketLine     -> a.line.id == b.line.id
        a is BasketFooter && b is BasketFooter -> a.header.basketId == b.header.basketId
        else                                   -> false
    }

    /**
     * Relies on the slice types' equals, so a rebind happens only when a slice compares unequal to
     * its previous version.
     */
    override fun haveTheSameContents(a: BasketSlice, b: BasketSlice) = (a == b)

    /**
     * Views are inflated with attachToRoot false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliceViewHolder<BasketSlice> {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val slice = when (viewType) {
            0 -> BasketHeaderViewHolder    (inflater.inflate(R.layout.basket_slice_header,               parent, false), basketActionListener)
            1 -> BasketLineViewHolder      (inflater.inflate(R.layout.basket_slice_line,                 parent, false), basketActionListener)
            2 -> BasketFooterViewHolder    (inflater.inflate(R.layout.basket_slice_footer,               parent, false), basketActionListener)
            3 -> BasketAddNewViewHolder    (inflater.inflate(R.layout.tablet_baskets_add_basket_button,  parent, false), basketActionListener)
            else -> TestViewHolder (inflater.inflate(android.R.layout.simple_list_item_2, parent, false))
        }
        return slice
    }

    /**
     * The default swipe target is the whole row; BasketLineViewHolder narrows it to an inner
     * container.
     */
    abstract class SliceViewHolder<T : BasketSlice>(itemView: View)
        : DiffingRecyclerAdapter.ViewHolder<T>(itemView)
            , SaleLineSwipeDetector.SwipeableActionInterface {

        override fun getSwipableView(): View {
            return itemView
        }

    }

    /**
     * Fallback holder for unknown view types; it shows fixed text plus a label naming the slice
     * kind.
     */
    class TestViewHolder(itemView: View) : SliceViewHolder<BasketSlice>(itemView) {
        override fun bindTo(model: BasketSlice) {
            with (itemView) {
                findViewById<TextView>(android.R.id.text1).text = "javaClass"
                findViewById<TextView>(android.R.id.text2).text  = when {
                    model is BasketHeader      -> "Basket Header"
                    model is BasketLine        -> "Basket Line: ${model.line.description}"
                    model is BasketFooter      -> "Basket Footer: ${model.header.basket.total}"
                    else                       -> "Unknown Slice Type"
                }
            }
        }
    }

    /**
     * Header holder: the edit button passes the clicked view along with the basketId, and the
     * customer button passes the basketId alone.
     */
    class BasketHeaderViewHolder   (itemView: View, eventListener: BasketSliceEventListener) : SliceViewHolder<BasketSlice>(itemView) {
        lateinit var model: BasketHeader

        init {
            with (itemView) {
                // The listeners are created once, but each one reads model when it fires, so it
                // always uses the basket from the most recent bindTo.
                findViewById<ImageButton>(R.id.basket_edit_button).setOnClickListener { eventListener.editBasketHeader(it, model.basketId) }
                findViewById<Button>(R.id.basket_type_text_view).setOnClickListener { eventListener.editBasketCustomer (model.basketId) }
            }
        }

        override fun bindTo(model: BasketSlice) {
            this.model = model as BasketHeader
            // A focused basket is fully opaque and any other basket is shown at 40%.
            val opacity = if (this.model.isFocused) 1.0f else 0.4f

            itemView.findViewById<ConstraintLayout>(R.id.basket_header_layout).alpha = opacity

            with (itemView.findViewById<TextView>(R.id.basket_type_text_view)) {
                val customer = this@BasketHeaderViewHolder.model.basket.customer

                // Without a customer the button shows the add_customer prompt instead.
                text = customer?.description ?: itemView.context.getString(R.string.add_customer)
            }
        }
    }

    /**
     * Sale-line holder: each action sends the line id to the listener, and nothing is dispatched
     * while model.line.id is null.
     */
    class BasketLineViewHolder    (itemView: View, val eventListener: BasketSliceEventListener) : SliceViewHolder<BasketSlice>(itemView) {
        lateinit var model: BasketLine

        init {
            with (itemView) {
                findViewById<CardView>    (R.id.sale_line_container).setOnClickListener {
                    // Tapping the card reports the line as selected; the adapter never passes
                    // false.
                    model.line.id?.run { eventListener.basketLineIsSelected(this, true) }
                    debouncedClick(it)
                }
                findViewById<Button>      (R.id.btn_saleline_quantity).setOnClickListener {
                    model.line.id?.run { eventListener.basketLinePromptChangeQuantity(this) }
                    debouncedClick(it)
                }
                findViewById<Button>      (R.id.btn_saleline_discount).setOnClickListener {
                    model.line.id?.run { eventListener.basketLinePromptChangeDiscount(this) }
                    debouncedClick(it)
                }
                findViewById<Button>      (R.id.btn_saleline_price).setOnClickListener {
                    model.line.id?.run { eventListener.basketLinePromptChangePrice(this) }
                    debouncedClick(it)
                }
                findViewById<Button>      (R.id.sale_line_add_comment_button).setOnClickListener {
                    model.line.id?.run { eventListener.basketLinePromptChangeNote(this) }
                    debouncedClick(it)
                }
                findViewById<Button>      (R.id.btn_saleline_remove).setOnClickListener {
                    model.line.id?.run { eventListener.basketLineDelete(this) }
                    debouncedClick(it)
                }
            }
        }

        override fun bindTo(model: BasketSlice) {
            this.model = model as BasketLine
            // Dimming follows the parent basket's focus, so every line of a basket fades together
            // with its header and footer.
            val opacity = if (this.model.header.isFocused) 1.0f else 0.4f
            itemView.findViewById<ConstraintLayout>(R.id.basket_line_layout).alpha = opacity

            // The quantity, discount, price, note and remove buttons show only on the selected
            // line.
            itemView.findViewById<ConstraintLayout>(R.id.sale_line_button_container)
                    .visibility = if (this.model.isSelected) View.VISIBLE else View.GONE

            // The flag is read from Config on every bind, so a change takes effect on the next
            // rebind.
            itemView.findViewById<Button>(R.id.sale_line_add_comment_button)
                    .visibility = if (Config.getBoolean("enable_till_sale_line_notes")) View.VISIBLE else View.GONE

            val line = this.model.line

            itemView.findViewById<TextView>    (R.id.saleline_product_description).text = line.description

            itemView.findViewById<TextView>    (R.id.sale_line_notes).visibility =
                    if (line.note.isNullOrBlank()) View.GONE else View.VISIBLE

            itemView.findViewById<TextView>    (R.id.sale_line_notes).text =
                    line.note ?: ""

            itemView.findViewById<TextView>    (R.id.saleline_serial_number).visibility =
                    if (line.serial_number.isNullOrBlank()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>    (R.id.saleline_serial_number).text =
                    line.serial_number ?: ""
            // A line with a non-blank serial number has its quantity button disabled; null or
            // blank enables it. This is the same rule as isSwipeEnabled.
            itemView.findViewById<Button>      (R.id.btn_saleline_quantity).isEnabled =
                    line.serial_number?.isBlank() ?: true

            itemView.findViewById<TextView>    (R.id.saleline_product_total).text =
                    line.totalVatInclusive.toString()
            // Negative quantities (returns) are drawn in text_red.
            itemView.findViewById<TextView>    (R.id.saleline_product_quantity_at_price).setTextColor (
                    if (line.getQuantity(3) < BigDecimal(0)) Resource.getColor(R.color.text_red)
                        else Resource.getColor(R.color.text_normal)
            )
            // Trailing zeros are stripped, so a quantity of 2.500 at price 9.99 reads "2.5 @
            // 9.99".
            itemView.findViewById<TextView>    (R.id.saleline_product_quantity_at_price).text =
                    "${line.getQuantity(3).stripTrailingZeros().toPlainString()} @ ${line.unitSellingPrice}"
            //Discounts - line & basket-level
            val discounts = ArrayList<String>()
            ((line.getLineDiscountPercent(3)).takeUnless(BigDecimal::isZero))?.run { discounts.add ("-${stripTrailingZeros().toPlainString()}% Line Discount") }

            (line.saleDiscountAmount).takeUnless { it.isZero() }?.run {
                // The sale discount appears only when its amount is non-zero, shown as a percent
                // or an amount depending on SaleDiscountPreferences.isPercent, e.g. "-5% Sale
                // Discount".
                discounts.add ((if (SaleDiscountPreferences.isPercent) "-${line.saleDiscountPercent.toPlainString()}%" else "-${line.saleDiscountAmount}") + " Sale Discount")
            }

            // Both discounts are joined with " & ", e.g. "-10% Line Discount & -5% Sale Discount".
            // With none, the view is hidden explicitly so that a recycled holder drops the text
            // from an earlier line.
            discounts.takeIf(List<String>::isNotEmpty)?.let {
                itemView.findViewById<TextView>(R.id.saleline_product_line_discount).run {
                    visibility = View.VISIBLE
                    text = it.joinToString(" & ")
                }
            } ?: itemView.findViewById<TextView>(R.id.saleline_product_line_discount).run {
                visibility = View.GONE
            }
        }

        /* SwipableActionInterface Implementation */

        override fun getSwipableView(): View {
            // Only the product container moves during a swipe, leaving the rest of the row fixed.
            return itemView.findViewById<View>(R.id.saleline_product_container)
        }

        /**
         * A null serial number makes the safe call yield null, which becomes true, so swiping is
         * allowed unless a non-blank serial is present.
         */
        override fun isSwipeEnabled(): Boolean = ((this.model.line.serial_number?.isNullOrBlank()) ?: true)

        /**
         * A left swipe decrements and a right swipe increments the quantity; other directions and
         * lines with a null id are ignored.
         */
        override fun onSwiped(direction: Int) {
            model.line.id?.let {
                if (direction == SaleLineSwipeDetector.LEFT) { eventListener.basketLineDecrementQuantity(it) }
                if (direction == SaleLineSwipeDetector.RIGHT) { eventListener.basketLineIncrementQuantity(it) }
            }
        }

        var swipeOffsetX: Float = 0.0f

    }

    /**
     * Footer holder: shows the basket's note, telephone and email, and starts adding a product to
     * this basket.
     */
    class BasketFooterViewHolder(itemView: View, eventListener: BasketSliceEventListener)    : SliceViewHolder<BasketSlice>(itemView) {
        lateinit var model: BasketFooter

        init {
            with (itemView) {
                findViewById<Button>(R.id.basket_add_product).setOnClickListener {
                    eventListener.basketAddProduct(model.header.basketId)
                    debouncedClick(it)
                }
            }
        }
        override fun bindTo(model: BasketSlice) {
            this.model = model as BasketFooter
            val opacity = if (this.model.header.isFocused) 1.0f else 0.4f
            itemView.findViewById<ConstraintLayout>(R.id.basket_footer_layout).alpha = opacity

            val basket = this.model.header.basket
            // Each contact container is hidden when its value is null or blank; the text is set
            // anyway, so nothing stale stays in a hidden field.
            itemView.findViewById<LinearLayout>(R.id.basket_note_container).visibility = if (basket.note.isNullOrBlank()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.basket_note_text).text = basket.note

            itemView.findViewById<LinearLayout>(R.id.basket_telephone_container).visibility = if (basket.telephone.isNullOrBlank()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.basket_telephone_text).text = basket.telephone

            itemView.findViewById<LinearLayout>(R.id.basket_email_container).visibility = if (basket.email.isNullOrBlank()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.basket_email_text).text = basket.email
        }
    }

    /**
     * Holds no model, so its click needs no prior bind.
     */
    class BasketAddNewViewHolder   (itemView: View, eventListener: BasketSliceEventListener) : SliceViewHolder<BasketSlice>(itemView) {
        init {
            with (itemView) {
                findViewById<Button>(R.id.button_add_basket).setOnClickListener {
                    eventListener.createNewBasket()
                    debouncedClick(it)
                }
            }
        }
        /**
         * Nothing varies per row, so binding leaves the view unchanged.
         */
        override fun bindTo(model: BasketSlice) {
            //NOOP: no model
        }
    }

    /*
     ****************************
     ***                      ***
     *** SINGLE EVENT HANDLER ***
     ***                      ***
     ****************************
     */

    interface BasketSliceEventListener {
        /**
         * Only this callback receives the tapped view, alongside the basketId; the other basket
         * callbacks take the id alone.
         */
        fun editBasketHeader            (view: View, basketId: String)
        fun editBasketCustomer          (basketId: String)

        /**
         * The default of true matches the only call made by this adapter.
         */
        fun basketLineIsSelected        (saleLineId: String, selected: Boolean = true)
        fun basketLineIncrementQuantity (saleLineId: String)
        fun basketLineDecrementQuantity (saleLineId: String)
        fun basketLinePromptChangeQuantity(saleLineId: String)
        fun basketLinePromptChangePrice (saleLineId: String)
        fun basketLinePromptChangeDiscount(saleLineId: String)
        fun basketLinePromptChangeNote  (saleLineId: String)
        fun basketLineDelete            (saleLineId: String)

        fun basketAddProduct            (basketId: String)
        fun createNewBasket             ()
    }

}
