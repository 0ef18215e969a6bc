/*
 * Lets the user pick the cashier for a cash up. When the view is ready it binds the list, builds a
 * non-cancelable loading dialog and requests a LIST_CASHIERS cash up. The call is kept so
 * lifecycleViewDestroyed can cancel it, and both callbacks return early on a cancelled call. A
 * success turns the lines into (cashier_id, cashier_name) pairs and shows the names, and a tap
 * passes the ID at that position to the listener. A failure shows an error dialog with no retry.
 */
package com.zaldenex.zaldenex.cashups;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Lists the cashiers from a list-cashiers cash up, one per line, and reports the chosen cashier_id
 * to the listener.
 */
public class CashUpSelectCashierFragment extends LifecycleFragment {

    @Inject
    SessionDataStore sessionDataStore;

    Unbinder unbinder;

    @BindView(R.id.cashier_listview)
    ListView cashierListview;

    /**
     * Created in lifecycleViewReady before getCashiers shows it. It is also dismissed on destroy,
     * so it does not outlive the view.
     */
    ProgressDialog loadingDialog;

    /**
     * Called without a null check when a row is tapped, so it must be set before the list appears.
     */
    OnCashUpCashierSelectedInterface listener;

    /**
     * Kept so lifecycleViewDestroyed can cancel a request that is still in flight.
     */
    private Call<v3CustomCashUp> cashiersCall;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_cashup_select_cashier, container, false);
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("Loading cashiers...");
        loadingDialog.setCancelable(false);

        this.getCashiers();
    }

    @Override
    public void lifecycleViewDestroyed() {
        if (cashiersCall != null) {
            cashiersCall.cancel();
        }
        // This must run before unbind. Dismissing a dialog that is already closed has no effect.
        loadingDialog.dismiss();
        unbinder.unbind();
    }

    private void getCashiers() {
        this.loadingDialog.show();
        // Asks for the cashier list, with no cashier ID. Each returned line supplies one cashier's ID
        // and name.
        cashiersCall = Http.v1_3().getCustomCashUp(sessionDataStore.getString("token_id", null), v3CustomCashUp.Types.LIST_CASHIERS, sessionDataStore.getString("store_id", null), null );
        cashiersCall.enqueue(new Callback<v3CustomCashUp>() {
            @Override
            public void onResponse(Call<v3CustomCashUp> call, Response<v3CustomCashUp> response) {
                // A cancelled call leaves the views untouched, since they may already be unbound.
                if (call.isCanceled()) {
                    return;
                }
                if (response.isSuccessful()) {
                    v3CustomCashUp cashUp = response.body();
                    ArrayList<Pair<String, String>> cashierList = new ArrayList<>();
                    // Pairs keep the response's line order, which is the order the list rows use.
                    for (v3CustomCashUpLine line : cashUp.realmGet$lines()) {
                        cashierList.add(new Pair<>(line.cashier_id, line.cashier_name));
                    }

                    loadingDialog.dismiss();
                    listViewHandler(cashierList);
                }else{
                    loadingDialog.dismiss();
                    Timber.e("Error loading cashiers for cash up, response was unsuccessful");
                    new AlertDialog.Builder(getContext())
                            .setTitle("Cash Up Error")
                            .setMessage("Error retrieving cashiers")
                            .show();
                }
            }
            @Override
            public void onFailure(Call<v3CustomCashUp> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                loadingDialog.dismiss();
                Timber.e(t, "Error loading cashiers for cash up");
                new AlertDialog.Builder(getContext())
                        .setTitle("Cash Up Error")
                        .setMessage("Error retrieving cashiers")
                        .show();
            }
        });
    }

    /**
     * Names are added in the same order as the pairs, so a row position indexes straight into
     * cashiers. For example, with pairs (c1, first) and (c2, second), tapping position 1 sends c2.
     */
    private void listViewHandler(List<Pair<String, String>> cashiers) {
        List<String> cashierNames = new ArrayList<>();
        for (Pair<String, String> cashier : cashiers) {
            cashierNames.add(cashier.second);
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, cashierNames);

        cashierListview.setAdapter(adapter);

        cashierListview.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Timber.d("Cashier Clicked %s", cashiers.get(position));
            listener.onCashierSelected(cashiers.get(position).first);
        });
    }

    public interface OnCashUpCashierSelectedInterface{
        void onCashierSelected(String cashierId);
    }

    public void setOnCashierSelectedListener(OnCashUpCashierSelectedInterface listener) {
        this.listener = listener;
    }
}
