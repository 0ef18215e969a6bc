/*
 * Settings screen that links the current store to an accounting company, picks how cash-up sales
 * are summarised and lists dashboard entries for the store. Linking is a chain of dialogs and
 * calls. linkSageAccount collects the credentials and displayHowItWorks shows a web page.
 * getCompanies then fetches the companies, and selectCompany posts the chosen settings, stores the
 * returned SageSettings in Realm and calls loadView. loadView uses the stored SageSettings row for
 * the store id to choose between the before and after layouts. The fragment's realm is opened when
 * the view is ready and closed when it is destroyed, and setupView must run before loadView
 * because it creates the spinner's adapter.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.firebase.Config;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.http.SyncSingleObjectCallback;
import com.zaldenex.zaldenex.jsonobjects.SageCompany;
import com.zaldenex.zaldenex.models.SageDashboardEntry;
import com.zaldenex.zaldenex.models.SageSettings;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.adapters.SageDashboardRecycleAdapter;
import com.zaldenex.zaldenex.tablet.dialogs.SageConfigurationDialog;
import com.zaldenex.zaldenex.tablet.dialogs.SageDetailsDialog;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SageSettingsFragment extends PermissionGuardedFragment {
    Unbinder unbinder;

    /**
     * layoutBefore is left visible when the store has no SageSettings row and layoutAfter when it
     * has one; loadView hides the other.
     */
    PercentRelativeLayout layoutBefore;

    LinearLayout layoutAfter;

    Button sageOneSignUp;

    Button linkAccount;

    TextView linkedSageCompanyId;

    TextView linkedSageCompanyName;

    Spinner cashUpDetailType;

    Button refresh;

    RecyclerView dashboardItemsRecycler;

    /**
     * Source of the store id; getStoreId dereferences it without a null check, so it must be set
     * before the view is ready.
     */
    SessionDataStore sessionDataStore;

    /**
     * Opened in lifecycleViewReady, used by loadView's query and closed in lifecycleViewDestroyed.
     */
    Realm realm;
    /**
     * Replaced with a new empty adapter on every loadView and filled by refreshDashboardStatus.
     */
    SageDashboardRecycleAdapter eventAdapter;

    /**
     * Created in setupView and attached to the spinner in loadView; the selection listener reads
     * option labels from it.
     */
    ArrayAdapter<String> cashupTypeAdapter;

    /**
     * Returns null when no "store_id" is stored, and that null then goes into the Realm query and
     * the HTTP calls.
     */
    private String getStoreId() {
        return sessionDataStore.getString("store_id", null);
    }

    @Override
    public String fragmentTitle() {
        return "Sage Settings";
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_sageone, container, false);
    }

    /**
     * Shows the page named by the remote config key "sage_push_how_it_works_url" in a dialog. Next
     * passes the same credentials on to getCompanies, and any dismissal stops the page loading.
     */
    void displayHowItWorks(String username, String password) {
        WebView webView = new WebView(getContext());
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(webView)
                .setPositiveButton("Next", (dialog, which) -> {
                    getCompanies(username, password);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener((dialog) -> webView.stopLoading())
                .create();
        alertDialog.show();

        // Installing a WebViewClient keeps link navigation inside the dialog's WebView instead of
        // handing it to a browser; the override itself only calls super.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        webView.loadUrl(Config.getString("sage_push_how_it_works_url"));
    }

    /**
     * Signs in with the submitted credentials to list companies while a non-cancelable progress
     * dialog is shown. A successful response goes to selectCompany with the list, an error
     * response becomes an alert, and a network failure is only logged after the progress dialog
     * closes.
     */
    void getCompanies(String emailAddress, String password) {
        ProgressDialog inProgress = new ProgressDialog(getContext());
        inProgress.setCancelable(false);
        inProgress.setMessage("Signing into Sage One...");
        inProgress.show();

        Http.get().sageCompanies(emailAddress, password).enqueue(new Callback<List<SageCompany>>() {
            @Override
            public void onResponse(Call<List<SageCompany>> call, Response<List<SageCompany>> response) {
                inProgress.dismiss();
                if (response.isSuccessful()) {
                    selectCompany(emailAddress, password, response.body());
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                            .setTitle("Sage One Error")
                            .setPositiveButton("OK", null);

                    // If the error body cannot be read, is not JSON or lacks "description", the
                    // catch logs it and the alert still appears with only its title.
                    try {
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        String description = errorObject.getString("description");
                        timber.log.Timber.w("server error: %s", description);
                        alertDialogBuilder.setMessage(description);
                    } catch (IOException | JSONException ex) {
                        timber.log.Timber.e(ex);
                    } finally {
                        // Showing the alert in finally means every unsuccessful response produces
                        // it, with or without a message.
                        getActivity().runOnUiThread(alertDialogBuilder::show);
                    }

                }
            }

            @Override
            public void onFailure(Call<List<SageCompany>> call, Throwable t) {
                inProgress.dismiss();
                timber.log.Timber.e(t);
            }
        });
    }

    @Override
    public void lifecycleViewDestroyed() {
        // unbind nulls the bound views, and closing the realm pairs with the getDefaultInstance
        // call in lifecycleViewReady.
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Opened before loadView runs, because loadView queries it at once.
        realm = Realm.getDefaultInstance();

        // setupView goes first because it creates cashupTypeAdapter, which loadView attaches to
        // the spinner.
        setupView();
        loadView();
    }

    void linkSageAccount() {
        SageDetailsDialog detailsDialog = new SageDetailsDialog(getContext());
        // The details dialog hands the entered username and password to displayHowItWorks, which
        // starts the rest of the link flow.
        detailsDialog.onCredentialsSubmitted(this::displayHowItWorks).show();
    }

    /**
     * Also called after a successful link, so it resets both layouts to visible before hiding one
     * and builds a fresh dashboard adapter each time. With no settings row only layoutBefore
     * stays; with one, the dashboard refresh, spinner selection and company labels follow.
     */
    void loadView() {
        RealmQuery<SageSettings> realmQuery = realm.where(SageSettings.class);
        realmQuery.equalTo("store_id", getStoreId());
        SageSettings sageSettings = realmQuery.findFirst();

        layoutBefore.setVisibility(View.VISIBLE);
        layoutAfter.setVisibility(View.VISIBLE);

        sageOneSignUp.setOnClickListener((_v) -> {
            // Opens the sign-up address from the remote config key "sage_sign_up_url" with an
            // ACTION_VIEW intent, so another app shows it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            String sageOneUrl = Config.getString("sage_sign_up_url");
            browserIntent.setData(Uri.parse(sageOneUrl));
            startActivity(browserIntent);
        });

        eventAdapter = new SageDashboardRecycleAdapter(new ArrayList<>());
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        dashboardItemsRecycler.setLayoutManager(llm);
        dashboardItemsRecycler.setAdapter(eventAdapter);

        cashUpDetailType.setAdapter(cashupTypeAdapter);

        if (sageSettings == null) {
            layoutAfter.setVisibility(View.GONE);
        } else {
            layoutBefore.setVisibility(View.GONE);
            refreshDashboardStatus();

            // Maps the stored value to the option order in setupView: "detailed" to 0, "summary"
            // to 1 and "account" to 2. Other values leave the spinner where it is, and a null
            // value makes a String switch throw NullPointerException.
            switch (sageSettings.realmGet$sales_summary()) {
                case "detailed":
                    cashUpDetailType.setSelection(0);
                    break;
                case "summary":
                    cashUpDetailType.setSelection(1);
                    break;
                case "account":
                    cashUpDetailType.setSelection(2);
                    break;
            }

            linkedSageCompanyId.setText(String.format("Sage One Company ID: %s", sageSettings.realmGet$company_id()));
            linkedSageCompanyName.setText(String.format("Sage One Company: %s", sageSettings.realmGet$company_name()));
        }
    }

    /**
     * Loads the store's dashboard entries into eventAdapter. On an unsuccessful response
     * Retrofit's body() is null and that null is what updateData receives; a network failure
     * leaves the list as it was.
     */
    void refreshDashboardStatus() {
        Http.get().getSageDashboardForStore(getStoreId()).enqueue(new Callback<List<SageDashboardEntry>>() {
            @Override
            public void onResponse(Call<List<SageDashboardEntry>> call, Response<List<SageDashboardEntry>> response) {
                eventAdapter.updateData(response.body());
            }

            @Override
            public void onFailure(Call<List<SageDashboardEntry>> call, Throwable t) {

            }
        });
    }

    void selectCompany(String username, String password, List<SageCompany> sageCompanies) {
        // The configuration dialog returns the chosen company, summary option and payout and
        // cash-up choices; these go to the server together with the credentials for the current
        // store id.
        new SageConfigurationDialog(getContext(), sageCompanies).setOnNextListener((companyId, companyName, summaryOption, payouts, cashups) -> {
            ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Busy...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            String storeId = getStoreId();

            Http.post()
                    .linkStoreToSageCompanyWithSettings(
                            storeId,
                            username,
                            password,
                            companyId,
                            companyName,
                            summaryOption,
                            payouts,
                            cashups)
                    .enqueue(new Callback<SageSettings>() {
                        @Override
                        public void onResponse(Call<SageSettings> call, Response<SageSettings> response) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            if (response.isSuccessful()) {
                                // On success the returned settings are written with
                                // copyToRealmOrUpdate inside a transaction on a separately opened
                                // default realm, which is closed right after.
                                Realm realm = Realm.getDefaultInstance();
                                realm.executeTransaction((realm1 -> {
                                    realm.copyToRealmOrUpdate(response.body());
                                }));
                                realm.close();
                                // Rerunning loadView after the write lets the query find the new
                                // row and switch to the linked layout.
                                loadView();
                            } else {
                                // Error responses are handled as in getCompanies: the server's
                                // "description" becomes the message when it can be parsed.
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                                        .setTitle("Sage One Error")
                                        .setPositiveButton("OK", null);

                                try {
                                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                                    String description = errorObject.getString("description");
                                    timber.log.Timber.w("server error: %s", description);
                                    alertDialogBuilder.setMessage(description);
                                } catch (IOException | JSONException ex) {
                                    timber.log.Timber.e(ex);
                                } finally {
                                    getActivity().runOnUiThread(alertDialogBuilder::show);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SageSettings> call, Throwable t) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // Unlike getCompanies' network failure, this one tells the user with a
                            // generic alert.
                            new AlertDialog.Builder(getContext())
                                    .setTitle("Failed")
                                    .setMessage("There was an error connecting to the server.")
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                        }
                    });
        }).show();
    }

    /**
     * Wires the link and refresh buttons and builds the cash-up spinner. Selecting an option posts
     * its lowercased label for the store, for example "Summary" becomes "summary", and the
     * settings returned by the server are not used here.
     */
    void setupView() {
        linkAccount.setOnClickListener((_v) -> linkSageAccount());
        refresh.setOnClickListener((_v) -> {
            refreshDashboardStatus();
        });

        String[] cashUpDetailOptions = new String[]{"Detailed", "Summary", "Account"};

        cashupTypeAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, android.R.id.text1, cashUpDetailOptions);
        cashUpDetailType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedValue = cashupTypeAdapter.getItem(parent.getSelectedItemPosition());
                Http.post().updateSageSummaryDetail(getStoreId(), selectedValue.toLowerCase()).enqueue(new SyncSingleObjectCallback<SageSettings>() {
                    @Override
                    public void onSuccess(SageSettings sageSettings) {

                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        // Access follows the user's allow_general flag.
        return user.realmGet$allow_general();
    }
}
