package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for StartApp's banner (an ad service, not rebuilt here): a small view labelled "Ad".
 */
public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        // A labelled TextView; StartApp's banner loads and shows an ad.
        setText("Ad");
        setGravity(Gravity.CENTER);
        setPadding(16, 16, 16, 16);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 214, 0));
        Log.i("Banner", "banner shown");
    }
}
