/*
 * A closed set of recorder outcomes, so when checks on it can be exhaustive. Idle, Pending and
 * Stopped carry nothing, Error carries the recorder status, and Saved carries the stop reason and
 * the saved path.
 */
package camera.result

import com.sysazo.components.mobilevision.camera.RecordStopReason
import com.sysazo.components.mobilevision.camera.RecorderStatus

sealed class CameraResult {
    object Idle : CameraResult()
    data class Error(val errorType: RecorderStatus) : CameraResult()
    object Stopped: CameraResult()
    data class Saved(val mediaInfoType: RecordStopReason, val path: String): CameraResult()
    object Pending: CameraResult()
}
