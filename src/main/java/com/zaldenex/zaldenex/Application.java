package com.zaldenex.zaldenex;

import androidx.multidex.MultiDexApplication;

import android.content.Context;
import android.os.Build;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.chibatching.kotpref.Kotpref;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.firebase.FirebaseApp;
import com.zaldenex.zaldenex.coretools.Installation;
import com.zaldenex.zaldenex.di.ApplicationModule;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.firebase.Config;
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher;
import com.zaldenex.zaldenex.models.SchemaMigration;
import com.zaldenex.zaldenex.tools.FacebookStetho;
import com.squareup.leakcanary.LeakCanary;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;

import kotlin.text.StringsKt;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.smoothie.module.SmoothieApplicationModule;

/**
 * @startuml
 * title Establishing the base Application
 * Application -> Fabric: Loading Crashlytics
 * Fabric -> Crashlytics: Reports crashes
 * Application -> LeakCanary: To debug memory leaks
 * Application -> Stetho: Debugger bridge
 * Application -> Timber: Logging
 * Application -> Toothpick: Initialize dependency injection
 * Application -> Kotpref: Initialize simple data caching
 * Application -> Realm: Initialize local data store
 * Application -> AWSAmplify: AWS mobile client
 * Application -> Sentry: Crash reporting
 * Application -> Firebase: Analytics and config
 * Application -> Intercom: Support chat messages
 * @enduml
 *
 * @see Application#onCreate()
 */
public class Application extends MultiDexApplication {

    /**
     * A static reference to the running application instance, set in
     * {@link #onCreate()}. It can also be read through {@link #getInstance()}.
     */
    public static Application _singleton;

    /**
     * Scanner event dispatcher, injected by Toothpick.
     */
    public static com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher scanDispatcher;

    /**
     * Null until onCreate() has run.
     */
    public static Application getInstance() {
        return _singleton;
    }

    /**
     * Initializes the AWS mobile client. The result is reported
     * asynchronously to the callback.
     */
    private void initAWSAmplify() {
        // Only starts initialisation. onCreate() goes on without waiting, so AWS may not be ready
        // when later code runs.
        AWSMobileClient.getInstance().initialize(getApplicationContext(),
                new Callback<UserStateDetails>() {
                    @Override
                    public void onResult(UserStateDetails userStateDetails) {
                        Timber.i("AWS INIT onResult: " + userStateDetails.getUserState());
                    }

                    @Override
                    public void onError(Exception e) {
                        Timber.e("AWS INIT Initialization error " + e);
                    }
                });
    }

    private void initFirebase() {

        /**
         * Tool that manages certain Firebase projects. You use the
         * {@link FirebaseApp} to initialize Firebase services, to create Firebase
         * apps, and for other common tools like logging.
         */
        FirebaseApp.initializeApp(this);

        Analytics.initialize(this);

        /**
         * To init the config in our Application class so it is initialized just once
         * for the app lifecycle.
         */
        Config.initialize(this);

        Fabric.with(
            this,
            new Crashlytics.Builder().core(
                new CrashlyticsCore.Builder().disabled(false).build()
            ).build()
        );

    }

    private void initIntercom() {
        Intercom.initialize(this, BuildConfig.INTERCOM_API_KEY, BuildConfig.INTERCOM_APP_ID);
    }

    private void initKotpref() {
        /** To keep a static reference to the application context */
        Kotpref.INSTANCE.init(this);
    }

    /**
     * Initializes LeakCanary explicitly.
     */
    private void initLeakCanary() {
        // This process is dedicated to LeakCanary for heap analysis.
        // You should not init your app in this process.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            LeakCanary.install(this);
        }
    }

    private void initSentry() {
        Sentry.init("https://SENTRY_PUBLIC_KEY@sentry.io/SENTRY_PROJECT_ID", new AndroidSentryClientFactory(this));
    }

    private void initRealm() {
        // Must come before the configuration is built and set as the default.
        Realm.init(this);
        Realm.setDefaultConfiguration(realmConfiguration(this));
    }

    private void initStetho() {
        FacebookStetho.init(this);
    }

    private void initTimber() {
        Timber.plant(new HumbleLoggingTree());
    }

    private void initToothpick() {
        // Only one root scope may be opened. Opening another root than Application.class fails.
        Toothpick.setConfiguration(Configuration.forProduction().preventMultipleRootScopes());

        Scope appScope = Toothpick.openScope(Application.class);

        appScope.installModules(
            new SmoothieApplicationModule(this),
            new ApplicationModule(this),
            new toothpick.config.Module() {{
                // Makes the dispatcher available for injection into scanDispatcher by the inject
                // call below.
                bind(SocketMobileEventDispatcher.class).to(SocketMobileEventDispatcher.class);
            }}
        );

        // Must follow installModules, otherwise the dispatcher binding is not yet in the scope.
        Toothpick.inject(this, appScope);
    }

    /**
     * Public so other code can open the same store. Any change to the models needs schemaVersion
     * raised, with SchemaMigration handling the step from each older version.
     */
    public static RealmConfiguration realmConfiguration(Context context) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("zaldenex.realm");
        builder.schemaVersion(24L);

            builder.migration(new SchemaMigration());
            builder.deleteRealmIfMigrationNeeded();

        return builder.build();
    }

    /**
     * Returns the injected scanner event dispatcher.
     */
    @Deprecated
    public static com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher scanner() {
        // Null until initToothpick() has injected it during onCreate().
        return scanDispatcher;
    }

    public String getApplicationID() {
        return Installation.id(getApplicationContext());
    }

    /**
     * @return the device's make and model, eg. Samsung Galaxy S 5 or HTC One M8
     */
    public String getDeviceName() {
        // \P{Print} matches any character outside printable ASCII, so accented or non-Latin
        // letters in the make or model are removed.
        String format = String.format("%s %s", Build.MANUFACTURER, Build.MODEL).replaceAll("\\P{Print}", "");
        return StringsKt.capitalize(format);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any init step, so code they call can already use getInstance().
        _singleton = this;

        /** Detects memory leaks */
        initLeakCanary();
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }

        /** Debugger bridge that can be used to inspect the application */
        initStetho();

        /** Enables the logging capabilities for non-platform specific tooling */
        initTimber();

        /** Initialize dependency injection */
        initToothpick();

        /** Enables the local data store. See {@link #initRealm()} */
        initRealm();

        /** Enables Firebase, analytics and Crashlytics
         * @see com.zaldenex.zaldenex.firebase.Analytics*/
        initFirebase();

        /** Enables simple data caching */
        initKotpref();


        /** Initializes the AWS mobile client */
        initAWSAmplify();

        /** Enables the intercom support messages. */
        initIntercom();


        // Runs last, so failures in the earlier steps are not reported to Sentry.
        initSentry();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Sent through Firebase Analytics, which initFirebase() set up in onCreate().
        com.zaldenex.zaldenex.firebase.Analytics.event("low_memory", "Application", "onLowMemory triggered");
        Timber.d("onLowMemory()");
    }
}
