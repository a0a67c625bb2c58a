/*
 * Turns Firebase Cloud Messaging data messages that carry a post_id into a stored notification
 * record and a posted system notification, whose tap opens a screen chosen by the message type.
 * onMessageReceived pulls the fields out of the payload and calls showNotification. That method
 * waits for NotificationStoreTask to store the record, then builds the tap intent, the channel and
 * the notification, and fetches an image through downloadBitmap when a URL is given.
 */
package in.velrito.agricultureengineering.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.velrito.agricultureengineering.NewsTemplateActivity;
import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.activity.NotificationDetailActivity;
import in.velrito.agricultureengineering.activity.PostDetailActivity;
import in.velrito.agricultureengineering.activity.WebContentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import unnamed.NotificationData;
import unnamed.NotificationStoreTask;

public class NotificationRecieverService extends FirebaseMessagingService {

    public NotificationRecieverService() {
    }

    private void showNotification(String title, String message, String web_url, String imageurl, int post_id, String type) {
        // The image URL goes before the web URL here, the reverse of this method's parameter
        // order, and the trailing false is handed to the record unchanged.
        NotificationData notificationData = new NotificationData(title, message, imageurl, web_url, post_id, type, false);
        // The record is stored before any display work, so it is kept even if building the
        // notification later fails. The leading 1 is passed through to the task unchanged. The
        // wait gives notificationData its stored row's id, which the notification's tap carries.
        try {
            new NotificationStoreTask(this).execute(1, notificationData).get();
        } catch (InterruptedException | ExecutionException e) {
            // A failed or interrupted store is only printed; the notification is still built and
            // shown below.
            e.printStackTrace();
        }

        Intent intent;
        // The type string picks the target: "notification_post" with post_id 42 opens
        // PostDetailActivity with post_id 42 and from_notification true, while a null, empty or
        // unrecognised type falls through to NewsTemplateActivity with no extras.
        if (type != null && !type.isEmpty() && type.equals("notification_message")) {
            intent = new Intent(this, NotificationDetailActivity.class);
            // Only this branch passes the whole record, which requires NotificationData to be a
            // type putExtra accepts, such as Parcelable or Serializable.
            intent.putExtra("notification_detail", notificationData);
        } else if (type != null && !type.isEmpty() && type.equals("notification_post")) {
            intent = new Intent(this, PostDetailActivity.class);
            intent.putExtra("page_title", title);
            intent.putExtra("post_id", post_id);
            intent.putExtra("from_notification", true);
        } else if (type != null && !type.isEmpty() && type.equals("notification_url")) {
            intent = new Intent(this, WebContentActivity.class);
            intent.putExtra("page_title", title);
            intent.putExtra("web_url", web_url);
            intent.putExtra("from_notification", true);
        } else {
            intent = new Intent(this, NewsTemplateActivity.class);
        }
        // If the target activity is already in the task, CLEAR_TOP closes the activities above it
        // and SINGLE_TOP lets that instance receive the intent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // notificationId is derived from the current time for each notification. It is also the
        // request code, so each notification has its own PendingIntent and opens its own content.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // One string resource serves as the channel ID here and as the channel's visible name
        // below, so editing that text moves notifications to a new channel.
        String NOTIFICATION_CHANNEL_ID = getApplicationContext().getString(R.string.notification_channel);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        // Configure the notification
        mBuilder.setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent);

        // Builder priority, sound and vibration only take effect below API 26; from 26 on, the
        // channel's settings decide how the notification alerts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        } else {
            mBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH);
        }

        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Vibration patterns alternate wait and buzz times in milliseconds: wait 100, buzz 200,
        // wait 300, buzz 400.
        mBuilder.setVibrate(new long[]{100, 200, 300, 400});

        // setup the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            CharSequence name = this.getString(R.string.notification_channel);

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            mChannel.enableLights(true);
            mChannel.shouldShowLights();
            mChannel.setLightColor(Color.RED);
            // Starts at once, buzzes 1000 ms, pauses 500 ms, then buzzes 1000 ms.
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(true);

            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Add Picture in Expanded Notification
        if (imageurl!=null && !imageurl.isEmpty()) {
            Bitmap bitmap = downloadBitmap(imageurl);
            if (bitmap != null) {
                // Replaces the BigTextStyle set above, so the expanded notification shows the
                // picture rather than the full message; if the fetch or decode yields null, the
                // text style stays.
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
            }
        }

        Notification notification = mBuilder.build();
        mNotificationManager.notify(notificationId, notification);
    }

    /**
     * Returns the decoded image, or null when the URL is null, malformed, unreachable or too slow
     * for the timeouts, or when the body is not a decodable image.
     */
    private Bitmap downloadBitmap(String imageUrl) {
        try {
            URL url;
            HttpURLConnection connection = null;
            Bitmap bitmap;
            if (imageUrl!=null) {
                url = new URL(imageUrl);
            }
            else {
                return null;
            }
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            // Both timeouts are in milliseconds: 5000 ms each keeps the message handler within its
            // time budget.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            // The stream is closed and the connection released on every path.
            try (InputStream inputStream = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                connection.disconnect();
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            Log.e("onMessageFirebase: ", remoteMessage.getData().toString());
            // Messages without a post_id key are dropped entirely, even url or message types that
            // do not use the post id.
            if (data.get("post_id") != null) {
                String msgType = data.get("type");
                String title = data.get("title");
                String message = data.get("message");
                String imageurl = data.get("image");
                String web_url = data.get("web_url");
                String post_id_str = data.get("post_id");
                int post_id = 0;
                // An empty post_id leaves 0; a non-numeric one makes Integer.valueOf throw
                // NumberFormatException, which is not caught here.
                if (post_id_str != null && !post_id_str.equals(""))
                    post_id = Integer.valueOf(post_id_str);
                showNotification(title, message, web_url, imageurl, post_id, msgType);
            }
        }
    }
}
