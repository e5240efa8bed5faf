/*
 * Adds an ad banner to an activity's llBanner container.
 */
package com.brivetec.home.company_04.components;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetec.home.company_04.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base of the detail screens: puts a banner into the screen's llBanner container.
 */
public class BaseActivity extends AppCompatActivity {
    public void setupBanner() {
        // The content view must already hold llBanner, or this lookup gives null. Each call adds
        // one more banner.
        ViewGroup container = findViewById(R.id.llBanner);
        container.addView(new Banner(this));
    }
}
