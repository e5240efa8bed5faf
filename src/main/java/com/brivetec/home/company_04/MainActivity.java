/*
 * Hosts the app's navigation drawer and fragments, and starts the ad SDKs at launch. onCreate sets
 * up the toolbar, drawer and nav controller, initialises the ad networks, and decides whether to
 * show the StartApp splash. It then stores the StartApp id and starts the consent flow through
 * GdprHelper. Drawer items either navigate inside the graph, open the store listing, or open
 * TextViewListActivity with a page id. Back presses close the drawer or ask to exit, except once
 * after the first menu item has been chosen.
 */
package com.brivetec.home.company_04;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.localData.LocalDataSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, IUnityAdsListener {
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public NavController navController;
    /**
     * Static, so it is shared across instances. Set to false when the first menu item is chosen,
     * so the next back press leaves without the dialog and sets it back to true.
     */
    public static boolean showBackDialog = true;

    private StartAppAd startAppAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        setupNavigation();

        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        StartAppAd.init(this, Constants.startAppDevid, Constants.startAppId);
        StartAppSDK.enableReturnAds(true);
        startAppAd = new StartAppAd(this);

        StartAppSDK.setTestAdsEnabled(false);
        // The splash needs both the flag and an empty stored id. This check runs before the id is
        // stored below, so it sees what an earlier launch stored.
        if(Constants.splashAds&& LocalDataSource.getStartappId().equals("")){
            StartAppAd.showSplash(this, savedInstanceState);
        }else{
            StartAppAd.disableSplash();
        }

        // Written after the splash decision on every launch, so only launches before the first
        // write see the value the splash check tests for.
        LocalDataSource.setStartappId(Constants.startAppId);
        GdprHelper gdpr = new GdprHelper(this);
        gdpr.initialise();

        AppLovinSdk.initializeSdk(this);
        AppLovinSdkSettings settings = new AppLovinSdkSettings();
        settings.setTestDeviceAdvertisingIds(Arrays.asList( "YOUR_TEST_DEVICE_ADVERTISING_ID" ));
        settings.setVerboseLogging( false );

        UnityAds.initialize(this, Constants.unityId, true, true);
    }

    private void setupNavigation(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigationView);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Passing the drawer makes the toolbar show the drawer icon on top-level destinations and
        // the up arrow elsewhere.
        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout);
        NavigationUI.setupWithNavController(navigationView, navController);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // On a top-level destination this opens the drawer; otherwise it moves up one level in the
        // graph.
        return NavigationUI.navigateUp(navController, drawerLayout);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press, so closing it never leaves the screen.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }else if(showBackDialog) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.exit_desc)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                        // For exit ad type 2 the StartApp ad gets the back press before the
                        // activity handles it.
                        if (Constants.exitAds == 2)
                            startAppAd.onBackPressed();
                        super.onBackPressed();
                    })
                    .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {

                    })
                    .setNegativeButton(android.R.string.no, null).show();
        }else{
            showBackDialog = true;
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Items are left unchecked, so the drawer shows no selected entry after returning.
        menuItem.setChecked(false);
        drawerLayout.closeDrawers();
        switch (menuItem.getItemId()) {
            case R.id.home1: {
                // Navigates back to the first fragment and marks the next back press to skip the
                // exit dialog.
                showBackDialog = false;
                navController.navigate(R.id.firstFragment);
                break;
            }
            case R.id.rate: {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent i = new Intent (Intent.ACTION_VIEW, uri);
                // The store page opens without being kept in history and as a separate task and
                // document.
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
                i.addFlags (flags);
                try {
                    startActivity (i);
                } catch (ActivityNotFoundException e) {
                    startActivity (new Intent (Intent.ACTION_VIEW,
                            Uri.parse ("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            }
            case R.id.privacyPolicy:{
                // Each of these four items opens the same activity and differs only in the id
                // extra that names the page.
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "privacy_policy");
                startActivity(intent);
                break;
            }
            case R.id.disclaimer:{
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "disclaimer");
                startActivity(intent);
                break;
            }
            case R.id.about:{
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "about_us");
                startActivity(intent);
                break;
            }
            case R.id.contact:{
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "contact_us");
                startActivity(intent);
                break;
            }
            default:
                // Other items are named after their destinations in the navigation graph.
                NavigationUI.onNavDestinationSelected(menuItem, navController);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only logs; the call below still passes the key on, so onBackPressed still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(this.getClass().getName(), "back button pressed");

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }
}
