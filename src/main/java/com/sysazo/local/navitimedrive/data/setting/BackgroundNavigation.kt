/*
 * Lists the background guidance durations offered in settings, each pairing a stored key, a
 * display string and a duration in milliseconds. findByKey turns a stored key back into a
 * constant.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources
import java.util.concurrent.TimeUnit

/**
 * 背景誘導設定
 */
enum class BackgroundNavigation(
    val key: String,
    val displayResId: Int,
    val time: Long,
    val isDebug: Boolean = false
) {
    /** OFF */
    OFF("OFF", StringResources.setting_navigation_background_navigation_off, TimeUnit.HOURS.toMillis(0)),

    /** 1時間 */
    ON_1H("ON_1h", StringResources.setting_navigation_background_navigation_on_1h, TimeUnit.HOURS.toMillis(1)),

    /** 2時間 */
    ON_2H("ON_2h", StringResources.setting_navigation_background_navigation_on_2h, TimeUnit.HOURS.toMillis(2)),

    /** 3時間 */
    ON_3H("ON_3h", StringResources.setting_navigation_background_navigation_on_3h, TimeUnit.HOURS.toMillis(3)),

    /** 5時間 */
    ON_5H("ON_5h", StringResources.setting_navigation_background_navigation_on_5h, TimeUnit.HOURS.toMillis(5));

    companion object {

        /**
         * キーから時間設定を調べる。
         * @return 時間設定（見つからなければ 1H）
         */
        fun findByKey(targetKey: String): BackgroundNavigation {
            // An unknown or stale key gives ON_1H, not OFF, so for example "ON_4h" yields a
            // duration of 3,600,000 ms.
            return values().find { it.key == targetKey } ?: ON_1H
        }
    }
}
