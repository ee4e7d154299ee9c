/*
 * Error handler for spot detail lookups that drops any Throwable and returns Unit.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

/**
 * スポット詳細エラー時の無視コールバック
 */
internal object SpotDetailErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Throwable) = Unit
}
