/*
 * Defines the menu entries of the other top screen. All four entries set an icon; only NEWS also
 * sets a sub-title string.
 */
package com.sysazo.local.navitimedrive.presentation.other

import com.sysazo.local.navitimedrive.R

/**
 * メニューの種類
 *
 * @property titleResId タイトル
 * @property iconResId アイコン
 */
enum class OtherTopMenuItemType(val titleResId: Int, val iconResId: Int? = null, val subResId: Int? = null) {
    /**
     * The only entry whose subResId is not null.
     */
    NEWS(R.string.other_top_news, iconResId = R.drawable.vector_news, subResId = R.string.other_top_news_sub_title),
    OPINION(R.string.other_top_opinion, iconResId = R.drawable.vector_opinion),
    MY_PAGE(R.string.other_top_my_page, iconResId = R.drawable.vector_my_page),
    SETTING(R.string.other_top_setting, iconResId = R.drawable.vector_setting_green)
}
