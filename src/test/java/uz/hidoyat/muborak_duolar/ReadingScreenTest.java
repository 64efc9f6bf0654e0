/*
 * Opens MainActivity2 with "name" and "text" extras and a text size stored beforehand, then checks
 * the header, the banner, the zoom buttons and both ways of going back. Sizes are compared in sp,
 * and the stored size is the int "text" in the "SIZE_TEXT" preferences. Each zoom step is expected
 * to change the size by 1 and store it. A step past a limit, or a stored size below the range, is
 * expected to give 18.
 */
package uz.hidoyat.muborak_duolar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreenTest {

    private MainActivity2 open(int storedSize) {
        // commit writes synchronously, so the size is in place before the activity reads it on
        // create.
        RuntimeEnvironment.getApplication().getSharedPreferences("SIZE_TEXT", Context.MODE_PRIVATE).edit().putInt("text", storedSize).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)
                .putExtra("name", "Evening").putExtra("text", "Some words");
        // setup drives the activity through create, start and resume, so listeners and text are in
        // place on return.
        return Robolectric.buildActivity(MainActivity2.class, intent).setup().get();
    }

    private int stored(MainActivity2 activity) {
        return activity.getSharedPreferences("SIZE_TEXT", Context.MODE_PRIVATE).getInt("text", 0);
    }

    private float shown(MainActivity2 activity) {
        // getTextSize is in pixels; dividing by scaledDensity gives sp, the unit of the stored
        // numbers, e.g. 20 sp shows as 20f.
        return activity.binding.text.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void showsEntryUnderAppName() {
        MainActivity2 activity = open(0);
        assertEquals(activity.getString(R.string.app_name), activity.binding.title.getText().toString());
        assertEquals("Evening", activity.binding.name.getText().toString());
        assertEquals("Some words", activity.binding.text.getText().toString());
        assertTrue(activity.binding.bannerAdView.isLoaded());
    }

    @Test
    public void zoomChangesShownAndStoredSize() {
        MainActivity2 activity = open(20);
        assertEquals(20f, shown(activity), 0.01f);
        activity.binding.zoominId.performClick();
        assertEquals(21f, shown(activity), 0.01f);
        assertEquals(21, stored(activity));
        activity.binding.zoomoutId.performClick();
        activity.binding.zoomoutId.performClick();
        assertEquals(19f, shown(activity), 0.01f);
        assertEquals(19, stored(activity));
    }

    @Test
    public void zoomPastALimitStoresTheDefault() {
        // 29 plus one is 30, and 11 minus one is 10; both steps are expected to store 18, and a
        // stored 9 is expected to show as 18.
        MainActivity2 activity = open(29);
        activity.binding.zoominId.performClick();
        assertEquals(18, stored(activity));
        activity = open(11);
        activity.binding.zoomoutId.performClick();
        assertEquals(18, stored(activity));
        assertEquals(18f, shown(open(9)), 0.01f);
    }

    @Test
    public void backControlAndSystemBackLeaveThroughTheInterstitial() {
        // isFinishing is checked straight after each call, so the finish must happen within the
        // click or onBackPressed, with no looper idling in between.
        MainActivity2 activity = open(0);
        activity.binding.icBack.performClick();
        assertTrue(activity.isFinishing());
        activity = open(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
