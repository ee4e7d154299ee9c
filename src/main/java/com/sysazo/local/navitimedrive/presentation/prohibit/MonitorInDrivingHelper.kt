/*
 * Turns a stream of speed reports into a driving or stopped state with time-based hysteresis, and
 * tells the listener which state applies. updateVelocity converts each raw value to km/h, replaces
 * values outside 0..200 with 0, and branches on currentState. STOPPING becomes DRIVING once speed
 * stays at or above 20 for more than 5 seconds, and DRIVING becomes STOPPING once speed stays at
 * or below 10 for more than 1 second. pauseMonitorInDriving enters PAUSE_MONITOR for five minutes,
 * after which the next update returns to STOPPING; the third call enters NON_DRIVER instead, where
 * updates have no effect. Both checks share lastVelocityUpdateTime, and each change to DRIVING or
 * STOPPING clears it so the opposite check starts from zero.
 */
package com.sysazo.local.navitimedrive.presentation.prohibit

import java.math.BigDecimal
import java.math.RoundingMode

class MonitorInDrivingHelper(val listener: MonitorInDrivingListener) {

    companion object {
        /**
         * Marks a timestamp as unset; the checks below treat it as "no timer running" rather than
         * as a real time.
         */
        private const val DEFAULT_TIME = -1L
        // 停車状態から走行状態とみなす時間
        private const val DRIVING_REFERENCE_TIME = 5000
        // 走行状態から停車状態とみなす時間
        private const val STOPPING_REFERENCE_TIME = 1000
        // 走行を行うと判定する速度（km/h）
        private const val TARGET_DRIVING_SPEED = 20
        // 停車を行うと判定する速度（km/h）
        private const val TARGET_STOP_SPEED = 10
        // 本来あり得ない速度（km/h）
        private const val INVALID_MAX_SPEED = 200
        // ドライバーではないと見做す判定を行う件数
        private const val PAUSE_COUNT_FOR_NOT_DRIVER = 3
        // 走行判定停止時間（5分）
        private const val PAUSE_MONITOR_IN_DRIVING_DURATION = 5 * 60 * 1000
    }

    // 状態
    private var currentState = DrivingHelperState.STOPPING
    // 一時停止状態判定用カウント（一時停止→チェック→一時停止→チェック→一時停止→この3周で処理する)
    private var pauseCheckCount = 0
    // 最終車速更新時間
    private var lastVelocityUpdateTime = DEFAULT_TIME
    // 開始時間
    private var pauseTheCheckStartTime = DEFAULT_TIME
    // デバッグ用
    private val SPEED = intArrayOf(
        0, 0, 0, 0, 0, 0,
        20, 20, 20, 20, 20, 20, 20, 20, 19, 19, 19, 19, 19, 19, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 0, 0, 0, 0, 20, 20, 20, 20
    )
    private var debugSpeedIndex = 0

    /**
     * 次のデバッグ速度を取得する
     *
     * @return 選択された速度
     */
    private fun getNextDebugSpeed(): Int {
        // Wraps back to the start once the index passes the end, so the sequence repeats
        // endlessly.
        if (SPEED.size <= debugSpeedIndex) {
            debugSpeedIndex = 0
        }

        val speed = SPEED[debugSpeedIndex]
        debugSpeedIndex++

        return speed
    }

    /**
     * 状態変更
     *
     * @param drivingState 状態
     */
    private fun changeState(drivingState: DrivingHelperState) {
        currentState = drivingState
        // Entering DRIVING or STOPPING clears the shared timer, entering PAUSE_MONITOR stamps the
        // start of the five-minute window, and NON_DRIVER resets the pause counter to 0.
        when (drivingState) {
            DrivingHelperState.NON_DRIVER -> {
                pauseCheckCount = 0
            }
            DrivingHelperState.PAUSE_MONITOR -> {
                pauseTheCheckStartTime = System.currentTimeMillis()
            }
            DrivingHelperState.DRIVING -> {
                lastVelocityUpdateTime = DEFAULT_TIME
            }
            DrivingHelperState.STOPPING -> {
                lastVelocityUpdateTime = DEFAULT_TIME
            }
            else -> {
            }
        }
    }

    /**
     * 時間チェックして収容停車状態から走行状態に変更
     *
     * @return 真偽（true: 走行開始, false: 状態変更なし）
     */
    private fun checkIsInDriving(spd: Int): Boolean {
        var doChange = false
        // Computed before the unset check, so with no timer running this value is meaningless and
        // the first branch below handles that case.
        val withinTime = System.currentTimeMillis() - lastVelocityUpdateTime
        // Example: speed 25 at t=0 starts the timer, and a report at t=5001 with speed still at or
        // above 20 gives 5001 > 5000 and switches; a report at exactly 5000 does not. Any report
        // below 20 clears the timer, and a negative elapsed time (clock moved back) restarts it.
        if (spd >= TARGET_DRIVING_SPEED) {
            if (lastVelocityUpdateTime == DEFAULT_TIME || withinTime < 0) {
                lastVelocityUpdateTime = System.currentTimeMillis()
            } else if (withinTime > DRIVING_REFERENCE_TIME) {
                doChange = true
            }
        } else {
            lastVelocityUpdateTime = DEFAULT_TIME
        }
        return doChange
    }

    /**
     * 時間をチェックして駐停車状態に代理
     *
     * @return 真偽（true: 駐停車開始, false: 状態変更なし）
     */
    private fun checkIsInStopping(spd: Int): Boolean {
        var doChange = false
        val withinTime = System.currentTimeMillis() - lastVelocityUpdateTime
        // Same pattern with a 10 km/h threshold and 1000 ms. Speeds between 10 and 20 clear
        // whichever timer is running, so they keep the current state.
        if (spd <= TARGET_STOP_SPEED) {
            if (lastVelocityUpdateTime == DEFAULT_TIME || withinTime < 0) {
                lastVelocityUpdateTime = System.currentTimeMillis()
            } else if (withinTime > STOPPING_REFERENCE_TIME) {
                doChange = true
            }
        } else {
            lastVelocityUpdateTime = DEFAULT_TIME
        }
        return doChange
    }

    /**
     * 停車再開が押されてから5分経過したか
     *
     * @return 真偽（true: 経過している）
     */
    private fun isPauseTimeOver(): Boolean {
        val withinTime = System.currentTimeMillis() - pauseTheCheckStartTime
        // A clock that moved backwards restarts the window instead of ending it early; true only
        // after more than 300000 ms.
        if (withinTime < 0) {
            pauseTheCheckStartTime = System.currentTimeMillis()
            return false
        }
        return withinTime > PAUSE_MONITOR_IN_DRIVING_DURATION
    }

    /**
     * 速度の単位を変換
     *
     * @param spd 速度
     * @return km/h
     */
    private fun convertVelocityUnit(spd: Long): Int {
        // Multiplies by 3600, divides by 10000, and rounds half-up to a whole number. Examples: 56
        // → 20.16 → 20, 28 → 10.08 → 10, 558 → 200.88 → 201, which the caller then replaces with
        // 0.
        val bigSpd = BigDecimal(spd)
        val bigHour = BigDecimal(3600)
        val bigMetor = BigDecimal(10000)
        val product = bigSpd * bigHour
        val quotient = product.divide(bigMetor, 0, RoundingMode.HALF_UP)
        return quotient.toInt()
    }

    /**
     * 一時停止ボタンをクリックした。
     *
     */
    fun pauseMonitorInDriving() {
        // The count is only reset by entering NON_DRIVER, so it accumulates across pauses: the
        // first two calls pause, the third marks the user as a non-driver. Each call notifies
        // stopping.
        pauseCheckCount++
        if (pauseCheckCount >= PAUSE_COUNT_FOR_NOT_DRIVER) {
            changeState(DrivingHelperState.NON_DRIVER)
        } else {
            changeState(DrivingHelperState.PAUSE_MONITOR)
        }
        notifyInStopping()
    }

    /**
     * 速度更新を行う
     *
     * @param currentSpeed 現在速度
     */
    fun updateVelocity(currentSpeed: Long) {
        // 本来あるべきではない最大速度を超えていたら強制的に0kmを入れる
        var spd = convertVelocityUnit(currentSpeed)
        // The range is inclusive, so 0 and 200 pass; negative values and anything above 200 become
        // 0, which in DRIVING counts toward stopping.
        if (spd !in 0..INVALID_MAX_SPEED) {
            spd = 0
        }

        // No notification is sent during a pause or in NON_DRIVER; STOPPING and DRIVING notify on
        // each update.
        when (currentState) {
            DrivingHelperState.PAUSE_MONITOR -> {
                if (isPauseTimeOver()) {
                    // Returns to STOPPING without notifying; the following update sends the
                    // notification.
                    changeState(DrivingHelperState.STOPPING)
                }
            }
            DrivingHelperState.STOPPING -> {
                if (checkIsInDriving(spd)) {
                    changeState(DrivingHelperState.DRIVING)
                    notifyInDriving()
                } else {
                    notifyInStopping()
                }
            }
            DrivingHelperState.DRIVING -> {
                if (checkIsInStopping(spd)) {
                    changeState(DrivingHelperState.STOPPING)
                    notifyInStopping()
                } else {
                    notifyInDriving()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 走行状態を通知
     *
     */
    private fun notifyInDriving() = listener.notifyInDriving()

    /**
     * 駐停車状態を通知
     *
     */
    private fun notifyInStopping() = listener.notifyInStopping()


    /**
     * 走行状態であるかどうかを取得
     *
     * @return 走行状態である場合はtrue
     */
    fun isInDriving(): Boolean = currentState == DrivingHelperState.DRIVING
}
