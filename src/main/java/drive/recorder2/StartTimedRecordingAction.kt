/*
 * Starts a timed recording once a camera preview is available, with the owning EvvoToTimedView as
 * listener. The session is stored on the owner for later stop or release.
 */
package drive.recorder2

import com.sysazo.components.mobilevision.camera.CameraPreview
import com.sysazo.components.mobilevision.camera.NamedCamera
import com.sysazo.components.mobilevision.camera.RecordingRequest
import com.sysazo.components.mobilevision.camera.RecordingSession

class StartTimedRecordingAction(val owner: EvvoToTimedView, val fileName : String) : (CameraPreview) -> Unit {

    override fun invoke(preview: CameraPreview) {
        RecordingSession(preview, owner).let {
            // Inside run, savePath and duration resolve from the owner's ManualRecorderConfig.
            owner.config.run {
                it.recorder.startRecording(
                    RecordingRequest(NamedCamera(savePath), fileName, 1).apply {
                        if (duration >= 0) bitRate = duration

                        quality = owner.config.quality

                        // Audio is always off for these recordings.
                        enableAudio = false
                    }
                )

            }

            owner.session = it
        }
    }
}
