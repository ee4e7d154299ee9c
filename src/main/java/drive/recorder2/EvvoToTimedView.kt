/*
 * Turns the callbacks of a timed recorder into CameraResult events on the results subject.
 * StartTimedRecordingAction stores the session here and StopTimedRecordingAction clears it. A
 * saved clip or a recorder status releases the session and the shared preview before the event is
 * emitted.
 */
package drive.recorder2

import android.content.Context
import android.view.ViewGroup
import com.sysazo.components.mobilevision.camera.CaptureResult
import com.sysazo.components.mobilevision.camera.RecordStopReason
import com.sysazo.components.mobilevision.camera.RecorderListener
import com.sysazo.components.mobilevision.camera.RecorderStatus
import com.sysazo.components.mobilevision.camera.RecorderStopTask
import com.sysazo.components.mobilevision.camera.RecordingSession
import app.recorder.ManualRecorderConfig
import app.camera.preview.CameraPreviewHolder
import camera.result.CameraResult
import io.reactivex.subjects.PublishSubject

class EvvoToTimedView(
    val context: Context,
    val target: ViewGroup,
    val config: ManualRecorderConfig
) : RecorderListener {

    var session: RecordingSession? = null
    /**
     * Subscribers receive only the events emitted after they subscribe.
     */
    val results = PublishSubject.create<CameraResult>()

    override fun onPictureTaken(type: RecordStopReason, file: CaptureResult) {
        releaseSession()
        // This emits "label/mimeType", for example "clips/video/mp4".
        results.onNext(CameraResult.Saved(type, "${file.data.label}/${file.mimeType}"))
    }

    override fun onFrame(errorType: RecorderStatus) {
        releaseSession()
        results.onNext(CameraResult.Error(errorType))
    }

    override fun onStop() {
        // This cancels the recorder only; the session and preview stay held until releaseSession
        // runs.
        session?.recorder?.cancel()
        results.onNext(CameraResult.Idle)
    }

    fun releaseSession() {
        // The stop task runs on the recorder's own handler, ahead of session.stop().
        session?.recorder?.recorder?.let { it.runOnHandler(RecorderStopTask(it)) }
        session?.stop()
        session = null
        CameraPreviewHolder.getInstance().release()
    }

    override fun onStart() {
        results.onNext(CameraResult.Pending)
    }
}
