/*
 * Logs an analytics event for the end of voice guidance, then requests an in-app review from the
 * hosting activity.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import analytics2.AnalyticsTracker
import app.dialog2.InAppReview
import app.map2.MapStateController

/**
 * 音声案内終了後 - アプリ内レビュー
 */
internal class InAppReviewDeviceActionItem : DeviceActionItem() {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        // Without an attached activity, returns before tracking, so no event is logged either.
        val activity = currentFragment.activity ?: return
        AnalyticsTracker.tracker.apply {
            track("アプリ内レビュー", "音声案内終了")
        }

        // アプリ内レビュー実施
        InAppReview.request(activity)
    }
}
