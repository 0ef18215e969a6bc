/*
 * Runs the cash-up flow inside one child-fragment holder, showing one step fragment at a time and
 * acting as the listener for each step's callback. A cashier cash up goes from type selection to
 * cashier selection, then tender counting, then a summary. A store cash up goes straight from type
 * selection to counting. Two preference keys record that a cash up is in progress and its id, so
 * reopening this view jumps straight to the summary. Completion prints a receipt when it can and
 * starts a PDF report download. Cancellation from the summary audits the cash up and deletes its
 * local record.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.cashups.CashUpCountCashTendersFragment;
import com.zaldenex.zaldenex.cashups.CashUpSelectCashierFragment;
import com.zaldenex.zaldenex.cashups.CashUpSelectTypeFragment;
import com.zaldenex.zaldenex.cashups.CashUpSummaryFragment;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.coretools.PdfXlsDownloader;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.models.Audit;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.models.ReportDefinition;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.receipts.CashUpSummaryReceipt;
import com.zaldenex.zaldenex.utils.ReportParameterBuilder;

import io.realm.Realm;
import io.realm.RealmQuery;

public class TabletCashUpFragment extends PermissionGuardedFragment implements
        CashUpSelectTypeFragment.CashUpTypeSelectedInterface,
        CashUpSelectCashierFragment.OnCashUpCashierSelectedInterface,
        CashUpCountCashTendersFragment.OnCashUpFloatProcessedListener,
        CashUpSummaryFragment.CashUpStateListener {

    /**
     * Set by TabletCashUpFragment__MemberInjector and read only for the store id when building
     * report parameters on completion.
     */
    SessionDataStore sessionDataStore;

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.inner_fragment_holder, container, false);
    }

    @Override public void lifecycleViewReady(View view, Bundle savedInstanceState) {

        Analytics.top_navigate(this, null);

        // Resume a cash up that was left in progress
        if (PreferenceManager.getBoolean("CASH_UP_IN_PROGRESS")) {
            // The stored id is passed on unchanged, and onCashUpFloatProcessed writes both keys
            // again with the same values before it shows the summary.
            String cashUpId = PreferenceManager.getString("CASH_UP_IN_PROGRESS_ID");
            onCashUpFloatProcessed(cashUpId);
        } else {
            setSelectTypeFragment();
        }
    }

    @Override public void lifecycleViewDestroyed() {}

    @Override public String fragmentTitle() { return "Cash Up"; }
    /**
     * Access depends on the user's allow_basket flag.
     */
    @Override public boolean userCanAccessFragment(User user) { return user.realmGet$allow_basket(); }

    /**
     * Returns to the first step; this runs on start, after completion and after any cancellation.
     */
    void setSelectTypeFragment() {
        CashUpSelectTypeFragment selectTypeFragment = new CashUpSelectTypeFragment();
        selectTypeFragment.setOnCashUpTypeSelectedListener(this);
        setFragment(selectTypeFragment);
    }

    /**
     * Replace keeps only one step fragment in the holder, and the child fragment manager ties the
     * steps to this fragment's lifetime.
     */
    void setFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        timber.log.Timber.d("Attaching fragment to cash up area");
        transaction.replace(R.id.inner_fragment_holder, fragment);
        transaction.commit();
    }

    /**
     * Cancelling at the type step passes null, so afterCashupCancelled only resets the view, with
     * no audit and no delete.
     */
    @Override public void onCashUpCancelled() {
        afterCashupCancelled(null);
    }

    @Override public void onCashierCashUpSelected() {
        CashUpSelectCashierFragment selectCashierFragment = new CashUpSelectCashierFragment();
        selectCashierFragment.setOnCashierSelectedListener(this);
        setFragment(selectCashierFragment);
    }

    /**
     * The store path gives the counting fragment no arguments, unlike the cashier path below.
     */
    @Override public void onStoreCashUpSelected() {
        CashUpCountCashTendersFragment countCashTendersFragment = new CashUpCountCashTendersFragment();
        countCashTendersFragment.setOnCashUpFloatProcessedListener(this);
        setFragment(countCashTendersFragment);
    }

    /**
     * The chosen cashier reaches the counting step only through the "cashier_id" argument.
     */
    @Override public void onCashierSelected(String cashierId) {
        CashUpCountCashTendersFragment countCashTendersFragment = new CashUpCountCashTendersFragment();
        Bundle args = new Bundle();
        args.putString("cashier_id", cashierId);
        countCashTendersFragment.setArguments(args);
        countCashTendersFragment.setOnCashUpFloatProcessedListener(this);
        setFragment(countCashTendersFragment);
    }

    /**
     * The flag and id are written before the summary is shown, so a view recreated before
     * completion or cancellation resumes here through lifecycleViewReady.
     */
    @Override public void onCashUpFloatProcessed(String cashUpId) {
        PreferenceManager.setBoolean("CASH_UP_IN_PROGRESS", true);
        PreferenceManager.setString("CASH_UP_IN_PROGRESS_ID", cashUpId);
        CashUpSummaryFragment summaryFragment = new CashUpSummaryFragment();
        Bundle bundle = new Bundle();
        timber.log.Timber.d("Setting cashup_id %s", cashUpId);
        bundle.putString("cashup_id", cashUpId);
        summaryFragment.setArguments(bundle);
        summaryFragment.setCompletionListener(this);
        setFragment(summaryFragment);
    }

    @Override public void afterCashupCompleted(v3CustomCashUp cashUp) {

        // Printing needs both printing support and a usable main printer; otherwise the receipt is
        // skipped without notice.
        if (PosPrinterAdapter.isPrintingSupported() && PosPrinterAdapter.canPrintMain()) {
            PosPrinterAdapter
                    .adapterFor(getContext(), ReceiptPrinter.getMain())
                    .addReceipt(CashUpSummaryReceipt.class, cashUp)
                    .print();
        }

        // Cleared before the download starts, so the next open of this view begins at type
        // selection.
        PreferenceManager.setBoolean("CASH_UP_IN_PROGRESS", false);
        PreferenceManager.setString("CASH_UP_IN_PROGRESS_ID", null);

        // Looks up the report definition with id "cashup-reprint"; findFirst gives null when no
        // such row exists.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ReportDefinition> query = realm.where(ReportDefinition.class);
        query.equalTo("id", "cashup-reprint");

        ReportDefinition selectedReport = query.findFirst();
        // The report gets this cash up's id, the session store id and show_detail set to false.
        ReportParameterBuilder builder = new ReportParameterBuilder();
        builder.add("cashup_id", cashUp.realmGet$cashup_id());
        builder.add("site_id", sessionDataStore.getString("store_id", null));
        builder.add("show_detail", false);

        // The view goes back to type selection before the download object is built.
        setSelectTypeFragment();
        new PdfXlsDownloader(getContext(), selectedReport, "pdf", builder, new ReportParameterBuilder());
        realm.close();
    }

    /**
     * Reached from the summary with a cash-up record, or with null from onCashUpCancelled, in
     * which case only the view is reset.
     */
    @Override public void afterCashupCancelled(v3CustomCashUp cashUp) {
        setSelectTypeFragment();
        if (cashUp != null) {
            // A cashier cash up is audited as such, and any other type as a store cash up.
            if (cashUp.realmGet$cashup_type() == v3CustomCashUp.Types.CASHIER) {
                Audit.auditAction(Audit.Types.CANCELLED_CASH_UP, "Canceled a Cashier Cash Up");
            } else {
                Audit.auditAction(Audit.Types.CANCELLED_CASH_UP, "Canceled a Store Cash Up");
            }
            // The preference keys are cleared and every record with this cash-up id is deleted
            // inside a single Realm transaction; the id key is removed here, while completion sets
            // it to null.
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(r -> {
                PreferenceManager.setBoolean("CASH_UP_IN_PROGRESS", false);
                PreferenceManager.remove("CASH_UP_IN_PROGRESS_ID");
                RealmQuery<v3CustomCashUp> cashUpQuery = realm.where(v3CustomCashUp.class);
                cashUpQuery.equalTo("cashup_id", cashUp.realmGet$cashup_id());
                cashUpQuery.findAll().deleteAllFromRealm();
            });
            realm.close();
        }
    }

}
