package app.pref

import android.content.Context

/**
 * 簡易コンテキスト保持用クラス.
 *
 * @param context コンテキスト
 * @see ContextHolder
 * @see ContextHolderS
 * @see GoogleAdPref
 * @see ContextHolderX
 */
internal class ContextHolderO(private val context: Context) {
    /**
     * Empty companion object lets ContextHolderO.Companion extension members be declared
     * elsewhere.
     */
    companion object
}
