package com.google.ads.consent;

/**
 * Stand-in for the ad-consent library's form listener (an ad service, not rebuilt here).
 */
public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String reason);
}
