/*
 * Builds and shows one Android notification from the constructor's channel, id, texts, tap target
 * and optional images, or stores the same values in an alarm so it can be shown later.
 * buildNotification must run first: it fills the two nullable fields that postNotification reads.
 * Both return the instance, so a build call can be chained straight into a post.
 * scheduleNotification does not use those fields; it copies the constructor values into broadcast
 * extras and sets a wake-up alarm.
 */
package app.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.util3.toCalendar
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.intent.IntentActionConfig
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.notification.LargeIconTypes
import com.sysazo.local.navitimedrive.data.notification.NotificationPriorities
import com.sysazo.local.navitimedrive.reciever.NotificationTimerReceiver
import androidx.core.app.NotificationCompat
import java.util.Calendar
import java.util.Date

/**
 * DriveNotification
 *
 * 1つの通知を表すNotificationを作成し、通知を表示するクラス.
 *
 */
class DriveNotification(
    private val channel: DriveNotificationChannel,
    private val notifyId: Int,
    private val title: String,
    private val message: String,
    private val deviceTagUrl: String,
    private val notifyPriority: NotificationPriorities = NotificationPriorities.MID,
    private val largeIconType: LargeIconTypes? = null,
    private val bigPicture: Bitmap? = null
) {

    /**
     * Extra keys under which scheduleNotification stores each constructor value; whoever reads the
     * scheduled broadcast must use the same keys to get the values back.
     */
    companion object {
        const val EXTRA_NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL_ID"
        const val EXTRA_NOTIFICATION_NOTIFY_ID = "NOTIFICATION_NOTIFY_ID"
        const val EXTRA_NOTIFICATION_TITLE = "NOTIFICATION_TITLE"
        const val EXTRA_NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE"
        const val EXTRA_NOTIFICATION_DEVICE_TAG_URL = "NOTIFICATION_DEVICE_TAG_URL"
        const val EXTRA_NOTIFICATION_PRIORITY_KEY = "NOTIFICATION_PRIORITY_KEY"
        const val EXTRA_NOTIFICATION_LARGE_ICON_KEY = "NOTIFICATION_LARGE_ICON_KEY"
        const val EXTRA_NOTIFICATION_BIG_PICTURE = "NOTIFICATION_BIG_PICTURE"
    }

    /**
     * Both stay null until buildNotification runs, and postNotification does nothing while either
     * one is null.
     */
    private var notification: Notification? = null
    private var notificationManager: NotificationManager? = null

    /**
     * Notification生成. 通知を表示する前にcallすること.
     *
     * @return 作成に使用したDriveNotificationのインスタンス
     */
    fun buildNotification(context: Context): DriveNotification {
        // スキームで始まっていないURLにはスキームを付与する
        val deviceTagUri = Uri.parse(
            if (deviceTagUrl.startsWith(IntentActionConfig.INTENT_SCHEME_HOST)) deviceTagUrl
            else "${IntentActionConfig.INTENT_SCHEME_HOST}/$deviceTagUrl"
        )
        // Tapping the notification sends an ACTION_VIEW intent for the device tag URI; the
        // PendingIntent is immutable, so nothing filled in later can change it.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(Intent.ACTION_VIEW, deviceTagUri),
            PendingIntent.FLAG_IMMUTABLE
        )

        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id is a string resource resolved here, so it must match the id the channel
        // was created with; run returns the result of build(), which becomes the notification.
        notification = NotificationCompat.Builder(context, context.getString(channel.id)).run {
            setTicker(title)
            setContentTitle(title)
            setContentText(message)
            setWhen(Calendar.getInstance().timeInMillis)
            setAutoCancel(true)
            setCategory(Notification.CATEGORY_RECOMMENDATION)
            setSmallIcon(R.drawable.ic_stat_notify)
            setPriority(notifyPriority.priority)
            setContentIntent(contentIntent)
            // The large icon is set only when largeIconType and its iconRes are both non-null and
            // the resource decodes to a bitmap.
            largeIconType?.iconRes?.let { BitmapFactory.decodeResource(context.resources, it) }
                ?.let { largeIcon -> setLargeIcon(largeIcon) }
            // When there is a big picture, the expanded view shows it, and bigLargeIcon(null)
            // hides the large icon in that expanded view.
            bigPicture?.let {
                setStyle(NotificationCompat.BigPictureStyle().apply<NotificationCompat.BigPictureStyle> {
                    bigPicture(it)
                    bigLargeIcon(null as Bitmap?)
                })
            }
            build()
        }
        return this
    }

    /**
     * Notification表示. 事前にbuildNotification()をcallすること
     *
     * @return 表示に使用したDriveNotificationのインスタンス
     */
    fun postNotification() = apply {
        if (notification != null && notificationManager != null) {
            // Posting again with the same notifyId replaces a notification already shown under
            // that id.
            notificationManager?.notify(notifyId, notification)
        }
    }

    /**
     * Notification予約.
     *
     * @param context Android Context
     * @param date Notificationを表示する時間
     * @param pendingIntentRequestCode PendingIntentへのリクエストコード
     */
    fun scheduleNotification(
        context: Context,
        date: Date,
        pendingIntentRequestCode: Int
    ) {
        // Each constructor value goes into the extras, but the large icon key and the big picture
        // are added only when they are non-null, so a reader must treat those two as optional; the
        // bitmap travels inside the intent as a Parcelable.
        val intent = Intent(context, NotificationTimerReceiver::class.java)
            .apply { putExtra(EXTRA_NOTIFICATION_CHANNEL_ID, context.getString(channel.id)) }
            .apply { putExtra(EXTRA_NOTIFICATION_NOTIFY_ID, notifyId) }
            .apply { putExtra(EXTRA_NOTIFICATION_TITLE, title) }
            .apply { putExtra(EXTRA_NOTIFICATION_MESSAGE, message) }
            .apply { putExtra(EXTRA_NOTIFICATION_DEVICE_TAG_URL, deviceTagUrl) }
            .apply { putExtra(EXTRA_NOTIFICATION_PRIORITY_KEY, notifyPriority.key) }
            .also { intent ->
                largeIconType?.key?.let { key ->
                    intent.putExtra(EXTRA_NOTIFICATION_LARGE_ICON_KEY, key)
                }
            }
            .also { intent ->
                bigPicture?.let { bitmap ->
                    intent.putExtra(EXTRA_NOTIFICATION_BIG_PICTURE, bitmap)
                }
            }

        // Reusing a request code gives a PendingIntent that matches the earlier one, and
        // AlarmManager.set replaces any alarm already set with a matching PendingIntent, so
        // separate schedules need distinct codes.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            pendingIntentRequestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP fires at the wall-clock time taken from date and wakes the device if it is
        // asleep.
        manager.set(AlarmManager.RTC_WAKEUP, date.toCalendar().timeInMillis, pendingIntent)
    }
}
