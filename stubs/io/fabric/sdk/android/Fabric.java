// Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served by any registry): keeps the kits it is
// started with, which the crash reporter then reads.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static Fabric singleton;
    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = Collections.unmodifiableList(kits);
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(new ArrayList<>(Arrays.asList(kits)));
        }
        return singleton;
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        if (singleton == null) return null;
        for (Kit kit : singleton.kits) {
            if (type.isInstance(kit)) return type.cast(kit);
        }
        return null;
    }
}
