/*
 * Reads the chosen dress-up id from the "dress_up" preference file on every access.
 */
package app.pref

import android.content.Context
import app.util3.getString
/**
 * ドレスアップ選択データ取得クラス .
 *
 * @param context コンテキスト
 */
class SyviNexSettings(
    internal val context: Context
) {

    val usingSyviNexId: String get() {
        return getString(context, "dress_up", "pref_key_using_dress_up_id", "")
    }

    companion object
}
