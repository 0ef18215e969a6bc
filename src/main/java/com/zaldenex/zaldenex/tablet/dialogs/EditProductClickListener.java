/*
 * Supplies one shared, stateless click listener that hands every clicked view to
 * EditProductDialog.throwNotImplemented.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.view.View;

public final class EditProductClickListener implements View.OnClickListener {
    /**
     * Created once in the static block; the private constructor stops other instances.
     */
    public static final EditProductClickListener INSTANCE;

    static {
        INSTANCE = new EditProductClickListener();
    }

    private EditProductClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EditProductDialog.throwNotImplemented(view);
    }
}
