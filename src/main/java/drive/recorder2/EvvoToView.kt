/*
 * Turns the callbacks of a continuous recorder into CameraResult events on the results subject.
 * StartCaptureAction stores the recorder here and StopCaptureAction stops it. A saved segment
 * leaves recording running, while a recorder status tears it down.
 */
package drive.recorder2

import android.content.Context
import android.view.ViewGroup
import com.sysazo.components.mobilevision.camera.CaptureResult
import com.sysazo.components.mobilevision.camera.ConstantRecorder
import com.sysazo.components.mobilevision.camera.RecordStopReason
import com.sysazo.components.mobilevision.camera.RecorderListener
import com.sysazo.components.mobilevision.camera.RecorderStatus
import app.recorder.ConstantRecorderConfig
import app.camera.preview.CameraPreviewHolder
import camera.result.CameraResult
import io.reactivex.subjects.PublishSubject

class EvvoToView(
    val context: Context,
    val target: ViewGroup,
    val config: ConstantRecorderConfig
) : RecorderListener {

    var session: ConstantRecorder? = null
    val results = PublishSubject.create<CameraResult>()

    override fun onPictureTaken(type: RecordStopReason, file: CaptureResult) {
        // There is no release here, so the continuous recorder keeps producing segments after each
        // save.
        results.onNext(CameraResult.Saved(type, "${file.data.label}/${file.mimeType}"))
    }

    override fun onFrame(errorType: RecorderStatus) {
        releaseSession()
        results.onNext(CameraResult.Error(errorType))
    }

    fun releaseSession() {
        // Exceptions from stop are swallowed so the reference is still cleared and the preview
        // still released.
        try {
            session?.recorder?.stop()
        } catch (e: Exception) {
        }
        session = null
        CameraPreviewHolder.getInstance().release()
    }

    /**
     * This only reports Idle; it neither stops nor clears the recorder.
     */
    override fun onStop() {
        results.onNext(CameraResult.Idle)
    }

    override fun onStart() {
        results.onNext(CameraResult.Pending)
    }
}
