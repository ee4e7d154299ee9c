/*
 * Keeps zoom-control UI state in step with a MapStateController. onChangeMapPosition refreshes the
 * scale readout and both enable flags, and clicks and long presses call into the controller. A
 * long press sets one direction flag and posts that direction's runnable, which reposts itself
 * every 250 ms. onTouchZoom clears both flags, so the repeat stops at its next run.
 */
package com.sysazo.local.navitimedrive.presentation.widget.map

import android.os.Handler
import android.view.MotionEvent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.geo.DistanceMarker
import app.map2.MapStateController

class AppZoomControllerViewModel(private val mapStateController: MapStateController) {

    /**
     * Handler() binds to the looper of the thread that builds the view model, so that thread must
     * have one, normally the main thread.
     */
    val handler = Handler()

    // 長押し中は一定間隔でズームを繰り返す
    private val zoomInRunnable = object : Runnable {
        // The runnable stops by not reposting: once the long-press flag is cleared or isInEnable
        // is false, the chain ends at the next tick.
        override fun run() {
            if (isInLongPress && isInEnable.get()) {
                mapStateController.setMapRotateEnabled(true)
                handler.postDelayed(this, 250L)
            }
        }
    }

    private val zoomOutRunnable = object : Runnable {
        override fun run() {
            if (isOutLongPress && isOutEnable.get()) {
                mapStateController.setMapTiltEnabled(true)
                handler.postDelayed(this, 250L)
            }
        }
    }

    val isOutEnable = ObservableBoolean(true)

    val isInEnable = ObservableBoolean(true)

    val scaleInfo = ObservableField<DistanceMarker>()

    val scaleTxt = ObservableField<String>()

    val visible = ObservableBoolean(true)

    private var isInLongPress = false
    private var isOutLongPress = false

    fun onChangeMapPosition() {
        scaleInfo.set(mapStateController.getScaleInfo())
        isInEnable.set(!mapStateController.isRouteCameraAtStart())
        isOutEnable.set(!mapStateController.isRouteCameraAtEnd())

        // If the scale info or its span is null, scaleTxt keeps its previous text.
        scaleInfo.get()?.span?.toString()?.also {
            scaleTxt.set(it)
        }
    }

    fun onLongClickZoomIn(): Boolean {
        isOutLongPress = false
        isInLongPress = true
        handler.post(zoomInRunnable)
        // Returning true consumes the long click, so the plain click does not also fire.
        return true
    }

    fun onLongClickZoomOut(): Boolean {
        isOutLongPress = true
        isInLongPress = false
        handler.post(zoomOutRunnable)
        return true
    }

    fun onTouchZoom(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isInLongPress = false
                isOutLongPress = false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isInLongPress = false
                isOutLongPress = false
            }
        }
        // Returns false so the event is not consumed and the view still detects clicks and long
        // clicks.
        return false
    }

    fun onClickZoomIn() {
        mapStateController.setMapRotateEnabled(true)
    }

    fun onClickZoomOut() {
        mapStateController.setMapTiltEnabled(true)
    }

}
