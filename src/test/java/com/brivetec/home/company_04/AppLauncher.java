/*
 * Starts MainActivity through Robolectric on a fixed 360 by 800 dp screen with native graphics and
 * prints the toolbar title and each visible row of the home list. It then draws the window into a
 * bitmap and saves it as a PNG.
 */
package com.brivetec.home.company_04;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The README's start command: launches the app as Android does, prints its first screen and
 * writes a screenshot of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so the list has laid out its rows before they are read.
        ShadowLooper.idleMainLooper();
        System.out.println("Toolbar: " + activity.toolbar.getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only the rows currently attached are visited, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView main = row.findViewById(R.id.tvMain);
            TextView sub = row.findViewById(R.id.tvSub);
            boolean locked = row.findViewById(R.id.overlayView).getVisibility() == View.VISIBLE;
            // An empty main text marks an ad slot, and a visible overlay marks a locked card.
            System.out.println(main.getText().length() == 0 ? "  [Ad]"
                    : "  " + main.getText() + " - " + sub.getText() + (locked ? " (locked)" : ""));
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }
}
