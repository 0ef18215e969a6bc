/*
 * Runs the app once by hand, as a JUnit test, against a stub server. It points the app at the
 * server and installs the keystore provider before any activity exists. It then launches the
 * launcher and rebuilds each activity that the current one starts, until one starts nothing. The
 * last screen's window, plus any dialog fragment windows, is printed as a flat list of visible
 * texts and content descriptions. The server is stopped in finally even if a step throws.
 */
package com.zaldenex.zaldenex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldenex.keystore.AndroidKeyStoreProvider;
import com.zaldenex.stubserver.StubServer;
import com.zaldenex.zaldenex.http.ServerOverride;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): starts the server stand-in, points the app at it, launches
 * LauncherActivity, follows the activities it opens and prints what the screen shows; with native
 * graphics (-Drobolectric.graphicsMode=NATIVE) it also saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        server.start();
        // Both addresses are set before the first activity is built, so anything the app reads
        // from them at start already sees the stub server.
        System.setProperty(ServerOverride.PROPERTY, server.baseUrl());
        System.setProperty("zaldenex.loyalty", server.baseUrl() + "/api");
        AndroidKeyStoreProvider.install();
        try {
            Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Intent next;
            // Each started intent becomes the next activity, fully set up through resume. The loop
            // ends on the first screen that starts nothing further.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            }
            // Runs the work still queued on the main looper, so the printed screen includes views
            // filled in after setup.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            List<View> windows = new ArrayList<>();
            windows.add(activity.getWindow().getDecorView());
            // A dialog fragment's dialog has its own window outside the activity's decor view, so
            // it is added separately.
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                        windows.add(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                    }
                }
            }
            for (View root : windows) print(root, "  ");
            // The last window is the topmost: the newest dialog if one is shown, otherwise the
            // activity.
            View top = windows.get(windows.size() - 1);
            // A zero width means nothing was laid out, and createBitmap rejects zero sizes, so no
            // image is saved then.
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && top.getWidth() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
                top.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Saved target/screen.png");
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // Needs an intent with an explicit component, since the class is loaded by that
        // component's name.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(View view, String indent) {
        // Returning here also skips every child, so nothing inside a hidden container is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the text, or the hint in brackets when the text is empty. An EditText with
            // only a hint prints as "EditText: [hint]", and one with neither prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + ": (" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children reuse the parent's indent, so the output is one flat list in tree order.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
