package app.evvoto

import camera.RecorderCamera
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.components.common.location.NTGeoLocation
import drive.recorder2.ManualRecordingError
import drive.recorder2.ManualRecordingStart
import java.util.Date
import kotlin.jvm.internal.Ref
import tracking.TrackingEvent

/**
 * 録画状態イベントをハンドリング
 */
class RecordStateChangeHandler(private val presenter: EvvoToViewModel) : (RecordState) -> Unit {
    override fun invoke(result: RecordState) {
        when (result) {
            RecordState.START -> {
                //録画を開始
                val address = Ref.ObjectRef<String>()
                address.element = ""
                // Without a current position, the address of a default NTGeoLocation is requested.
                presenter.addressDisposable = presenter.addressUseCase.getAddress(
                    presenter.mapStateController.getGuidanceInfo()?.location ?: NTGeoLocation())
                    .subscribe(AddressReceiver(address), ThrowableDiscarder, io.reactivex.internal.functions.Functions.EMPTY_ACTION)
                val posList = mutableListOf<DriveRecordPosData>()
                val date = Date()

                presenter.track(TrackingEvent.DRIVE_REC_MANUAL)
                presenter.isManualRecording = true

                // Appending epoch milliseconds keeps names distinct when two recordings start in
                // the same second.
                val fileName = "${DateFormat.DATETIME_UNIT_SECOND.toString(
                    date)}_${date.time}"
                val manualRecorderManager = presenter.evvoToController.manualRecorderManager
                RecorderCamera.getInstance().open(manualRecorderManager.context, manualRecorderManager.space,
                    ManualRecordingStart(manualRecorderManager, fileName),
                    ManualRecordingError(manualRecorderManager))

                // 録画タイマーの購読終了時に録画データを保存
                presenter.manualRecordDisposable = io.reactivex.internal.operators.observable.ObservableDoOnLifecycle(
                    presenter.evvoToUseCase.manualRecorderTimerObservable(),
                    io.reactivex.internal.functions.Functions.emptyConsumer(),
                    ManualRecordSaver(presenter, date, address, posList))
                    .subscribe(PosListAppender(presenter, posList), io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION)

            }
            RecordState.COMPLETE -> {
                //録画を終了
                presenter.view?.onRecordComplete()
            }
            RecordState.TIME_LIMIT -> {
                presenter.view?.onTimeLimit()
            }
            RecordState.STORAGE_FULL -> {
                presenter.view?.onStorageFull()
            }
        }
    }
}
