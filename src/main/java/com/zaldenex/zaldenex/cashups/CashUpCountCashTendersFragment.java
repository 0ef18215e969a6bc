/*
 * Shows one count input per cash tender of a cash up, then saves the counted cash up locally and
 * hands its cashup_id to a listener. When the view is ready it binds the buttons and offers to
 * open the cash drawer. It then picks a store or cashier cash up from the optional cashier_id
 * argument and requests it over HTTP. The response is sorted by line index, and each cash-category
 * line gets an input view stored in cashCountInputs under its tender_type_id. Next, or a response
 * with no cash lines, copies declared amounts into every line, writes the cash up to Realm, sets
 * the in-progress preferences and calls the listener. The cashup field and the input map carry the
 * state from the load step to the save step.
 */
package com.zaldenex.zaldenex.cashups;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.cashups.views.CashUpCountCashTenderLine;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.models.Audit;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult;

import io.realm.Realm;

import java.util.Collections;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class CashUpCountCashTendersFragment extends LifecycleFragment {

    @Inject
    SessionDataStore sessionDataStore;

    /**
     * Callbacks to the host. onCashUpFloatProcessed receives the cashup_id after the local save;
     * onCashUpCancelled is raised by the Cancel button.
     */
    public interface OnCashUpFloatProcessedListener {
        void onCashUpFloatProcessed(String cashupID);
        void onCashUpCancelled();
    }

    /**
     * Set by ButterKnife.bind in lifecycleViewReady and released in lifecycleViewDestroyed.
     */
    Unbinder unbinder;

    @BindView(R.id.cashup_tender_list)
    LinearLayout tenderList;

    @BindView(R.id.cashup_add_cash_cancel)
    Button cancelButton;

    @BindView(R.id.cashup_add_cash_next)
    Button nextButton;

    /**
     * Created in lifecycleViewReady before loadCashUp shows it. It cannot be cancelled, so the
     * user waits until the request succeeds or fails.
     */
    ProgressDialog processing;

    /**
     * Called without a null check from Cancel, Next and the no-cash-lines path, so it must be set
     * through setOnCashUpFloatProcessedListener before any of these can happen.
     */
    OnCashUpFloatProcessedListener listener;
    /**
     * Null until a successful response arrives. After proceedWithCashUp it holds the copy returned
     * by Realm.
     */
    v3CustomCashUp cashup;
    /**
     * Holds an entry only for cash-category lines, keyed by tender_type_id, so lines of other
     * categories have no entry here. If two lines share a tender_type_id, the later put replaces
     * the earlier entry while both views stay in tenderList.
     */
    ArrayMap<String, CashUpCountCashTenderLine> cashCountInputs = new ArrayMap<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_cashup_add_cash_without_float, container, false);
    }

    /**
     * Requests the cash up for the given type and cashier. The progress dialog shown here is
     * dismissed once the answer arrives.
     */
    private void loadCashUp(@v3CustomCashUp.CashUpTypes int cashUpType, String cashierId) {
        // The dialog is dismissed on every outcome: on success here, and through loadFailed on an
        // HTTP error or a failed call.
        processing.show();
        // token_id and store_id come from the session store and are null if missing. cashierId is
        // null for a store cash up.
        Http.v1_3().getCustomCashUp(sessionDataStore.getString("token_id", null),cashUpType, sessionDataStore.getString("store_id", null), cashierId ).enqueue(new Callback<v3CustomCashUp>() {
            @Override
            public void onResponse(Call<v3CustomCashUp> call, Response<v3CustomCashUp> response) {
                if(response.isSuccessful()) {
                    v3CustomCashUp newCashUp = response.body();
                    // The busy dialog is dismissed before the input views are built, so a response
                    // with no cash lines goes straight on to proceedWithCashUp with no dialog left
                    // open.
                    processing.dismiss();
                    prepareInterfaceWithCashUp(newCashUp);
                } else {
                    // A non-2xx answer becomes a reason such as "404 Not Found" built from the
                    // status code and message.
                    loadFailed(response.code() + " " + response.message());
                }
            }
            @Override
            public void onFailure(Call<v3CustomCashUp> call, Throwable t) {
                // Covers network and conversion failures, where no HTTP response exists.
                loadFailed(t.getMessage());
            }
        });
    }

    /**
     * Dismisses the busy dialog and says why the cash up could not be loaded.
     */
    private void loadFailed(String reason) {
        Timber.e("Error loading cash up: %s", reason);
        processing.dismiss();
        // The OK button only closes the dialog and there is no retry. cashup stays null, so Next
        // then returns early in proceedWithCashUp.
        new AlertDialog.Builder(getContext())
                .setTitle("Cash Up Error")
                .setMessage("Error retrieving the cash up: " + reason)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        // Must be created before loadCashUp at the end of this method, which calls show() on it.
        this.processing = this.processingDialog();

        // Binding fills cancelButton and nextButton, so it has to come before their click
        // listeners are set.
        unbinder = ButterKnife.bind(this, view);
        cancelButton.setOnClickListener((View clickedView) -> {
            listener.onCashUpCancelled();
        });
        nextButton.setOnClickListener((View clickedView) -> {
            proceedWithCashUp();
        });

        // The drawer prompt appears only when the main printer can print, and it is shown before
        // the request is sent.
        promptOpenCashDrawer();

        // With no arguments, or without cashier_id, the defaults below request a STORE cash up
        // with a null cashier.
        Bundle cashUpBundle = getArguments();

        // A store cash up applies when no cashier_id argument is given. A non-null cashier_id
        // switches the request to a cashier cash up for that cashier.
        int cashUpType = v3CustomCashUp.Types.STORE;

        String cashierId = null;

        if(cashUpBundle != null) {
            cashierId = getArguments().getString("cashier_id", null);
            if (cashierId != null) {
                cashUpType = v3CustomCashUp.Types.CASHIER;
            }
        }

        this.loadCashUp(cashUpType, cashierId);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Each input's keyboard is hidden on its own. A failure on one is logged at debug level,
        // so the remaining inputs are still processed and unbind still runs.
        for (CashUpCountCashTenderLine cashLayout : cashCountInputs.values()) {
            try {
                cashLayout.hideKeyboard();
            }catch (Exception ex) {
                Timber.d(ex);
            }
        }
        unbinder.unbind();
    }

    public void prepareInterfaceWithCashUp(v3CustomCashUp newCashUp) {
        Timber.d("Preparing interface with cash up ID: %s", newCashUp.realmGet$cashup_id());
        this.cashup = newCashUp;

        // Sorts the lines in place by ascending index, so the views appear in that order and the
        // lowest index gets focus. For example, indexes 3, 1, 2 are shown as 1, 2, 3.
        Collections.sort(this.cashup.realmGet$lines(), (line1, line2) -> Integer.compare(line1.realmGet$index(), line2.realmGet$index()));

        // Cleared after the first cash line, so only that line's input receives focus.
        boolean requestFocus = true;

        boolean cashCategoryFound = false;
        for (v3CustomCashUpLine cashUpLine : this.cashup.realmGet$lines()) {
            Timber.d("Checking cash up line ID, type: %s, %s", cashUpLine.realmGet$tender_type_id(), cashUpLine.realmGet$category());
            // The category match ignores case, so "Cash" and "CASH" both count as cash lines.
            if (cashUpLine.realmGet$category().equalsIgnoreCase("cash")) {
                cashCategoryFound = true;
                    Timber.d("Adding new view for cash up line type ID %s", cashUpLine.realmGet$tender_type_id());
                    CashUpCountCashTenderLine requestLayout = new CashUpCountCashTenderLine(getContext(), cashUpLine.realmGet$tender_type_id(), cashUpLine.realmGet$name());
                    cashCountInputs.put(cashUpLine.realmGet$tender_type_id(), requestLayout);
                    tenderList.addView(requestLayout);

                    if (requestFocus) {
                        Timber.d("Requesting focus for first input");
                        // Focus is requested through post so that it runs after the newly added
                        // view has been attached and laid out.
                        requestLayout.post(() -> {
                            requestLayout.focus();
                        });
                        requestFocus = false;
                    }
            }
        }

        // If no cash lines exist, the count screen is skipped. proceedWithCashUp then sets each
        // line's declared amount to its calculated amount.
        if (!cashCategoryFound) {
            this.proceedWithCashUp();
        }
    }

    public void proceedWithCashUp() {
        // Guards against Next being pressed before a cash up has loaded, or after loading failed.
        if (cashup == null) {
            Timber.e("Cash up is null, cannot save to local DB");
            return;
        }

        Timber.d("Proceeding with cash up, storing to local DB");

        // Lines with an input take the typed value; all others take their calculated amount. For
        // example, Cash typed as 150 and Card calculated as 320 are stored as declared 150 and
        // 320.
        for (v3CustomCashUpLine cashUpLine : cashup.realmGet$lines()) {
            Timber.d("Setting declared amount for %s (%s)...", cashUpLine.realmGet$name(), cashUpLine.realmGet$tender_type_id());
            CashUpCountCashTenderLine requestLayout = cashCountInputs.get(cashUpLine.realmGet$tender_type_id());
            if (requestLayout != null) {
                cashUpLine.setDeclared(requestLayout.getValue());
            }else{
                cashUpLine.setDeclared(cashUpLine.getCalculated());
            }
            Timber.d("Set declared amount for %s (%s): %s", cashUpLine.realmGet$name(), cashUpLine.realmGet$tender_type_id(), cashUpLine.getDeclared());
        }

        // Runs after every declared amount is set and before the copy into Realm, so the stored
        // copy reflects both.
        cashup.prepareForInitialLocalStore();

        // The instance is closed in finally, so it is released even if the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
        realm.executeTransaction(realm1 -> {
            // cashup is replaced by the copy that Realm returns, and the preference and listener
            // steps below read from that copy.
            v3CustomCashUp cashUpStored = realm.copyToRealm(cashup);
            cashup = cashUpStored;

            Timber.d("Saved cash up to local DB: %s", cashup);
        });
        } finally {
            realm.close();
        }

        // These flags are written only after the transaction has completed.
        PreferenceManager.setBoolean("CASH_UP_IN_PROGRESS", true);
        PreferenceManager.setString("CASH_UP_IN_PROGRESS_ID", cashup.realmGet$cashier_id());

        listener.onCashUpFloatProcessed(cashup.realmGet$cashup_id());
    }

    /**
     * Builds a non-cancelable "Busy..." dialog without showing it; callers decide when to show it.
     */
    public ProgressDialog processingDialog()
    {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Busy...");
        dialog.setCancelable(false);

        return dialog;
    }

    public void promptOpenCashDrawer()
    {
        // Without a usable main printer, no prompt is shown and the flow goes on as normal.
        if(PosPrinterAdapter.canPrintMain()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.cash_up)
                    .setMessage(R.string.would_you_like_to_open_the_cash_drawer)
                    .setPositiveButton(R.string.open_drawer, (dialog, which) -> {
                        // The completion listener is attached before print() sends the drawer
                        // command to the main receipt printer. On failure the printer messages are
                        // shown; on success the opening is recorded as a STANDARD audit action.
                        PosPrinterAdapter.adapterFor(this.getContext(), ReceiptPrinter.getMain()).drawer().addCompletionListener((PosPrinterResult result) -> {
                            if (!result.success) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle("Could not open Cash Drawer")
                                        .setMessage(result.getMessagesAsString())
                                        .setPositiveButton(android.R.string.ok, null).show();
                            } else {
                                Audit.auditAction(Audit.Types.STANDARD, "Cash drawer opened.");
                            }

                        }).print();
                    })
                    .setNegativeButton(R.string.no_thanks, null)
                    .show();
        }

    }

    /**
     * Must be called before the fragment's buttons or its load path can reach the listener.
     */
    public void setOnCashUpFloatProcessedListener(OnCashUpFloatProcessedListener listener) {
        this.listener = listener;
    }
}
