/*
 * Checks MainActivity's drawer actions, back handling and consent form under Robolectric. Helpers
 * start the activity and idle the looper, fire drawer items through the navigation menu as a tap
 * would, and let the drawer animation finish by drawing frames. Another helper searches the
 * captured log for a tag's exact message, which is how ad-SDK calls are observed. Dialogs are
 * compared by identity with the latest one shown, so an unchanged latest dialog means none was
 * opened.
 */
package com.brivetec.home.company_04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The drawer's pages and links, the back press with its exit dialog, and the ad-consent form.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerAndConsentTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void select(MainActivity activity, int item) {
        // performIdentifierAction goes through the menu's own dispatch, as a tap on the drawer
        // entry would.
        activity.navigationView.getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets the drawer's slide run to its end: it moves as frames are drawn.
     */
    private void settle(MainActivity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Twenty frames 50 ms apart give the slide about one second of clock and one draw per
        // step, because the drawer moves only as it is drawn.
        for (int frame = 0; frame < 20; frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static boolean logged(String tag, String message) {
        // Matches whole messages only, and sees every entry logged so far in the test.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void drawerPagesShowTheirOwnTextAndUpClosesThem() {
        MainActivity main = start();
        int[] items = {R.id.privacyPolicy, R.id.disclaimer, R.id.about, R.id.contact};
        String[] titles = {"Privacy Policy", "Disclaimer", "About", "Contact"};
        Set<String> texts = new HashSet<>();
        // Each item opens a text page whose title must match and whose text must differ from the
        // others; HashSet.add returns false on a repeat.
        for (int i = 0; i < items.length; i++) {
            select(main, items[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            TextViewListActivity page = Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            TextView title = list.getChildAt(0).findViewById(R.id.tvTitle);
            TextView desc = list.getChildAt(0).findViewById(R.id.tvDesc);
            assertEquals(titles[i], title.getText().toString());
            assertTrue(texts.add(desc.getText().toString()));
            // The link movement method makes links in the text tappable.
            assertTrue(desc.getMovementMethod() instanceof LinkMovementMethod);
            if (items[i] == R.id.contact) {
                URLSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.length(), URLSpan.class);
                // The first link on the contact page must be a mailto address.
                assertEquals("mailto:support@example.com", links[0].getURL());
            }
            page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        MainActivity main = start();
        // With activity checks off, the store URI is recorded as started even though no app can
        // handle it.
        select(main, R.id.rate);
        assertEquals(Uri.parse("market://details?id=com.KungFuTechniques.CCStudio"),
                shadowOf(main).getNextStartedActivity().getData());

        Application app = RuntimeEnvironment.getApplication();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.KungFuTechniques.CCStudio");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // From here on, starting an intent that no activity resolves throws, so the store link
        // fails and only the registered web page can open.
        shadowOf(app).checkActivities(true);
        select(main, R.id.rate);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void home1GoesToTheFirstScreenAndTheNextBackSkipsTheExitDialogOnce() {
        MainActivity main = start();
        select(main, R.id.secondFragment);
        // home1 returns to the first screen, and the back press after it goes to the second screen
        // without a dialog.
        select(main, R.id.home1);
        assertEquals(R.id.firstFragment, main.navController.getCurrentDestination().getId());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(R.id.secondFragment, main.navController.getCurrentDestination().getId());
        // The flag is set again, so only that one press skipped the dialog.
        assertTrue(MainActivity.showBackDialog);
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenAsksBeforeExiting() {
        MainActivity main = start();
        // The consent form is the latest dialog, and it stays the latest while the drawer closes,
        // which shows that back opened no dialog.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        main.drawerLayout.openDrawer(GravityCompat.START);
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertSame(consent, ShadowAlertDialog.getLatestAlertDialog());

        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.exit_desc), shadowOf(exit).getMessage().toString());
        // Declining keeps the activity open and shows no back ad.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertFalse(logged("StartAppAd", "onBackPressed: back ad"));

        main.onBackPressed();
        // Confirming with exitAds at 2 shows the back ad, logged under StartAppAd, and then
        // finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("StartAppAd", "onBackPressed: back ad"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void consentFormShowsUntilAnsweredAndPassesTheChoiceOn() {
        MainActivity main = start();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // With no stored answer, the form shows on start.
        assertTrue(form.isShowing());
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting passes true to both ad SDKs.
        assertTrue(logged("StartAppSDK", "setUserConsent pas true"));
        assertTrue(logged("AppLovinPrivacySettings", "setHasUserConsent true"));

        start();
        // A second start finds the stored answer and opens no form.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());

        // Clearing the answer makes the next start ask again, and declining passes false.
        new GdprHelper(main).resetConsent();
        start();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(form, again);
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("StartAppSDK", "setUserConsent pas false"));
        assertTrue(logged("AppLovinPrivacySettings", "setHasUserConsent false"));
    }
}
