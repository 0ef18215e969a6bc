/*
 * Connects a SelectAccountDialog to the views of its layout: the constructor looks up three
 * required views by id and assigns them to the dialog's fields, and unbind clears those fields
 * again. The target reference marks whether the binding is still live, so a binding can be unbound
 * only once.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class SelectAccountDialog_ViewBinding implements Unbinder {
    private SelectAccountDialog target;

    @androidx.annotation.UiThread
    public SelectAccountDialog_ViewBinding(SelectAccountDialog target) {
        // Searches from the window's decor view, so the dialog's content must already be set
        // before this runs; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.UiThread
    public SelectAccountDialog_ViewBinding(SelectAccountDialog target, android.view.View source) {
        this.target = target;

        target.searchView = Utils.findRequiredViewAsType(source, R.id.account_search_input, "field 'searchView'", SearchView.class);
        target.resultView = Utils.findRequiredViewAsType(source, R.id.account_search_result_list, "field 'resultView'", RecyclerView.class);
        target.addCustomer = Utils.findRequiredViewAsType(source, R.id.account_search_add_customer, "field 'addCustomer'", Button.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        SelectAccountDialog target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchView = null;
        target.resultView = null;
        target.addCustomer = null;
    }
}
