/*
 * Maps each coupon genre to a name string resource and a map icon, and turns a genre string into
 * an icon by comparing it with each genre's resolved name text, so the match depends on the
 * current locale's strings.
 */
package com.sysazo.local.navitimedrive.data.travel.coupon

import android.content.Context

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

/**
 * クーポンのジャンル区分
 */
enum class CouponGenreType(val genreNameResId: Int, val drawableResId: Int) {
    // ショッピング
    SHOPPING(StringResources.travel_coupon_genre_shopping, R.drawable.map_icon_coupon_shopping),
    // ホテル（宿泊）
    SHUKUHAKU(StringResources.travel_coupon_genre_hotel, R.drawable.map_icon_coupon_hotel),
    // 体験
    EXPERIENCE(StringResources.travel_coupon_genre_experience, R.drawable.map_icon_coupon_experience),
    // グルメ
    GOURMET(StringResources.travel_coupon_genre_gourmet, R.drawable.map_icon_coupon_gourmet),
    // デフォルト
    DEAFAULT(StringResources.travel_coupon_genre_default, R.drawable.map_icon_coupon_default);

    companion object {
        /**
         * ジャンルアイコンのリソースIDを取得する
         *
         * @param context アプリリソース取得
         * @param genre4table 対応ジャンル(for table)
         * @return リソースID
         */
        @JvmStatic
        fun getResIdByGenre(context: Context, genre4table: String?): Int {
            // Checks the constants in declaration order and takes the first whose name text equals
            // the given string; a null genre matches nothing.
            val genre = values().find { context.getText(it.genreNameResId) == genre4table }
            // No match falls back to the default icon.
            return genre?.drawableResId ?: DEAFAULT.drawableResId
        }
    }

}
