package com.zaldenex.zaldenex.cashups.handset_pages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.CashUp;

/**
 * Differences page. The cash-up only arrives through setCashUp and may still be null while the
 * view is built.
 */
public class CashupDifferencesFragment extends Fragment {

    final static String TAG = CashupDifferencesFragment.class.getSimpleName();
    CashUp cashup;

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
        // Runs here and again on every resume, so it must tolerate running twice and running
        // before a cash-up is set.
        setDifferencesScreen();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setDifferencesScreen();
    }

    public void setCashUp(CashUp cashUp) {
        this.cashup = cashUp;
    }

    private void setDifferencesScreen() {
    }

}
