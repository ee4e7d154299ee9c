package camera.result

import com.sysazo.components.mobilevision.camera.a0_2
import com.sysazo.components.mobilevision.camera.z_2

/**
 * Possible states of a camera operation; Saved also carries the saved file's path.
 */
sealed class CameraResult {
    object Idle : CameraResult()
    data class Error(val errorType: z_2) : CameraResult()
    object Stopped: CameraResult()
    data class Saved(val mediaInfoType: a0_2, val path: String): CameraResult()
    object Pending: CameraResult()
}
