// Stand-in for Appodeal's non-skippable video listener.
package com.appodeal.ads;

public interface NonSkippableVideoCallbacks {
    void onNonSkippableVideoLoaded(boolean isPrecache);
    void onNonSkippableVideoFailedToLoad();
    void onNonSkippableVideoShown();
    void onNonSkippableVideoShowFailed();
    void onNonSkippableVideoFinished();
    void onNonSkippableVideoClosed(boolean finished);
    void onNonSkippableVideoExpired();
}
