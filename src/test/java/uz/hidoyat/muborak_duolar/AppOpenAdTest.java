/*
 * Checks, under Robolectric, the app-open ad cycle of the AppOpenManager that MyApplication
 * creates, reading its private appOpenAd and isShowingAd fields by reflection. Starting
 * ProcessLifecycleOwner lets foreground and background events reach the manager. The first
 * activity start loads an ad, a second fetch keeps it, and a return from the background shows,
 * dismisses and replaces it. AppOpenAd.load hands back an ad at once, and show reports shown and
 * then dismissed, so every step completes before the next assertion.
 */
package uz.hidoyat.muborak_duolar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /**
     * getDeclaredField sees only fields declared on AppOpenManager itself, so renaming appOpenAd
     * or isShowingAd makes this throw NoSuchFieldException.
     */
    private static Object field(AppOpenManager manager, String name) throws Exception {
        Field field = AppOpenManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(manager);
    }

    @Test
    public void returningToForegroundShowsHeldAdAndLoadsNext() throws Exception {
        // The manifest's provider starts ProcessLifecycleOwner, as on a device.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        assertNull(field(manager, "appOpenAd"));

        // First start: no ad is held, so one is loaded instead of shown.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd first = (AppOpenAd) field(manager, "appOpenAd");
        assertNotNull(first);

        // A fetch while a fresh ad is held keeps it.
        manager.fetchAd();
        assertSame(first, field(manager, "appOpenAd"));

        controller.pause().stop();
        // ProcessLifecycleOwner sends ON_STOP only after a 700 ms delay following the last
        // activity stop, so the looper is idled this long for the process to count as backgrounded
        // before the restart.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        controller.start().resume();
        // Shown, dismissed and replaced by a newly loaded ad.
        AppOpenAd second = (AppOpenAd) field(manager, "appOpenAd");
        assertNotNull(second);
        assertNotSame(first, second);
        // Expected false because the dismissed callback follows the shown callback straight away
        // inside show.
        assertFalse((Boolean) field(manager, "isShowingAd"));

        controller.pause().stop().destroy();
        // Idled again so the delayed stop event runs before the test ends.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
    }
}
