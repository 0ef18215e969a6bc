package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import androidx.annotation.Nullable;

// commands that the stock take fragments may send to the stock take manager

public interface StockTakeManagerInterface {
    /**
     * Commands that child fragments send to the manager. Each one may change the screen shown in
     * the holder.
     */
    public void triggerStockTakeStart();
    public void triggerStockTakeProcess();
    public void triggerStockTakeDelete();
    /**
     * onComplete may be null and runs only after a successful upload.
     */
    public void triggerForcePush(@Nullable Runnable onComplete);
    public void triggerStockTakeViewDashboard();
    public void onStockTakeViewItems();
    public void onStockTakeViewDifferencesReport();
}
