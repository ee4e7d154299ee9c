/*
 * Forwards each invocation straight to the wrapped onComplete callback.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

/**
 * ダイアログ完了時に呼び出すコールバック
 */
internal class DialogCompletion(val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() = onComplete.invoke()
}
