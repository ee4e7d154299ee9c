/*
 * Defines the list's sort orders, each pairing a list position with a label string resource, and
 * findByIndex maps a selected position back to its entry.
 */
package com.sysazo.local.navitimedrive.data

import app.resources.StringResources

/**
 * マイスポット並び替え一覧画面
 *
 */
enum class LanraZoSortType(val listIndex: Int, val resId: Int) {
    /**
     * 名前昇順
     */
    NAME(0, StringResources.my_folder_spot_sort_name),
    /**
     * 登録日時昇順
     */
    REGISTER_TIME_ASC(1, StringResources.my_folder_spot_sort_register_time_asc),
    /**
     * 登録日時降順
     */
    UPDATE_TIME_DESC(2, StringResources.my_folder_spot_sort_register_time_desc),
    /**
     * 距離近い順
     */
    DISTANCE(3, StringResources.my_folder_spot_sort_distance);

    companion object {
        /**
         * Scans for a matching listIndex; any unmatched index, such as -1 or 4, returns
         * REGISTER_TIME_ASC instead of failing.
         */
        fun findByIndex(index: Int): LanraZoSortType = values().firstOrNull {
            it.listIndex == index
        } ?: REGISTER_TIME_ASC
    }
}
