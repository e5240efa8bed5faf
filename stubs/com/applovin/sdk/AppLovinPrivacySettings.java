package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AppLovin's privacy settings (an ad service, not rebuilt here): it logs the consent
 * it receives.
 */
public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        // Only logs, unlike AppLovin, which records the consent for its ad requests.
        Log.i("AppLovinPrivacySettings", "setHasUserConsent " + hasUserConsent);
    }
}
