/*
 * Starts a continuous recording once a camera preview is available, with the owning EvvoToView as
 * listener. The recorder is then stored on the owner so later stop or release calls can reach it.
 */
package drive.recorder2

import com.sysazo.components.mobilevision.camera.CameraPreview
import com.sysazo.components.mobilevision.camera.ConstantRecorder
import com.sysazo.components.mobilevision.camera.RecorderConfig
import com.sysazo.components.mobilevision.camera.StartRecordingTask

class StartCaptureAction(val owner: EvvoToView) : (CameraPreview) -> Unit {

    override fun invoke(preview: CameraPreview) {
        ConstantRecorder(preview, owner).let {
            // The owner's beforeTime goes to maxDuration and afterTime goes to splitDuration.
            val recordingRequest = RecorderConfig().apply {
                quality = owner.config.quality
                maxDuration = owner.config.beforeTime
                splitDuration = owner.config.afterTime
            }

            //start capture
            it.recorder.runOnEncodeThread(StartRecordingTask(it.recorder, recordingRequest))

            // The session is stored only after the start task has been queued on the encode
            // thread.
            owner.session = it
        }
    }
}
