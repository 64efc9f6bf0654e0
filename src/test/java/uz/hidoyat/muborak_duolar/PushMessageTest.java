/*
 * Feeds data-only push messages to MyFirebaseMessagingService and inspects the notifications that
 * Robolectric's NotificationManager shadow received. Each receive builds a RemoteMessage from a
 * Bundle holding six string keys and returns all notifications posted so far, so the lists grow
 * across calls in one test. The tests expect "mute" to post nothing and store the fields in the
 * "app" preferences. Other types post a notification whose tap target depends on the type: a
 * market link for "package", the URL itself for "url", and MainActivity otherwise or when app_url
 * is absent.
 */
package uz.hidoyat.muborak_duolar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * JUnit makes a new test object for each test method, so each test gets a fresh service and
     * fresh notifications.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    private List<Notification> receive(String type) {
        return receive(type, "https://example.invalid/page");
    }

    private List<Notification> receive(String type, String appUrl) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("title", "Title");
        data.putString("message", "Message");
        data.putString("app_url", appUrl);
        // Points at a local port; the tests expect notifications posted whether or not this image
        // can be fetched.
        data.putString("image", "http://127.0.0.1:1/none.png");
        data.putString("bottom_title", "Bottom");
        this.service.onMessageReceived(new RemoteMessage(data));
        // Returns every notification posted since the test began, not just this message's, which
        // is why callers take get(0) or count the total.
        return shadowOf((NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private Intent tapTarget(Notification notification) {
        // getSavedIntent returns the Intent the PendingIntent was built from, so the tap target is
        // checked without firing it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void muteAndEmptyTypesAreStored() {
        assertTrue(receive("mute").isEmpty());
        SharedPreferences app = this.service.getSharedPreferences("app", Context.MODE_PRIVATE);
        assertEquals("mute", app.getString("type", null));
        assertEquals("Title", app.getString("title", null));
        assertEquals("Message", app.getString("message", null));
        assertEquals("https://example.invalid/page", app.getString("app_url", null));
        assertEquals("http://127.0.0.1:1/none.png", app.getString("image", null));
        assertEquals("Bottom", app.getString("bottom_title", null));

        // An empty type is expected to overwrite the stored title with an empty string and to post
        // one notification, the only one so far, since "mute" posted none.
        List<Notification> posted = receive("");
        assertEquals("", app.getString("title", null));
        assertEquals(1, posted.size());
        assertEquals(MainActivity.class.getName(), tapTarget(posted.get(0)).getComponent().getClassName());
    }

    @Test
    public void notificationTapTargetFollowsType() {
        Notification notification = receive("package").get(0);
        assertEquals("channel_id_surahoi_maida", notification.getChannelId());
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Message", notification.extras.getString(Notification.EXTRA_TEXT));
        // Expected as the market scheme followed by app_url used verbatim as the package id.
        assertEquals("market://details?id=https://example.invalid/page", tapTarget(notification).getDataString());

        notification = receive("url").get(0);
        assertEquals("https://example.invalid/page", tapTarget(notification).getDataString());
        // Expects the tap PendingIntent to be built as immutable.
        assertTrue(notification.contentIntent.isImmutable());
    }

    @Test
    public void messagesWithoutTypeOrAppUrlOpenTheMainScreen() {
        // A null type, or a "text" type with a null app_url, is expected to fall back to opening
        // MainActivity.
        assertEquals(MainActivity.class.getName(), tapTarget(receive(null).get(0)).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tapTarget(receive("text", null).get(0)).getComponent().getClassName());
    }
}
