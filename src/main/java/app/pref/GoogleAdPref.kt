package app.pref

import android.content.Context

/**
 * 簡易コンテキスト保持用クラス.
 *
 * @param context コンテキスト
 * @see ContextHolder
 * @see ContextHolderS
 * @see ContextHolderX
 * @see ContextHolderO
 */
class GoogleAdPref(
    internal val context: Context
) {
    /**
     * Empty companion object lets GoogleAdPref.Companion extension members be declared
     * elsewhere.
     */
    companion object
}
