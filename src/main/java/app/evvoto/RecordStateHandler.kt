package app.evvoto

import camera.RecorderCamera
import com.sysazo.local.navitimedrive.R
import drive.recorder2.ConstantRecordingError
import drive.recorder2.ConstantRecordingStart
import tracking.TrackingEvent

class RecordStateHandler(private val presenter: EvvoToViewModel) : (RecordState) -> Unit {

    /**
     * Each branch yields Unit so the when expression matches the function's Unit return type.
     */
    override fun invoke(it: RecordState) = when (it) {
        RecordState.START -> {
            //録画を開始
            presenter.view?.showSnackbar(R.string.record_restart_shock_message)
            presenter.track(TrackingEvent.DRIVE_REC_CONSTANT)
            // The recorder view is told about the restart before the camera is opened.
            presenter.fragment.mCurrentState.controller.recorderView().onImpactRecordRestart()
            val constantRecorderManager = presenter.evvoToController.constantRecorderManager
            // Unlike manual recording, no file name is passed here. The start and error callbacks
            // receive only the constant recorder view.
            RecorderCamera.getInstance().open(constantRecorderManager.context, constantRecorderManager.space,
                ConstantRecordingStart(constantRecorderManager),
                ConstantRecordingError(constantRecorderManager))
            Unit
        }
        RecordState.COMPLETE -> {
            //録画を終了
            presenter.view?.onRecordComplete()
            Unit
        }
        RecordState.TIME_LIMIT -> {
            presenter.view?.onTimeLimit()
            Unit
        }
        RecordState.STORAGE_FULL -> {
            presenter.view?.onStorageFull()
            Unit
        }
    }

}
