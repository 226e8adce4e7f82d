/*
 * Robolectric tests of AppUtils against the test application's context, checking the version label
 * text and package lookups.
 */
package com.telvalia.materialdesigncolor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appVersionIsVersionName() {
        // An exact match, so rewording the label or changing the app's version name breaks it.
        assertEquals("Version 1.0", AppUtils.getAppVersion(context));
    }

    @Test
    public void onlyInstalledPackagesAreInstalled() {
        assertTrue(AppUtils.isPackageInstalled(context, context.getPackageName()));
        // The app's own package is registered with Robolectric's package manager; this made-up
        // name is not.
        assertFalse(AppUtils.isPackageInstalled(context, "com.telvalia.absent"));
    }
}
