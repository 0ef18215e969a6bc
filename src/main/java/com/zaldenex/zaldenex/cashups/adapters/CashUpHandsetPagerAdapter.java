/*
 * Builds the four handset cash-up pages once, gives each the same cash-up object, and serves them
 * to a ViewPager by index: 0 Declared, 1 System, 2 Differences, 3 Summary. The list order, the
 * fixed count and the title branches must stay in step, because getItem reads the list by position
 * and getPageTitle maps those same positions to labels.
 */
package com.zaldenex.zaldenex.cashups.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaldenex.zaldenex.cashups.handset_pages.CashupDeclaredFragment;
import com.zaldenex.zaldenex.cashups.handset_pages.CashupDifferencesFragment;
import com.zaldenex.zaldenex.cashups.handset_pages.CashupSummaryFragment;
import com.zaldenex.zaldenex.cashups.handset_pages.CashupSystemFragment;
import com.zaldenex.zaldenex.models.v3CustomCashUp;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class CashUpHandsetPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled once in the constructor, and getItem hands back these same instances rather than
     * creating new ones.
     */
    List<Fragment> cashupFragments = new ArrayList<>();

    public CashUpHandsetPagerAdapter(FragmentManager fm, v3CustomCashUp cashUp) {
        super(fm);
        CashupDeclaredFragment declaredFragment = new CashupDeclaredFragment();
        CashupSystemFragment systemFragment = new CashupSystemFragment();
        CashupDifferencesFragment differencesFragment = new CashupDifferencesFragment();
        CashupSummaryFragment summaryFragment = new CashupSummaryFragment();
        // Each page only stores the cash-up here and draws it later in its own lifecycle; a page
        // with no cash-up returns early and draws nothing.
        declaredFragment.setCashUp(cashUp);
        systemFragment.setCashUp(cashUp);
        differencesFragment.setCashUp(cashUp);
        summaryFragment.setCashUp(cashUp);
        cashupFragments.add(declaredFragment);
        cashupFragments.add(systemFragment);
        cashupFragments.add(differencesFragment);
        cashupFragments.add(summaryFragment);
    }

    @Override
    public Fragment getItem(int position) {
        Timber.d("getItem " + position);
        return cashupFragments.get(position);
    }

    @Override
    public int getCount() {
        // Matches the four fragments added in the constructor, and a larger value would make
        // getItem throw from List.get.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) return "Declared";
        if (position == 1) return "System";
        if (position == 2) return "Differences";
        if (position == 3) return "Summary";
        // Reached only for positions outside 0 to 3.
        return null;
    }

}
