/*
 * Extension helpers that set all three display flags of a GuidanceSetting to one value, and turn a
 * Throwable's stack trace into text.
 */
@file:JvmName("DisplayKt")

package app.util3

import android.util.Log
import settings.GuidanceSetting

/**
 * 3つの表示フラグをすべて [show] に設定する
 */
internal fun GuidanceSetting.setAllFlags(show: Boolean) {
    this.notifyEnabled = show
    this.displayEnabled = show
    this.overlayEnabled = show
}

/**
 * Exception のスタックトレースを Log.getStackTraceString(throwable: Throwable) で文字列化する
 */
internal fun Throwable.getStackTraceText(): String {
    return Log.getStackTraceString(this)
}
