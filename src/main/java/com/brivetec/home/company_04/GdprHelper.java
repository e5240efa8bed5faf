/*
 * Runs the consent flow for personalised ads and passes the user's choice to the StartApp and
 * AppLovin SDKs. initialise asks the consent SDK for the current status. The form is built, loaded
 * and shown only when that status is UNKNOWN. The form's close callback records consent as true
 * for PERSONALIZED and false for NON_PERSONALIZED, and opens the paid-version link if the user
 * chose ad-free. The activity passed in is held for all of these calls, and resetConsent clears
 * the stored consent state.
 */
package com.brivetec.home.company_04;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.brivetec.home.company_04.constants.Constants;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.net.MalformedURLException;
import java.net.URL;

public class GdprHelper {
    private final Activity context;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;

    private static final String MARKET_URL_PAID_VERSION = "#";

    public GdprHelper(Activity parent) {
        this.context = parent;
    }

    public void initialise() {
        // Forces the EEA debug geography before the status request, so the request below is
        // answered as for a user in the EEA.
        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(new String[]{Constants.admobPublisherId}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.e("onConsentInfoUpdated: ", "asdasdasdadadd" );
                // Only an unknown status opens the form; an already recorded status leaves both ad
                // SDKs' consent settings untouched here.
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    displayConsentForm();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.e("onFailedToUpdateConsentInfo", "asdasdasdadadd" );
            }
        });
    }

    public void resetConsent() {
        ConsentInformation.getInstance(context).reset();
    }

    //---------------------------------------------------------------------------------------------
    // PRIVATE
    //---------------------------------------------------------------------------------------------

    private void displayConsentForm() {
        // Kept in a field because the loaded callback must reach the same form to show it; showing
        // happens only after load() below completes.
        consentForm = new ConsentForm.Builder(context, getPrivacyUrl())
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Both SDKs get the same boolean: true only for PERSONALIZED, false for
                        // NON_PERSONALIZED, and StartApp also gets the current time in
                        // milliseconds.
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            StartAppSDK.setUserConsent (context, "pas", System.currentTimeMillis(), true);
                            AppLovinPrivacySettings.setHasUserConsent(true, context);
                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            StartAppSDK.setUserConsent (context, "pas", System.currentTimeMillis(), false);
                            AppLovinPrivacySettings.setHasUserConsent(false, context);
                        } else if (userPrefersAdFree) {
                            redirectToPaidVersion();
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.e("onConsentFormError: ", errorDescription );
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();
    }

    private URL getPrivacyUrl() {
        // Stays null if Constants.gdprUrl cannot be parsed; the stack trace is printed and null
        // goes to the form builder.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Constants.gdprUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return privacyUrl;
    }

    private void redirectToPaidVersion() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL_PAID_VERSION));
        context.startActivity(intent);
    }
}
