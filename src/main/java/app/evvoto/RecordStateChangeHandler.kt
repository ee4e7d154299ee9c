/*
 * Reacts to a RecordState for manual recording. POSITIVE starts an address lookup, switches the
 * camera to manual drive-recording mode and starts a timed recording to a date-based file. It then
 * subscribes to the manual recorder timer: each tick is handed to PosListAppender, and
 * SaveManualRecordTask is the subscription's dispose action. Timer errors go to RxJava's default
 * error consumer. The other states only show a warning through the optional listener.
 */
package app.evvoto

import app.camera.preview.CameraPreviewHolder
import app.recording.EvvoToCameraState
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.components.common.location.NTGeoLocation
import drive.recorder2.StartTimedRecordingAction
import drive.recorder2.StopTimedRecordingAction
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * 録画状態イベントをハンドリング
 */
class RecordStateChangeHandler(private val presenter: EvvoToViewModel) : (RecordState) -> Unit {
    override fun invoke(result: RecordState) {
        when (result) {
            RecordState.POSITIVE -> {
                //録画を開始
                val address = Ref.ObjectRef<String>()
                // Starting empty means that if no name arrives before saving, the record keeps an
                // empty address.
                address.element = ""
                // Without a guidance location, the lookup uses a default NTGeoLocation;
                // ThrowableDiscarder drops lookup errors, and the Disposable is kept on the
                // presenter.
                presenter.addressDisposable = presenter.addressUseCase.getAddress(
                    presenter.mapStateController.getGuidanceInfo()?.location ?: NTGeoLocation())
                    .subscribe(FirstAddressNameSetter(address), ThrowableDiscarder, io.reactivex.internal.functions.Functions.EMPTY_ACTION)
                // posList and date are shared by the per-tick appender and the save task, so both
                // work on the same recording.
                val posList = mutableListOf<DriveRecordPosData>()
                val date = Date()

                presenter.updateCameraMode(EvvoToCameraState.DRIVE_REC_MANUAL)
                presenter.isProcessing = true

                // The name joins the formatted date and the epoch milliseconds; for a time of
                // 1528421606055 it ends in "_1528421606055".
                val fileName = "${DateFormat.DATETIME_UNIT_SECOND.toString(
                    date)}_${date.time}"
                val manualRecorderManager = presenter.evvoToController.manualRecorderManager
                // The preview holder gets start and stop actions bound to the manual recorder,
                // with the start action carrying the file name.
                CameraPreviewHolder.getInstance().start(manualRecorderManager.context, manualRecorderManager.target,
                    StartTimedRecordingAction(manualRecorderManager, fileName),
                    StopTimedRecordingAction(manualRecorderManager))

                // 録画タイマーの購読終了時に録画データを保存
                presenter.statusDisposable = io.reactivex.internal.operators.observable.ObservableDoOnLifecycle(
                    presenter.evvoToUseCase.manualRecorderTimerObservable(),
                    io.reactivex.internal.functions.Functions.emptyConsumer(),
                    SaveManualRecordTask(presenter, date, address, posList))
                    .subscribe(PosListAppender(presenter, posList), io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION)

            }
            // The listener is nullable, so when it is absent this branch and the two below do
            // nothing.
            RecordState.NEGATIVE -> {
                //録画を終了
                presenter.listener?.showStorageWarning()
            }
            RecordState.NEUTRAL -> {
                presenter.listener?.showTemperatureWarning()
            }
            RecordState.CAMERA_ERROR -> {
                presenter.listener?.showNoCameraWarning()
            }
        }
    }
}
