/*
 * Drives a map marker in step with playback of a manually recorded drive video. At construction it
 * fetches the recorded positions for param.date, then lets the base class set up the player.
 * Player callbacks start, pause, reset or seek a one-second timer that steps posIndex through
 * recordPosList, moving the heading marker and the map to each entry. posIndex and remainingTime
 * form the shared playback cursor: they are kept across pauses and reset only when playback ends.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail

import android.app.Application
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import java.util.concurrent.TimeUnit
import app.map2.MapStateController
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import app.util3.toGeoLocation

class EvvoToDetailManualViewModel(
    application: Application,
    private val navigator: EvvoToDetailNavigator?,
    private val evvoToUseCase: EvvoToUseCase,
    private val memberUseCase: MemberUseCase,
    mapStateController: MapStateController,
    private val param: EvvoToDetailParam.Manual
) : EvvoToDetailViewModel(
    application,
    navigator,
    mapStateController,
    evvoToUseCase,
    memberUseCase,
    param
) {
    /**
     * Each helper just invokes the callback with the given value and discards whatever it returns.
     */
    companion object {
        @JvmStatic
        fun <T> onInitLambdaZero(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onInitLambdaOne(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onStartDemoLambda(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }


    /**
     * The recorded positions, one per timer second; the list stays empty until the fetch in init
     * succeeds.
     */
    private lateinit var recordPosList: List<DriveRecordPosData>
    /**
     * Milliseconds of playback left. It starts at param.dur and drops by 1000 on each timer tick,
     * so a restarted timer is given only what is left.
     */
    private var remainingTime: Long

    private var posIndex: Int = 0

    private var disposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    init {
        recordPosList = emptyList()
        remainingTime = param.dur
        // initializePlayer runs only after the positions are stored, so player callbacks that
        // reach startDemo see a filled list; on failure the list stays empty.
        disposable = evvoToUseCase.getManualRecordData(param.date)
            .subscribe(
                {
                    searchStatus.set(SearchStatus.Success)
                    recordPosList = it.posList
                    initializePlayer()
                },
                {
                    // on failure the user is told the positions could not be fetched
                    navigator?.snack(R.string.drive_recorder_detail_failed_get_location)
                }
            )
    }

    private fun startDemo() {
        // Only members get the map playback; anyone else returns before the map is touched.
        if (!memberUseCase.isMember()) return
        if (recordPosList.isEmpty()) {
            navigator?.snack(R.string.drive_recorder_detail_failed_get_location)
            return
        }
        // Any running timer is disposed first so two timers never advance posIndex together, for
        // example when the ready-and-playing state is reported again.
        DisposableUtil.dispose(timerDisposable)
        mapStateController.removeEvvoToMarkers()
        mapStateController.addHeadingMarker(recordPosList[posIndex].coord, recordPosList[posIndex].direction)
        // The same position object is reused and moved again on every tick below.
        val position = mapStateController.mapPosition
        position.setLocation(recordPosList[posIndex].coord.toGeoLocation())
        mapStateController.moveMapPosition(position)
        timerDisposable = evvoToUseCase.recorderTimerObservable(remainingTime)
            .subscribe {
                // Each emission moves the cursor one entry and one second ahead. With 5 entries,
                // the tick that makes posIndex 5 clamps it back to 4.
                posIndex++
                remainingTime -= TimeUnit.SECONDS.toMillis(1)
                // Once posIndex passes the last entry it is held there, the timer is disposed and
                // the marker stays on the final position. Playback never wraps around.
                if (recordPosList.size - 1 < posIndex) {
                    posIndex = recordPosList.size - 1
                    DisposableUtil.dispose(timerDisposable)
                } else {
                    mapStateController.updateEvvoToMarker(
                        recordPosList[posIndex].coord,
                        recordPosList[posIndex].direction
                    )
                    position.setLocation(recordPosList[posIndex].coord.toGeoLocation())
                    mapStateController.moveMapPosition(position)
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(timerDisposable)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // playback ready
            3 -> {
                if (playWhenReady) {
                    startDemo()
                } else {
                    // When paused, the timer stops but posIndex and remainingTime stay, so the
                    // next ready-and-playing state resumes from that point.
                    DisposableUtil.dispose(timerDisposable)
                }
            }
            // playback ended
            4 -> {
                posIndex = 0
                remainingTime = param.dur
                DisposableUtil.dispose(timerDisposable)
            }
        }
    }

    override fun releasedPlayer() {
        // posIndex and remainingTime are kept: the player resumes at its saved point, and so does
        // the map.
        DisposableUtil.dispose(timerDisposable)
    }

    override fun setPlayerPosition(position: Int) {
        // The position is divided by 1000 to get the entry index, matching one entry per timer
        // second, so 4500 selects entry 4. The marker and map jump there at once without
        // restarting the timer.
        posIndex = position / 1000
        mapStateController.updateEvvoToMarker(
            recordPosList[posIndex].coord,
            recordPosList[posIndex].direction
        )
        val mapPosition = mapStateController.mapPosition
        mapPosition.setLocation(recordPosList[posIndex].coord.toGeoLocation())
        mapStateController.moveMapPosition(mapPosition)
    }
}
