/*
 * Loads a loop drive record's positions for the requested date, then replays them on the map in
 * step with the video player: each timer tick advances one position, moves the heading marker and
 * recenters the map. posIndex and remainingTime are shared by the timer, the player callbacks and
 * seeking. Playing from the ready state starts the replay at the current index. Pausing and
 * releasing stop the timer but keep progress, and the ended state resets both values to the start.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail

import android.app.Application
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import io.reactivex.disposables.Disposable
import app.map2.MapStateController
import app.util3.DisposableUtil
import app.util3.toGeoLocation
import java.util.concurrent.TimeUnit

class EvvoToDetailLoopViewModel(
    application: Application,
    navigator: EvvoToDetailNavigator?,
    evvoToUseCase: EvvoToUseCase,
    memberUseCase: MemberUseCase,
    mapStateController: MapStateController,
    param: EvvoToDetailParam.LOOP
) : EvvoToDetailViewModel(application, navigator, mapStateController, evvoToUseCase, memberUseCase, param) {
    companion object {
        /**
         * Each of these helpers only calls callback with value and discards its result.
         */
        @JvmStatic
        fun <T> acceptRecordData(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private var disposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    private var posIndex = 0
    /**
     * Handed to the timer observable and lowered by 1000 on each tick, so a resumed replay runs
     * only for the time still left.
     */
    private var remainingTime = param.dur

    private val navigator = navigator
    private val evvoToUseCase = evvoToUseCase
    private val param = param

    /**
     * Empty until the load succeeds; startDemo refuses to run while it is empty.
     */
    private var recordPosList = emptyList<DriveRecordPosData>()


    init {
        disposable = evvoToUseCase.getLoopRecordData(param.date).subscribe({ loopRecordData ->
            searchStatus.set(SearchStatus.Success)

            recordPosList = loopRecordData.posList

            initializePlayer()
        }, {
            // on failure the user is told the positions could not be fetched
            navigator?.snack(R.string.drive_recorder_detail_failed_get_location)
        })
    }


    private fun startDemo() {
        if (recordPosList.isEmpty()) {
            navigator?.snack(R.string.drive_recorder_detail_failed_get_location)
            return
        }

        // Disposing any running timer first keeps a repeated play from running two timers, which
        // would advance posIndex twice per second.
        DisposableUtil.dispose(timerDisposable)
        mapStateController.removeEvvoToMarkers()
        mapStateController.addHeadingMarker(recordPosList[posIndex].coord, recordPosList[posIndex].direction)

        val mapPosition = mapStateController.mapPosition
        mapPosition.location = recordPosList[posIndex].coord.toGeoLocation()
        mapStateController.moveMapPosition(mapPosition)

        // Example with five positions: the replay starts at index 0 and ticks move it to 1 through
        // 4. The fifth tick makes posIndex 5, which is past the last index 4, so it is set back to
        // 4 and the timer stops.
        timerDisposable = evvoToUseCase.recorderTimerObservable(remainingTime).subscribe {
            posIndex++
            remainingTime =  remainingTime - TimeUnit.SECONDS.toMillis(1)

            // Past the last entry the timer stops. posIndex is held at the last entry until the
            // ended state resets it.
            if (recordPosList.size - 1 < posIndex) {
                posIndex = recordPosList.size - 1
                DisposableUtil.dispose(timerDisposable)
                return@subscribe
            }

            mapStateController.updateEvvoToMarker(recordPosList[posIndex].coord, recordPosList[posIndex].direction)
            mapPosition.location = recordPosList[posIndex].coord.toGeoLocation()
            mapStateController.moveMapPosition(mapPosition)
        }
    }


    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(timerDisposable)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // ready
            3 -> {
                // A pause in the ready state only stops the timer, so the next play continues from
                // the same posIndex.
                if (playWhenReady) {
                    startDemo()
                } else {
                    DisposableUtil.dispose(timerDisposable)
                }
            }
            // ended
            4 -> {
                // Both values return to their starting points, so the next play begins at the
                // first position with the full duration.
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
        // The player position is divided by 1000 to get the index, so 2500 selects index 2.
        posIndex = position / 1000
        mapStateController.updateEvvoToMarker(recordPosList[posIndex].coord, recordPosList[posIndex].direction)

        val mapPosition = mapStateController.mapPosition
        mapPosition.location = recordPosList[posIndex].coord.toGeoLocation()
        mapStateController.moveMapPosition(mapPosition)
    }
}
