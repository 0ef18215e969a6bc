/*
 * Lets basket rows that implement SwipeableActionInterface and allow it be swiped horizontally,
 * and never allows drag-to-move. Only the holder's swipable view is drawn moving. After a swipe,
 * the holder gets the direction and the adapter rebinds the row, so it returns to place instead of
 * being removed.
 */
package com.zaldenex.zaldenex.tablet

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipes on basket rows: a row whose holder allows it may be swiped left or right; only its
 * swipable view slides, and the holder is told the direction. The row is then redrawn in place.
 */
class SaleLineSwipeDetector(private val adapter: RecyclerView.Adapter<*>) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * LEFT and RIGHT repeat the ItemTouchHelper flags, so holders can compare the direction passed
     * to onSwiped without importing ItemTouchHelper.
     */
    companion object {
        const val LEFT = ItemTouchHelper.LEFT
        const val RIGHT = ItemTouchHelper.RIGHT
    }

    interface SwipeableActionInterface {
        fun getSwipableView(): View

        fun isSwipeEnabled(): Boolean = false

        fun onSwiped(direction: Int) {}
    }

    /**
     * Rows whose holder lacks the interface, or keeps the default false from isSwipeEnabled, get
     * 0, which turns swiping off for that row. Other rows get the LEFT or RIGHT set from the
     * constructor.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if ((viewHolder as? SwipeableActionInterface)?.isSwipeEnabled() == true) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        (viewHolder as? SwipeableActionInterface)?.onSwiped(direction)
        // notifyItemChanged rebinds the row at its position; without it the swiped view would stay
        // moved off-screen.
        adapter.notifyItemChanged(viewHolder.adapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // onChildDraw and clearView pick the view the same way, so the offset is reset on the same
        // view it was applied to.
        val view = (viewHolder as? SwipeableActionInterface)?.getSwipableView() ?: viewHolder.itemView
        getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        getDefaultUIUtil().clearView((viewHolder as? SwipeableActionInterface)?.getSwipableView() ?: viewHolder.itemView)
    }
}
