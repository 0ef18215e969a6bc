// Stand-in for the Intercom SDK's io.intercom.android.sdk.Intercom: a customer-messaging service that can't be
// reached here, and whose served SDK needs OkHttp 4 where the app's code needs OkHttp 3. It keeps the events
// logged since initialize and how often the messenger was asked for; displayMessenger has no service to show.
package io.intercom.android.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Intercom {
    private static Intercom client;

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) client = new Intercom();
    }

    public static synchronized Intercom client() {
        if (client == null) throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        return client;
    }

    public void logEvent(String eventName) {
        events.add(eventName);
    }

    public void logEvent(String eventName, Map<String, ?> metaData) {
        events.add(eventName + " " + metaData);
    }

    /** How often the messenger was asked for. */
    public int messengerShown;

    public void displayMessenger() {
        messengerShown++;
    }
}
