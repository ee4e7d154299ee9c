package app.navi

import android.hardware.Sensor
import android.hardware.SensorManager
import app.navigation.control.SpeedSensorListener
import app.navigation.listener.SpeedListener
import app.sensor.SensorCallback
import app.sensor.SensorEventHelper
import com.sysazo.navi.NaviApiContext

/**
 * Registers linear-acceleration listeners through SensorEventHelper and passes distance, idle and
 * impact events on to callback.
 */
class SensorTracker(naviApiContext: NaviApiContext, val callback: SpeedListener) : NaviApiSession(naviApiContext), SensorCallback, SpeedSensorListener {
    val sensorListener = SensorEventHelper(naviApiContext)

    override fun onDistanceChanged(dist: Double) {
        // Distances that arrive while not registered are dropped.
        if (sensorListener.registered) {
            sensorListener.distance = dist
        }
    }

    override fun onSensorStart() {
        // Returns early when already registered, so listeners are not added twice.
        if (sensorListener.registered || sensorListener.registered) return
        sensorListener.listener = this
        // Every linear-acceleration sensor gets the listener. With none present, registered still
        // becomes true.
        sensorListener.sensorManager.getSensorList(Sensor.TYPE_LINEAR_ACCELERATION).forEach {
            sensorListener.sensorManager.registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_UI)
        }
        sensorListener.registered = true
    }

    override fun onSensorStop() {
        if (!sensorListener.registered || !sensorListener.registered) return
        sensorListener.sensorManager.unregisterListener(sensorListener)
        sensorListener.registered = false
        sensorListener.listener = null
    }

    override fun onSpeedChanged(dist: Double) {
        callback.onSpeedChanged(dist)
    }

    override fun onSensorIdle(value: Double) {
        callback.onSpeedStart()
    }

    /** Sets the drive recorder's impact detection level, the value the sensor listener keeps. */
    fun setThreshold(level: Double) {
        sensorListener.threshold = level
    }

    /** Stops the impact detection: the acceleration sensor is no longer listened to. */
    fun stopDetection() = onSensorStop()

    /** Starts the impact detection again when the drive recorder restarts its impact recording. */
    fun onImpactRecordRestart() = onSensorStart()

    override fun onAttach() {
    }
}
