/*
 * Lists the folder icon colours, each tying a stored name to a label string and to folder, spot
 * and map drawables. Entries are looked up either by stored name or by ordinal.
 */
package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

/**
 * マイフォルダのアイコンカラー
 * @property dispIconName アイコン名
 * @property stringResId dispIconNameの文字列リソースID
 * @property folderIconResId フォルダアイコンリソースID
 * @property spotIconResId スポットアイコンリソースID
 * @property mapIconResId 地図上に表示する際のアイコンリソースID
 */
enum class MyFolderColor(val dispIconName: String,
                         val stringResId: Int,
                         val folderIconResId: Int,
                         val spotIconResId: Int,
                         val mapIconResId: Int) {
    /**
     * Declaration order fixes each ordinal, so reordering or inserting entries changes what
     * fromOrdinal returns for a stored number.
     */
    ORANGE("icon_orange",
            StringResources.my_folder_icon_color_orange,
            R.drawable.ic_my_folder_orange,
            R.drawable.ic_my_spot_orange,
            R.drawable.map_icon_my_spot_orange),
    RED("icon_red",
            StringResources.my_folder_icon_color_red,
            R.drawable.ic_my_folder_red,
            R.drawable.ic_my_spot_red,
            R.drawable.map_icon_my_spot_red),
    BLUE("icon_blue",
            StringResources.my_folder_icon_color_blue,
            R.drawable.ic_my_folder_blue,
            R.drawable.ic_my_spot_blue,
            R.drawable.map_icon_my_spot_blue),
    GREEN("icon_green",
            StringResources.my_folder_icon_color_green,
            R.drawable.ic_my_folder_green,
            R.drawable.ic_my_spot_green,
            R.drawable.map_icon_my_spot_green),
    PURPLE("icon_purple",
            StringResources.my_folder_icon_color_purple,
            R.drawable.ic_my_folder_purple,
            R.drawable.ic_my_spot_purple,
            R.drawable.map_icon_my_spot_purple),
    GRAY("icon_gray",
            StringResources.my_folder_icon_color_gray,
            R.drawable.ic_my_folder_gray,
            R.drawable.ic_my_spot_gray,
            R.drawable.map_icon_my_spot_gray),
    ;

    companion object {
        /**
         * Uses an exact, case-sensitive match on dispIconName. An unknown name such as
         * icon_yellow, or a differently cased icon_Red, falls back to ORANGE.
         */
        fun findByDispIconName(name: String): MyFolderColor {
            return values().firstOrNull {
                it.dispIconName == name
            } ?: ORANGE
        }

        /**
         * Unlike the name lookup this has no fallback: an ordinal outside 0..5 throws
         * NoSuchElementException.
         */
        fun fromOrdinal(ordinal: Int): MyFolderColor = values().first { it.ordinal == ordinal }
    }
}
