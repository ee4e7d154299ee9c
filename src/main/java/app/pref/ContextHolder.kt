package app.pref

import android.content.Context

/**
 * 簡易コンテキスト保持用クラス.
 *
 * @param context コンテキスト
 * @see ContextHolderS
 * @see GoogleAdPref
 * @see ContextHolderX
 * @see ContextHolderO
 */
class ContextHolder(
    internal val context: Context
) {
    /**
     * Empty companion object lets ContextHolder.Companion extension members be declared elsewhere.
     */
    companion object
}
