package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp SDK's settings (an ad service, not rebuilt here): it logs what it is
 * asked, the user's consent among it.
 */
public class StartAppSDK {
    private static final String TAG = "StartAppSDK";

    /**
     * Each setting is only logged; StartApp's SDK applies it.
     */
    public static void enableReturnAds(boolean enable) {
        Log.i(TAG, "enableReturnAds " + enable);
    }

    public static void setTestAdsEnabled(boolean enable) {
        Log.i(TAG, "setTestAdsEnabled " + enable);
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        Log.i(TAG, "setUserConsent " + consentType + " " + enabled);
    }
}
