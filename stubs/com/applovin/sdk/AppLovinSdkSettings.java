package com.applovin.sdk;

import java.util.List;

/**
 * Stand-in for AppLovin's SDK settings (an ad service, not rebuilt here): it keeps nothing.
 */
public class AppLovinSdkSettings {
    /**
     * Empty bodies; AppLovin's settings keep these values.
     */
    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }

    public void setVerboseLogging(boolean verbose) {
    }
}
