/*
 * Foreground service that shows a silent notification while the user is in a room. Each
 * onStartCommand creates the notification channel on API 26 and above, then calls startForeground
 * with a notification built by getNotification. Tapping that notification opens PPMainActivity.
 * onDestroy cancels NOTIFICATION_ID through the same NotificationManager that onStartCommand
 * obtains.
 */
package com.fenrorix.talks.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.PPMainActivity;

public class RoomPlayService extends Service {
    private String notificationId = "room_play_channelId";
    private String notificationName = "room_play_channelName";
    private NotificationManager notificationManager;
    private static final int NOTIFICATION_ID = 112106;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // on later starts does not reset its settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_DEFAULT);
            // Lights, vibration and sound are all turned off so the ongoing notification stays
            // silent.
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        if (intent != null) {
            intent.getStringExtra("roomname");
        }
        // Runs on every start command with id 1, so repeated starts reuse that one notification
        // id.
        startForeground(1, getNotification("直播中"));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 获取普通显示的notification
     *
     * @param content 通知内容
     * @return 构建好的通知
     */
    private Notification getNotification(String content) {
        Intent intent = new Intent(this, PPMainActivity.class);
        // Tapping the notification launches PPMainActivity through this PendingIntent, which uses
        // request code 100.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, intent, 0);
        Notification.Builder builder = new Notification.Builder(this)
                .setTicker("正在播放")
                .setSmallIcon(R.mipmap.ic_launcher_app)
                .setContentIntent(pendingIntent)
                .setContentTitle("正在房间中") // 设置通知的标题
                .setSound(null)
                .setContentText(content);
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and above, a notification must name an existing channel to be shown, so
            // this must match the channel id created in onStartCommand.
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }
}
