/*
 * Connects StockTakeProgressStartFragment to its layout: the constructor finds the five views by
 * id and stores them in the fragment's fields, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when a view is absent or of another type, so the layout must
 * contain all five ids.
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class StockTakeProgressStartFragment_ViewBinding implements Unbinder {
    private StockTakeProgressStartFragment target;
    
    public StockTakeProgressStartFragment_ViewBinding(StockTakeProgressStartFragment target, View source) {
        this.target = target;
        
        target.startContainer = Utils.findRequiredViewAsType(source, R.id.stock_take_start_container, "field 'startContainer'", LinearLayout.class);
        target.startButton = Utils.findRequiredViewAsType(source, R.id.stock_take_start_button, "field 'startButton'", Button.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.stock_take_progress_container, "field 'progressContainer'", LinearLayout.class);
        target.progressLabel = Utils.findRequiredViewAsType(source, R.id.stock_take_progress_label, "field 'progressLabel'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.stock_take_progress_bar, "field 'progressBar'", ProgressBar.class);
    }
    
    @Override
    public void unbind() {
        StockTakeProgressStartFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.startContainer = null;
        target.startButton = null;
        target.progressContainer = null;
        target.progressLabel = null;
        target.progressBar = null;
    }
}
