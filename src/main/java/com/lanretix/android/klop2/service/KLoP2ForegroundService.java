package com.lanretix.android.klop2.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;

import androidx.core.graphics.drawable.IconCompat;

import app.norvalix.service.ForegroundServiceController;

import java.util.Objects;

import androidx.core.app.NotificationCompat;

/**
 * Foreground service that shows the host app's notification. runningInstance is set only after a
 * start is accepted and is cleared again in onDestroy.
 */
public class KLoP2ForegroundService extends Service {

    // サービスのインスタンスを保持
    public static KLoP2ForegroundService runningInstance;
    // 通知をキャッシュするための変数
    public static Notification cachedNotification = null;

    /**
     * Returns null for any drawable that is neither a BitmapDrawable nor, on API 26 and up, an
     * AdaptiveIconDrawable.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
            if (drawable instanceof android.graphics.drawable.AdaptiveIconDrawable) {
                android.graphics.drawable.AdaptiveIconDrawable adaptiveIcon = (android.graphics.drawable.AdaptiveIconDrawable) drawable;
                // The background goes first so the foreground is drawn over it. The bitmap takes
                // the layers' intrinsic size, and a non-positive size makes createBitmap throw.
                Drawable[] layers = { adaptiveIcon.getBackground(), adaptiveIcon.getForeground() };
                android.graphics.drawable.LayerDrawable layerDrawable = new android.graphics.drawable.LayerDrawable(layers);
                Bitmap bitmap = Bitmap.createBitmap(layerDrawable.getIntrinsicWidth(), layerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                layerDrawable.draw(canvas);
                return bitmap;
            }
        } else {
            if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    // 通知をデザインし、ホストアプリの名前や、アイコンを設定する
    public final Notification createNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = manager.getNotificationChannel("KLOP_CHANNEL");
            if (channel == null) {
                // IMPORTANCE_NONE applies only when the channel is first created.
                channel = new NotificationChannel("KLOP_CHANNEL", "au位置情報", NotificationManager.IMPORTANCE_NONE);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
            else {
                // Registering an existing channel again updates only its name; the importance
                // already set stays.
                channel.setName("au位置情報");
                manager.createNotificationChannel(channel);
            }
        }
        // When a cached notification exists, it is returned as is and nothing below is rebuilt.
        Notification notification = cachedNotification;
        if (notification == null) {
            String packageName = getPackageName();
            PackageManager pm = getPackageManager();
            String appName = null;
            Drawable appIconDrawable = null;
            IconCompat icon = null;
            Bitmap bitmap = null;
            try {
                // If the lookup throws, appName stays null and the notification is built with no
                // title and only a default small icon.
                appIconDrawable = pm.getApplicationIcon(packageName);
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                appName = pm.getApplicationLabel(appInfo).toString();
                // アプリ情報が取得できた場合のみアイコンを作成する
                try {
                    // A null bitmap makes requireNonNull throw into the inner catch, so icon stays
                    // null while appName is kept.
                    bitmap = toBitmap(appIconDrawable);
                    PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
                    Objects.requireNonNull(bitmap);
                    icon = IconCompat.createWithAdaptiveBitmap(bitmap);
                } catch (Exception e) {
                    e.getMessage();
                }
            } catch (Exception e) {
                e.getMessage();
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "KLOP_CHANNEL");
            builder.setContentTitle(appName);
            builder.setContentText("快適な通信をお届けします！");
            // ユーザーがスワイプで消せなくする
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            builder.setColor(Color.WHITE);
            // アイコンの設定
            if (icon != null) {
                builder.setSmallIcon(icon);
            } else {
                builder.setSmallIcon(android.R.drawable.sym_def_app_icon);
            }
            // 大きいアイコン (Bitmapを利用)
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
            // タップ時のアクション
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            PendingIntent pendingIntent = null;
            // A package with no launch intent gets a notification with no tap action.
            if (launchIntent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12 以降は FLAG_IMMUTABLE が必須
                    pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, 0);
                }
            }
            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent);
            }
            // Before API 26 priority is set on each notification; from 26 the channel importance
            // decides instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder.setPriority(Notification.PRIORITY_DEFAULT);
            }
            notification = builder.build();
        }
        return notification;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // The system does not restart a refused start.
        final int IMMEDIATE_STOP = START_NOT_STICKY;
        // Android 14 (API 34) 以上の場合は FOREGROUND_SERVICE_TYPE_LOCATION を指定する
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // This runs before the status check, so the foreground call required after
            // startForegroundService happens even when the start is refused.
            startForeground(999, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(999, createNotification());
        }
        int callResult = 0;
        // A missing context yields 3, which stops the service. Debuggable builds skip
        // setForegroundStatusAll and count as success.
        if (ForegroundServiceController.context == null) {
            // コンテキストが未設定の場合
            callResult = 3;
        }
        else if (ForegroundServiceController.isDebuggable()) {
            callResult = 0;
        }
        else {
            callResult = ForegroundServiceController.setForegroundStatusAll(true);
        }
        // Only results 0 and 2 keep the service running; any other value stops it.
        if ((callResult == 0) || (callResult == 2)) {
            runningInstance = this;
        }
        else {
            // サービスを停止する
            stopSelf();
            return IMMEDIATE_STOP;
        }
        // If the process is killed, the service is restarted and the last intent is delivered
        // again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final void onDestroy() {
        // Same guard as onStartCommand, so false is sent only in cases where true could have been
        // sent.
        if ((ForegroundServiceController.context != null) && !ForegroundServiceController.isDebuggable()) {
            ForegroundServiceController.setForegroundStatusAll(false);
        }
        runningInstance = null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is start-only and cannot be bound.
        return null;
    }
}
