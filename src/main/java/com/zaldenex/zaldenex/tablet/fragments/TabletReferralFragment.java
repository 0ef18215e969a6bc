/*
 * Shows a referral screen with two panels, refer and earn, toggled by a radio group. The refer
 * panel collects the user's email, a friend's email and acceptance of terms, then posts them over
 * HTTP. ButterKnife binds the view fields in lifecycleViewReady and clears them in
 * lifecycleViewDestroyed, so those fields are set only between the two calls. validateForm runs on
 * every edit and on each switch change. It enables the send button only when both emails pass
 * Validator and the switch is on, and processReferralEmail checks it again before sending. The
 * terms link opens a dialog whose WebView loads a URL taken from remote config.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.firebase.Config;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.utils.Resource;
import com.zaldenex.zaldenex.utils.Validator;

import okhttp3.ResponseBody;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabletReferralFragment extends LifecycleFragment {

    RadioGroup radioGroup;
    RadioButton radioRefer;
    RadioButton radioEarn;

    LinearLayout referContainer;
    LinearLayout earnContainer;

    TextInputLayout userEmailInput;
    TextInputLayout friendEmailInput;
    Button sendReferral;
    TextView viewTermsAndConditions;
    ImageView backgroundImage;
    SwitchCompat acceptTermsConditions;

    /**
     * Set by TabletReferralFragment__MemberInjector; supplies the store and user ids sent with
     * each referral.
     */
    SessionDataStore sessionDataStore;

    Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tablet_referral_fragment, container, false);
        return v;
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {

        // Binding must come first, because every view field used below is null until it runs; the
        // unbinder is kept so lifecycleViewDestroyed can release the views.
        unbinder = ButterKnife.bind(this, getView());

        Analytics.top_navigate(this, null);

        backgroundImage.setImageDrawable(Resource.getDrawable(R.drawable.till_blur_login));

        // Each choice shows one container and hides the other; any other checked id leaves both as
        // they are.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.referral_radio_earn:
                    referContainer.setVisibility(View.GONE);
                    earnContainer.setVisibility(View.VISIBLE);
                    break;
                case R.id.referral_radio_refer:
                    referContainer.setVisibility(View.VISIBLE);
                    earnContainer.setVisibility(View.GONE);
                    break;
            }
        });
        // The listener is attached before this check, so it fires and the refer container starts
        // out visible.
        radioGroup.check(radioRefer.getId());
        // Each edit to either email, and each toggle of the switch, re-runs validateForm, so the
        // button tracks the current input.
        userEmailInput.getEditText().addTextChangedListener(new SimpleTextChangeListener() {
            @Override public void textChanged(String text) {
                validateForm();
            }
        });
        friendEmailInput.getEditText().addTextChangedListener(new SimpleTextChangeListener() {
            @Override public void textChanged(String text) {
                validateForm();
            }
        });
        acceptTermsConditions.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateForm();
        });
        sendReferral.setOnClickListener((v) -> {
            processReferralEmail();
        });
        // The first run disables the send button while the form is still empty.
        validateForm();
        viewTermsAndConditions.setOnClickListener(v -> {
            // A new WebView is made on each click and is stopped and destroyed when its dialog is
            // dismissed.
            WebView webView = new WebView(getContext());
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setView(webView)
                    .setPositiveButton("Close", null)
                    .setOnDismissListener(dialog1 -> {
                        webView.stopLoading();
                        webView.destroy();
                    })
                    .create();
            dialog.show();
            webView.setWebViewClient(new WebViewClient() {
                @Override public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // The URL is loaded only after the dialog is showing.
            webView.loadUrl(Config.getString("referral_terms_conditions_url"));
        });
    }

    @Override public void lifecycleViewDestroyed() {
        // The drawable is cleared before unbinding, while backgroundImage is still set.
        backgroundImage.setImageDrawable(null);
        unbinder.unbind();
    }

    /**
     * Both emails are read before validation, and nothing is sent when validateForm returns false.
     */
    void processReferralEmail() {
        String userEmail = userEmailInput.getEditText().getText().toString();
        String friendEmail = friendEmailInput.getEditText().getText().toString();

        if (validateForm()) {
            // Each request carries a fresh random UUID, followed by the store and user ids from
            // the session, which are null when absent.
            Call<ResponseBody> call = Http.post().referral(
                    UUID.randomUUID().toString(),
                    sessionDataStore.getString("store_id", null),
                    sessionDataStore.getString("user_id", null),
                    userEmail,
                    friendEmail);
            call.enqueue(new Callback<ResponseBody>() {
                @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // The null check covers a response that arrives after unbind has cleared
                        // sendReferral.
                        if (sendReferral != null) {
                            Snackbar.make(sendReferral, "Referral will be sent shortly", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        // Any exception from reading the error body or from showing the snackbar
                        // is caught and dropped, so no message appears then.
                        try {
                            timber.log.Timber.w("processReferralEmail() Request status: %s %s '%s'",
                                    response.code(), response.message(), response.errorBody().string());
                            Snackbar.make(sendReferral, "Error sending referral", Snackbar.LENGTH_LONG).show();
                        } catch (Exception e) { /*eat*/ }
                    }
                }

                // Network failures are only logged; the user sees no message.
                @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                    timber.log.Timber.e(t, "processReferralEmail() Error performing request");
                }
            });
        }
    }

    /**
     * The result both enables or disables the send button and gates sending in
     * processReferralEmail.
     */
    boolean validateForm() {
        String userEmail = userEmailInput.getEditText().getText().toString();
        String friendEmail = friendEmailInput.getEditText().getText().toString();
        boolean result =
                Validator.isValid(userEmail, 1) &&
                        Validator.isValid(friendEmail, 1) &&
                        acceptTermsConditions.isChecked();

        sendReferral.setEnabled(result);

        return result;
    }
}
