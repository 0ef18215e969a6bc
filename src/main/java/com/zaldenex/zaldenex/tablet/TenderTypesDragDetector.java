/*
 * Lets tender type rows be reordered by a long-press drag up or down, and reports each move to a
 * TenderTypesDragInterface; swiping is off.
 */
package com.zaldenex.zaldenex.tablet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TenderTypesDragDetector extends ItemTouchHelper.Callback
{
    private TenderTypesDragInterface adapter;

    public TenderTypesDragDetector(TenderTypesDragInterface adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        int up = ItemTouchHelper.UP;
        int down = ItemTouchHelper.DOWN;

        // Drag flags allow only vertical moves, and the swipe flags are zero.
        return makeMovementFlags(down | up, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target)
    {
        // Positions come from the adapter and can be NO_POSITION while a layout is pending.
        // Returning true accepts every move, which makes ItemTouchHelper call onMoved next.
        adapter.onItemDragged(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
            int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y)
    {
        // Runs after each accepted onMove, not only at release: a drag from 0 to 2 can give
        // onItemDragged(0,1), onItemDropped(0,1), then the same pair for 1 to 2.
        adapter.onItemDropped(fromPos, toPos);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
    {
    }

    @Override
    public boolean isItemViewSwipeEnabled()
    {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled()
    {
        return true;
    }
}
