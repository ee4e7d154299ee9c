/*
 * Turns a quick cover-and-uncover of the proximity sensor into the start of voice listening. start
 * registers this listener on every proximity sensor, registers a headset receiver and resets the
 * gesture mode. onSensorChanged then classifies each distance change as far-to-near or
 * near-to-far. A far-to-near change in STANDBY stamps a time, and the next near-to-far change
 * within the configured minimum and maximum duration rebuilds the session and moves the manager to
 * RECEPTION. The listener must be a VoiceControlManager, because the sensor callback casts it.
 */
package app.voice

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import com.sysazo.voicecontrol.mtk.controller.external.HeadsetStateReceiver
import voicecontrol.VoiceControlRecordParams as VoiceSession
import voicecontrol.setting.VoiceControlProximitySensorSetting as ProximitySensorSetting
import voice.dialogue.DialogueStage as VoiceControlState

/**
 * 近接センサ操作のハンドリングを行う
 *
 * @param context Context
 * @param setting 機能設定クラス
 * @param listener 近接センサ検知リスナー
 */
class ProximitySensorHandler(
    internal val context: Context,
    private val setting: ProximitySensorSetting,
    private val listener: ProximityListener,
) : SensorEventListener {

    interface ProximityListener

    internal val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var mode = MODE_NONE
    /**
     * -1 means no reading yet; the first event replaces it with the sensor's maximum range, so the
     * first real reading is compared against far.
     */
    private var lastDistance = -1f

    internal val headsetReceiver = HeadsetStateReceiver()
    internal var started = false
    /**
     * Time of the last far-to-near stamp, cleared to 0 after each near-to-far change.
     */
    internal var lastEventMillis = 0L

    /**
     * 近接センサ検知を有効化する
     */
    fun start() {
        synchronized(this) {
            val sensors = sensorManager.getSensorList(Sensor.TYPE_PROXIMITY)
            sensors.forEach { proximity ->
                sensorManager.registerListener(
                    this,
                    proximity,
                    SensorManager.SENSOR_DELAY_FASTEST,
                )
            }

            // ヘッドフォン着脱監視向けのレシーバを登録。
            val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
            // From API 26 the receiver is registered with the exported flag; older versions use
            // the overload without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(
                    headsetReceiver,
                    filter,
                    Context.RECEIVER_EXPORTED,
                )
            } else {
                context.registerReceiver(headsetReceiver, filter)
            }

            // Each start resets mode, so a gesture left half done before the start is not carried
            // over.
            mode = MODE_NONE
            started = true
        }
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        (listener as VoiceControlManager).run {
            // Events are dropped here before any state changes, so lastDistance and mode keep
            // their values while the sensor may not be used.
            if (!listener.canUseSensor()) {
                // 音声機能利用条件上、音声操作は実行不可。何もせず終了。
                return
            }
        }
        if (sensorEvent.sensor.type != Sensor.TYPE_PROXIMITY) return
        if (lastDistance == -1f) lastDistance = sensorEvent.sensor.maximumRange
        val newDistance = sensorEvent.values.clone().firstOrNull() ?: return
        // A reading equal to the last distance is ignored and leaves mode unchanged.
        if (newDistance == lastDistance) return

        val savedDistance = lastDistance
        lastDistance = newDistance

        // For example, maximum range 5 followed by a reading of 0 is far-to-near, and 0 followed
        // by 5 is near-to-far.
        val progress = if (newDistance < savedDistance) PROGRESS_FAR_TO_NEAR else PROGRESS_NEAR_TO_FAR
        when (progress) {
            PROGRESS_FAR_TO_NEAR -> {
                if (mode == MODE_NEAR_TO_FAR && (listener as VoiceControlManager).run {
                    currentHandler == VoiceControlState.STANDBY
                }) {
                    lastEventMillis = System.currentTimeMillis()
                }
            }
            PROGRESS_NEAR_TO_FAR -> {
                if (mode == MODE_FAR_TO_NEAR) {
                    val delta = System.currentTimeMillis() - lastEventMillis
                    // With limits of 100 and 800, a cover held for 300 passes, while one held for
                    // 50 or 1000 does not start listening.
                    if (delta in setting.sensingDurationMin..setting.sensingDurationMax) {
                        (listener as VoiceControlManager).run {
                            // Only STANDBY with voice control allowed starts listening, and
                            // session must already exist or the non-null assertion throws.
                            if (currentHandler == VoiceControlState.STANDBY && listener.canUseVoiceControl(true)) {
                                val s = session!!
                                // The session is rebuilt with the same recording time. Its recording mode
                                // comes from isTalk.
                                session = VoiceSession(
                                    s.recordingTime,
                                    if (s.isTalk) /* トークモード */ VoiceSession.RecordingMode.TALK else
                                    /* 通常 */ VoiceSession.RecordingMode.NOTALK
                                )

                                // 聞き取り開始。
                                changeState(VoiceControlState.RECEPTION, null)
                            }
                        }
                    }
                }
                // Cleared on every near-to-far change, so each gesture needs a fresh stamp.
                lastEventMillis = 0L
            }
        }
        // mode records the direction of the latest change that got past the checks above.
        mode = progress
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    private companion object {
        const val MODE_NONE = 2
        const val MODE_FAR_TO_NEAR = 1
        const val MODE_NEAR_TO_FAR = 2

        const val PROGRESS_FAR_TO_NEAR = 1
        const val PROGRESS_NEAR_TO_FAR = 2
    }
}
