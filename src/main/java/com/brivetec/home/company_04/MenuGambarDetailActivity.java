/*
 * Shows one asset image as a full-screen zoomable PhotoFragment and finishes when that fragment
 * reports its close button. The image path from the intent becomes a HomeModel, and the fragment
 * goes straight into the window's content view. This activity is the fragment's PhotoDelegate.
 */
package com.brivetec.home.company_04;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetec.home.company_04.fragment.PhotoFragment;
import com.brivetec.home.company_04.model.HomeModel;

/**
 * Zoomable full view of one screenshot, the asset path in the "image" extra. The photo's close
 * button closes this screen.
 */
public class MenuGambarDetailActivity extends AppCompatActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a rotation or restore the system brings the photo page back itself.
        if (savedInstanceState != null) {
            return;
        }
        HomeModel homeModel = new HomeModel(getIntent().getStringExtra("image"));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PhotoFragment(homeModel, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        // The fragment calls this through PhotoDelegate, and finishing returns to the screen that
        // opened the photo.
        finish();
    }
}
