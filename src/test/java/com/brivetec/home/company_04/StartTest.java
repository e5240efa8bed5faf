package com.brivetec.home.company_04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheTechniques() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.firstFragment, activity.navController.getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(24, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.tvMain);
        assertEquals("Basic Kung Fu Technique", first.getText().toString());
    }
}
