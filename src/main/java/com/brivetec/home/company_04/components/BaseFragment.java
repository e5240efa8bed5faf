/*
 * Wraps the ad SDK for fragments. initiateReward and initiateInters store their callbacks first,
 * and showRewardAds or showIntersAds uses them later, so each initiate call must come before its
 * show call. Banners go into llBanner inside the fragment's view.
 */
package com.brivetec.home.company_04.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivetec.home.company_04.R;
import com.brivetec.home.company_04.constants.Constants;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Base of the list screens: their banner, interstitial and rewarded video.
 */
public class BaseFragment extends Fragment {
    /**
     * Set when a rewarded video was watched to the end with rewardType 2; the screen's onResume
     * then grants the reward.
     */
    protected boolean finishWatch = false;
    private Runnable rewardCallback;
    private Runnable intersCallback;
    private StartAppAd intersAd;

    public void initiateReward(Runnable callback) {
        rewardCallback = callback;
    }

    /**
     * Loads an interstitial; the callback runs when it closes.
     */
    public void initiateInters(Runnable callback) {
        intersCallback = callback;
        intersAd = new StartAppAd(getContext());
        intersAd.loadAd();
    }

    /**
     * Shows the loaded interstitial; without one the given callback runs at once.
     */
    public void showIntersAds(Runnable callback) {
        if (intersAd.isReady()) {
            // A shown ad ends in the callback stored by initiateInters, not the one passed to this
            // method.
            intersAd.showAd(intersCallback::run);
        } else {
            callback.run();
        }
    }

    public void showRewardAds(Context context) {
        new StartAppAd(context).showRewardedVideo(() -> {
            // rewardType is read when the video completes, so a change made while it plays still
            // counts.
            if (Constants.rewardType == 2) {
                finishWatch = true;
            } else {
                rewardCallback.run();
            }
        });
    }

    public void setupBanner() {
        // This needs the fragment's view, so call it only after onCreateView has returned.
        ViewGroup container = getView().findViewById(R.id.llBanner);
        container.addView(new Banner(getContext()));
    }
}
