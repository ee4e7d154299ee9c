/*
 * No-argument callback whose invocation does nothing and returns Unit.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

/**
 * ナビゲーション開始時の何もしないコールバック
 */
internal object StartNavigationNoOp : () -> Unit {
    override fun invoke() = Unit
}
