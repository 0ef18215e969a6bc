/*
 * Shows a stock-take screen that switches between a start button and a progress message, and
 * passes user and event actions to a StockTakeManagerInterface set through setStockTakeManager.
 * lifecycleViewReady binds the views and registers with EBus; lifecycleViewDestroyed unregisters
 * and unbinds them, so the view fields are null outside that window. Both event handlers post
 * their work to the UI thread: one changes the label, the other asks the manager to open the
 * dashboard. The manager must be set before the start button is pressed or an update event
 * arrives, since it is called without a null check.
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.event_bus_events.EventStockTakeReceivedUpdate;
import com.zaldenex.zaldenex.event_bus_events.EventStockTakeUpdateStarted;

import org.greenrobot.eventbus.Subscribe;

public class StockTakeProgressStartFragment extends LifecycleFragment {
    
    Unbinder unbinder;
    
    StockTakeManagerInterface managerInterface;
    
    LinearLayout startContainer;
    Button startButton;
    
    LinearLayout progressContainer;
    TextView progressLabel;
    ProgressBar progressBar;
    
    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.tablet_stock_take_loading_processing_start_fragment, viewGroup, false);
    }
    
    @Override
    public void lifecycleViewDestroyed() {
        // Unregistering first stops new events from reaching the handlers once the views below are
        // cleared.
        EBus.unregister(this);
        unbinder.unbind();
    }
    
    @Override
    public void lifecycleViewReady(View view, Bundle bundle) {
        unbinder = ButterKnife.bind(this, view);
        
        startButton.setOnClickListener(clickedView -> {
            managerInterface.triggerStockTakeStart();
        });
        
        EBus.register(this);
    }
    
    @Subscribe
    public void onLoadComplete(EventStockTakeUpdateStarted eventStockTakeUpdateStarted) {
        getActivity().runOnUiThread(() -> {
            // A runnable posted before the view was destroyed can run after unbind has set
            // progressLabel to null, so the label is checked here.
            if (progressLabel != null) {
                progressLabel.setText("Loading Stock Take...");
            }
        });
    }
    
    public void setIsAwaitingStart() {
        timber.log.Timber.d("setIsAwaitingStart() called");
        progressContainer.setVisibility(View.GONE);
        startContainer.setVisibility(View.VISIBLE);
    }
    
    /**
     * A null message falls back to "Busy..."; in both cases the progress area replaces the start
     * area.
     */
    public void setMessage(String message, boolean isShowingProgressBar) {
        
        if (message != null) {
            progressLabel.setText(message);
        } else {
            progressLabel.setText("Busy...");
        }
    
        if (isShowingProgressBar) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    
        progressContainer.setVisibility(View.VISIBLE);
        startContainer.setVisibility(View.GONE);
    }
    
    public void setStockTakeManager(StockTakeManagerInterface  managerInterface) {
        this.managerInterface = managerInterface;
    }
    
    @Subscribe
    public void onLoadComplete(EventStockTakeReceivedUpdate eventStockTakeComplete) {
        getActivity().runOnUiThread(() -> {
            managerInterface.triggerStockTakeViewDashboard();
        });
    }
}
