/*
 * Starts a single-file recording once a camera preview is available, with the owning
 * EvvoToFileView as listener. The session is stored on the owner so later stop or release calls
 * can reach it.
 */
package drive.recorder2

import com.sysazo.components.mobilevision.camera.CameraPreview
import com.sysazo.components.mobilevision.camera.NamedCamera
import com.sysazo.components.mobilevision.camera.RecordingRequest
import com.sysazo.components.mobilevision.camera.RecordingSession

class StartFileRecordingAction(val owner: EvvoToFileView, val fileName : String) : (CameraPreview) -> Unit {

    override fun invoke(preview: CameraPreview) {
        RecordingSession(preview, owner).let {
            // Inside run, savePath resolves from the owner's LoopRecorderConfig.
            owner.config.run {
                val namedCamera = NamedCamera(savePath)
                it.recorder.startRecording(
                    RecordingRequest(namedCamera, fileName, 1).apply {
                        // The bit rate is fixed for this recorder and does not come from the
                        // config.
                        bitRate = 180000
                        quality = owner.config.quality

                        enableAudio = false
                    })
            }

            owner.session = it
        }
    }
}
