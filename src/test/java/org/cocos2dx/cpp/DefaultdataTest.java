/*
 * Exercises Defaultdata under Robolectric: each test sets the static cid, calls store with the
 * application context, then reads the static URL fields it fills in. The tests share that static
 * state, so each one sets cid itself before calling store. The install helper registers packages
 * with the shadow package manager, so store and the installed check see them.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultdataTest {
    /**
     * id is the app's own package name, which the expected store URLs end with.
     */
    private final Context c = RuntimeEnvironment.getApplication();
    private final String id = c.getPackageName();

    /**
     * A bare PackageInfo with only a name is enough for the shadow manager to report the package
     * as present.
     */
    private void install(String name) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        shadowOf(c.getPackageManager()).installPackage(p);
    }

    @Test
    public void googlePlayUsesOwnPackageAndPrivacyUrl() {
        Defaultdata.cid = 2001;
        Defaultdata.store(c);
        assertEquals("https://play.google.com/store/apps/details?id=" + id, Defaultdata.RateUrl);
        assertEquals("https://privacy.example/", Defaultdata.privacyUrl);
        assertEquals("", Defaultdata.defaultUrl);
    }

    @Test
    public void slideMeUsesAppSchemeOnlyWhenInstalled() {
        Defaultdata.cid = 104;
        Defaultdata.store(c);
        assertEquals("http://slideme.org/app/" + id, Defaultdata.RateUrl);
        // The same cid gives different URLs before and after install, so store checks for the
        // package on each call.
        install("com.slideme.sam.manager");
        Defaultdata.store(c);
        assertEquals("sam://details?id=" + id, Defaultdata.RateUrl);
        assertEquals("sam://search?q=pub:ExamplePublisher", Defaultdata.defaultUrl);
    }

    @Test
    public void otherCidKeepsFields() {
        // RateUrl is set first so that an unchanged value shows that store writes nothing for cid
        // 7.
        Defaultdata.RateUrl = "kept";
        Defaultdata.cid = 7;
        Defaultdata.store(c);
        assertEquals("kept", Defaultdata.RateUrl);
    }

    @Test
    public void installedCheckNeedsExactName() {
        install("com.example.app");
        assertTrue(Defaultdata.isApplicationIstalledByPackageName("com.example.app", c));
        // A prefix of an installed name and a null name both give false.
        assertFalse(Defaultdata.isApplicationIstalledByPackageName("com.example", c));
        assertFalse(Defaultdata.isApplicationIstalledByPackageName(null, c));
    }
}
