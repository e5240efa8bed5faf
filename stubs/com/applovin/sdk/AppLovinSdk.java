package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppLovin SDK (an ad service, not rebuilt here): it only logs the call.
 */
public class AppLovinSdk {
    public static void initializeSdk(Context context) {
        // Only logs; the real call starts the AppLovin SDK.
        Log.i("AppLovinSdk", "initializeSdk");
    }
}
