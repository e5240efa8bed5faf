/*
 * Robolectric tests of what MainActivity does on launch and of the values LocalDataSource stores.
 * The launch checks count the log lines that the ad stubs write through android.util.Log, which
 * ShadowLog captures. The storage test writes through LocalDataSource, re-initialises Hawk to
 * mimic a restart and reads every value back.
 */
package com.brivetec.home.company_04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.localData.LocalDataSource;
import com.brivetec.home.company_04.model.HomeModel;
import com.brivetec.home.company_04.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.List;

/**
 * The app's start: its first screen, the ad SDKs and the splash, and the values it keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Counts the lines under a tag whose message starts with the prefix; the prefix can include an
     * argument, so "initialize " plus the Unity id also checks which id the app passed.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(message)).count();
    }

    @Test
    public void startShowsTheTechniques() {
        // A fresh launch lands on firstFragment with 24 entries, and its first entry is unlocked,
        // with the overlay GONE.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.firstFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("Kung Fu Techniques", activity.toolbar.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(24, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Basic Kung Fu Technique", ((TextView) first.findViewById(R.id.tvMain)).getText().toString());
        assertEquals("4 pictures", ((TextView) first.findViewById(R.id.tvSub)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.overlayView).getVisibility());
    }

    @Test
    public void adSdksStartAndTheSplashShowsOnTheFirstLaunchOnly() {
        // The first launch stores Constants.startAppId, shows the splash and initializes each ad
        // SDK exactly once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Constants.startAppId, LocalDataSource.getStartappId());
        assertEquals(1, logged("StartAppAd", "showSplash"));
        assertEquals(1, logged("MobileAds", "initialize"));
        assertEquals(1, logged("AudienceNetworkAds", "initialize"));
        assertEquals(1, logged("AppLovinSdk", "initializeSdk"));
        assertEquals(1, logged("UnityAds", "initialize " + Constants.unityId));

        // A second launch in the same test follows state left by the first one: the splash count
        // stays at 1, and the splash is disabled instead.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, logged("StartAppAd", "showSplash"));
        assertEquals(1, logged("StartAppAd", "disableSplash"));
    }

    @Test
    public void storedValuesAreReadBackWithTheirTypesAfterARestart() {
        // Nothing has been stored yet in this test, so the getters give null rather than a default
        // list or number.
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getAutoIntersLimit());
        List<MenuModel> menu = new MenuModel().getMenus();
        // Only entries 13 and 23 are unlocked, so storage that brought every flag back as true
        // would fail the check on entry 14.
        menu.get(13).setUnlock(true);
        List<HomeModel> home = new HomeModel().getHomeData();
        home.get(23).setUnlock(true);
        LocalDataSource.setMenu(menu);
        LocalDataSource.setMenu2(new MenuModel().getMenus2());
        LocalDataSource.setHome(home);
        LocalDataSource.setStartappDevid("dev-1");
        LocalDataSource.setStartappId("app-1");
        LocalDataSource.setSplashAds(true);
        LocalDataSource.setAutoIntersLimit(5);
        LocalDataSource.setAutoIntersCount(2);
        // The date read before the restart must come back equal after it.
        Date first = LocalDataSource.getAutoIntersDate();

        // Rebuilding Hawk mimics a restart, so the reads below must come from storage.
        Hawk.init(RuntimeEnvironment.getApplication()).build();

        assertTrue(LocalDataSource.getMenu().get(13).isUnlock());
        assertFalse(LocalDataSource.getMenu().get(14).isUnlock());
        assertEquals("Front Snap Kick", LocalDataSource.getMenu().get(13).getMainText());
        // Entry 3 of the second list is an ad slot, and image ids come back as the same drawable
        // resource.
        assertTrue(LocalDataSource.getMenu2().get(3).isAds());
        assertEquals(R.drawable.screenshot01, LocalDataSource.getMenu2().get(0).getImage());
        assertTrue(LocalDataSource.getHome().get(23).isUnlock());
        assertEquals("YangTaijiquanMovement/screenshot01.jpg", LocalDataSource.getHome().get(23).getUrl());
        assertEquals("dev-1", LocalDataSource.getStartappDevid());
        assertEquals("app-1", LocalDataSource.getStartappId());
        assertTrue(LocalDataSource.getSplashAds());
        // Numbers come back as Integer, so they are compared with Integer.valueOf.
        assertEquals(Integer.valueOf(5), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(2), LocalDataSource.getAutoIntersCount());
        assertEquals(first, LocalDataSource.getAutoIntersDate());
    }
}
