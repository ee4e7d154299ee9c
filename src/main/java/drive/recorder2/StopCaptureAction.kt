/*
 * Stops the continuous recorder held by EvvoToView and drops the reference.
 */
package drive.recorder2

import com.sysazo.components.mobilevision.camera.CameraError

class StopCaptureAction(val owner: EvvoToView) : (CameraError) -> Unit {
    override fun invoke(error: CameraError) {
        owner.session?.recorder?.stop()
        owner.session = null
    }
}
