/*
 * Starts MainActivity under Robolectric and checks that the home list shows one row per ArrayData
 * entry, in the same order. It also checks that tapping the second row starts MainActivity2 with
 * that entry's name and text, that the banner got loaded, and that the boolean "muborak_duolar" in
 * the "auth" preferences was set. The application object must be MyApplication.
 */
package uz.hidoyat.muborak_duolar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeListsEntriesAndTapOpensOne() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs queued main-looper work, such as layout, so the RecyclerView has child rows before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.binding.list;
        List<Model> entries = ArrayData.getList();
        // getChildCount counts only rows laid out on screen, so this holds while all entries fit
        // in the list's visible height.
        assertEquals(entries.size(), list.getChildCount());
        for (int i = 0; i < entries.size(); i++) {
            assertEquals(entries.get(i).name, ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }

        // Index 1 is the second entry, so both extras below must match entries.get(1) and not the
        // first row.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
        assertEquals(entries.get(1).name, started.getStringExtra("name"));
        assertEquals(entries.get(1).text, started.getStringExtra("text"));

        // BannerAdView.isLoaded is true only if an ad unit id and a size were both set before
        // loadAd.
        assertTrue(activity.binding.bannerAdView.isLoaded());
        assertTrue(activity.getSharedPreferences("auth", Context.MODE_PRIVATE).getBoolean("muborak_duolar", false));
        controller.pause().stop().destroy();
    }
}
