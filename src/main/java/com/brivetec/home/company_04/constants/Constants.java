/*
 * Holds app-wide ad ids and switches as mutable statics, which other classes read at the moment
 * they act. It also has a helper that puts a banner into a list's native-ad row.
 */
package com.brivetec.home.company_04.constants;

import android.app.Activity;
import android.view.ViewGroup;

import com.startapp.sdk.ads.banner.Banner;

/**
 * Ad ids and ad settings. The values stay plain statics so that they can be switched.
 */
public class Constants {
    public static String startAppDevid = "100000000";
    public static String startAppId = "200000000";
    public static String unityId = "3000000";
    public static String admobPublisherId = "pub-0000000000000000";
    public static String gdprUrl = "https://www.example.com/privacy-policy";
    public static boolean splashAds = true;
    /**
     * 2 shows a StartApp back ad when the user confirms the exit dialog.
     */
    public static int exitAds = 2;
    /**
     * 1 grants the reward from the ad's callback, 2 when the screen resumes after the ad.
     */
    public static int rewardType = 1;
    /**
     * Every numberOfClickForAds-th open of an unlocked entry goes through an interstitial.
     */
    public static int numberOfClickForAds = 3;

    /**
     * Fills a native-ad row of a list. Type 1 is a grid card, 2 a list row; both get the same ad.
     */
    public static void setupNativeAds(ViewGroup container, Activity activity, int type) {
        // Rows are recycled, so clearing the container first keeps one banner per row instead of
        // stacking them.
        container.removeAllViews();
        container.addView(new Banner(activity));
    }
}
