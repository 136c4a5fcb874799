// Stand-in for Appodeal's SDK: it fetches no ads; an auto-cached type loads when the main looper runs.
package com.appodeal.ads;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.PermissionsHelper;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int NON_SKIPPABLE_VIDEO = 2;

    private static int autoCached;
    private static int loaded;
    private static InterstitialCallbacks interstitialCallbacks;
    private static NonSkippableVideoCallbacks nonSkippableVideoCallbacks;

    /**
     * These settings are ignored here, whereas the real SDK applies them to its logging,
     * permission checks and ad behavior.
     */
    public static void setLogLevel(Log.LogLevel level) {}
    public static void disableLocationPermissionCheck() {}
    public static void disableWriteExternalStoragePermissionCheck() {}
    public static void setChildDirectedTreatment(boolean enabled) {}
    public static void muteVideosIfCallsMuted(boolean enabled) {}
    public static void setTesting(boolean enabled) {}

    public static void setAutoCache(int types, boolean enabled) {
        autoCached = enabled ? autoCached | types : autoCached & ~types;
    }

    public static void initialize(Activity activity, String appKey, int types, boolean consent) {
        loaded = 0;
        cache(types);
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setNonSkippableVideoCallbacks(NonSkippableVideoCallbacks callbacks) {
        nonSkippableVideoCallbacks = callbacks;
    }

    /**
     * The callbacks are never called in this stub, whereas the real SDK reports each permission
     * result through them.
     */
    public static void requestAndroidMPermissions(Activity activity, PermissionsHelper.AppodealPermissionCallbacks callbacks) {
        activity.requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
    }

    public static boolean isLoaded(int type) {
        return (loaded & type) != 0;
    }

    public static void show(Activity activity, int type) {
        boolean ready = isLoaded(type);
        loaded &= ~type;
        if (type == INTERSTITIAL && ready) {
            interstitialCallbacks.onInterstitialShown();
            interstitialCallbacks.onInterstitialClosed();
        } else if (type == INTERSTITIAL) {
            interstitialCallbacks.onInterstitialShowFailed();
        } else if (ready) {
            nonSkippableVideoCallbacks.onNonSkippableVideoShown();
            nonSkippableVideoCallbacks.onNonSkippableVideoFinished();
            nonSkippableVideoCallbacks.onNonSkippableVideoClosed(true);
        } else {
            nonSkippableVideoCallbacks.onNonSkippableVideoShowFailed();
        }
        cache(type);
    }

    private static void cache(int types) {
        int toLoad = types & autoCached;
        new Handler(Looper.getMainLooper()).post(() -> loaded |= toLoad);
    }
}
