/*
 * Controls whether the in-driving warning is visible based on position updates. Each speed goes to
 * a MonitorInDrivingHelper, which calls back here through notifyInDriving or notifyInStopping. The
 * warning is visible only while driving and while callback.canShowInDriving() returns false.
 * onClickNotDriver starts a monitoring pause, and onClickGoToMap hides the warning before
 * delegating.
 */
package com.sysazo.local.navitimedrive.presentation.prohibit

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.presentation.OnChangePositionHandler

class ProhibitActionInDriveViewModel(val callback: ProhibitActionInDriveCallback) : ViewModel(),
    OnChangePositionHandler, MonitorInDrivingListener {

    /** 表示設定 */
    var diffVisibility = ObservableBoolean(false)

    /** ドライブの判定を行うヘルパー */
    private val monitorInDrivingHelper = MonitorInDrivingHelper(this)

    override fun notifyInDriving() {
        // Called on each update while in the driving state, so visibility follows the callback's
        // current answer each time.
        if (!callback.canShowInDriving()) {
            diffVisibility.set(true)
        } else {
            diffVisibility.set(false)
        }
    }

    fun onClickGoToMap() {
        diffVisibility.set(false)
        callback.onClickGoToMap()
    }

    override fun notifyInStopping() {
        diffVisibility.set(false)
    }

    /**
     * Only the speed drives the decision; the coordinate, status and map-match flag are ignored.
     */
    override fun onChangePosition(
        coord: Coord, speed: Long, status: Int, matchMapFlag: Boolean,
    ) {
        // 速度を渡して判定を行う
        monitorInDrivingHelper.updateVelocity(speed)
    }

    fun onClickNotDriver() {
        // Each press counts toward the third press, which marks the user as a non-driver and stops
        // monitoring.
        monitorInDrivingHelper.pauseMonitorInDriving()
    }
}
