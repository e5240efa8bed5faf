/*
 * Drives the detail screens under Robolectric on a tall screen with native graphics, so long lists
 * lay out their lower rows and images really decode. Each test builds an activity from the same
 * intent the app would send and idles the main looper so posted work runs. It then checks views,
 * started intents and whether the activity is finishing. The last two tests check
 * FragmentSlideShow and both adapters' makeSpannable directly.
 */
package com.brivetec.home.company_04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_04.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_04.adapter.TextViewListAdapter;
import com.brivetec.home.company_04.fragment.FragmentSlideShow;
import com.brivetec.home.company_04.localData.CustomTypefaceSpan;
import com.brivetec.home.company_04.model.HomeModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/**
 * The screenshots of a technique, the zoomable photo, the Menu2 pager, the slideshow page and the
 * bold markup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailScreensTest {

    private MenuTextDetailActivity detail(int index) {
        // The class name makes the intent explicit; only the index extra picks which technique the
        // screen shows.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("index", index)
                .setClassName("com.KungFuTechniques.CCStudio", MenuTextDetailActivity.class.getName());
        MenuTextDetailActivity activity = Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void screenshotFromAListScreenOpensTheZoomablePhotoWhichCloses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        // Home card 1 is Animal Fist. Its click records the detail intent rather than starting it,
        // so the test builds the activity from that intent.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        MenuTextDetailActivity activity = Robolectric.buildActivity(MenuTextDetailActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Animal Fist has five screenshot rows and an empty description.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("", ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString());
        // Row 2 is the screenshot passed on as screenshot03, and its click must start the photo
        // screen with that path.
        ImageView screenshot = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivImage);
        assertNotNull(screenshot.getDrawable());
        screenshot.performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("AnimalFist/screenshot03.jpg", photo.getStringExtra("image"));

        ActivityController<MenuGambarDetailActivity> gambarController = Robolectric.buildActivity(MenuGambarDetailActivity.class, photo).setup();
        MenuGambarDetailActivity gambar = gambarController.get();
        ShadowLooper.idleMainLooper();
        SubsamplingScaleImageView zoomable = gambar.findViewById(R.id.photoView);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // The zoomable view decodes off the main thread once it is drawn. Each frame draws, waits
        // 50 ms and idles the looper to deliver the result, giving up after 100 frames, about five
        // seconds.
        for (int frame = 0; frame < 100 && !zoomable.isImageLoaded(); frame++) {
            zoomable.draw(canvas);
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(zoomable.isImageLoaded());
        // 320 is the source width of the decoded asset, not the width of the view.
        assertEquals(320, zoomable.getSWidth());
        // Recreating passes a saved state, so onCreate skips adding a new fragment, and the
        // restored photo page must still close the activity.
        gambar = gambarController.recreate().get();
        gambar.findViewById(R.id.closeBtn).performClick();
        assertTrue(gambar.isFinishing());
    }

    @Test
    public void indexWithoutPicturesShowsTheHomePictureAndCaptionAndUpCloses() {
        // Index 4 matches home position 3, an ad slot, which gets one row with the home picture
        // and the description asserted next.
        MenuTextDetailActivity activity = detail(4);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("SSSS ROLL", ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row's caption is null, so its text view is gone.
        assertEquals(View.GONE, row.findViewById(R.id.tvText).getVisibility());
        assertNotNull(((ImageView) row.findViewById(R.id.ivImage)).getDrawable());
        // Index 24, the last card, has 28 rows.
        assertEquals(28, ((RecyclerView) detail(24).findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        MenuTextDetailActivity screenshots = detail(1);
        RecyclerView refilled = screenshots.findViewById(R.id.recyclerView);
        ((MenuTextDetailAdapter) refilled.getAdapter()).setItems(Collections.singletonList(new HomeModel(R.drawable.home)));
        ShadowLooper.idleMainLooper();
        refilled.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        assertNull(shadowOf(screenshots).getNextStartedActivity());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menu2DetailShowsItsPageWithTheIntroControls() {
        // Both indices are checked after a recreate, so the page and its controls must come back
        // from saved state.
        for (int index = 1; index <= 2; index++) {
            Intent intent = new Intent().putExtra("index", index);
            Menu2DetailActivity activity = Robolectric.buildActivity(Menu2DetailActivity.class, intent).setup().recreate().get();
            ShadowLooper.idleMainLooper();
            ViewPager pager = activity.findViewById(R.id.viewPager);
            assertEquals(1, pager.getAdapter().getCount());
            assertNotNull(((ImageView) pager.findViewById(R.id.photoView)).getDrawable());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tvBegin).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.rlController).getVisibility());
            // With a single page, pressing next after begin leaves the pager at item 0.
            activity.findViewById(R.id.tvBegin).performClick();
            activity.findViewById(R.id.ivNext).performClick();
            assertEquals(0, pager.getCurrentItem());
            // The first child of llBanner is the banner added by setupBanner.
            assertEquals("Ad", ((TextView) ((android.view.ViewGroup) activity.findViewById(R.id.llBanner)).getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void slideShowPageShowsAnAssetOrDrawableAndMovesByItsWidth() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The asset page gets 2 and true; the drawable page gets 1 and false.
        FragmentSlideShow asset = FragmentSlideShow.newInstance(new HomeModel("Butterfly/screenshot01.jpg"), 2, true);
        FragmentSlideShow drawable = FragmentSlideShow.newInstance(new HomeModel(R.drawable.home), 1, false);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, asset).add(android.R.id.content, drawable).commitNow();
        ShadowLooper.idleMainLooper();
        View page = asset.getView();
        // A zero width would let the translation check pass trivially.
        assertTrue(page.getWidth() > 0);
        // Page 2 with the flag set sits two widths to the left, at -2 times its width.
        assertEquals(-2f * page.getWidth(), page.getTranslationX(), 0f);
        assertNotNull(((ImageView) page.findViewById(R.id.ivImage)).getDrawable());
        // With the flag off, the page is not moved.
        assertEquals(0f, drawable.getView().getTranslationX(), 0f);
        assertNotNull(((ImageView) drawable.getView().findViewById(R.id.ivImage)).getDrawable());
    }

    @Test
    public void boldMarkupBecomesBoldSpansInBothAdapters() {
        // Null arguments are enough to build either adapter for makeSpannable.
        SpannableStringBuilder[] results = {
                new MenuTextDetailAdapter(null, null).makeSpannable("a <b>x</b> b <b>yz</b>!", "<b>(.+?)</b>", "<b>", "</b>"),
                new TextViewListAdapter(null, null).makeSpannable("a <b>x</b> b <b>yz</b>!", "<b>(.+?)</b>", "<b>", "</b>")};
        for (SpannableStringBuilder text : results) {
            // The tags are removed, leaving "a x b yz!". x covers offsets 2 to 3 and yz covers 6
            // to 8, end exclusive, the offsets asserted next.
            assertEquals("a x b yz!", text.toString());
            CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
            assertEquals(2, spans.length);
            assertEquals(2, text.getSpanStart(spans[0]));
            assertEquals(3, text.getSpanEnd(spans[0]));
            assertEquals(6, text.getSpanStart(spans[1]));
            assertEquals(8, text.getSpanEnd(spans[1]));
            TextPaint paint = new TextPaint();
            // Drawing with the second span must set the default bold typeface.
            spans[1].updateDrawState(paint);
            assertEquals(Typeface.DEFAULT_BOLD, paint.getTypeface());
        }
    }
}
