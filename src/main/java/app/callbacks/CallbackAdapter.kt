/*
 * Implements many callback and subscribe interfaces in one object. Each callback casts target to
 * the type that callback needs, and where one interface method serves several uses, type picks the
 * branch. Most methods forward the call, with the cast target, to a static helper on the target's
 * class. The adapter keeps no state beyond target and type. A caller must pair target with the
 * interface it registers the adapter for, because a mismatched target fails with
 * ClassCastException only when the callback fires.
 */
package app.callbacks

import android.text.TextUtils
import android.view.View

import androidx.car.app.CarToast
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.peldato.speech.AmiAudioRecorder
import com.peldato.speech.AmiAudioRecorderListener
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

/**
 * 各種コールバックを type に応じて target へ振り分けるアダプタ
 */
class CallbackAdapter(val target: Any, val type: Int) :
    app.map.control.MapController.ItemsListener, Observer<Any?>, io.reactivex.SingleOnSubscribe<Any?>, MaterialDialog.SingleButtonCallback,
    MaterialDialog.ListCallbackSingleChoice, io.reactivex.ObservableOnSubscribe<Any?>, VehicleRegisterEditListItemViewModel.ListClickListener,
    io.reactivex.CompletableOnSubscribe, AmiAudioRecorderListener {

    override fun onItems(set: Set<String>) {
        val fragment = target as MapViewFragment
        val overlay = fragment.copyrightOverlay
        val copyright = TextUtils.join("/", set)
        // The overlay is updated only when the joined text differs, so a repeated identical set
        // skips the relayout.
        if (overlay.copyrightText.text != copyright) {
            overlay.copyrightText.text = copyright
            overlay.updateLayout()
        }
    }

    /**
     * Type 6 ignores the value and shows a loading-error toast in the car context, and every other
     * type passes the value to target as a one-argument function.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            6 -> {
                val delegate = target as CategorySearchScreenDelegate
                CarToast.makeText(delegate.carContext, R.string.loading_error, CarToast.LENGTH_SHORT).show()
            }
            else -> RouteResultFragment.invokeObserver(target as Function1<*, *>, value)
        }
    }

    override fun recordingCallback(recorder: AmiAudioRecorder, data: ByteArray, length: Int) {
        val voiceRecorder = target as VoiceRecorder
        // Audio is written to the recognizer only while it is active, but the level callback below
        // runs for every buffer.
        if (voiceRecorder.recognizer.isActive) {
            voiceRecorder.recognizer.write(data, length)
        }
        // The peak level is divided by 32767, so a peak of 32767 gives 1.0 and a peak of 16384
        // gives about 0.5.
        voiceRecorder.callback.onLevelChanged(AmiAudioRecorder.getMaxLevel(data, length) / 32767.0f)
    }

    override fun onSelection(dialog: MaterialDialog, view: View, i: Int, sequence: CharSequence): Boolean {
        return SettingNavigationFragment.onSelectItem(target as SettingNavigationFragment, dialog, view, i, sequence)
    }

    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        TrafficTextOrdinaryViewModel.subscribeTrafficText(target as TrafficTextOrdinaryViewModel, emitter)
    }

    /**
     * No value passes through: the emitter completes when the category tree check completes, and
     * it receives the check's error otherwise.
     */
    override fun subscribe(emitter: io.reactivex.CompletableEmitter) {
        (target as CategoryUseCase).checkCategoryTree().subscribe(emitter::onComplete, emitter::onError)
    }

    override fun onClick(dialog: MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
        RouteCustomizeTopFragment.onClickDialogButton(target as RouteCustomizeTopFragment, dialog, which)
    }

    /**
     * Type 7 subscribes through the EvvoTo repository, and any other type goes to the route
     * customize repository.
     */
    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        when (type) {
            7 -> EvvoToRepository.subscribeEvvoTo(target as EvvoToRepository, emitter)
            else -> RouteCustomizeRepository.subscribeRouteCustomize(target as RouteCustomizeRepository, emitter)
        }
    }

    override fun onClickList() {
        VehicleRegisterEditTopViewModel.onClickEditList(target as VehicleRegisterEditTopViewModel)
    }
}
