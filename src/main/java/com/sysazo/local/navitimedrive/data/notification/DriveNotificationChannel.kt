/*
 * Defines the notification channels the app registers with the system. Each entry holds string
 * resource ids for the channel id and display name, an importance level and an enabled flag. Each
 * entry overrides init to set a channel group and whether the channel vibrates. initChannels
 * resolves those resources through a Context and builds a configured NotificationChannel for every
 * enabled entry. findById maps a resolved channel id string back to its entry. Because ids are
 * resource strings, both methods need a Context and compare the resolved text, not the resource
 * integers.
 */
package com.sysazo.local.navitimedrive.data.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.StringRes
import app.resources.StringResources

/**
 * 端末に登録する通知チャンネル.
 */
enum class DriveNotificationChannel(
    @StringRes val id: Int,
    @StringRes val nameResId: Int,
    val importance: Int,
    val enabled: Boolean
) : IDriveNotificationChannel {
    /** お知らせ通知. */
    NOTICE(
        id = StringResources.notification_channel_id_notice,
        nameResId = StringResources.notification_channel_name_notice,
        importance = NotificationManager.IMPORTANCE_DEFAULT,
        enabled = true
    ) {
        // apply returns the same channel, so init yields the configured instance that initChannels
        // collects. This entry alone goes in the NOTICE group; every other entry uses IN_APP.
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.NOTICE.groupId
            enableVibration(false)
        }
    },

    /** ラストワンライド通知. */
    LAST_ONE_RIDE(
        id = StringResources.notification_channel_id_last_one_ride,
        nameResId = StringResources.notification_channel_name_last_one_ride,
        importance = NotificationManager.IMPORTANCE_LOW,
        enabled = true
    ) {
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(false)
        }
    },

    /** バックグランドナビ. */
    BACKGROUND_NAVI(
        id = StringResources.notification_channel_id_navi,
        nameResId = StringResources.notification_channel_name_background_navi,
        importance = NotificationManager.IMPORTANCE_LOW,
        enabled = true
    ) {
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(false)
        }
    },

    /** 帰宅時間通知. */
    GO_HOME_TIME(
        id = StringResources.notification_channel_id_go_home_time,
        nameResId = StringResources.notification_channel_name_go_home_time,
        importance = NotificationManager.IMPORTANCE_LOW,
        enabled = true
    ) {
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(false)
        }
    },

    /** グループドライブ制限通知. */
    GROUP_DRIVE_LIMIT(
        id = StringResources.notification_channel_id_group_drive_limit,
        nameResId = StringResources.notification_channel_name_group_drive_limit,
        importance = NotificationManager.IMPORTANCE_LOW,
        enabled = true
    ) {
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(false)
        }
    },

    /** スポットマイレージ通知. */
    SPOT_MILEAGE(
        id = StringResources.notification_channel_id_spot_mileage,
        nameResId = StringResources.notification_channel_name_spot_mileage,
        importance = NotificationManager.IMPORTANCE_LOW,
        enabled = true
    ) {
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(false)
        }
    },

    /** 初心者会員期限通知. */
    BEGINNER_MEMBER_LIMIT(
        id = StringResources.notification_channel_id_beginner_member_limit,
        nameResId = StringResources.notification_channel_name_beginner_member_limit,
        importance = NotificationManager.IMPORTANCE_LOW,
        enabled = true
    ) {
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(false)
        }
    },

    /** 有効期限切れ通知. */
    EXPIRATION_DATE_LIMIT(
        id = StringResources.notification_channel_id_expiration_date_limit,
        nameResId = StringResources.notification_channel_name_expiration_date_limit,
        importance = NotificationManager.IMPORTANCE_LOW,
        enabled = true
    ) {
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(false)
        }
    },

    /** 旅スタンプラリー完走. */
    TRAVEL_RALLY_COMPLETE(
        id = StringResources.notification_channel_id_travel_rally_complete,
        nameResId = StringResources.notification_channel_name_travel_stamp_rally,
        importance = NotificationManager.IMPORTANCE_LOW,
        enabled = true
    ) {
        // This entry and EXPERIMENTAL are the only two that turn vibration on; every other entry
        // disables it.
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(true)
        }
    },

    /** Android Auto通知. */
    ANDROID_AUTO(
        id = StringResources.notification_channel_id_android_auto,
        nameResId = StringResources.notification_channel_name_android_auto,
        importance = NotificationManager.IMPORTANCE_HIGH,
        enabled = true
    ) {
        // The init is the same as the other low-key in-app entries. What sets this entry apart is
        // IMPORTANCE_HIGH, the only high importance in the enum; NOTICE and EXPERIMENTAL use
        // DEFAULT and the rest use LOW.
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(false)
        }
    },

    /** 実験的な機能. */
    EXPERIMENTAL(
        id = StringResources.notification_channel_id_experimental,
        nameResId = StringResources.notification_channel_name_experimental,
        importance = NotificationManager.IMPORTANCE_DEFAULT,
        enabled = true
    ) {
        // Unlike most entries, this one pairs IMPORTANCE_DEFAULT with vibration, while still
        // sitting in the IN_APP group.
        override fun init(channel: NotificationChannel) = channel.apply {
            group = DriveNotificationChannelGroup.IN_APP.groupId
            enableVibration(true)
        }
    };

    companion object {

        /**
         * Builds one channel per entry in declaration order. Entries with enabled = false are
         * skipped, so they never reach the list; with every flag currently true, all eleven
         * entries are returned, NOTICE first. Each channel gets its id, name and importance from
         * the constructor, and its group and vibration from the entry's init. The method only
         * builds the objects and hands none of them to NotificationManager, so the caller must
         * create the referenced groups and then the channels.
         */
        fun initChannels(context: Context): List<NotificationChannel> =
            DriveNotificationChannel.values()
                .filter { it.enabled }
                .map { driveChannel ->
                    NotificationChannel(
                        context.getString(driveChannel.id),
                        context.getString(driveChannel.nameResId),
                        driveChannel.importance
                    ).let { channel -> driveChannel.init(channel) }
                }

        /**
         * Resolves every entry's id resource and returns the first whose text equals id, checked
         * in declaration order. Disabled entries are matched too, since no enabled filter applies
         * here. An id that matches no entry, such as a channel created elsewhere, gives null. For
         * example, passing the string that notification_channel_id_notice resolves to returns
         * NOTICE.
         */
        fun findById(id: String, context: Context): DriveNotificationChannel? =
            DriveNotificationChannel.values().find { it -> context.getString(it.id) == id }
    }
}
