/*
 * Handles each message Firebase delivers to this service in three steps: pick out the text, store
 * it through SessionManager.setPesan, then post a notification on the notifikasi channel.
 */
package id.priviro.priviro.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.NotifikasiActivity;
import id.priviro.priviro.config.SessionManager;

/**
 * Keeps the text of each push message for the Notifikasi screen and posts a notification that
 * opens it. The text is the notification's body, or the "pesan" data field of a data message.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL = "notifikasi";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A notification payload takes precedence over the data map. If neither carries text,
        // pesan is null and is still passed to setPesan and setContentText.
        String pesan = remoteMessage.getNotification() != null
                ? remoteMessage.getNotification().getBody()
                : remoteMessage.getData().get("pesan");
        new SessionManager(this).setPesan(pesan);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Repeating the call for an existing channel
        // id does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifikasi", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_IMMUTABLE is required when targeting Android 12 and later. Request code 0 with
        // FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent.
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(this, NotifikasiActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes each new message replace the previous notification instead of
        // stacking, and auto-cancel removes it once tapped.
        manager.notify(1, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.logo_home)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(pesan)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build());
    }
}
