/*
 * Creates the notification channel "DriveCarAppService" on Android O and later, builds a
 * notification on that channel showing the app name and the auto_is_running text, and cancels
 * whatever notification is posted under id 103. The channel must exist before a notification built
 * here is posted on O or later, because the builder refers to the channel only by its id.
 */
package app.auto.guide

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.sysazo.local.navitimedrive.R

import androidx.core.app.NotificationCompat

class DriveNotifications {
    companion object NotificationHelper {
        fun cancelNotification(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id is fixed at 103, so this removes only a notification that was posted under
            // that same id.
            notificationManager.cancel(103)
        }

        fun createNotificationChannel(context: Context) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)!!

            // Notification channels exist only from API 26, so on older versions nothing is
            // registered and the notification's own settings apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "DriveCarAppService",
                        "CarAppService",
                        NotificationManager.IMPORTANCE_HIGH,
                    )
                )
            }
        }

        /**
         * The channel id given here has to match the one registered in createNotificationChannel,
         * since on O and later the system does not show notifications for an unregistered channel.
         */
        fun buildNotification(context: Context): Notification =
            NotificationCompat.Builder(
                context,
                "DriveCarAppService"
            ).apply {
                setContentTitle(context.getString(R.string.app_name))
                setContentText(context.getString(R.string.auto_is_running))
                setSmallIcon(R.drawable.ic_stat_notify)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setChannelId("DriveCarAppService")
                    setPriority(NotificationManager.IMPORTANCE_HIGH)
                }
            }.build()
    }
}
