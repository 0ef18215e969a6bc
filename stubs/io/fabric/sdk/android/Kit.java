// Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric is not served by any registry): a component that
// Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
