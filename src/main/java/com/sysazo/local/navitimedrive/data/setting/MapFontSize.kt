/*
 * Lists map label size choices, each with a storage key, a display string and a scale factor from
 * 0.7 to 1.7, with MEDIUM at 1.0.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class MapFontSize(
    val key: String,
    val displayResId: Int,
    val size: Float,
) {
    SMALL(
        key = "small",
        displayResId = StringResources.setting_map_font_size_small,
        size = 0.7f
    ),
    MEDIUM(
        key = "medium",
        displayResId = StringResources.setting_map_font_size_medium,
        size = 1.0f
    ),
    LARGE(
        key = "large",
        displayResId = StringResources.setting_map_font_size_large,
        size = 1.4f
    ),
    KING_LARGE(
        key = "king_large",
        displayResId = StringResources.setting_map_font_size_extra_large,
        size = 1.7f
    );

    companion object {

        /**
         * キーからフォントサイズを調べる。
         * @return フォントサイズ（見つからなければ MEDIUM）
         */
        fun findByKey(targetKey: String): MapFontSize {
            // Unknown keys fall back to MEDIUM, so an unrecognised stored value keeps the scale at
            // 1.0.
            return values().find { it.key == targetKey } ?: MEDIUM
        }
    }
}
