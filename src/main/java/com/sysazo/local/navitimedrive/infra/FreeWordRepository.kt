/*
 * Persists the free word search sort type as its id string under one key in the "pref_free_word"
 * preference file, and maps it back through FreeWordSortType.findById.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType
import app.pref.RecommendedSettings
import app.util3.clearPreferences
import app.util3.getString
import app.util3.putString

class FreeWordRepository(
    private val pref: RecommendedSettings,
) {
    /**
     * フリーワード条件検索で使用する、絞り込みタイプ & ソートタイプ
     *
     * @return FreeWordSortType
     */
    fun isFreeWordSortType(): FreeWordSortType {
        val id = pref.context.getString(
            "pref_free_word",
            "pref_key_free_word_consider_distance_score",
            RecommendedSettings.DEFAULT_SORT_KEY
        )
        // The id comes either from saveFreeWordSortType or from
        // RecommendedSettings.DEFAULT_SORT_KEY, and findById turns it back into a sort type.
        return FreeWordSortType.findById(id)
    }

    fun saveFreeWordSortType(sort: FreeWordSortType) {
        pref.context.putString(
            "pref_free_word",
            "pref_key_free_word_consider_distance_score",
            sort.id
        )
    }

    fun clear() {
        // Clears the whole "pref_free_word" file, not only the sort key.
        pref.context.clearPreferences("pref_free_word")
    }
}
