/*
 * Shows the declared-count page on a handset: a heading, the cash-up's lines, and a "Total
 * Declared" sum built from each line's declared value. The page is redrawn on every resume and
 * whenever the cash-up changes, through a Realm change listener. That listener is added when the
 * view is created and removed when the view is destroyed, so it does not fire against a torn-down
 * view. setCashUp must be called before the view is created, or no listener is attached.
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
import com.zaldenex.zaldenex.models.Audit;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3CustomCashUpLine;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmChangeListener;

public class CashupDeclaredFragment extends Fragment {

    final static String TAG = CashupDeclaredFragment.class.getSimpleName();

    v3CustomCashUp cashup;
    /**
     * Opened in the constructor and closed in onDestroy, so this instance lives as long as the
     * fragment does.
     */
    Realm realm;
    // A corrected line changes the cash-up, and the page follows.
    final RealmChangeListener<v3CustomCashUp> refresh = changed -> setCountingScreen();

    public CashupDeclaredFragment() {
        this.realm = Realm.getDefaultInstance();
    }

    private void checkIfAuditRequired() {
    }

    private void doAuditLog(String cashUpType, double cashUpOldAmount, double cashUpNewAmount) {
        Timber.d("doAuditLog cashUpType = "+cashUpType+" cashUpOldAmount = " + cashUpOldAmount + " cashUpNewAmount = " + cashUpNewAmount);
        Audit.auditAction(Audit.Types.CHANGE_CASH_UP_DUE, "Changed the Cash Up Amount on: %s from %s to %s", cashUpType, cashUpOldAmount, cashUpNewAmount);
    }

    @Override
    public void onCreate(Bundle savedState) {
        Log.i("LIFECYCLE " + TAG, " onCreate");
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("LIFECYCLE " + TAG, " onCreateView");
        View view = inflater.inflate(R.layout.fragment_cash_up_handset_page, container, false);
        ButterKnife.bind(this, view);
        // The page is not drawn here, because setCountingScreen reads getView(), which stays null
        // until this method returns, so the first render waits for onResume.
        if (cashup != null) cashup.addChangeListener(refresh);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Paired with the add in onCreateView, so refreshes stop once the view is gone.
        if (cashup != null) cashup.removeChangeListener(refresh);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        setCountingScreen();
        super.onResume();
    }

    public void setCashUp(v3CustomCashUp cashUp) {
        this.cashup = cashUp;
    }

    private void setCountingScreen() {
        // Without a cash-up the page is left undrawn, and so is the total.
        if (cashup == null) return;
        CashupFunctionsKt.showHandsetPage(getView(), R.string.cashup_counting_heading, cashup.realmGet$lines(), "Total Declared: "
                + CashupFunctionsKt.sumCashUpLines(cashup.realmGet$lines(), v3CustomCashUpLine::getDeclared));
    }

}
