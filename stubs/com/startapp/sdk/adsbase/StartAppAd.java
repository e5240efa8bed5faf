package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for StartApp's full-screen ads (an ad service, not rebuilt here). Nothing is shown: each
 * call is logged, an interstitial reports itself closed and a rewarded video completed at once, so
 * the app's callbacks run.
 */
public class StartAppAd {
    private static final String TAG = "StartAppAd";
    private boolean loaded;

    public interface AdDisplayListener {
        void adHidden();
    }

    public interface VideoListener {
        void onVideoCompleted();
    }

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String devId, String appId) {
        Log.i(TAG, "init " + appId);
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "showSplash");
    }

    public static void disableSplash() {
        Log.i(TAG, "disableSplash");
    }

    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: back ad");
    }

    public void loadAd() {
        Log.i(TAG, "loadAd");
        loaded = true;
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd(AdDisplayListener listener) {
        Log.i(TAG, "showAd: interstitial");
        // Shows nothing and reports the ad hidden at once, whereas StartApp shows the ad first.
        listener.adHidden();
    }

    public void showRewardedVideo(VideoListener listener) {
        Log.i(TAG, "showRewardedVideo");
        // Reports the video completed at once, with no video shown.
        listener.onVideoCompleted();
    }
}
