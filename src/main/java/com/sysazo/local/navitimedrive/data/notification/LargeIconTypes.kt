package com.sysazo.local.navitimedrive.data.notification

import android.text.TextUtils
import androidx.annotation.DrawableRes
import resources.DrawableResources

/**
 * Maps a lowercase key string to a large icon drawable.
 */
enum class LargeIconTypes(
    val key: String,
    @DrawableRes val iconRes: Int
) {
    NORMAL("normal", DrawableResources.ic_notification_large_normal),
    CAR("car", DrawableResources.ic_notification_large_car),
    NEW("new", DrawableResources.ic_notification_large_new),
    INFO("info", DrawableResources.ic_notification_large_info),
    IMPORTANT("important", DrawableResources.ic_notification_large_important),
    RECALL("recall", DrawableResources.ic_notification_large_recall),
    REGULATION("regulation", DrawableResources.ic_notification_large_regulation),
    WEATHER("weather", DrawableResources.ic_notification_large_weather),
    SUNNY("sunny", DrawableResources.ic_notification_large_sunny),
    RAINY("rainy", DrawableResources.ic_notification_large_rainy),
    SNOWY("snowy", DrawableResources.ic_notification_large_snowy),
    TYPHOON("typhoon", DrawableResources.ic_notification_large_typhoon),
    STAR("star", DrawableResources.ic_notification_large_star);

    companion object {

        fun getLargeIcon(key: String?): LargeIconTypes? {
            // Null or empty keys give null. An unlisted key also gives null, since matching is
            // exact and case-sensitive.
            if (TextUtils.isEmpty(key)) return null

            return LargeIconTypes.values().find { TextUtils.equals(it.key, key) }
        }

        /**
         * Returns enum names such as NORMAL, not the lowercase keys used by getLargeIcon. The
         * result is never null despite the nullable type.
         */
        fun stringValues(): ArrayList<String>? {
            val converted = ArrayList<String>()

            for (values in LargeIconTypes.values()) {
                converted.add(values.toString())
            }

            return converted
        }
    }
}
