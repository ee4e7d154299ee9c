/*
 * Pairs each lowercase text key with a drawable resource for a notification's large icon.
 * getLargeIcon turns a received key into its entry, and stringValues lists the entries' constant
 * names.
 */
package com.sysazo.local.navitimedrive.data.notification

import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.sysazo.local.navitimedrive.R

enum class LargeIconTypes(
    val key: String,
    @DrawableRes val iconRes: Int
) {
    NORMAL("normal", R.drawable.ic_notification_large_normal),
    CAR("car", R.drawable.ic_notification_large_car),
    NEW("new", R.drawable.ic_notification_large_new),
    INFO("info", R.drawable.ic_notification_large_info),
    IMPORTANT("important", R.drawable.ic_notification_large_important),
    RECALL("recall", R.drawable.ic_notification_large_recall),
    REGULATION("regulation", R.drawable.ic_notification_large_regulation),
    WEATHER("weather", R.drawable.ic_notification_large_weather),
    SUNNY("sunny", R.drawable.ic_notification_large_sunny),
    RAINY("rainy", R.drawable.ic_notification_large_rainy),
    SNOWY("snowy", R.drawable.ic_notification_large_snowy),
    TYPHOON("typhoon", R.drawable.ic_notification_large_typhoon),
    STAR("star", R.drawable.ic_notification_large_star);

    companion object {

        /**
         * Returns null for a null or empty key, and also when no key matches. Matching is exact
         * and case-sensitive, so "car" gives CAR but "Car" gives null.
         */
        fun getLargeIcon(key: String?): LargeIconTypes? {
            if (TextUtils.isEmpty(key)) return null

            return LargeIconTypes.values().find { TextUtils.equals(it.key, key) }
        }

        /**
         * Uses the enum's toString, which yields the constant name, so the list holds "NORMAL",
         * "CAR" and so on in declaration order, not the lowercase keys. The list is always built
         * and returned filled, never null.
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
