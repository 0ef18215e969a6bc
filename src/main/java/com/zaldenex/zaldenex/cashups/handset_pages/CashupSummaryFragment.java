/*
 * Shows the handset summary: the amount to bank, which is written back onto the cash-up as its
 * rounded declared total, and whether the count is over or under, taken from the summed line
 * differences. The screen is recomputed on view creation and on each resume. Processing goes
 * through a confirmation dialog that is shown only while a network is connected. Confirming saves
 * the note typed on this page and hands off to the parent fragment, so this page must be hosted
 * inside a CashUpSummaryFragment.
 */
package com.zaldenex.zaldenex.cashups.handset_pages;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.cashups.CashUpSummaryFragment;
import com.zaldenex.zaldenex.cashups.CashupFunctionsKt;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;
import com.zaldenex.zaldenex.receivers.NetworkStateReceiver;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;

import java.math.BigDecimal;

public class CashupSummaryFragment extends Fragment {

    final static String TAG = CashupSummaryFragment.class.getSimpleName();
    v3CustomCashUp cashup;
    /**
     * These views are looked up in onCreateView, and setSummaryScreen needs them, so it may run
     * only once the view exists.
     */
    TextView bankAmount;
    TextView differenceLabel;
    TextView differenceAmount;
    EditText editNote;
    Button processCashup;

    public CashupSummaryFragment() {
    }

    private void setSummaryScreen() {
        if (cashup == null) {
            return;
        }
        // The declared cash, rounded to two decimals, is stored as the amount to bank
        BigDecimal declaredCashBigDecimal = new BigDecimal(CashupFunctionsKt.sumCashUpLines(cashup.realmGet$lines(), v3CustomCashUpLine::getDeclared, true).toString());
        // With HALF_EVEN rounding, a declared total of 12.345 becomes 12.34 and 12.355 becomes
        // 12.36; building the BigDecimal from the string keeps the digits exactly as Money prints
        // them.
        declaredCashBigDecimal = declaredCashBigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        // The bank field is written inside a transaction on a Realm instance that is closed right
        // after; the label updates in between do not touch Realm.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        cashup.realmSet$bank(declaredCashBigDecimal.doubleValue());
        bankAmount.setText(declaredCashBigDecimal.toString());
        // Both fields are cleared first, so a zero difference leaves them empty, since neither
        // branch below runs for zero.
        differenceLabel.setText("");
        differenceAmount.setText("");

        realm.commitTransaction();
        realm.close();
        Money totalDifference = CashupFunctionsKt.sumCashUpLines(cashup.realmGet$lines(), v3CustomCashUpLine::getDifference);
        // The Money total is compared through its string form parsed as a double: for example,
        // 2.50 shows "over by" 2.50, and -1.20 takes the next branch and shows "under by" 1.20 in
        // another colour.
        if (Double.parseDouble(totalDifference.toString()) > 0) {
            differenceAmount.setTextColor(Color.parseColor("#DE222A"));
            differenceLabel.setTextColor(Color.parseColor("#DE222A"));
            differenceLabel.setText(R.string.you_are_over_by);
            differenceAmount.setText(totalDifference.abs().toString());
        }
        if (Double.parseDouble(totalDifference.toString()) < 0) {
            differenceAmount.setTextColor(Color.parseColor("#8a6d3b"));
            differenceLabel.setTextColor(Color.parseColor("#8a6d3b"));
            differenceLabel.setText(R.string.you_are_under_by);
            differenceAmount.setText(totalDifference.abs().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        Log.i("LIFECYCLE " + TAG, " onCreate");
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("LIFECYCLE " + TAG, " onCreateView");
        View view = inflater.inflate(R.layout.fragment_cashup_summary, container, false);
        bankAmount = (TextView) view.findViewById(R.id.bank_amount);
        differenceLabel = (TextView) view.findViewById(R.id.difference_label);
        differenceAmount = (TextView) view.findViewById(R.id.difference_amount);
        editNote = (EditText) view.findViewById(R.id.cashup_note);
        processCashup = (Button)view.findViewById(R.id.process_cashup);
        setSummaryScreen();
        processCashup.setOnClickListener(clickedView -> {
                    // When offline, a tap only shows a toast and no dialog is built.
                    if (NetworkStateReceiver.isConnectedAnyNetwork()) {
                        checkToProcessCashup().show();
                    } else {
                        Toast.makeText(getActivity(), "Device is offline.", Toast.LENGTH_LONG).show();
                    }
                });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume(); //important!
        // Runs on view creation and on every resume, so the bank amount is rewritten each time.
        setSummaryScreen();
    }

    public void setCashUp(v3CustomCashUp cashUp) {
        this.cashup = cashUp;
    }

    public Dialog checkToProcessCashup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Confirm Process").setMessage("Are you sure you want to Process this Cash Up")
                .setPositiveButton("OK", (dialog, which) -> {
                    // Both analytics events fire before the note is saved or processing starts.
                    Intercom.client().logEvent("cash-up-completed");
                    Analytics.event("cash_up_completed", null, null);
                    Realm realm = Realm.getDefaultInstance();
                    // Stores whatever is in the note box at the moment of confirmation, replacing
                    // the cash-up's current note.
                    realm.executeTransaction(r -> cashup.realmSet$note(editNote.getText().toString()));
                    realm.close();
                    // The hosting summary step uploads it, as the tablet's Process does.
                    ((CashUpSummaryFragment) getParentFragment()).processCashUp();
                }).setNegativeButton("Cancel", null);
        // A new dialog is created on each tap, and the click handler shows it.
        return builder.create();
    }


}
