package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Stand-in for the ad-consent library's consent store (an ad service, not rebuilt here). It asks
 * no server: the status is the user's last answer, kept in the app's SharedPreferences, and
 * UNKNOWN until the form has been answered.
 */
public class ConsentInformation {
    private static final String KEY = "consent_status";
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        // Returns a new object on each call, unlike the library's single instance.
        return new ConsentInformation(context);
    }

    public void setDebugGeography(DebugGeography geography) {
        Log.i("ConsentInformation", "setDebugGeography " + geography);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Answers at once from the stored status, with none of the library's server check.
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(KEY, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString(KEY, status.name()).apply();
    }

    public void reset() {
        preferences.edit().remove(KEY).apply();
    }
}
