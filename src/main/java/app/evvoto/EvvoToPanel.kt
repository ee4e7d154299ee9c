package app.evvoto

import android.content.Context
import android.view.ViewGroup
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import drive.recorder2.EvvoToTimedView
import drive.recorder2.EvvoToView
import drive.recorder2.EvvoToFileView
import app.recorder.ConstantRecorderConfig
import app.recorder.LoopRecorderConfig
import app.recorder.ManualRecorderConfig

/**
 * Builds one view per recording mode, and each writes under the path the use case returns for its
 * EvvoToType.
 */
class EvvoToPanel(context: Context, val space: ViewGroup, evvoToUseCase: EvvoToUseCase) {

    /**
     * Only manual recording takes a duration limit. Impact and loop configs get just a path and a
     * quality.
     */
    val manualRecorderManager = EvvoToTimedView(context, space,
        ManualRecorderConfig(
            evvoToUseCase.getEvvoToPath(EvvoToType.MANUAL).absolutePath,
            evvoToUseCase.getRecordQuality(),
            evvoToUseCase.getManualLimitDuration()))

    /**
     * Impact detection is read once, when the panel is built, so a later change to that setting
     * does not reach this config.
     */
    val constantRecorderManager = EvvoToView(context, space,
        ConstantRecorderConfig(
            evvoToUseCase.getEvvoToPath(EvvoToType.IMPACT).absolutePath,
            evvoToUseCase.getRecordQuality(),
            enable = evvoToUseCase.isImpactDetectionEnabled()
        ))

    val loopRecorderManager = EvvoToFileView(context, space,
        LoopRecorderConfig(
            evvoToUseCase.getEvvoToPath(EvvoToType.LOOP).absolutePath,
            evvoToUseCase.getRecordQuality()))


    /**
     * All three status streams wrap their view's status with the same two calls, so the modes stay
     * consistent.
     */
    val manualRecorderStatus = io.reactivex.internal.operators.observable.ObservableHide(manualRecorderManager.results)
        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    val constantRecorderStatus = io.reactivex.internal.operators.observable.ObservableHide(constantRecorderManager.results)
        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    val loopRecorderStatus = io.reactivex.internal.operators.observable.ObservableHide(loopRecorderManager.results)
        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /** Fires when a manual recording's data has been handed over to be saved. */
    val manualRecordSavedEvent = RecordSavedEvent()

    /** Fires when a loop recording's data has been handed over to be saved. */
    val loopRecordSavedEvent = RecordSavedEvent()

}
