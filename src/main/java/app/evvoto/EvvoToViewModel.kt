/*
 * Runs three drive-recording modes: manual, impact (clips cut from constant recording) and
 * three-minute loop segments, and keeps bindable UI state in step with a persisted camera mode.
 * The init block subscribes to the impact stream and to each recorder's status stream, and their
 * handlers advance or reset the mode. User actions go through toggleRecording and startRecording,
 * which check membership, readiness, battery temperature and free storage before asking the view
 * to confirm. Mode changes go through updateCameraMode, which persists the mode and mirrors it
 * into the observable fields and the map controller. isProcessing keeps a loop segment from being
 * torn down while it is starting, and onCleared disposes every subscription.
 */
package app.evvoto

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.battery.BatteryListener
import app.camera.preview.CameraPreviewHolder
import app.map2.MapStateController
import app.map2.Outcome
import app.recording.EvvoToCameraState
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType as EvvoToMode
import app.recording.ManualTimeInput
import app.recording.RecordQualityInput
import app.storage2.FileHelper
import app.util3.DisposableUtil
import app.util3.toCoord
import camera.result.CameraResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.mobilevision.camera.RecordStopReason
import com.sysazo.components.mobilevision.camera.NamedCamera
import com.sysazo.components.mobilevision.camera.StartEncodeTask
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.device.BatteryInfo
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.CameraModeStateUseCase
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import drive.recorder2.StartFileRecordingAction
import drive.recorder2.StopFileRecordingAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Holds the view as a nullable listener, so every UI call is skipped once onCleared sets it to
 * null. The use cases own persisted settings and records, and evvoToController exposes the three
 * recorder managers and their status streams.
 */
class EvvoToViewModel(
    internal var listener: EvvoToView?,
    private val memberUseCase: MemberUseCase,
    internal val evvoToUseCase: EvvoToUseCase,
    internal val addressUseCase: AddressUseCase,
    private val cameraModeStateUseCase: CameraModeStateUseCase,
    internal val mapStateController: MapStateController,
    internal val evvoToController: EvvoToPanel,
    private val storageController: FileHelper
) : ViewModel(), BatteryListener {

    /**
     * Assigned outside this class; disposed by resetRecordingStatus and onCleared.
     */
    internal var statusDisposable: Disposable? = null
    /**
     * The 180-tick timer of the current loop segment; disposing it runs LoopRecordSaver, while
     * letting it complete runs SaveLoopRecordTask instead.
     */
    private var movieDisposable: Disposable? = null
    /**
     * One-second timer that fills constantPosList while an impact clip is being written; it is
     * replaced on each Pending event and stopped on Saved.
     */
    private var posTimerDisposable: Disposable? = null
    private var loopReductionDisposable: Disposable? = null
    internal var addressDisposable: Disposable? = null
    private var vacuumDisposable: Disposable? = null
    private var impactDisposable: Disposable? = null
    private var feedbackDisposable: Disposable? = null
    private var recordErrorDisposable: Disposable? = null
    private var cameraModeDisposable: Disposable? = null
    private var mapStateDisposable: Disposable? = null

    private var batteryInfo: BatteryInfo? = null

    /**
     * Set when a loop segment is started and cleared when a recorder reports a status. While it is
     * set, finishRecording and resetRecordingStatus return without doing anything.
     */
    internal var isProcessing = false

    /**
     * Read when a loop segment is saved: if true, the next segment starts with the smaller storage
     * requirement and no start sound. It is cleared each time a segment starts.
     */
    internal var pendingLoopRestart = false

    @JvmField internal val statusMessage: ObservableField<String> = ObservableField("")
    /**
     * The stored value is mapped through ManualTimeInput. It is shown to the view when manual
     * recording starts, and FIFTEEN's duration is used if the field holds null.
     */
    internal val manualLimitDuration: ObservableField<Int> = ObservableField(
        ManualTimeInput.fromValue(evvoToUseCase.getManualLimitDuration()).duration
    )

    // 衝撃を検知した日時
    private var impactDate: Date = Date()
    /**
     * Positions sampled during an impact clip. The list is cleared when a clip starts or the
     * constant recorder fails, and it is passed with impactDate to updateImpactRecordData once the
     * clip is saved.
     */
    internal val constantPosList: ArrayList<DriveRecordPosData> = arrayListOf()

    @JvmField internal val cameraModeState: ObservableField<EvvoToCameraState> =
        ObservableField(cameraModeStateUseCase.getCameraModeState())
    @JvmField internal val recordingType: ObservableField<EvvoToMode?> =
        ObservableField(evvoToUseCase.getRecordingType())
    /**
     * Same type-to-label mapping as setRecordingType; a null or unknown stored type falls back to
     * the manual label.
     */
    @JvmField internal val recordingTypeLabel: ObservableInt =
        ObservableInt(
            when (evvoToUseCase.getRecordingType()) {
                EvvoToMode.MANUAL -> R.string.drive_record_type_manual
                EvvoToMode.IMPACT -> R.string.drive_record_type_shock
                EvvoToMode.LOOP -> R.string.drive_record_type_loop
                else -> R.string.drive_record_type_manual
            }
        )
    @JvmField internal val previewEnabled: ObservableBoolean = ObservableBoolean(true)
    @JvmField internal val previewShown: ObservableBoolean = ObservableBoolean(false)
    /**
     * Switches between the visible and invisible background. The init block, updateCameraMode and
     * showPreview all apply the same check against NONE.
     */
    @JvmField internal val previewBackgroundColor: ObservableInt =
        ObservableInt(R.color.drive_recorder_preview_invisible_background)

    val showAnimationId: Int = R.anim.show_fade_in_medium
    val hideAnimationId: Int = R.anim.hide_fade_out_medium

    init {
        // The vacuum result is ignored, and its errors are swallowed by the empty error handler.
        vacuumDisposable = evvoToUseCase.vacuum()
            .subscribe(
                io.reactivex.internal.functions.Functions.EMPTY_ACTION
            ) {
            }
        // Any emission shows the preview again while the camera records; the value is ignored.
        mapStateDisposable = mapStateController.happyHackerObservable
            .subscribe {
                if (cameraModeState.get() != EvvoToCameraState.NONE) showPreview()
            }
        // Each Success on the distance stream is treated as an impact. The time is kept for the
        // later Saved event, the record is stored at the current guidance location (or a default
        // Coord when none is known), and an encode task is queued on the running constant
        // recorder.
        impactDisposable = mapStateController.distanceObservable.subscribe(
            { result ->
                when (result) {
                    is Outcome.Success -> {
                        val impactDate = Date()
                        this.impactDate = impactDate
                        val impactCoord =
                            mapStateController.getGuidanceInfo()?.location?.toCoord() ?: Coord()
                        // Errors from saving go to SnackbarErrorHandler; success is ignored.
                        evvoToUseCase.saveImpactRecordData(impactDate, impactCoord)
                            .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, SnackbarErrorHandler(this))
                        // The epoch millis after the formatted date make the names of two impacts
                        // differ even when their formatted dates match.
                        val fileName: String =
                            DateFormat.DATETIME_UNIT_SECOND.toString(impactDate) + "_" + impactDate.time + ".mp4"
                        // 常時録画中のカメラで衝撃時の動画の書き出しを開始する
                        val constantRecorder = evvoToController.constantRecorderManager
                        // No clip is written when the constant recorder has no session or
                        // recorder, but the snackbar is still shown.
                        constantRecorder.session?.recorder?.let { recorder ->
                            val camera = NamedCamera(constantRecorder.config.savePath)
                            val handler = recorder
                            handler.runOnEncodeThread(StartEncodeTask(handler, camera, fileName))
                        }
                        listener?.showSnackbar(R.string.detected_impact_message)
                    }
                    is Outcome.Error -> Unit
                }
            },
            { }
        )
        // Constant recorder lifecycle: Pending starts position sampling, Saved finishes the impact
        // record and checks storage, and Error drops back to NONE.
        feedbackDisposable = evvoToController.constantRecorderStatus
            .subscribe(
                { result ->
                    when (result) {
                        is CameraResult.Pending -> {
                            constantPosList.clear()
                            // Disposing first keeps only one sampling timer alive if Pending
                            // arrives twice.
                            DisposableUtil.dispose(posTimerDisposable)
                            // The timer ticks on the io scheduler but is observed on the main
                            // thread, so ConstantPosAppender runs on the main thread.
                            posTimerDisposable =
                                Observable.interval(1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                        ConstantPosAppender(this),
                                        ErrorDiscarder
                                    )
                        }
                        is CameraResult.Stopped -> {
                            listener?.showSnackbar(R.string.detected_impact_saving_movie_message)
                        }
                        is CameraResult.Saved -> {
                            DisposableUtil.dispose(posTimerDisposable)
                            // Uses the impactDate kept by the impact handler, so the positions
                            // attach to the record saved under that date; the result is not
                            // observed.
                            evvoToUseCase.updateImpactRecordData(impactDate, constantPosList).subscribe()
                            showSavedSnackMessage(
                                result.mediaInfoType,
                                R.string.detected_impact_saved_movie_message
                            )
                            // Gallery export and storage organising happen only for members, and
                            // export also needs the auto-export setting.
                            if (memberUseCase.isMember()) {
                                if (evvoToUseCase.isAutoGalleryExportEnabled()) {
                                    evvoToUseCase.saveMovieExternalStorage(
                                        result.path,
                                        EvvoToType.IMPACT
                                    ).subscribe()
                                }
                                evvoToUseCase.organizeImpactMovieStorage().subscribe()
                            }
                            // Continuous impact recording stops once free storage falls below
                            // 1024, as measured by hasAvailableStorageForImpact.
                            if (!hasAvailableStorageForImpact()) {
                                listener?.showSnackbar(R.string.stop_record_because_storage_message)
                                stopRecording()
                            }
                        }
                        is CameraResult.Error -> {
                            updateCameraMode(EvvoToCameraState.NONE)
                            constantPosList.clear()
                        }
                        else -> { /*Nothing to do*/ }
                    }
                },
                { }
            )
        // Manual recorder lifecycle. Saved and Error clear isProcessing before calling
        // resetRecordingStatus, because that method returns early while the flag is set.
        recordErrorDisposable = evvoToController.manualRecorderStatus
            .subscribe(
                { result ->
                    when (result) {
                        is CameraResult.Pending -> {
                            listener?.playSound(R.raw.ami_pico_start)
                            listener?.showManualLimit(
                                manualLimitDuration.get()
                                    ?: ManualTimeInput.FIFTEEN.duration
                            )
                            isProcessing = false
                        }
                        is CameraResult.Stopped -> {
                            isProcessing = false
                        }
                        is CameraResult.Saved -> {
                            listener?.playSound(R.raw.ami_pico_end)
                            showSavedSnackMessage(
                                result.mediaInfoType,
                                R.string.manual_record_saved_movie_message
                            )
                            if (memberUseCase.isMember()) {
                                if (evvoToUseCase.isAutoGalleryExportEnabled()) {
                                    evvoToUseCase.saveMovieExternalStorage(
                                        result.path,
                                        EvvoToType.MANUAL
                                    ).subscribe()
                                }
                            }
                            isProcessing = false
                            resetRecordingStatus()
                            updateCameraMode(EvvoToCameraState.NONE)
                        }
                        is CameraResult.Error -> {
                            isProcessing = false
                            resetRecordingStatus()
                            updateCameraMode(EvvoToCameraState.NONE)
                            listener?.showSnackbar(R.string.record_error_message)
                        }
                        else -> { /*Nothing to do*/ }
                    }
                },
                { }
            )
        // Loop recorder lifecycle: every handled status clears isProcessing, and a saved segment
        // trims old loop movies and may start the next segment.
        cameraModeDisposable = evvoToController.loopRecorderStatus
            .subscribe(
                { result ->
                    when (result) {
                        is CameraResult.Pending -> {
                            isProcessing = false
                        }
                        is CameraResult.Stopped -> {
                            isProcessing = false
                        }
                        is CameraResult.Saved -> {
                            isProcessing = false
                            // Runs before any restart, so excess loop files are pruned each time a
                            // segment is saved.
                            reductionLoopMovie()
                            // 最新のビデオが保存された後にループ録画を再開する
                            if (pendingLoopRestart) {
                                startLoopRecording(false)
                            }
                        }
                        is CameraResult.Error -> {
                            isProcessing = false
                            // isProcessing was cleared just above, so finishRecording is not
                            // skipped and the mode returns to NONE.
                            finishRecording(true)
                            listener?.showSnackbar(R.string.record_error_message)
                        }
                        else -> { /*Nothing to do*/ }
                    }
                },
                { }
            )
        // 衝撃検知の閾値を設定する
        evvoToUseCase.getImpactDetectionLevel().let {
            // Applies the stored impact-detection level to the G-sensor as its threshold.
            mapStateController.currentState.naviApis.getGSensor().setThreshold(it)
        }
        // Reads the persisted mode again and sets the background to match it.
        cameraModeState.set(cameraModeStateUseCase.getCameraModeState())
        previewBackgroundColor.set(
            if (cameraModeState.get() == EvvoToCameraState.NONE) R.color.drive_recorder_preview_invisible_background
            else R.color.drive_recorder_preview_visible_background
        )
    }

    /**
     * Disposing the previous run first keeps at most one trim subscription alive. The LOOP item
     * list is fetched on io and handed to ExcessMovieDeleter, and errors are dropped.
     */
    private fun reductionLoopMovie() {
        DisposableUtil.dispose(loopReductionDisposable)
        loopReductionDisposable = evvoToUseCase.getEvvoToItemList(
            EvvoToType.LOOP
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                ExcessMovieDeleter(this),
                ErrorDiscarder
            )
    }

    /**
     * A save stopped by MAX_FILESIZE shows the storage-full message in place of the caller's
     * message.
     */
    private fun showSavedSnackMessage(mediaInfoType: RecordStopReason, message: Int) {
        when (mediaInfoType) {
            RecordStopReason.MAX_FILESIZE ->
                listener?.showSnackbar(R.string.detected_impact_saved_movie_storage_full_message)
            else ->
                listener?.showSnackbar(message)
        }
    }

    /**
     * Restores a persisted recording mode: each branch sets the matching type and resets the mode
     * to NONE. Because NONE is saved before the next check reads the mode again, only the first
     * matching branch runs. Manual is not restarted, and constant recording waits for a
     * confirmation. Loop recording goes straight into startLoopRecording without the confirm-time
     * storage margin.
     */
    internal fun startSensorImpactDetection() {
        if (cameraModeStateUseCase.getCameraModeState() == EvvoToCameraState.DRIVE_REC_MANUAL) {
            setRecordingType(EvvoToMode.MANUAL)
            updateCameraMode(EvvoToCameraState.NONE)
        }
        if (cameraModeStateUseCase.getCameraModeState() == EvvoToCameraState.DRIVE_REC_CONSTANT) {
            setRecordingType(EvvoToMode.IMPACT)
            updateCameraMode(EvvoToCameraState.NONE)
            if (canStartRecording()) {
                listener?.showConfirm(RecordStateHandler(this))
            }
        }
        if (cameraModeStateUseCase.getCameraModeState() == EvvoToCameraState.DRIVE_REC_LOOP) {
            setRecordingType(EvvoToMode.LOOP)
            updateCameraMode(EvvoToCameraState.NONE)
            listener?.showSnackbar(R.string.record_restart_loop_message)
            startLoopRecording(false)
        }
    }

    /**
     * With no recording active, starts the selected type after its own checks; while recording,
     * stops whichever mode the persisted state names.
     */
    fun toggleRecording() {
        when (cameraModeStateUseCase.getCameraModeState()) {
            EvvoToCameraState.NONE -> {
                when (recordingType.get()) {
                    EvvoToMode.IMPACT -> {
                        if (canStartRecording()) {
                            listener?.showConfirm(RecordStateHandler(this))
                        }
                    }
                    EvvoToMode.MANUAL -> {
                        if (canStartRecording()) {
                            // マニュアル録画は録画サイズで必要容量を算出して空き容量チェック
                            if (storageController.getAvailableStorageMb() <= RecordQualityInput
                                    .fromValue(evvoToUseCase.getRecordQuality()).manualRecordSize + 1024
                            ) {
                                listener?.showSnackbar(R.string.record_failed_because_storage_message)
                            } else {
                                listener?.showConfirm(RecordStateChangeHandler(this))
                            }
                        }
                    }
                    EvvoToMode.LOOP -> {
                        // Loop recording is limited to members.
                        if (!memberUseCase.isMember()) {
                            listener?.showSnackbar(R.string.announce_member_item)
                        } else {
                            startLoopRecording(true)
                        }
                    }
                    else -> { /*Nothing to do*/ }
                }
            }
            // Stops status and address updates only; the mode is not changed here.
            EvvoToCameraState.DRIVE_REC_MANUAL -> {
                resetRecordingStatus()
            }
            EvvoToCameraState.DRIVE_REC_CONSTANT -> {
                stopRecording()
            }
            EvvoToCameraState.DRIVE_REC_LOOP -> {
                listener?.showSnackbar(R.string.detected_impact_saved_movie_message)
                finishRecording(true)
            }
            else -> { /*Nothing to do*/
            }
        }
    }

    /**
     * Only selects the type to use next and never starts the camera. Non-members may pick only
     * MANUAL. While recording, choosing the current type does nothing. Another type is applied
     * only after the view confirms, once the running mode has been stopped.
     */
    fun startRecording(type: EvvoToMode) {

        if (!memberUseCase.isMember() && type != EvvoToMode.MANUAL) {
            listener?.showSnackbar(R.string.announce_member_item)
            return
        }

        if (isRecording()) {
            if (type == evvoToUseCase.getRecordingType()) return
            listener?.confirmChange {
                when (cameraModeStateUseCase.getCameraModeState()) {
                    EvvoToCameraState.DRIVE_REC_CONSTANT -> stopRecording()
                    EvvoToCameraState.DRIVE_REC_MANUAL -> resetRecordingStatus()
                    EvvoToCameraState.DRIVE_REC_LOOP -> finishRecording(true)
                    else -> { /*Nothing to do*/
                    }
                }
                setRecordingType(type)
            }
        } else {
            setRecordingType(type)
        }
    }

    /** The battery broadcasts (BatteryReceiver) keep the latest reading for the recording start's temperature check. */
    override fun onBatteryChanged(info: BatteryInfo) {
        batteryInfo = info
    }

    // 録画開始可能か判断。録画可能ならtrue、不可能ならfalse。
    // 温度が高い場合にはメッセージを表示する。
    fun canStartRecording(): Boolean = listener?.run {
        // A view that is not ready, or no view at all, blocks recording.
        if (!isReady()) false
        else {
            // A missing battery reading counts as 0 and passes. A reading of 500 or more blocks,
            // so 499 passes and 500 fails.
            if ((batteryInfo?.temperature ?: 0) >= 500) {
                this.showSnackbar(R.string.record_failed_because_temperature)
                return@run false
            }
            return@run true
        }
    } ?: false

    /**
     * Persists the mode and publishes it to the binding. Detour and the EvvoTo flag on the map
     * side are enabled for any mode other than NONE, and the preview background is updated.
     */
    fun updateCameraMode(mode: EvvoToCameraState) {
        cameraModeStateUseCase.saveCameraModeState(mode)
        cameraModeState.set(mode)
        val detourEnabled = mode != EvvoToCameraState.NONE
        mapStateController.detourEnabled = detourEnabled
        mapStateController.currentState.soldaVioApis.setEvvoToActive(detourEnabled)
        previewBackgroundColor.set(
            if (cameraModeState.get() == EvvoToCameraState.NONE) R.color.drive_recorder_preview_invisible_background
            else R.color.drive_recorder_preview_visible_background
        )
    }

    /**
     * Persists the type and keeps recordingType and its label in step.
     */
    private fun setRecordingType(type: EvvoToMode) {
        evvoToUseCase.saveRecordingType(type)
        recordingType.set(type)
        recordingTypeLabel.set(
            when (type) {
                EvvoToMode.MANUAL -> R.string.drive_record_type_manual
                EvvoToMode.IMPACT -> R.string.drive_record_type_shock
                EvvoToMode.LOOP -> R.string.drive_record_type_loop
                else -> R.string.drive_record_type_manual
            }
        )
    }

    /**
     * Marks the preview as shown; the background stays invisible while no recording mode is
     * active.
     */
    fun showPreview() {
        previewShown.set(true)
        previewBackgroundColor.set(
            if (cameraModeState.get() == EvvoToCameraState.NONE) R.color.drive_recorder_preview_invisible_background
            else R.color.drive_recorder_preview_visible_background
        )
    }

    /**
     * Checks readiness and storage, then asks the view to confirm, and only a POSITIVE answer
     * starts a segment. Failing either check calls finishRecording(true), which resets the mode to
     * NONE unless isProcessing is set.
     */
    private fun startLoopRecording(showConfirm: Boolean) {
        if (!canStartRecording()) {
            finishRecording(true)
            return
        }
        // 3分間の録画に必要な容量
        val availableStorageLimit =
            RecordQualityInput.fromValue(evvoToUseCase.getRecordQuality()).sizePerMinute * 180 / 60
        // The confirm path asks for ten segments' worth plus 1024, and an automatic restart asks
        // for one segment plus 1024. For example, sizePerMinute 100 gives 300 per segment, so 4024
        // with confirmation and 1324 without.
        val storageRequirement = if (showConfirm) {
            availableStorageLimit * 10 + 1024
        } else {
            availableStorageLimit + 1024
        }
        if ((storageController.getAvailableStorageMb() < storageRequirement)) {
            if (showConfirm) {
                listener?.showRequiredStorage(storageRequirement)
            } else {
                listener?.showSnackbar(R.string.record_failed_because_storage_message)
            }
            finishRecording(true)
            return
        }
        val action: (RecordState) -> Unit = {
            when (it) {
                RecordState.POSITIVE -> {
                    // Disposes the previous segment's timer and address lookup without changing
                    // the mode; disposing the timer runs that segment's LoopRecordSaver.
                    finishRecording(false)
                    // 確認表示ありの場合は開始音と再開メッセージを出す
                    if (showConfirm) {
                        listener?.playSound(R.raw.ami_pico_start)
                        listener?.showSnackbar(R.string.record_restart_loop_message)
                    }
                    // Shared holder passed to the address setter and to both saver tasks, so an
                    // address that arrives after the segment starts is still seen when the segment
                    // is saved.
                    val address = Ref.ObjectRef<String>().apply {
                        element = ""
                    }
                    addressDisposable = addressUseCase.getAddress(mapStateController.getGuidanceInfo()?.location ?: NTGeoLocation())
                        .subscribe(
                            FirstAddressNameSetter(address),
                            SilentErrorHandlerA
                        )
                    val posList = arrayListOf<DriveRecordPosData>()
                    val fileName: Date = Date()
                    updateCameraMode(EvvoToCameraState.DRIVE_REC_LOOP)
                    isProcessing = true
                    pendingLoopRestart = false // フラグをリセット
                    // The file name is the formatted date plus epoch millis of the segment start,
                    // and the same Date is handed to the saver tasks.
                    evvoToController.loopRecorderManager.let {
                        CameraPreviewHolder.getInstance().start(
                            it.context,
                            it.target,
                            StartFileRecordingAction(
                                it,
                                DateFormat.DATETIME_UNIT_SECOND.toString(fileName) + "_" + fileName.time
                            ),
                            StopFileRecordingAction(it)
                        )
                    }
                    // Samples a position every second for 180 ticks. Completing after 180 ticks
                    // runs SaveLoopRecordTask. Being disposed earlier, by finishRecording or
                    // onCleared, runs LoopRecordSaver instead, because RxJava calls doOnDispose
                    // only on disposal and not on completion.
                    movieDisposable =
                        Observable.interval(1, TimeUnit.SECONDS)
                            .take(180)
                            .subscribeOn(Schedulers.io())
                            .doOnDispose(
                                LoopRecordSaver(this, fileName, address, posList)
                            )
                            .subscribe(
                                AppendDrivePositionAction(posList, this),
                                SilentErrorHandlerC,
                                SaveLoopRecordTask(this, fileName, address, posList)
                            )
                }
                RecordState.NEGATIVE -> {
                    listener?.showStorageWarning()
                }
                RecordState.NEUTRAL -> {
                    listener?.showTemperatureWarning()
                }
                RecordState.CAMERA_ERROR -> {
                    listener?.showNoCameraWarning()
                }
                else -> {
                    /*Nothing to do*/
                }
            }
        }
        // The same action handles every answer. NEGATIVE, NEUTRAL and CAMERA_ERROR only show the
        // matching warning and start nothing.
        listener?.showConfirm(action)
    }

    /**
     * Ends constant recording: G-sensor detection is stopped before the session is released, and
     * then the mode is reset.
     */
    internal fun stopRecording() {
        mapStateController.currentState.naviApis.getGSensor().stopDetection()
        evvoToController.constantRecorderManager.releaseSession()
        updateCameraMode(EvvoToCameraState.NONE)
    }

    /**
     * With playSound false, only the segment timer and address lookup are disposed, which is how a
     * new loop segment replaces the current one. With true, the end sound also plays and the mode
     * returns to NONE.
     */
    private fun finishRecording(playSound: Boolean) {
        if (isProcessing) {
            return // 録画処理中の場合は終了しない
        }
        DisposableUtil.dispose(movieDisposable)
        DisposableUtil.dispose(addressDisposable)
        if (playSound) {
            listener?.playSound(R.raw.ami_pico_end)
            updateCameraMode(EvvoToCameraState.NONE)
        }
    }

    /**
     * Skipped while isProcessing is set; otherwise stops status and address updates and clears the
     * status message.
     */
    private fun resetRecordingStatus() {
        if (isProcessing) {
            return //録画処理中の場合は終了しない
        }
        DisposableUtil.dispose(statusDisposable)
        DisposableUtil.dispose(addressDisposable)
        statusMessage.set("")
    }

    /**
     * The listener is dropped first, so work that finishes during teardown no longer reaches the
     * view; then every subscription held in a field is disposed.
     */
    override fun onCleared() {
        super.onCleared()
        listener = null
        DisposableUtil.dispose(vacuumDisposable)
        DisposableUtil.dispose(statusDisposable)
        DisposableUtil.dispose(cameraModeDisposable)
        DisposableUtil.dispose(movieDisposable)
        DisposableUtil.dispose(posTimerDisposable)
        isProcessing = false
        DisposableUtil.dispose(impactDisposable)
        DisposableUtil.dispose(addressDisposable)
        DisposableUtil.dispose(feedbackDisposable)
        DisposableUtil.dispose(recordErrorDisposable)
        DisposableUtil.dispose(loopReductionDisposable)
        DisposableUtil.dispose(mapStateDisposable)
    }

    // 衝撃録画を続けるための空き容量があるか
    private fun hasAvailableStorageForImpact(): Boolean =
        storageController.getAvailableStorageMb() >= 1024L

    /**
     * Derived from the persisted mode rather than recordingType, so any of the three active states
     * counts as recording.
     */
    fun isRecording(): Boolean = when (cameraModeStateUseCase.getCameraModeState()) {
        EvvoToCameraState.DRIVE_REC_MANUAL,
        EvvoToCameraState.DRIVE_REC_CONSTANT,
        EvvoToCameraState.DRIVE_REC_LOOP -> true
        else -> false
    }

    companion object { const val DEFAULT_INDEX = 0 }
}
