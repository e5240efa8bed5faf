package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Audience Network (an ad service, not rebuilt here): it only logs the call.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Only logs; Audience Network's initialize starts its SDK.
        Log.i("AudienceNetworkAds", "initialize");
    }
}
