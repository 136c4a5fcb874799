/*
 * Wraps the Appodeal SDK so an activity can show interstitial ads and non-skippable videos used as
 * rewards, reporting outcomes through its AdCallback. The constructor stores the activity and
 * callback, asks for runtime permissions, sets auto-caching and SDK flags, initializes both ad
 * types, then registers itself as the listener for both. Readiness is checked with IsAdReady or
 * isRewardedReady and ads are shown with ShowAd or showRewardedAds. The SDK then calls back into
 * this object, which forwards only shown, closed, show-failed and video-finished events.
 */
package net.drarania.drarania;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NonSkippableVideoCallbacks;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.PermissionsHelper;

public class AdManager implements InterstitialCallbacks, NonSkippableVideoCallbacks {
    Activity activity;
    AdCallback adCallback;

    public interface AdCallback{
        void onInterstitialShown();
        void onInterstitialClosed();
        void onRewardedSuccess();
        void onRewardedFailure();
    }
    public AdManager(Activity act, AdCallback callback) {
        activity = act;
        this.adCallback = callback;
        RequestPermissions(this.activity);
        Appodeal.setLogLevel(Log.LogLevel.none);
        // Auto-caching lets the SDK load the next ad of each type by itself after one is shown, so
        // the readiness checks can turn true again without an explicit cache call.
        Appodeal.setAutoCache(Appodeal.INTERSTITIAL, true);
        Appodeal.setAutoCache(Appodeal.NON_SKIPPABLE_VIDEO, true);

        Appodeal.disableLocationPermissionCheck();
        Appodeal.disableWriteExternalStoragePermissionCheck();
        Appodeal.setChildDirectedTreatment(false);
        Appodeal.muteVideosIfCallsMuted(false);
        Appodeal.setTesting(false);

        Appodeal.initialize(activity, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL | Appodeal.NON_SKIPPABLE_VIDEO, true);

        // Listeners are set after initialization and point at this object, so every SDK event for
        // both ad types lands in the overrides below.
        Appodeal.setInterstitialCallbacks(this);
        Appodeal.setNonSkippableVideoCallbacks(this);
    }

    // Request for Android M permissions
    // Android M permissions features are available via Appodeal requestAndroidMPermissions static method
    public static void RequestPermissions(Activity act) {
        // Both response bodies are empty, so granting or denying storage or location access
        // changes nothing in this class.
        Appodeal.requestAndroidMPermissions(act, new PermissionsHelper.AppodealPermissionCallbacks() {
            @Override
            public void writeExternalStorageResponse(int requestResult) {
            }
            @Override
            public void accessCoarseLocationResponse(int requestResult) {
            }
        });
    }
    public void BannerOnResume()
    {

    }

    void hideBanner() {

    }

    void showBanner() {

    }
    public void BannerVisible(boolean enabled) {

    }

    public void onResume() {

    }

    boolean IsAdReady()
    {
    return Appodeal.isLoaded(Appodeal.INTERSTITIAL);
    }

    boolean isRewardedReady() {
        return Appodeal.isLoaded(Appodeal.NON_SKIPPABLE_VIDEO);
    }

    void showRewardedAds() {
        // Uses the activity stored by the constructor, so that activity must still be alive when
        // this is called.
        Appodeal.show(activity,Appodeal.NON_SKIPPABLE_VIDEO);
    }

    void ShowAd() {
        Appodeal.show(activity, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {
        adCallback.onInterstitialShown();
    }

    /**
     * A failed show is forwarded as a close, so the host resumes the same way as after a dismissed
     * ad.
     */
    @Override
    public void onInterstitialShowFailed() {
        adCallback.onInterstitialClosed();
    }


    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        adCallback.onInterstitialClosed();
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onNonSkippableVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onNonSkippableVideoFailedToLoad() {

    }

    @Override
    public void onNonSkippableVideoShown() {

    }

    @Override
    public void onNonSkippableVideoShowFailed() {
        adCallback.onRewardedFailure();
    }

    /**
     * The reward is granted on finish, not on close, because onNonSkippableVideoClosed ignores its
     * finished flag. Each completed video therefore yields one onRewardedSuccess.
     */
    @Override
    public void onNonSkippableVideoFinished() {
        adCallback.onRewardedSuccess();
    }

    @Override
    public void onNonSkippableVideoClosed(boolean finished) {

    }

    @Override
    public void onNonSkippableVideoExpired() {

    }
}
