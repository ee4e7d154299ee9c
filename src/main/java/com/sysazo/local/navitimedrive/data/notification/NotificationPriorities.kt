/*
 * Turns a priority key string into an entry whose priority value is -2, -1 or 2.
 */
package com.sysazo.local.navitimedrive.data.notification

import android.text.TextUtils

/**
 * 通知表示優先度.
 */
enum class NotificationPriorities(
    val key: String,
    val priority: Int
) {
    MIN("min", -2),
    MID("mid", -1),
    MAX("max", 2);

    companion object {
        /**
         * A null, empty or unknown key, such as "high", falls back to MID (-1). Matching is exact
         * and case-sensitive.
         */
        fun getPriorityForKey(key: String?) =
            if (TextUtils.isEmpty(key)) {
                MID
            } else {
                NotificationPriorities.values().find { it.key == key } ?: MID
            }
    }
}
