package com.unity3d.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Unity Ads (an ad service, not rebuilt here): it only logs the call.
 */
public class UnityAds {
    public enum UnityAdsError {}

    public enum FinishState {}

    /**
     * Only logs, and both enums above are empty, unlike in Unity Ads.
     */
    public static void initialize(Context context, String gameId, boolean testMode, boolean perPlacementLoad) {
        Log.i("UnityAds", "initialize " + gameId);
    }
}
