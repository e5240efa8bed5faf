/*
 * Robolectric tests that drive MainActivity's three list screens by tapping rows and checking what
 * happened. start() builds the activity, optionally switches screens through the drawer and idles
 * the main looper. Each check then reads the next started intent, the StartAppAd log lines written
 * by the stub, or the latest AlertDialog. The stub completes rewarded videos at once, so a
 * positive answer to the reward dialog unlocks and opens the entry within the same looper idle,
 * except with Constants.rewardType 2. Unlock flags persist through LocalDataSource, and the static
 * rewardType is shared across tests, which is why it is reset after each one.
 */
package com.brivetec.home.company_04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_04.adapter.HomeAdapter;
import com.brivetec.home.company_04.constants.Constants;
import com.brivetec.home.company_04.localData.LocalDataSource;
import com.brivetec.home.company_04.model.HomeModel;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/**
 * The three list screens, reached from the app's start: opening entries, the interstitial count,
 * unlocking through the rewarded video, search, and the ad rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ListScreensTest {
    /**
     * Kept so tests can pause, resume and destroy the activity they started; start() replaces both
     * fields.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Constants.rewardType is static, so without this reset the 2 set by one test would carry over
     * into later tests.
     */
    @After
    public void restoreRewardType() {
        Constants.rewardType = 1;
    }

    /**
     * 0 keeps the first screen; any other value is a drawer menu id selected through
     * performIdentifierAction, with a second idle so the navigation finishes before any row is
     * read.
     */
    private void start(int drawerItem) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        if (drawerItem != 0) {
            activity.navigationView.getMenu().performIdentifierAction(drawerItem, 0);
            ShadowLooper.idleMainLooper();
        }
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this throws
     * for such rows; the tall h2400dp configuration keeps more rows laid out.
     */
    private View row(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idles after the click so any dialog, intent or ad call that the click posts has happened
     * before the checks run.
     */
    private void tap(int position) {
        row(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * getNextStartedActivity consumes the intent, so each call sees only activities started since
     * the previous call; -1 means nothing was started. In these tests an unfiltered row at
     * position p opens index p + 1, so position 13 opens 14.
     */
    private int openedIndex() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) return -1;
        assertEquals(MenuTextDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("index", -1);
    }

    /**
     * Counts the stub's "showAd: interstitial" lines; the stub reports each ad closed at once, so
     * each line is one finished interstitial.
     */
    private long interstitials() {
        return ShadowLog.getLogsForTag("StartAppAd").stream().filter(l -> l.msg.startsWith("showAd")).count();
    }

    /**
     * Checks by its message that the latest dialog is the reward prompt before pressing the
     * button, so a tap that raised no dialog, or a different one, fails here.
     */
    private void answerRewardDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.reward_video_dialog), shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void unlockedEntryOpensItsIndexAndEveryThirdOpenShowsAnInterstitial() {
        start(0);
        tap(1);
        assertEquals(2, openedIndex());
        tap(4);
        assertEquals(5, openedIndex());
        assertEquals(0, interstitials());
        tap(2);
        assertEquals(3, openedIndex());
        assertEquals(1, interstitials());
        tap(0);
        assertEquals(1, openedIndex());
        assertEquals(1, interstitials());
    }

    @Test
    public void lockedEntryUnlocksAfterTheRewardedVideoAndStaysUnlockedAfterARestart() {
        start(0);
        // Row 13 starts locked: its overlay is visible, and tapping it opens nothing until the
        // reward dialog is answered.
        assertEquals(View.VISIBLE, row(13).findViewById(R.id.overlayView).getVisibility());
        tap(13);
        assertEquals(-1, openedIndex());
        // The stub completes the video at once, so the positive answer alone opens index 14 and
        // hides the overlay.
        answerRewardDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(14, openedIndex());
        assertEquals(View.GONE, row(13).findViewById(R.id.overlayView).getVisibility());

        // Destroying the activity and re-initialising Hawk mimics a restart, so the unlock must
        // now come from storage rather than from objects held in memory.
        controller.pause().stop().destroy();
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        start(0);
        assertTrue(LocalDataSource.getMenu().get(13).isUnlock());
        assertEquals(View.GONE, row(13).findViewById(R.id.overlayView).getVisibility());
        tap(13);
        assertEquals(14, openedIndex());
    }

    @Test
    public void declinedRewardDialogLeavesTheEntryLocked() {
        start(0);
        tap(14);
        // After a negative answer no rewarded video is requested, nothing opens, and entry 14
        // stays locked both in storage and on screen.
        answerRewardDialog(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(-1, openedIndex());
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").stream().noneMatch(l -> l.msg.startsWith("showRewarded")));
        assertFalse(LocalDataSource.getMenu().get(14).isUnlock());
        assertEquals(View.VISIBLE, row(14).findViewById(R.id.overlayView).getVisibility());
    }

    @Test
    public void withRewardType2TheUnlockWaitsForTheScreenToResume() {
        // With rewardType 2 the positive answer opens nothing and leaves the flag false; the
        // unlock and the opening happen on the next resume.
        Constants.rewardType = 2;
        start(0);
        tap(15);
        answerRewardDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(-1, openedIndex());
        assertFalse(LocalDataSource.getMenu().get(15).isUnlock());
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(16, openedIndex());
        assertTrue(LocalDataSource.getMenu().get(15).isUnlock());
        // A second resume opens nothing, so the pending unlock is used only once.
        controller.pause().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchFiltersTitlesIgnoringCaseAndKeepsEachEntrysIndex() {
        start(0);
        TextView search = activity.findViewById(R.id.etSearch);
        // Matching ignores case: "KICK" leaves three rows.
        search.setText("KICK");
        ShadowLooper.idleMainLooper();
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("Crescent Kick Technique", ((TextView) row(0).findViewById(R.id.tvMain)).getText().toString());
        // The first filtered row opens index 10, its index in the full list, not its filtered
        // position + 1.
        tap(0);
        assertEquals(10, openedIndex());
        // Clearing the text brings back all 24 entries.
        search.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(24, list().getAdapter().getItemCount());
    }

    @Test
    public void adSlotsAndBannerShowTheAdView() {
        start(0);
        // Row 3 is an ad slot: its llAds container holds the stub Banner, whose text is "Ad", and
        // the entry layout rlMain is hidden.
        ViewGroup ads = row(3).findViewById(R.id.llAds);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, row(3).findViewById(R.id.rlMain).getVisibility());
        ViewGroup banner = activity.findViewById(R.id.llBanner);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void adRowRefilledAfterAnUnlockOpensNothingOnEveryListScreen() {
        // 0 stands for the first screen; each pass starts a fresh activity and moves to the given
        // screen through the drawer.
        for (int drawerItem : new int[]{0, R.id.secondFragment, R.id.defaultFragment}) {
            start(drawerItem);
            tap(20);
            answerRewardDialog(AlertDialog.BUTTON_POSITIVE);
            assertEquals(21, openedIndex());
            // Kept so the check below proves that tapping ad row 3 raises no new dialog, as well
            // as starting no activity.
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            tap(3);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    @Test
    public void secondFragmentFromTheDrawerOpensAndUnlocksItsEntries() {
        start(R.id.secondFragment);
        assertEquals(R.id.secondFragment, activity.navController.getCurrentDestination().getId());
        // This screen's row 1 has a different title from the first screen's, and its unlocks are
        // stored in getMenu2, not in getMenu.
        assertEquals("Animal Fist Technique", ((TextView) row(1).findViewById(R.id.tvMain)).getText().toString());
        tap(1);
        assertEquals(2, openedIndex());
        tap(16);
        answerRewardDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(17, openedIndex());
        assertTrue(LocalDataSource.getMenu2().get(16).isUnlock());
        assertEquals(View.GONE, row(16).findViewById(R.id.overlayView).getVisibility());
    }

    @Test
    public void defaultFragmentFromTheDrawerOpensAndUnlocksItsCards() {
        start(R.id.defaultFragment);
        assertEquals(R.id.defaultFragment, activity.navController.getCurrentDestination().getId());
        // This screen binds titles into tvName; row 11 is an ad slot, and unlocks go to getHome.
        assertEquals("Butterfly Technique", ((TextView) row(6).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Ad", ((TextView) ((ViewGroup) row(11).findViewById(R.id.llAds)).getChildAt(0)).getText().toString());
        tap(6);
        assertEquals(7, openedIndex());
        tap(23);
        answerRewardDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(24, openedIndex());
        assertTrue(LocalDataSource.getHome().get(23).isUnlock());

        HomeAdapter adapter = (HomeAdapter) list().getAdapter();
        // A HomeModel built from a url alone shows no name. Refilling with the full data must make
        // row 0's name visible again, so binding has to set the visibility each time rather than
        // keep the GONE from the earlier bind.
        adapter.setItems(Collections.singletonList(new HomeModel("Butterfly/screenshot01.jpg")));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, row(0).findViewById(R.id.tvName).getVisibility());
        adapter.setItems(new HomeModel().getHomeData());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tvName).getVisibility());
    }
}
