/*
 * Shows the loyalty settings screen and switches it between an unregistered state and a configured
 * state based on the stored loyalty key. lifecycleViewReady opens a Realm and binds the views
 * through ButterKnife, then calls loadView. loadView reads the key and wires the two buttons. The
 * register button opens a URL taken from Config, and the link button opens a LoyaltyDetailsDialog
 * whose submitted key goes to verifyKey. lifecycleViewDestroyed releases the bindings and the
 * Realm that lifecycleViewReady acquired.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.LoyaltyPreferences;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.firebase.Config;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.dialogs.LoyaltyDetailsDialog;

import io.realm.Realm;

public class LoyaltySettingsFragment extends PermissionGuardedFragment {

    /**
     * Filled by LoyaltySettingsFragment__MemberInjector from the Toothpick scope after
     * construction.
     */
    SessionDataStore sessionDataStore;

    /**
     * These three views are assigned by LoyaltySettingsFragment_ViewBinding and set back to null
     * on unbind, so they can be used only between lifecycleViewReady and lifecycleViewDestroyed.
     */
    Button loyaltyRegister;
    Button loyaltyLink;
    TextView loyaltyTitle;

    Unbinder unbinder;
    Realm realm;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_loyalty, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // The binding's unbind throws IllegalStateException if it is called twice, so this must
        // pair with exactly one bind.
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        // Binding must come before loadView, because loadView touches the bound buttons and title
        // immediately.
        unbinder = ButterKnife.bind(this,view);
        loadView();
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        // Only users whose allow_general flag is true may open this screen.
        return user.realmGet$allow_general();
        
    }

    @Override
    public String fragmentTitle() {
        return "Loyalty Settings";
    }

    void loadView()
    {
        // Every view is first reset to visible, so both branches below start from the same state
        // even when the view is rebuilt.
        loyaltyRegister.setVisibility(View.VISIBLE);
        loyaltyLink.setVisibility(View.VISIBLE);
        loyaltyTitle.setVisibility(View.VISIBLE);

        String loyaltyKey = LoyaltyPreferences.getLoyaltyKey();
        // A missing key is written back as an empty string, so the check below and later reads
        // have no null case to handle.
        if(loyaltyKey == null)
        {
            loyaltyKey = "";
            LoyaltyPreferences.setLoyaltyKey(loyaltyKey);
        }
        // With a stored key such as "abc", both buttons are hidden and the title reads "Loyalty
        // has been configured: Key = abc".
        if(loyaltyKey.isEmpty() == false)
        {
            loyaltyRegister.setVisibility(View.GONE);
            loyaltyLink.setVisibility(View.GONE);

            loyaltyTitle.setText(String.format("Loyalty has been configured: Key = %s", loyaltyKey));
        }
        else
        {
            loyaltyTitle.setText(String.format("Humble Loyalty"));
        }

        loyaltyRegister.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL is looked up in Config under "loyalty_register_url" at each click, not when
            // the view loads.
            intent.setData(Uri.parse(Config.getString("loyalty_register_url")));
            startActivity(intent);
        });

        loyaltyLink.setOnClickListener(v -> {
            new LoyaltyDetailsDialog(getContext())
                    .onLoyaltyKeySubmitted(this::verifyKey)
                    .show();
        });
    }

    /**
     * Stores the submitted key unchanged and applies the same configured display that loadView
     * shows for a non-empty stored key, so the screen updates without being reloaded.
     */
    void verifyKey(String key)
    {
        LoyaltyPreferences.setLoyaltyKey(key);
        loyaltyRegister.setVisibility(View.GONE);
        loyaltyLink.setVisibility(View.GONE);
        loyaltyTitle.setText(String.format("Loyalty has been configured: Key = %s", key));

    }
}
