package app.pref

import android.content.Context

/**
 * 簡易コンテキスト保持用クラス.
 *
 * @param context コンテキスト
 * @see ContextHolderS
 * @see GoogleAdPref
 * @see ContextHolderO
 * @see ContextHolder
 */
class ContextHolderX(
    internal val context: Context
) {
    /**
     * Empty companion object lets ContextHolderX.Companion extension members be declared
     * elsewhere.
     */
    companion object
}
