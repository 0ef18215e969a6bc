package com.zaldenex.zaldenex.tablet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;

/**
 * The tablet till screen. Its layout holds the four till panels (basket, checkout, till controls,
 * favourites); the favourites' pages inject from this class's scope.
 */
public class TabletTillFragment extends LifecycleFragment {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tablet_till_fragment, container, false);
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
    }

    @Override
    public void lifecycleViewDestroyed() {
    }
}
