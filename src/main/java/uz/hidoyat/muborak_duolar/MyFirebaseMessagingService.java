/*
 * Receives push messages and turns them into a system notification. Each data payload's fields are
 * first stored in the "app" preferences, replacing the previous message's values. Unless the type
 * is "mute", sendNotification then picks a tap target by type, downloads the optional image with
 * getBitmapFromURL, and posts the notification on the "channel_id_surahoi_maida" channel. A new
 * registration token is only logged.
 */
package uz.hidoyat.muborak_duolar;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onNewToken(String token) {
        Log.d("fcm", "Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        Log.d("fcm", "send the token to server: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("fcm", "data is not null");
        // Every field comes from the data payload and is null when the sender left it out.
        String type = remoteMessage.getData().get("type");
        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("message");
        String appUrl = remoteMessage.getData().get("app_url");
        String imageUrl = remoteMessage.getData().get("image");
        String bottomTitle = remoteMessage.getData().get("bottom_title");
        SharedPreferences.Editor edit = getSharedPreferences("app", MODE_PRIVATE).edit();
        edit.putString("type", type);
        edit.putString("title", title);
        edit.putString("message", message);
        edit.putString("app_url", appUrl);
        edit.putString("image", imageUrl);
        edit.putString("bottom_title", bottomTitle);
        // An empty type blanks only the stored title; the notification below still gets the
        // received title. Since "" is not "mute", a notification is still posted, and its tap
        // opens MainActivity.
        if ("".equals(type)) {
            edit.putString("title", "");
        }
        edit.apply();
        // A "mute" message is stored but shows nothing to the user.
        if (!"mute".equals(type)) {
            sendNotification(message, title, appUrl, imageUrl, type);
        }
    }

    private void sendNotification(String message, String title, String appUrl, String imageUrl, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(appUrl == null ? null : Uri.parse(appUrl));
        if ("package".equals(type)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appUrl));
        } else if (!"url".equals(type)) {
            intent = new Intent(this, MainActivity.class);
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 on, the pending intent must be immutable, so no other app can fill it in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On these versions UPDATE_CURRENT is replaced, not combined, so only the immutable
            // flag is passed.
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = null;
        // If creation throws, the error is logged, pendingIntent stays null and the notification is
        // posted with no tap action.
        try {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);
        } catch (Exception e) {
            Log.e("fcm", "no tap action for the notification", e);
        }
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The builder keeps only the last value of each setter, so the downloaded image replaces
        // the bundled icon as large icon, and the large icon is null when the download fails.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_id_surahoi_maida").setContentTitle(title).setContentText(message).setVibrate(new long[0]).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setStyle(new NotificationCompat.BigTextStyle().bigText(message)).setAutoCancel(true).setSound(defaultUri).setChannelId("channel_id_surahoi_maida").setSmallIcon(R.drawable.ic_dua).setColorized(true).setContentIntent(pendingIntent).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_dua)).setLargeIcon(getBitmapFromURL(imageUrl));
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same id does not add a second one,
            // so running this on every message is harmless.
            NotificationChannel notificationChannel = new NotificationChannel("channel_id_surahoi_maida", "FCM Channel salatlar", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(ContextCompat.getColor(getApplicationContext(), R.color.purple_700));
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // A fixed id of 0 means each new message replaces the previous notification and never
        // stacks.
        notificationManager.notify(0, builder.build());
    }

    /**
     * Fetches and decodes the image over HTTP on the calling thread. Any IOException, including a
     * malformed URL, gives null, and so does a stream that BitmapFactory cannot decode.
     */
    public final Bitmap getBitmapFromURL(String url) {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (httpURLConnection != null) {
                // Disconnecting in finally frees the connection on both the success path and the
                // error path.
                httpURLConnection.disconnect();
            }
        }
    }
}
