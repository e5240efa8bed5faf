package com.google.ads.consent;

/**
 * Stand-in for the ad-consent library's debug geography (an ad service, not rebuilt here).
 */
public enum DebugGeography {
    /**
     * Only EEA; the library also has DISABLED and NOT_EEA.
     */
    DEBUG_GEOGRAPHY_EEA
}
