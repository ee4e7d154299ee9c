/*
 * Reacts to a RecordState for the constant recorder. POSITIVE shows a restart snackbar, switches
 * to constant drive-recording camera mode and tells the G-sensor that impact recording restarted.
 * It then starts capture through the preview holder, with start and stop actions bound to the
 * constant recorder. The other states show the same storage, temperature or no-camera warnings as
 * the manual handler.
 */
package app.evvoto

import app.camera.preview.CameraPreviewHolder
import app.recording.EvvoToCameraState
import com.sysazo.local.navitimedrive.R
import drive.recorder2.StartCaptureAction
import drive.recorder2.StopCaptureAction

class RecordStateHandler(private val presenter: EvvoToViewModel) : (RecordState) -> Unit {

    /**
     * invoke has an expression body, so each branch ends in Unit to keep the when typed as Unit.
     */
    override fun invoke(it: RecordState) = when (it) {
        RecordState.POSITIVE -> {
            //録画を開始
            presenter.listener?.showSnackbar(R.string.record_restart_shock_message)
            presenter.updateCameraMode(EvvoToCameraState.DRIVE_REC_CONSTANT)
            presenter.mapStateController.currentState.naviApis.getGSensor().onImpactRecordRestart()
            val constantRecorderManager = presenter.evvoToController.constantRecorderManager
            CameraPreviewHolder.getInstance().start(constantRecorderManager.context, constantRecorderManager.target,
                StartCaptureAction(constantRecorderManager),
                StopCaptureAction(constantRecorderManager))
            Unit
        }
        RecordState.NEGATIVE -> {
            //録画を終了
            presenter.listener?.showStorageWarning()
            Unit
        }
        RecordState.NEUTRAL -> {
            presenter.listener?.showTemperatureWarning()
            Unit
        }
        RecordState.CAMERA_ERROR -> {
            presenter.listener?.showNoCameraWarning()
            Unit
        }
    }

}
