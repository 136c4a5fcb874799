/*
 * Checks through Robolectric which callback events AdManager raises: each test records event names
 * in order and compares the list. A show before the main looper is idled is expected to fail, and
 * one after it is expected to succeed and use up the ready ad.
 */
package net.drarania.drarania;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * A fresh list per test, since JUnit makes a new instance for each test method.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private AdManager ads;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new AdManager(activity, new AdManager.AdCallback() {
            public void onInterstitialShown() { events.add("shown"); }
            public void onInterstitialClosed() { events.add("closed"); }
            public void onRewardedSuccess() { events.add("success"); }
            public void onRewardedFailure() { events.add("failure"); }
        });
    }

    @Test
    public void interstitialFailsBeforeLoadThenShowsAndCloses() {
        ads.ShowAd();
        assertEquals(List.of("closed"), events);
        // Runs the queued main-looper tasks, after which an ad is expected to be loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.IsAdReady());
        ads.ShowAd();
        // A failed interstitial reports only closed, while a shown one reports shown then closed.
        assertEquals(List.of("closed", "shown", "closed"), events);
        assertFalse(ads.IsAdReady());
    }

    @Test
    public void rewardedFailsBeforeLoadThenSucceedsOnce() {
        ads.showRewardedAds();
        assertEquals(List.of("failure"), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.isRewardedReady());
        ads.showRewardedAds();
        assertEquals(List.of("failure", "success"), events);
        // The shown ad is consumed, so it is ready again only after another looper run.
        assertFalse(ads.isRewardedReady());
    }

    @Test
    public void asksForStorageAndLocation() {
        // Order matters: storage must come before coarse location in the last request.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
