package app.pref

import android.content.Context

/**
 * 簡易コンテキスト保持用クラス.
 *
 * @param context コンテキスト
 * @see ContextHolder
 * @see GoogleAdPref
 * @see ContextHolderX
 * @see ContextHolderO
 */
class ContextHolderS(
    internal val context: Context
) {
    /**
     * Empty companion object lets ContextHolderS.Companion extension members be declared
     * elsewhere.
     */
    companion object
}
