package app.callbacks

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.camera.view.TextureViewImplementation
import androidx.car.app.CarToast
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.peldato.speech.AmiAudioRecorder
import com.peldato.speech.AmiAudioRecorderListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.sysazo.auto.screen.search.category.CategorySearchScreenDelegate
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragment
import com.sysazo.local.navitimedrive.presentation.setting.navigation.SettingNavigationFragment
import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditListItemViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase

import mapview.MapViewFragment
import speech.SpeechSession as VoiceRecorder

import java.io.IOException

/**
 * 各種コールバックを type に応じて target へ振り分けるアダプタ
 */
class CallbackAdapter(val target: Any, val type: Int) : p.a_2<Any?, Any?>, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>,
    Continuation<Any?, Any?>, ii.a_2.k_2, Observer<Any?>, io.reactivex.SingleOnSubscribe<Any?>, MaterialDialog.SingleButtonCallback,
    MaterialDialog.ListCallbackSingleChoice, io.reactivex.ObservableOnSubscribe<Any?>, VehicleRegisterEditListItemViewModel.ListClickListener,
    io.reactivex.CompletableOnSubscribe, AmiAudioRecorderListener {

    override fun d(set: Set<*>) {
        val fragment = target as MapViewFragment
        val overlay = fragment.copyrightOverlay
        // Example: the set {"A", "B"} becomes "A/B". Order follows the set's iteration. The layout
        // is redone only when the text differs.
        val copyright = TextUtils.join("/", set)
        if (overlay.copyrightText.text != copyright) {
            overlay.copyrightText.text = copyright
            overlay.updateLayout()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (type) {
            1 -> {
                val future = target as com.google.common.util.concurrent.ListenableFuture<Any?>
                g0.e_2.h(false, future, completer, androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor())
                "nonCancellationPropagating[$future]"
            }
            else -> {
                (target as TextureViewImplementation).k.set(completer as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void>)
                "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Type 6 ignores value and only shows a loading-error toast. Other types pass value to the
     * function.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            6 -> {
                val delegate = target as CategorySearchScreenDelegate
                CarToast.makeText(delegate.carContext, R.string.loading_error, 0).show()
            }
            else -> RouteResultFragment.invokeObserver(target as Function1<*, *>, value)
        }
    }

    override fun recordingCallback(recorder: AmiAudioRecorder, data: ByteArray, length: Int) {
        val voiceRecorder = target as VoiceRecorder
        if (voiceRecorder.recognizer.isActive) {
            voiceRecorder.recognizer.write(data, length)
        }
        // 32767 is the largest 16-bit sample, so a full-scale peak gives 1.0. The level is
        // reported even when the recognizer is not active.
        voiceRecorder.callback.onLevelChanged(AmiAudioRecorder.getMaxLevel(data, length) / 32767.0f)
    }

    override fun then(task: Task<Any?>): Any? {
        when (type) {
            3 -> {
                // True means the report was enqueued. A report file that cannot be deleted is only
                // logged and still returns true.
                if (task.isSuccessful) {
                    val result = task.result as xc.d0_2
                    val logger = uc.f_2.a
                    logger.b(
                        android.support.v4.media.e_2.c("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(result.c()).toString()
                    )
                    val file = result.b()
                    if (file.delete()) {
                        logger.b(
                            android.support.v4.media.e_2.c("Deleted report file: ").append(file.path).toString()
                        )
                    } else {
                        logger.d(
                            android.support.v4.media.e_2.c("Crashlytics could not delete report file: ")
                                .append(file.path).toString(), null
                        )
                    }
                    return true
                }
                Log.w(
                    "FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.exception
                )
                return false
            }
            else -> {
                // A null bundle is treated like an unavailable service.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Checked in order: registration_id, then unregistered, then error. "RST" maps to
                // INSTANCE_ID_RESET, other error text becomes the message, and no error at all
                // gives SERVICE_NOT_AVAILABLE.
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
        }
    }

    override fun onSelection(dialog: MaterialDialog, view: View, i: Int, sequence: CharSequence): Boolean {
        return SettingNavigationFragment.onSelectItem(target as SettingNavigationFragment, dialog, view, i, sequence)
    }

    /**
     * input is ignored. The result always comes from target.
     */
    override fun apply(input: Any?): Any? {
        val surface = target as b0.l1_2
        return surface.q
    }

    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        TrafficTextOrdinaryViewModel.subscribeTrafficText(target as TrafficTextOrdinaryViewModel, emitter)
    }

    override fun subscribe(emitter: io.reactivex.CompletableEmitter) {
        (target as CategoryUseCase).checkCategoryTree().subscribe(emitter::onComplete, emitter::onError)
    }

    override fun onClick(dialog: MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
        RouteCustomizeTopFragment.onClickDialogButton(target as RouteCustomizeTopFragment, dialog, which)
    }

    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        // Type 7 subscribes the drive recorder. Every other type subscribes route customization.
        when (type) {
            7 -> EvvoToRepository.subscribeEvvoTo(target as EvvoToRepository, emitter)
            else -> RouteCustomizeRepository.subscribeRouteCustomize(target as RouteCustomizeRepository, emitter)
        }
    }

    override fun onClickList() {
        VehicleRegisterEditTopViewModel.onClickEditList(target as VehicleRegisterEditTopViewModel)
    }
}
