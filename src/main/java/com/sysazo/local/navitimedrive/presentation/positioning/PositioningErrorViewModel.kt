/*
 * Tracks runs of error positioning from position updates. Mode-0 updates are counted against the
 * first error point in firstError, and any other mode clears the run. From the second error on, an
 * analytics event goes out whenever the count bucket changes. Once the count and distance exceed
 * remote config limits, a non-positive velocity while running sends one error log, which onPause
 * blocks until onResume.
 */
package com.sysazo.local.navitimedrive.presentation.positioning

import analytics2.AnalyticsTracker
import analyticsevent.AnalyticsEvent
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import java.util.Date
import io.reactivex.disposables.Disposable
import app.dialog2.RemoteConfigReader
import app.util3.disposeIfNonNull as disposeSafely
import app.util3.toGeoLocation

class PositioningErrorViewModel(
    private val logUseCase: LogUseCase
) {
    /** 測位エラーログを送信済みか */
    private var isSendLog: Boolean = false

    /** バックグラウンド動作中か */
    private var isBackground: Boolean = false

    /** 測位エラー検知が有効か（リモートコンフィグ） */
    private val posErrorEnabled: Boolean = RemoteConfigReader.getBoolean(RemoteConfigKey.POSITIONING_ERROR_ENABLED)

    /** 最初のエラー地点から現在地までの距離 */
    private var notifyDistance: Int = 0

    /** エラー発生時の位置 */
    private var firstError: ErrorState? = null

    /** エラー測位の回数 */
    private var errorCount: Int = 0

    private var lastAnalyticsCount: String? = null

    private var disposable: Disposable? = null

    /**
     * Starts true, so the first stop after the limits are crossed can send the log; positive
     * velocity or a reset sets it true again.
     */
    private var isRunning = true

    /**
     * 位置更新ごとに測位エラーを判定する
     */
    fun onChangePosition(mapCoord: Coord, velocity: Long, positioningMode: Int) {
        // 測位エラー検知が無効の場合は何も行わない
        if (!posErrorEnabled) return

        // 測位モードが0以外の場合はエラー測位状態をリセットする
        if (positioningMode != 0) {
            resetErrorState()
            return
        }

        // 2回目以降はここにくる
        if (firstError != null) {
            secondCheck(mapCoord, velocity)
            return
        }

        // 最初のエラー測位を確認する
        firstCheck(mapCoord)
    }

    /**
     * エラー発生カウンタや距離のリセットを行う
     */
    private fun resetErrorState() {
        // Clearing lastAnalyticsCount lets the next run send its first bucket again.
        firstError = null
        errorCount = 0
        lastAnalyticsCount = null

        startRunning()
    }

    /**
     * 走行中状態にする
     */
    private fun startRunning() {
        isRunning = true
    }

    /**
     * 停止状態にする
     */
    private fun stopRunning() {
        isRunning = false
    }

    /**
     * バックグラウンド動作の場合の処理
     */
    fun onPause() {
        isBackground =  true
    }

    /**
     * フォアグランドに戻った場合の処理
     */
    fun onResume() {
        isBackground = false
    }

    /**
     * 測位エラーログを送信する
     */
    private fun sendPositioningErrorLog() {
        isSendLog = true
        disposable.disposeSafely()
        // Any earlier send still pending is disposed so only the newest subscription is kept; the
        // distance sent is the one last stored by the analytics step.
        disposable = logUseCase.sendEmptyLog(
            "tag" to "positioning_error",
            "error_count" to "$errorCount",
            "distance" to "$notifyDistance"
        ).subscribe()
    }

    /**
     * 最初の測位チェックを行う
     */
    private fun firstCheck(mapCoord: Coord) {
        // The first mode-0 update only records the point and time and counts as error 1; no event
        // or log is sent for it.
        firstError = ErrorState(Date(), mapCoord)
        errorCount = 1
    }

    /**
     * 2回目以降の測位チェックを行う
     */
    private fun secondCheck(mapCoord: Coord, velocity: Long) {
        // Counting and analytics still run in the background or after the log was sent; only the
        // log check below is skipped.
        errorCount++
        sendAnalyticsEventIfNeeded(mapCoord)

        // ログ送信済み or バックグラウンドの場合はスキップ
        if (isSendLog || isBackground) return

        val currentErrorState = ErrorState(Date(), mapCoord)
        if (isOverErrorThreshold(currentErrorState)) {
            evaluateVelocity(velocity)
        }
    }

    private fun sendAnalyticsEventIfNeeded(mapCoord: Coord) {
        val firstError = firstError ?: return

        // For example, errorCount 2 falls in the first bucket and sends one event; counts 3 to 60
        // repeat it and send nothing until count 61.
        val countBorder = when (errorCount) {
            in 0..60 -> "60回未満"
            in 61..180 -> "61回~180回"
            in 181..300 -> "181回~300回"
            else -> "301回以上"
        }
        // 回数が変化していない場合は処理を行わない
        if (countBorder == lastAnalyticsCount) return
        // 回数が変化しているため、最新の値へ更新する
        lastAnalyticsCount = countBorder

        // 距離が取得できない（負の値）場合は処理を行わない
        val distance = NTLocationUtil.getDistance(firstError.coord.toGeoLocation(), mapCoord.toGeoLocation())
        // Stored before the sign check, so a negative value still replaces notifyDistance even
        // though no event is sent.
        notifyDistance = distance
        if (notifyDistance < 0) return

        val distanceBorder = when (distance) {
            in 0..300 -> "300m以上"
            in 301..600 -> "301m~600m"
            in 601..1000 -> "601m~1km"
            else -> "1km以上"
        }

        AnalyticsTracker.run {
            AnalyticsEvent().apply {
                put("測位エラー回数", countBorder)
                put("測位エラー距離", distanceBorder)
            }.let { event ->
                // イベント送信
                sendEvent("nt_positioning_error", event)
            }
            // The count and distance labels are also joined with an underscore and passed as one
            // custom dimension value.
            incrementParameterCustomDimension("測位エラー回数_測位エラー距離", "${countBorder}_${distanceBorder}")
        }
    }

    /**
     * on errorの場合速度状態を確認する
     */
    private fun evaluateVelocity(velocity: Long) {
        // Because isSendLog is private and only set to true, at most one log is sent per instance;
        // later non-positive velocities while stopped do nothing here.
        if (velocity > 0) {
            startRunning()
        } else if (isRunning) {
            sendPositioningErrorLog()
            stopRunning()
        }
    }

    /**
     * エラー判定を行う
     */
    private fun isOverErrorThreshold(currentErrorState: ErrorState): Boolean {
        // 先頭のエラーがない場合はfalse
        val firstError = firstError ?: return false
        val distance = NTLocationUtil.getDistance(firstError.coord.toGeoLocation(), currentErrorState.coord.toGeoLocation())
        // Both limits are strict: with a configured count of 5 and distance of 100, the sixth
        // consecutive mode-0 update is the earliest that can pass, and only if it is more than 100
        // from the first error point.
        return errorCount > RemoteConfigReader.getLong(RemoteConfigKey.POSITIONING_ERROR_COUNT)
                && distance > RemoteConfigReader.getLong(RemoteConfigKey.POSITIONING_ERROR_DISTANCE)
    }

    /**
     * logUseCaseを取得
     */
    fun getLogUseCase() = logUseCase

    companion object {
        private const val VELOCITY_FOR_STOP = 0
        private val DEBUG_STABLE_LOCATION_TABLE = arrayOf(
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        )
        private val DEBUG_VELOCITY_TABLE = arrayOf(
            0L, 0L, 0L, 0L, 0L, 0L,
            50L, 50L, 50L, 50L, 50L, 50L,
            0L, 0L, 0L, 0L, 0L, 0L,
            50L, 50L, 50L, 50L, 50L, 50L,
            0L, 0L, 0L, 0L, 0L, 0L,
            50L, 50L, 50L, 50L, 50L, 50L,
            0L, 0L, 0L, 0L, 0L, 0L,
            50L, 50L, 50L, 50L, 50L, 50L,
            0L, 0L, 0L, 0L, 0L, 0L,
            50L, 50L, 50L, 50L, 50L, 50L
        )
    }
}
