/*
 * Stops the timed recording session held by EvvoToTimedView and clears it.
 */
package drive.recorder2

import com.sysazo.components.mobilevision.camera.CameraError

class StopTimedRecordingAction(val owner: EvvoToTimedView) : (CameraError) -> Unit {
    override fun invoke(error: CameraError) {
        owner.session?.stop()
        owner.session = null
    }
}
