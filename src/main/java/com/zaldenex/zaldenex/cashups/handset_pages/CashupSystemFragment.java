/*
 * Shows the system page: a heading, the cash-up's lines, and a "Total System" sum built from each
 * line's calculated value. It is drawn only in onResume and has no change listener, so line edits
 * made while it stays resumed appear after its next resume.
 */
package com.zaldenex.zaldenex.cashups.handset_pages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.cashups.CashupFunctionsKt;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;

public class CashupSystemFragment extends Fragment {

    final static String TAG = CashupSystemFragment.class.getSimpleName();
    v3CustomCashUp cashup;

    public CashupSystemFragment() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        Log.i("LIFECYCLE " + TAG, " onCreate");
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("LIFECYCLE " + TAG, " onCreateView");
        View view = inflater.inflate(R.layout.fragment_cashup_system, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume(); //important!
        // Runs after onCreateView, so getView() already returns the inflated page.
        setSystemScreen();
    }

    public void setCashUp(v3CustomCashUp cashUp) {
        this.cashup = cashUp;
    }

    private void setSystemScreen() {
        // Without a cash-up the page is left undrawn.
        if (cashup == null) {
            return;
        }
        CashupFunctionsKt.showHandsetPage(getView(), R.string.cashup_system_heading, cashup.realmGet$lines(), "Total System: "
                + CashupFunctionsKt.sumCashUpLines(cashup.realmGet$lines(), v3CustomCashUpLine::getCalculated));
    }

}
