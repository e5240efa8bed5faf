package com.google.ads.consent;

/**
 * Stand-in for the ad-consent library's update listener (an ad service, not rebuilt here).
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
