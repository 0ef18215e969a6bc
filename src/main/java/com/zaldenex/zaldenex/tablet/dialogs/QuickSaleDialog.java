/*
 * Lets the user add an ad-hoc line to the selected basket by entering a description, quantity and
 * price. Injected view models supply the product with stock code QUICKSALE and the current basket
 * id; on tapping add, the entries are parsed and passed to SaleUIFunctions.addQuickSaleLine. The
 * Realm opened when the view is ready is closed when the view is destroyed, so those two lifecycle
 * callbacks must stay paired.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.LifecycleDialogFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SaleUIFunctions;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import io.realm.Realm;

import java.math.BigDecimal;

public class QuickSaleDialog extends LifecycleDialogFragment {

    Button addQuickSale;
    EditText saleDescription;
    EditText saleQuantity;
    EditText salePrice;

    SessionDataStore sessionDataStore;
    PendingSaleViewModel pendingSaleViewModel;
    ItemViewModel itemViewModel;

    Unbinder unbinder;
    Realm realm;

    public QuickSaleDialog(){
        setDialogStyle(R.style.HumbleDialog_MediumLarge);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.till_quick_sale_dialog, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view) {
        realm = Realm.getDefaultInstance();
        // Binding uses the fragment's view, so the input fields are only usable from this point
        // on.
        unbinder = ButterKnife.bind(this, getView());

        // Done on the description hides the soft keyboard and consumes the action; any other
        // action returns false so the default handling still runs.
        saleDescription.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager in = (InputMethodManager) Application.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(v.getWindowToken(),0);
                return true;
            }

            return false;
        });

        addQuickSale.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String productId = itemViewModel.getProductByStockCode("QUICKSALE").realmGet$id();
                String basketId = pendingSaleViewModel.getSelectedBasketId().getValue();

                String description = saleDescription.getText().toString();

                // Empty or non-numeric text makes the BigDecimal constructor throw, leaving zero:
                // "2.5" gives 2.5, while "" or "abc" gives 0. Quantity is then passed on as a
                // double.
                BigDecimal quantity = new BigDecimal(0);
                try {
                    quantity = new BigDecimal(saleQuantity.getText().toString());
                }
                catch(NumberFormatException ignored) {}

                BigDecimal price = new BigDecimal(0);
                try {
                    price = new BigDecimal(salePrice.getText().toString());
                }
                catch(NumberFormatException ignored) {}
                Money money = new Money(price);


                // requireContext throws if the fragment is no longer attached.
                SaleUIFunctions.addQuickSaleLine(requireContext(), basketId, productId, description, quantity.doubleValue(), money);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

}
