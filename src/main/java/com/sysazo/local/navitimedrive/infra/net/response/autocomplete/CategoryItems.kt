/*
 * Holds one autocomplete category group parsed from JSON and turns it into an
 * AutocompleteCategoryItem. create takes code and level from the first entry of categories, adds
 * this group's name and children, and gets an icon from assignDrawableId. It returns null when
 * categories is empty.
 */
package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.CategoryItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CategoryItems(
    // カテゴリーのルートの名称
    val name: String,
    // 実際のカテゴリーの種類
    val categories: List<CategoryItem>,
    // 下位のカテゴリー
    val children: List<CategoryItem>? = null,
) {
    fun create(): AutocompleteCategoryItem? {
        val firstItem = categories.firstOrNull()
        return firstItem?.run {
            AutocompleteCategoryItem(
                code,
                level,
                this@CategoryItems.name,
                this@CategoryItems.children,
                assignDrawableId(code)
            )
        }
    }

    /**
     * The road-station code is checked before findByCode. Any other code that findByCode can't
     * match falls back to the search icon.
     */
    fun assignDrawableId(code: String?): Int = if (code == ROAD_STATION_AUTOCOMPLETE_CODE) {
        CategoryTopType.ROAD_STATION.drawableId
    } else {
        CategoryTopType.findByCode(code)?.drawableId ?: R.drawable.search
    }

    companion object {
        // オートコンプリートの道の駅のコード
        private const val ROAD_STATION_AUTOCOMPLETE_CODE = "0804005"
    }
}
