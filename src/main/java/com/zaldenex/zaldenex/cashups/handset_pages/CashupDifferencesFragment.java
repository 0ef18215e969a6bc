/*
 * Shows the differences page: a heading, the cash-up's lines, and a "Total Differences" sum built
 * from each line's difference. It is drawn when the view is created, on each resume, and on every
 * change to the cash-up, through a Realm listener whose lifetime is tied to the view.
 */
package com.zaldenex.zaldenex.cashups.handset_pages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.realm.RealmChangeListener;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.cashups.CashupFunctionsKt;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;

public class CashupDifferencesFragment extends Fragment {

    final static String TAG = CashupDifferencesFragment.class.getSimpleName();
    v3CustomCashUp cashup;
    // A corrected line changes the cash-up, and the page follows.
    final RealmChangeListener<v3CustomCashUp> refresh = changed -> setDifferencesScreen(getView());

    public CashupDifferencesFragment() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        Log.i("LIFECYCLE " + TAG, " onCreate");
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("LIFECYCLE " + TAG, " onCreateView");
        View view = inflater.inflate(R.layout.fragment_cashup_differences, container, false);
        // The freshly inflated view is passed in directly because getView() is still null at this
        // point.
        setDifferencesScreen(view);
        if (cashup != null) cashup.addChangeListener(refresh);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView() is set by now, so the resumed page is redrawn from the current lines.
        setDifferencesScreen(getView());
    }

    @Override
    public void onDestroyView() {
        // Removing the listener here, paired with the add in onCreateView, stops redraws after the
        // view is gone.
        if (cashup != null) cashup.removeChangeListener(refresh);
        super.onDestroyView();
    }

    public void setCashUp(v3CustomCashUp cashUp) {
        this.cashup = cashUp;
    }

    private void setDifferencesScreen(View view) {
        if (cashup == null) return;
        CashupFunctionsKt.showHandsetPage(view, R.string.cashup_differences_heading, cashup.realmGet$lines(), "Total Differences: "
                + CashupFunctionsKt.sumCashUpLines(cashup.realmGet$lines(), v3CustomCashUpLine::getDifference));
    }

}
