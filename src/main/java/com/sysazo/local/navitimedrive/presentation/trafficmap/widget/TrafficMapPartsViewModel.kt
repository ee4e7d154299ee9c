/*
 * Holds the UI state for the traffic map's control panel and turns its clicks and seek bar changes
 * into calls on a TrafficMapPartsViewListener passed in with each call. Its observable fields feed
 * data binding. The live camera switch state is saved through TrafficMapUseCase, while area mode
 * is set from outside through onSetAreaCode. Position 4 is where progress starts, what
 * initProgressPosition restores, and the lowest seek bar value accepted from a programmatic
 * change.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.widget

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase

class TrafficMapPartsViewModel(
    private val trafficMapUseCase: TrafficMapUseCase
) : ViewModel() {

    val progress = ObservableInt(4)

    val isWholeArea = ObservableBoolean(true)

    val showScaleAnim = R.anim.show_scale

    val hideScaleAnim = R.anim.hide_scale

    /**
     * The initial icon mirrors the saved visibility flag, so the switch matches storage whenever
     * the view model is created.
     */
    val liveCameraSwitchImage = ObservableInt(
        if (trafficMapUseCase.isLiveCameraIconVisible()) {
            R.drawable.ic_traffic_map_livecamera_switch_on
        } else {
            R.drawable.ic_traffic_map_livecamera_switch_off
        }
    )


    fun onClickLiveCameraSwitch(listener: TrafficMapPartsViewListener) {
        // Inverts the saved flag and uses the result for the icon, storage and listener. For
        // example, saved true gives false, the off icon and onClickLiveCameraSwitch(false).
        with(!trafficMapUseCase.isLiveCameraIconVisible()) {
            liveCameraSwitchImage.set(
                if (this) {
                    R.drawable.ic_traffic_map_livecamera_switch_on
                } else {
                    R.drawable.ic_traffic_map_livecamera_switch_off
                }
            )
            trafficMapUseCase.saveIsLiveCameraIconVisible(this)
            listener.onClickLiveCameraSwitch(this)
        }
    }

    fun onClickSelectArea(listener: TrafficMapPartsViewListener) {
        // In whole-area mode the button opens area selection; otherwise it returns to the whole
        // area.
        if (isWholeArea.get()) {
            listener.showSelectAreaDialog()
        } else {
            listener.backToWholeArea()
        }
    }

    fun onProgressChanged(view: View, listener: TrafficMapPartsViewListener, fromUser: Boolean) {
        if (view !is AppCompatSeekBar) return
        with(view) {
            // Inside with(view), progress resolves to the SeekBar's own value, not the
            // ObservableInt field. User moves are always forwarded; a programmatic value below 4,
            // such as 2, is pushed back to 4 and not forwarded.
            val newProgress = progress
            if (fromUser || newProgress >= 4) {
                listener.changeTargetTime(newProgress)
            } else {
                this.progress = 4
            }
        }
    }

    fun initProgressPosition() {
        progress.set(4)
    }

    fun onClickChangeBaseDate(listener: TrafficMapPartsViewListener) {
        listener.showChangeBaseDateDialog()
    }

    fun onClickCurrentButton(listener: TrafficMapPartsViewListener) {
        listener.onClickCurrentButton()
    }

    fun onClickLegend(listener: TrafficMapPartsViewListener) {
        listener.showLegendDialog()
    }

    fun onSetAreaCode(wholeArea: Boolean) {
        isWholeArea.set(wholeArea)
    }

}
