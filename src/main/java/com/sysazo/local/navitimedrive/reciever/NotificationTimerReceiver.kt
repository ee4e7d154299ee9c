/*
 * Posts a notification when its broadcast arrives, built from the intent's extras. The channel,
 * id, title, message and device tag URL are required; if any is missing or invalid, the receiver
 * returns without posting. Priority, large icon and big picture are optional and are looked up
 * from their own extras.
 */
package com.sysazo.local.navitimedrive.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.notification.LargeIconTypes
import com.sysazo.local.navitimedrive.data.notification.NotificationPriorities
import app.notification.DriveNotification

/**
 * 通知用BroadcastReceiver
 */
class NotificationTimerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (null == context || null == intent) return
        val channelId = intent.getStringExtra(DriveNotification.EXTRA_NOTIFICATION_CHANNEL_ID) ?: return
        val channel = DriveNotificationChannel.findById(channelId, context) ?: return
        // A missing id falls back to -1, which takeIf rejects, so only ids of 0 or more get
        // through.
        val notifyId = intent.getIntExtra(DriveNotification.EXTRA_NOTIFICATION_NOTIFY_ID, -1).takeIf { it >= 0 } ?: return
        // Title, message and device tag URL must each be non-blank, not just present.
        val title = intent.getStringExtra(DriveNotification.EXTRA_NOTIFICATION_TITLE)?.takeIf { it.isNotBlank() } ?: return
        val message = intent.getStringExtra(DriveNotification.EXTRA_NOTIFICATION_MESSAGE)?.takeIf { it.isNotBlank() } ?: return
        val deviceTagUrl = intent.getStringExtra(DriveNotification.EXTRA_NOTIFICATION_DEVICE_TAG_URL)?.takeIf { it.isNotBlank() } ?: return
        val priority = NotificationPriorities.getPriorityForKey(intent.getStringExtra(DriveNotification.EXTRA_NOTIFICATION_PRIORITY_KEY))
        val largeIcon = LargeIconTypes.getLargeIcon(intent.getStringExtra(DriveNotification.EXTRA_NOTIFICATION_LARGE_ICON_KEY))
        val bigPicture = intent.getParcelableExtra<Bitmap>(DriveNotification.EXTRA_NOTIFICATION_BIG_PICTURE)
        // The notification is built with the context given to onReceive and then posted.
        DriveNotification(channel, notifyId, title, message, deviceTagUrl, priority, largeIcon, bigPicture).run {
            buildNotification(context)
            postNotification()
        }
    }
}
