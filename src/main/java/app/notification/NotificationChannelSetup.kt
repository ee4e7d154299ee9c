/*
 * Registers the app's notification channel groups and channels with the system: first every group
 * in DriveNotificationChannelGroup, then the list of channels that initChannels builds.
 */
package app.notification

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannelGroup

/**
 * NotificationChannelSetup
 *
 * Notificationの通知チャンネル設定クラス.
 *
 * 次項目の設定を行う.
 *  - 通知チャンネルグループの生成
 *  - 通知チャンネルの生成
 *
 */
class NotificationChannelSetup {
    companion object Installer {
        /**
         * 通知チャンネルグループ、および通知チャンネルを生成.
         *
         * @param context Android Context
         */
        fun createChannels(context: Context) {
            // Returns without creating anything when the service is not a NotificationManager.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    ?: return

            // careate channel-group
            for (group in DriveNotificationChannelGroup.values()) {
                // Each group name is a string resource resolved with this context.
                notificationManager.createNotificationChannelGroup(
                    NotificationChannelGroup(group.groupId, context.getString(group.groupNameResId))
                )
            }

            // careate channel
            notificationManager.createNotificationChannels(DriveNotificationChannel.initChannels(context))
        }
    }
}
