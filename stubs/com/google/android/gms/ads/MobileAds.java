package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AdMob's MobileAds (an ad service, not rebuilt here): it only logs the call.
 */
public class MobileAds {
    public static void initialize(Context context) {
        // Only logs; AdMob's initialize starts the SDK.
        Log.i("MobileAds", "initialize");
    }
}
