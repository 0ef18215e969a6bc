/*
 * Checks that a sync time put through one SyncApiStateRegistry is read back by a new registry on
 * the same context, so the value lives outside the instance.
 */
package com.zaldenex.zaldenex.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateRegistryTest {
    @Test
    public void aSyncTimeSurvivesANewRegistry() {
        Context context = RuntimeEnvironment.getApplication();
        new SyncApiStateRegistry(context).put("com.zaldenex.zaldenex.models.Sale", 1234L);
        // 0 is the default returned when nothing was stored, which would fail the check.
        assertEquals(1234L, new SyncApiStateRegistry(context).getLong("com.zaldenex.zaldenex.models.Sale", 0));
    }
}
