/*
 * Lets each notification channel kind apply its own settings to a platform NotificationChannel
 * passed in. The method returns the configured channel.
 */
package com.sysazo.local.navitimedrive.data.notification;

import android.app.NotificationChannel;

import org.jetbrains.annotations.NotNull;

public interface IDriveNotificationChannel {

    /**
     * チャンネルの設定を行います.
     *
     * @param channel NotificationChannel
     * @return 設定を行ったNotificationChannel
     */
    @NotNull
    NotificationChannel init(@NotNull NotificationChannel channel);
}
