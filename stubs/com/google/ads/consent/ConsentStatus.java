package com.google.ads.consent;

/**
 * Stand-in for the ad-consent library's status (an ad service, not rebuilt here).
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
