/*
 * Runs the voice-control panel over the map and acts as the bridge between the speech controller
 * and the rest of the app. onViewCreated builds a VoiceControlManager, which then calls back into
 * this fragment: doCommand sends each parsed command to a handler class, onChangeLayout shows,
 * places or hides the panel, and the map, camera, route and TTS methods forward to
 * MapStateController or the root view model. Four MapStateController subscriptions keep
 * guidanceInfo and isPlayingGuidance up to date, and these gate when recognition may start or must
 * stop. For members, onResume starts listening and registers the remote-control broadcast
 * receiver, and onPause undoes both. Audio focus is requested when recording starts and abandoned
 * when it stops.
 */
package com.sysazo.local.navitimedrive.presentation.voicecontrol

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import chat.guide.ChatGuideHolder
import app.voice.command.AcknowledgeHandler
import app.voice.command.VoiceCommandHandler as CommandHandler
import app.voice.command.CurrentLocationHandler
import app.voice.command.DestinationHandler
import app.voice.command.HeadingUpHandler
import app.voice.command.NorthUpHandler
import app.voice.command.MapSpotToggleHandler
import app.voice.command.MapViewHandler
import app.voice.command.NavigationControlHandler
import app.voice.command.RoadTypeHandler
import app.voice.command.RouteDisplayHandler
import app.voice.command.RouteResultVoiceHandler
import app.voice.command.ShowTrafficMapVoiceHandler
import app.voice.command.SkipViaHandler
import app.voice.command.NoneCommandHandler
import com.google.android.material.snackbar.Snackbar
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.ControlFromType
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.device.ClickType
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.data.voicecontrol.request.AppState
import com.sysazo.local.navitimedrive.data.voicecontrol.request.ChatGuideSearchType
import com.sysazo.local.navitimedrive.data.voicecontrol.request.Coord as RequestCoord
import com.sysazo.local.navitimedrive.data.voicecontrol.request.Dentsu
import com.sysazo.local.navitimedrive.data.voicecontrol.request.DentsuSpot
import com.sysazo.local.navitimedrive.data.voicecontrol.request.Navi
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.StorageUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapFragment
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.AddViaNavigationDirectly
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.result.StartNavigationDirectly
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VoiceControlUseCase
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceControlView
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceRecorderView
import app.voice2.VoiceControlLifecycle as VoiceControlController
import app.voice2.VoiceRecognitionSettings
import app.databinding.FragmentVoiceControlBinding
import app.dialog.DialogButton
import app.dialog.DialogState
import app.dialog.VoiceControlCommandParam
import app.dialog.VoiceControlGuidancePoint
import app.dialog.VoiceControlLayoutElement
import app.dialog.VoiceControlRecommend
import app.dialog.VoiceControlRoadState
import app.map2.MapStateController
import app.map2.PlayMediaState
import app.map2.Outcome
import location.provider.GuidancePointList
import location.provider.NaviPosition
import java.util.Date
import app.positioning2.RoadType
import media.playback.AudioItem
import media.LinkInfo
import org.json.JSONArray
import org.kodein.di.generic.instance
import app.map.overlay.WeatherOverlay
import app.pref.AppPreferences as ApplicationSettingPref
import voicecontrol.VoiceControlRecordParams
import app.callbacks2.StartUpViewModel as RootViewModel
import app.routesearch.RouteSearchSession as Route
import app.context.AppContextHolder
import app.util3.DisposableUtil
import util.PrefUtils as PrefUtil
import app.util3.snack
import app.util3.toCoord
import app.util3.isHighwayToHighway
import viewbinding.viewBinding
import voice.command.ParsedCommand
import app.voice.VoiceControlListener
import app.voice.VoiceControlManager
import voicecontrol.setting.TalkHistoryInfo
import app.route.json.RouteJsonBuilder as NaviStateMapper

/**
 * 音声操作対応 Fragment。
 */
class VoiceControlFragment: DiFragment(R.layout.fragment_voice_control), VoiceControlNavigator,
    VoiceControlListener, VoiceRecorderView.ViewNavigator {
    /**
     * Static helpers that each make one call: the four invoke*Subscriber functions apply a
     * callback to a value, and handleCancelClick answers the dialog with CANCEL.
     */
    companion object {
        @JvmStatic
        fun <T> invokeFourthSubscriber(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** The body of showTrafficMap's posted lambda. */
        @JvmStatic
        fun postShowTrafficMap(fragment: VoiceControlFragment) {
            fragment.rootViewModel.view?.showTrafficMap()
        }

        @JvmStatic
        fun handleCancelClick(fragment: VoiceControlFragment, view: View?) {
            // This has the same effect as the click listener that onViewCreated sets on the panel.
            fragment.voiceControlController.onResult(DialogButton.CANCEL)
        }

        @JvmStatic
        fun <T> invokeFirstSubscriber(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeSecondSubscriber(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeThirdSubscriber(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    // -----------------------------------------------------------------------
    // ViewModel
    // -----------------------------------------------------------------------

    private val rootViewModel by activityViewModels<RootViewModel>()

    private val binding: FragmentVoiceControlBinding by viewBinding()
    /**
     * Built on first access. The bare reference inside binding.apply in onViewCreated forces that
     * creation while the view is set up, and setSpotHistory later stores history through it.
     */
    private val viewModel by lazy { KodeinViewModelProvider(this, this)() as VoiceControlViewModel }

    // -----------------------------------------------------------------------
    // VoiceControl 内部インスタンス
    // -----------------------------------------------------------------------

    private lateinit var mControlView: VoiceControlView

    /**
     * Assigned only in onViewCreated and used by nearly every lifecycle, navigator and
     * remote-control method, so those must not run before the view has been created once.
     */
    private lateinit var voiceControlController: VoiceControlController

    /**
     * One-shot receiver of recognized text: onCompletedRecognition hands it the text once and then
     * clears it.
     */
    private var mPoiListener: VoicePoiSearchListener? = null

    /**
     * Set by playTtsMessage and replaced on each call. It receives the Started, Finished, Skipped
     * and Cancelled events only for the panel's own speech (MEDIA_TYPE_VOICE_CONTROL). Null means
     * those events are dropped.
     */
    private var ttsListener: AppContextHolder.RouteListener? = null
    /**
     * Latest guidance point list from mapLayerProvider, dropped when navigation ends successfully.
     * While it is null, distanceToNextGp returns -1, getCurrentGuidanceParam returns null,
     * getDentsuData returns null, and the road type falls back to LOCAL.
     */
    private var guidanceInfo: GuidancePointList? = null
    /**
     * True from the start of any non-voice-control playback until it finishes, is skipped, is
     * cancelled or reports an error. While true, canVoiceControlStart refuses to start.
     */
    private var isPlayingGuidance: Boolean = false

    /** 録音中フラグ */
    private var isRecording = false

    /** Voice Control が一度でも開始されたかのフラグ */
    private var isStartVoiceControl = false

    /** AudioFocus を保持しているかのフラグ */
    private var isAudioFocused: Boolean = false

    // -----------------------------------------------------------------------
    // Injected Dependencies
    // -----------------------------------------------------------------------

    private val mapStateController: MapStateController by instance()
    private val appUrls: AppUrls by instance()
    private val mVoiceControlUseCase: VoiceControlUseCase by instance()
    private val mVoiceControlSettingUseCase: VoiceControlSettingUseCase by instance()
    private val mMemberUseCase: MemberUseCase by instance()
    private val applicationSettingPref: ApplicationSettingPref by instance()
    private val mapSettingUseCase: MapSettingUseCase by instance()
    private val myDataUseCase: MyDataUseCase by instance()
    private val routeSpotUseCase: RouteSpotUseCase by instance()

    /**
     * Holds the four map-state subscriptions made in onViewCreated. onDestroyView clears it rather
     * than disposing it, so the same composite can take new subscriptions when the view is created
     * again.
     */
    private val disposable = io.reactivex.disposables.CompositeDisposable()

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val settings = VoiceRecognitionSettings(requireContext(), mVoiceControlSettingUseCase)
        mMemberUseCase
        // When the view is recreated on the same fragment instance, the old manager is destroyed
        // before it is replaced, so only one recognizer stays alive.
        if (::voiceControlController.isInitialized) {
            voiceControlController.destroy()
        }
        voiceControlController = VoiceControlManager(
            requireContext(),
            settings.recognizerConfig,
            this,
            mVoiceControlUseCase,
            this)

        mControlView = binding.voiceControlView
        mControlView.apply {
            // A tap on the panel itself answers the dialog with CANCEL. The recorder view's
            // callbacks come back to this fragment through the listener.
            setOnClickListener { voiceControlController.onResult(DialogButton.CANCEL) }
            setVoiceRecorderViewListener(this@VoiceControlFragment)
        }
        binding.apply {
            // Touching the property here creates the lazy view model while the view is being
            // bound.
            this@VoiceControlFragment.viewModel
            bindVoiceControl()
        }

        // Four subscriptions that react to navigation end, guidance list updates, media playback
        // state and map errors. Every one passes RxJava's default error consumer and an empty
        // completion action.
        disposable.addAll(
            mapStateController.endedNaviObservable.subscribe({
                // Only a successful end-of-navigation outcome clears the list. An Error outcome
                // leaves the previous list in place.
                if (it is Outcome.Success) {
                    guidanceInfo = null
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),

            mapStateController.mapLayerProvider.subscribe({
                if (it is Outcome.Success) {
                    // Only the first element of the successful pair is kept, as the current
                    // guidance point list.
                    guidanceInfo = it.data.first
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),

            mapStateController.loadingObservable.subscribe({
                if (it is Outcome.Success) {
                    // Media is split by type. The panel's own speech forwards each state to
                    // ttsListener. Any other audio, such as route guidance, updates
                    // isPlayingGuidance and pauses or resumes recognition.
                    val isVoiceControl = it.data.playMedia.mediaType == AudioItem.MediaType.MEDIA_TYPE_VOICE_CONTROL
                    when (val state = it.data) {
                        is PlayMediaState.Started -> {
                            // Guidance counts as playing only when the media started is not the
                            // panel's own speech.
                            isPlayingGuidance = isVoiceControl.not()
                            if (isVoiceControl) {
                                ttsListener?.onRouteCancelled(state.playMedia)
                            } else {
                                // When other audio starts while a recording is in progress,
                                // recognition is stopped so it does not run over that audio.
                                if (isStartVoiceControl && isRecording) {
                                    voiceControlController.stopRecognition()
                                }
                            }
                        }

                        is PlayMediaState.Finished -> {
                            if (isVoiceControl) {
                                ttsListener?.onRouteUpdated(state.playMedia)
                            } else {
                                // The recognizer is told the recording ended only if this audio
                                // had been marked as guidance and voice control has been started
                                // at least once. The current recording flag is passed along, and
                                // the playing flag is always cleared afterwards.
                                if (isPlayingGuidance && isStartVoiceControl) {
                                    voiceControlController.onRecordEnd(isRecording)
                                }
                                isPlayingGuidance = false
                            }
                        }

                        is PlayMediaState.Skipped -> {
                            if (isVoiceControl) {
                                ttsListener?.onRouteArrived(state.playMedia)
                            } else {
                                // A skipped guidance playback is handled the same way as a
                                // finished one.
                                if (isPlayingGuidance && isStartVoiceControl) {
                                    voiceControlController.onRecordEnd(isRecording)
                                }
                                isPlayingGuidance = false
                            }
                        }

                        is PlayMediaState.Cancelled -> {
                            if (isVoiceControl) {
                                ttsListener?.onRouteStarted(state.playMedia)
                            } else {
                                // A cancelled guidance playback is handled the same way as a
                                // finished one.
                                if (isPlayingGuidance && isStartVoiceControl) {
                                    voiceControlController.onRecordEnd(isRecording)
                                }
                                isPlayingGuidance = false
                            }
                        }
                    }
                } else if (it is Outcome.Error) {
                    // A failed playback clears the flag, so an error cannot leave
                    // canVoiceControlStart refusing indefinitely.
                    isPlayingGuidance = false
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION),

            mapStateController.errorObservable.subscribe({
                if (it is Outcome.Error) {
                    // An Error from the map's error stream ends the current TTS listener's
                    // guidance, if any listener is set.
                    ttsListener?.onGuidanceEnded()
                }
            }, io.reactivex.internal.functions.Functions.ERROR_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the manager created in onViewCreated.
        voiceControlController.destroy()
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        // Non-members never start voice control, so there is nothing to stop.
        if (!mMemberUseCase.isMember()) return
        voiceControlController.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }

    override fun onPause() {
        super.onPause()

        if (!mMemberUseCase.isMember()) return
        // Only members go through start and pause. For them, each pause is paired with the start
        // in onResume, and the pause also unregisters the broadcast receiver.
        pauseVoiceControl()
    }

    override fun onResume() {
        super.onResume()

        if (!mMemberUseCase.isMember()) return
        // Each resume opens a fresh recording session and registers the remote-control receiver
        // again.
        startVoiceControl()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (!mMemberUseCase.isMember()) return
        // requireActivity throws when the fragment is not attached, so detached fragments return
        // here.
        if (!isAdded) return

        requireActivity().runOnUiThread {
            // The panel is positioned again for the new orientation using the controller's pending
            // dialog state, so a SEARCH_POI dialog stays centred after rotation.
            val pendingResult = voiceControlController.getPendingResult()
            val orientation = newConfig.orientation
            setLayoutPosition(pendingResult, orientation)
        }
    }

    // -----------------------------------------------------------------------
    // VoiceRecorderView.ViewNavigator
    // -----------------------------------------------------------------------

    override fun onPreResumeRecording() {
        // View.post runs the change on the UI thread, so these recorder callbacks can safely
        // arrive from any thread. Recording is re-enabled only when a recorder view exists.
        mControlView.apply {
            if (recorderView != null) {
                post { recorderView?.setRecordingEnabled(true) }
            }
        }
    }

    override fun onResultUpdate(result: String) {
        mControlView.apply {
            post { recorderView?.setResultText(result) }
        }
    }

    override fun onVolumeChanged(f: Float) {
        mControlView.apply {
            post { recorderView?.setVolume(f) }
        }
    }

    override fun onStartRecord() {
        // Focus is requested before the flag is set. requestAudioFocus skips the request when the
        // volume-control preference is off or focus is already held.
        requestAudioFocus()
        isRecording = true
    }

    override fun onStopRecord() {
        // The flag is cleared first, so guidance callbacks stop treating the recognizer as
        // recording even if abandoning focus fails.
        isRecording = false
        abandonAudioFocus()
    }

    override fun onCompletedRecognition(recognizedText: String) {
        // The text goes to the POI listener once, and the listener is then dropped, so later
        // recognitions do not reach it.
        mPoiListener?.let {
            it.onCompletedRecognition(recognizedText)
            mPoiListener = null
        }
    }

    // -----------------------------------------------------------------------
    // VoiceControlNavigator - ViewNavigator (呼び出される側)
    // -----------------------------------------------------------------------

    override fun onChangeLayout(element: VoiceControlLayoutElement?) {
        // A null element hides the panel and disables the recorder. This path returns before the
        // isAdded check, so hiding still works while the fragment is detached.
        if (element == null) {
            mControlView.apply {
                if (visibility != View.GONE) {
                    // The visibility is changed directly on the main thread and posted to the view
                    // otherwise.
                    if (isMainThread()) {
                        visibility = View.GONE
                    } else {
                        post { visibility = View.GONE }
                    }
                    if (recorderView != null) {
                        post { recorderView?.setRecordingEnabled(false) }
                    }
                }
            }
            return
        }

        if (!isAdded) return
        // Order matters here. The child view is first re-placed for the dialog type and
        // orientation, then filled with the element's layout, and only then shown.
        requireActivity().runOnUiThread {
            setLayoutPosition(element.layoutType, resources.configuration.orientation)
            mControlView.setLayout(element)
            mControlView.apply {
                if (visibility != View.VISIBLE) {
                    if (isMainThread()) {
                        visibility = View.VISIBLE
                    } else {
                        post { visibility = View.VISIBLE }
                    }
                }
            }
        }
    }

    override fun doCommand(commandParam: VoiceControlCommandParam): VoiceControlCommandParam {
        // Handlers are chosen by the ordinal of the parsed command item, so reordering that enum
        // changes the dispatch. Ordinals 9 and 21 share NavigationControlHandler, and ordinals 4
        // and 13 both use DestinationHandler, with 1 and 0 as its second argument. Any ordinal not
        // listed, such as 0, 2, 12 or 24, gets no handler.
        val command = ParsedCommand(commandParam)
        // コマンド種別ごとの処理クラスを選ぶ
        val handler: CommandHandler? = when (command.item.ordinal) {
            1 -> NorthUpHandler(this)
            3 -> ShowTrafficMapVoiceHandler(this)
            4 -> DestinationHandler(this, 1)
            5 -> CurrentLocationHandler(this)
            6 -> RoadTypeHandler(this)
            7 -> HeadingUpHandler(this)
            8 -> RouteResultVoiceHandler(this)
            9, 21 -> NavigationControlHandler(this)
            10 -> RouteDisplayHandler(this)
            11 -> MapViewHandler(this)
            13 -> DestinationHandler(this, 0)
            14 -> SkipViaHandler(this)
            16 -> AcknowledgeHandler(this)
            18 -> NoneCommandHandler(this)
            23 -> MapSpotToggleHandler(this)
            else -> null
        }
        handler?.execute(command, commandParam)
        // The same param object is returned whether or not a handler ran.
        return commandParam
    }

    // -----------------------------------------------------------------------
    // VoiceControlNavigator - MapNavigator
    // -----------------------------------------------------------------------

    override fun changeMapDirection(direction: MapDirection) {
        // The direction is saved as a setting first and then applied to the live map.
        mapSettingUseCase.setMapDirectionFromCompass(direction)
        mapStateController.setMapDirection(direction)
    }

    override fun changeRoadType(type: RoadType) {
        // The change is tagged as coming from voice control.
        mapStateController.applyRoadType(type, false, ControlFromType.VOICE_CONTROL)
    }

    fun changeVoiceControlSetting(isVoiceControl: Boolean) {
        // Unlike onResume and onPause, this toggle does not check membership.
        if (isVoiceControl)
            startVoiceControl()
        else pauseVoiceControl()
    }

    /**
     * 音声コントロールで指定したフラグだけを設定する
     */
    override fun setMyIconEnabled(enabled: Boolean) {
        // Both flags always receive the same value.
        mapSettingUseCase.setLanraZoEnable(enabled)
        mapSettingUseCase.setMyAreaEnable(enabled)
    }

    override fun setMapMode(mapMode: MapMode) {
        mapSettingUseCase.setMapMode(mapMode)
    }

    override fun setMapSpotEnabled(mapSpot: MapSpot, enable: Boolean) {
        mapSettingUseCase.setMapSpotEnabled(mapSpot, enable)
    }

    override fun setMapSpotGroupEnabled(mapSpotGroup: MapSpotGroup, enable: Boolean) {
        mapSettingUseCase.setMapSpotGroupEnabled(mapSpotGroup, enable)
    }

    override fun setMapTilt(factor: Float) {
        Handler(Looper.getMainLooper()).post {
            mapStateController.setMapZoom(factor, true)
        }
    }

    override fun setZoomIndex(value: Float, enabled: Boolean) {
        mapStateController.setMapBearing(value, enabled)
    }

    override fun canUseSensor(): Boolean {
        return PrefUtil.getBoolean(applicationSettingPref.context, "config_v7", "pref_key_proximity_sensor",
            applicationSettingPref.isEyesFreeEnabled)
    }

    // -----------------------------------------------------------------------
    // VoiceControlNavigator - CameraNavigator
    // -----------------------------------------------------------------------

    override fun moveTo(location: NTGeoLocation?) {
        // A null location resumes tracking the current position instead of centring on a point.
        if (location != null) {
            mapStateController.setCenterLocation(location.toCoord(), true)
        } else {
            mapStateController.resumeMapTracking()
        }
    }

    override fun showLocation(coord: Coord) {
        // Centring is posted to the main looper, so callers may be on any thread.
        Handler(Looper.getMainLooper()).post { mapStateController.setCenterLocation(coord, true) }
    }

    override fun zoomIn(enabled: Boolean) {
        mapStateController.setMapRotateEnabled(enabled)
    }

    override fun zoomOut(enabled: Boolean) {
        mapStateController.setMapTiltEnabled(enabled)
    }

    override fun snack(messageId: Int) {
        view.snack(messageId)
    }

    // -----------------------------------------------------------------------
    // VoiceControlNavigator - AppInfoNavigator
    // -----------------------------------------------------------------------

    override fun getCurrentSearchContentParam(currentTab: String?): VoiceControlRoadState {
        // The SIM counts as alive only when the context, the telephony service and a READY SIM
        // state are all present. During navigation the navi state comes from live route and
        // guidance data; otherwise a default state is built.
        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val isSimAlive = telephonyManager != null && telephonyManager.simState == TelephonyManager.SIM_STATE_READY
        val isNavi = isDuringNavigation()
        val state = if (isNavi) {
            NaviStateMapper.buildNaviState(
                mapStateController.getRouteMatchStatus(),
                mapStateController.getCurrentRoute(),
                mapStateController.getGuidanceInfo(),
                guidanceInfo
            )
        } else {
            NaviStateMapper.NaviStateBuilder(null, -1, null, null, 1, null, null).build()
        }
        // The current tab fills the same AppState slot that the Dentsu variant fills with a
        // message id, and no Dentsu data is attached.
        val appState = AppState(state, isSimAlive, currentTab, null)
        val currentRoute = mapStateController.getCurrentRoute()

        // The road type first comes from the route's guidance point at the NORMAL-mode index,
        // which is -1 when no guidance list is held. If that point is missing, the forecast
        // point's highway-to-highway check is used instead. For example, a point with both its in
        // and out road categories EXPRESS gives HIGHWAY, while EXPRESS in and any other category
        // out gives LOCAL.
        val guidance = currentRoute?.selectedRouteInfo?.guidanceResult
        val nextGPInfo =
            guidance?.getGuidancePoint(guidanceInfo?.getIndexByMode(GuidancePointList.DisplayMode.NORMAL) ?: -1)
        val roadType = if (nextGPInfo != null) {
            if (isRoadCategoryExpress(nextGPInfo)) {
                VoiceControlRoadState.RoadType.HIGHWAY
            } else {
                VoiceControlRoadState.RoadType.LOCAL
            }
        } else {
            val guidePoint = guidanceInfo?.let {
                it.getForecastPoint(it.getIndexByMode(GuidancePointList.DisplayMode.NORMAL))
            }?.guidePoint
            if (guidePoint?.isHighwayToHighway() == true) {
                VoiceControlRoadState.RoadType.HIGHWAY
            } else {
                VoiceControlRoadState.RoadType.LOCAL
            }
        }
        return VoiceControlRoadState(roadType, isNavi, appState, null)
    }

    /**
     * Builds the same navi state and road type as getCurrentSearchContentParam. It then adds
     * Dentsu data for the event to AppState and attaches the sub-route JSON collected up to
     * dentsuEvent.distance.
     */
    override fun getCurrentSearchContentParamForDentsu(messageId: String?, dentsuEvent: ChatGuideSearchType): VoiceControlRoadState {
        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val isSimAlive = telephonyManager != null && telephonyManager.simState == TelephonyManager.SIM_STATE_READY
        val isNavi = isDuringNavigation()
        val state = if (isNavi) {
            NaviStateMapper.buildNaviState(
                mapStateController.getRouteMatchStatus(),
                mapStateController.getCurrentRoute(),
                mapStateController.getGuidanceInfo(),
                guidanceInfo
            )
        } else {
            NaviStateMapper.NaviStateBuilder(null, -1, null, null, 1, null, null).build()
        }
        val currentRoute = mapStateController.getCurrentRoute()

        val guidance = currentRoute?.selectedRouteInfo?.guidanceResult
        val nextGPInfo =
            guidance?.getGuidancePoint(guidanceInfo?.getIndexByMode(GuidancePointList.DisplayMode.NORMAL) ?: -1)
        // This road type is also passed into getDentsuData, whose Navi record carries its
        // paramValue.
        val roadType = if (nextGPInfo != null) {
            if (isRoadCategoryExpress(nextGPInfo)) {
                VoiceControlRoadState.RoadType.HIGHWAY
            } else {
                VoiceControlRoadState.RoadType.LOCAL
            }
        } else {
            val guidePoint = guidanceInfo?.let {
                it.getForecastPoint(it.getIndexByMode(GuidancePointList.DisplayMode.NORMAL))
            }?.guidePoint
            if (guidePoint?.isHighwayToHighway() == true) {
                VoiceControlRoadState.RoadType.HIGHWAY
            } else {
                VoiceControlRoadState.RoadType.LOCAL
            }
        }

        val dentsu = getDentsuData(dentsuEvent, roadType)
        val appState = AppState(state, isSimAlive, messageId, dentsu)

        // The current route and position are read again from the controller instead of reusing the
        // earlier local values.
        val subRouteInfoList = getSubRouteInfo(
            mapStateController.getCurrentRoute(),
            mapStateController.getGuidanceInfo(),
            guidanceInfo,
            dentsuEvent.distance
        )
        return VoiceControlRoadState(roadType, isNavi, appState, subRouteInfoList)
    }

    override fun getVoiceControlRecommendParam(): VoiceControlRecommend {
        // Passing false means no "in speaking" snackbar is shown while the recommendation state is
        // gathered.
        return VoiceControlRecommend(canVoiceControlStart(false), isDuringNavigation(), distanceToNextGp())
    }

    private fun distanceToNextGp(): Int {
        // Returns -1 when no guidance list is held or no forecast point exists at the SHOW-mode
        // index.
        val info = guidanceInfo ?: return -1
        return info
            .getForecastPoint(info.getIndexByMode(GuidancePointList.DisplayMode.SHOW))
            ?.distanceFromCurrentLocation ?: -1
    }

    override fun getCurrentGuidanceParam(): VoiceControlGuidancePoint? {
        // Without a guidance list there is no guidance parameter. The first value is the
        // NORMAL-mode index minus one, so an index of 3 gives 2. Either distance becomes -1 when
        // its forecast point is missing.
        val info = guidanceInfo ?: return null
        return VoiceControlGuidancePoint(
            info.getIndexByMode(GuidancePointList.DisplayMode.NORMAL).dec(),
            info.getForecastPoint(info.getDestinationIndex())?.distanceFromCurrentLocation ?: -1,
            info.getForecastPoint(info.getIndexByMode(GuidancePointList.DisplayMode.NORMAL))
                ?.distanceFromCurrentLocation ?: -1,
            isDuringNavigation()
        )
    }

    // -----------------------------------------------------------------------

    private fun setLayoutPosition(elementType: DialogState?, orientation: Int) {
        // An empty panel is left unchanged. Otherwise the first child is removed and added again
        // at the end with fresh RelativeLayout params of the same width and height.
        val view = mControlView.getChildAt(0) ?: return
        mControlView.removeViewAt(0)

        val rl = RelativeLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height)
        // A SEARCH_POI dialog is centred in every orientation. Other states are centred
        // horizontally in portrait and aligned to the right edge in landscape. Any other
        // orientation gets no rule, which leaves the view at RelativeLayout's top-left default.
        if (elementType != null && elementType == DialogState.SEARCH_POI) {
            rl.apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        } else {
            when(orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    rl.apply {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    rl.apply {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }
                else -> {}
            }
        }
        view.layoutParams = rl
        mControlView.addView(view)
    }

    override val lastPositionData: NaviPosition? get() {
        return mapStateController.getGuidanceInfo()
    }

    override val zoomIndex: Float get() {
        return mapStateController.zoomLevel
    }

    override fun rerouteChangePriority(priority: RoutePriority): Boolean {
        // Returns false when there is no current route. Otherwise it always reroutes and returns
        // true.
        val route = mapStateController.currentRoute ?: return false

        // The section must be an NTCarSection, or the cast throws. A new section is built from it
        // with its priority list cleared and only the requested priority enabled, and that new
        // section is passed to reroute.
        with(route.section as NTCarSection) {
            val nextSection = NTCarSection(this)
            nextSection.priorityList.clear()
            nextSection.setEnabledPriority(priority.priority, true)
            mapStateController.currentState.reroute(nextSection)
            return true
        }
    }

    override fun showRainFallMap() {
        // 雨雲が表示中でなければ雨雲表示に切り替える
        if ((mapStateController.currentState.mapApis.weatherOverlay).rainfallCondition.isVisible) return
        // Parking markers, snow-depth date, map view, typhoon overlay and route display are all
        // reset before the rainfall map is requested.
        mapStateController.hideParkingMarker()
        mapStateController.currentState.clearSnowDepthConvertDate()
        mapStateController.currentState.resetMapView()
        (mapStateController.currentState.mapApis.weatherOverlay).refreshTyphoons()
        mapStateController.resetRouteDisplay()
        mapStateController.currentState.soldaVioApis.showRainfallMap()
    }

    override fun isMaxZoomIndex(): Boolean {
        return mapStateController.isRouteCameraAtStart()
    }

    override fun isMinZoomIndex(): Boolean {
        return mapStateController.isRouteCameraAtEnd()
    }

    override val destinationLocation: Coord? get() {
        // Null when there is no route, no section, no destination spot or no location.
        return mapStateController.currentRoute?.run {
            section?.destinationSpot?.firstSpot?.location?.toCoord()
        }
    }

    private fun requestAudioFocus() {
        if (!PrefUtil.getBoolean(applicationSettingPref.context, "config_v7", "pref_key_volume_control", true)) {
            // 設定機能 : 他アプリの音量を制御するがFALSEのとき
            return
        }
        // A second request while focus is held is skipped, so repeated record starts do not stack
        // requests.
        if (isAudioFocused) return
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestAudioFocusUpperOreo()
        } else {
            requestAudioFocusLegacy()
        }
        // The flag is set only when focus is granted, so a failed request lets the next recording
        // try again.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            isAudioFocused = true
        }
    }

    private fun abandonAudioFocus() {
        // Abandoning runs even when the volume-control preference is off. The flag is cleared only
        // when the call reports success.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            abandonAudioFocusUpperOreo()
        } else {
            abandonAudioFocusLegacy()
        }
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            isAudioFocused = false
        }
    }

    @Suppress("DEPRECATION")
    private fun requestAudioFocusLegacy(): Int {
        // Requests transient, duck-allowed focus on the voice-call stream with no focus-change
        // listener. FAILED is returned when there is no context or no audio service.
        return (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
            ?.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestAudioFocusUpperOreo(): Int {
        // A new request object is built on every call, using the voice-call legacy stream and
        // transient, duck-allowed gain.
        val attributes = AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
            .build()
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(attributes)
            .build()
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        return audioManager?.requestAudioFocus(request) ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
    }

    @Suppress("DEPRECATION")
    private fun abandonAudioFocusLegacy(): Int {
        return (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.abandonAudioFocus(null) ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun abandonAudioFocusUpperOreo(): Int {
        val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .build()
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        return audioManager?.abandonAudioFocusRequest(focusRequest) ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
    }

    @Synchronized
    private fun pauseVoiceControl() {
        // Does nothing until startVoiceControl has run once, so a pause before the first start
        // leaves the receiver unregistered. Because the flag is never reset, every later pause
        // runs in full.
        if (!isStartVoiceControl) return
        voiceControlController.stop()
        voiceControlController.stopIdleTimer()

        activity?.let {
            // This undoes the registration made in startVoiceControl.
            LocalBroadcastManager.getInstance(it.applicationContext).unregisterReceiver(messageReceiver)
        }
    }

    @Synchronized
    private fun startVoiceControl() {
        // @Synchronized locks this fragment instance, so start, pause and the remote-control
        // commands never interleave. Each start opens a new session with default record params
        // before listening.
        voiceControlController.updateSession(VoiceControlRecordParams())
        voiceControlController.startListening()

        // From here on, guidance-playback callbacks may stop or resume recognition.
        isStartVoiceControl = true

        activity?.let {
            val filter = IntentFilter("remoteControl-action")
            // Registers for the local "remoteControl-action" broadcasts that messageReceiver
            // handles. This runs on every start and is balanced by the unregistration in
            // pauseVoiceControl.
            LocalBroadcastManager.getInstance(it.applicationContext).registerReceiver(messageReceiver, filter)
        }
    }

    fun goHome() {
    }

    @Synchronized
    fun goHomeDirect() {
        // Triggered by a LONG remote-control click.
        voiceControlController.goHome()
    }

    /**
     * 端末からの開始・終了コマンド
     */
    @Synchronized
    fun voiceControlStartOrStop() {
        voiceControlController.startVoiceControl()
    }

    /**
     * 端末からの次ガイドコマンド
     */
    @Synchronized
    fun speakNextGuidance() {
        // Outside navigation, an error message is spoken instead. The call passes a null listener,
        // so that message produces no ttsListener callbacks.
        if (isDuringNavigation()) {
            mapStateController.speakNextGuideVoice()
        } else {
            val errorMessage = getString(R.string.voice_control_speak_next_guidance_error)
            playTtsMessage(errorMessage, null)
        }
    }

    fun startRecommendation(): Boolean {
        // Returns whatever the controller reports for starting the chat guide.
        return voiceControlController.startChatGuide()
    }

    private val messageReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts are ignored unless the lifecycle is at least STARTED. A null intent is
            // also ignored.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (intent == null) {
                    return
                }

                when (intent.action) {
                    "remoteControl-action" -> {
                        // The extra must be a ClickType or absent, or the cast throws. When it is
                        // absent nothing happens. SINGLE toggles voice control, DOUBLE speaks the
                        // next guidance and LONG goes home.
                        val isClick = intent.getSerializableExtra("remoteControl-extra") as ClickType?
                        isClick?.let {
                            when (isClick) {
                                ClickType.SINGLE -> voiceControlStartOrStop()
                                ClickType.DOUBLE-> speakNextGuidance()
                                ClickType.LONG-> goHomeDirect()
                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // VoiceControlNavigator - TTSNavigator
    // -----------------------------------------------------------------------

    override fun cancelTts() {
        mapStateController.currentState.naviApis.ttsApi.cancel()
    }

    override fun onEndedUtterance() {
    }

    override fun playTtsMessage(message: String, listener: AppContextHolder.RouteListener?, location: NTGeoLocation?) {
        // The listener is stored before the message is shown, so the loadingObservable events for
        // this speech reach it. Any previous listener is replaced.
        this.ttsListener = listener
        mapStateController.showMessage(message, 1, LinkInfo.MediaType.VOICE_CONTROL, location)
    }

    // -----------------------------------------------------------------------
    // VoiceControlNavigator - DB
    // -----------------------------------------------------------------------

    override fun setSpotHistory(value: TalkHistoryInfo) {
        // Saves the spot to history through the view model, using the millisecond latitude and
        // longitude.
        val name = value.displayName
        // 両方が揃わない場合は address=null
        val address = if (value.secondPart != null && value.firstPart != null) "${value.secondPart}-${value.firstPart}" else null
        // For example, secondPart "A" and firstPart "B" give the address "A-B".
        viewModel.insertHistory(
            Spot(
                name = name,
                addressName = address,
                coord = Coord(value.latitudeMillSec, value.longitudeMillSec)
            )
        )
    }

    // -----------------------------------------------------------------------
    // VoiceControlNavigator - RouteNavigator
    // -----------------------------------------------------------------------

    override fun canContinueTalk(): Boolean {
        // Checks only the setting and the screen, not whether guidance is playing, so a
        // conversation already under way can continue during guidance.
        return canVoiceControlStartState()
    }

    override fun canUseVoiceControl(isMagicWord: Boolean): Boolean {
        // Adds the guidance-playing check to the state check. With isMagicWord true, a refusal
        // also shows a snackbar.
        return canVoiceControlStart(isMagicWord)
    }

    override fun canUseVoiceControlWithOutSetting(): Boolean {
        // Skips the eyes-free setting check and keeps only the screen check.
        return canVoiceControlStartStateWithoutSetting()
    }

    override fun canUseVoiceControlMagicWord(): Boolean {
        // Passes false, so no snackbar is shown. It also requires the voice-control-use
        // preference.
        return canVoiceControlStartMagicWord(false)
    }

    override fun backSearchResult() {
        voiceControlController.onResult(DialogButton.PREVIOUS)
    }

    override fun goMyAreaDirectly(areaType: MyAreaType): Boolean {
        return goMyArea(areaType)
    }

    override fun hasRoute(): Boolean {
        return mapStateController.hasLayers()
    }

    override fun nextSearchResult() {
        voiceControlController.onResult(DialogButton.NEXT)
    }

    override fun isDuringNavigation() = mapStateController.isNavigating()

    override fun isSettingVoiceControl(): Boolean {
        return applicationSettingPref.isEyesFreeEnabled
    }

    override fun onCancelled() {
        voiceControlController.onResult(DialogButton.CANCEL)
    }

    override fun onDecided() {
        voiceControlController.onResult(DialogButton.DECIDE)
    }

    override fun pauseNavigation() {
        mapStateController.refreshMap()
    }

    override fun resumeNavigation() {
        mapStateController.resumeNavi()
    }

    override fun stopNavigation() {
        mapStateController.stopNavigation()
    }

    override fun speakNextGuideVoiceAtCurrentPosition(): Boolean {
        return mapStateController.speakNextGuideVoice()
    }

    override fun showCurrentLocation() {
        Handler(Looper.getMainLooper()).post { mapStateController.resumeMapTracking() }
    }

    override fun showTutorial() {
        // The panel closes as its Cancel closes it, so that the page shows.
        onCancelled()
        // Opens the how-to-use page built from the storage URL.
        rootViewModel.view?.showWebView(StorageUrls.VOICE_CONTROL_HOW_TO_USE.createUrl(appUrls.storageUrl))
    }

    override fun showTrafficMap() {
        // Posted to the main looper, so voice callbacks on other threads can open the traffic map.
        Handler(Looper.getMainLooper()).post {
            rootViewModel.view?.showTrafficMap()
        }
    }

    override fun showWholeRouteMap(): Boolean {
        return showWholeRoute()
    }

    private fun showWholeRoute(): Boolean {
        // Only during navigation. Returns true as soon as the request is posted, before the
        // whole-route map actually opens.
        return if (isDuringNavigation()) {
            Handler(Looper.getMainLooper()).post {
                rootViewModel.view?.showWholeRouteMap()
            }
            true
        } else {
            false
        }
    }

    override fun skipNextVia() {
        // The removal runs later on the main looper.
        Handler(Looper.getMainLooper()).post { removeNextVia() }
    }

    private fun removeNextVia() {
        // The next via point, at index 0, is removed only when that index is enabled.
        if (mapStateController.isIndexEnabled(0)) {
            routeSpotUseCase.removeVia(0).subscribe()
        }
    }

    override fun startRouteResultFragment(startNavigationDirectly: StartNavigationDirectly) {
        // Both startRouteResultFragment overloads post the route search to the main looper.
        Handler(Looper.getMainLooper()).post {
            rootViewModel.view?.startRouteSearch(startNavigationDirectly)
        }
    }

    override fun startRouteResultFragment(addViaNavigationDirectly: AddViaNavigationDirectly) {
        Handler(Looper.getMainLooper()).post {
            rootViewModel.view?.startRouteSearch(addViaNavigationDirectly)
        }
    }

    override fun startAddViaRouteSearchDirectory(spotInfo: RouteSpotInfo) {
        // The via point is added through the root map view on the main thread.
        Handler(Looper.getMainLooper()).post {
            rootViewModel.mapView?.addVia(spotInfo)
        }
    }

    // -----------------------------------------------------------------------
    // Private Helpers
    // -----------------------------------------------------------------------

    private fun canVoiceControlStart(isMagicWord: Boolean): Boolean {
        // For example, with the setting on, the map screen showing, guidance playing and
        // isMagicWord true, this returns false and shows the "in speaking" snackbar on the UI
        // thread.
        if (!canVoiceControlStartState()) return false
        // 案内音声の再生中は開始しない
        val canStart = !isPlayingGuidance
        if (!canStart && isMagicWord && isAdded) {
            val activity = requireActivity()
            activity.runOnUiThread {
                activity.snack(R.string.voice_control_in_speaking, Snackbar.LENGTH_LONG)
            }
        }
        return canStart
    }

    private fun canVoiceControlStartMagicWord(isMagicWord: Boolean): Boolean {
        if (!canVoiceControlStart(isMagicWord)) return false
        // Even when starting is allowed, the voice-control-use preference must also be on.
        return PrefUtil.getBoolean(applicationSettingPref.context, "config_v7", "pref_key_voice_control_use",
            applicationSettingPref.isEyesFreeEnabled)
    }

    private fun canVoiceControlStartState(): Boolean {
        // With the eyes-free setting off, voice control never starts, whatever screen is shown.
        return if (isSettingVoiceControl()) {
            canVoiceControlStartStateWithoutSetting()
        } else {
            false
        }
    }

    private fun canVoiceControlStartStateWithoutSetting(): Boolean {
        // Returns false when the fragment is not added or the activity is not a RootActivity.
        if (!isAdded) return false
        val rootActivity = activity as? RootActivity ?: return false
        // runCatching turns any exception from reading navController into a null controller.
        val controller = runCatching { rootActivity.navController }.getOrNull()
        // ルート全体表示中は開始しない
        if (controller?.currentDestination?.id == R.id.fragment_whole_route_map) return false
        // Apart from the whole-route map case, starting is allowed only while ShowMapFragment is
        // the current fragment.
        val fragment = (activity as? RootActivity)?.currentFragment
        return (fragment is ShowMapFragment)
    }

    private fun getDentsuData(type: ChatGuideSearchType, roadType: VoiceControlRoadState.RoadType): Dentsu? {
        val currentRoute = mapStateController.getCurrentRoute()
        val position = mapStateController.getGuidanceInfo()
        val current = guidanceInfo
        // A Dentsu record needs the current route, a position and the guidance list. If any is
        // missing, it returns null.
        if (currentRoute == null || position == null || current == null) return null

        val location = position.positionSource.location
        val coord = RequestCoord(location.latitudeMillSec, location.longitudeMillSec)
        val spot = NaviStateMapper.toDentsuSpot(current.getForecastPoint(current.getDestinationIndex()))
        // Navi is built only when the destination spot, the TARGET-mode forecast point and the
        // chat guide's lastUpdated time all exist. Otherwise it is null, and the whole result is
        // then null.
        val navi = if (spot != null) {
            val futureSpots = ArrayList<DentsuSpot>()
            var index = 0
            // Walks the guidance list from index 0 until getNextIndex returns a negative value,
            // adding only positive indices. For example, the sequence 0 → 2 → 5 → -1 adds the
            // points at 2 and 5.
            while (index >= 0) {
                index = current.getNextIndex(index)
                if (index > 0) {
                    futureSpots.add(NaviStateMapper.toDentsuSpot(current.getForecastPoint(index)))
                }
            }
            val target = current.getForecastPoint(current.getIndexByMode(GuidancePointList.DisplayMode.TARGET))
            if (target != null) {
                val distance = target.distanceFromCurrentLocation
                val routeIndex = current.speedLimit
                val lastUpdated = ChatGuideHolder.getInstance().lastUpdated
                if (lastUpdated != null) {
                    Navi(
                        coord,
                        spot,
                        distance,
                        roadType.paramValue,
                        routeIndex,
                        DateFormat.DATETIME_ISO8601.toString(lastUpdated),
                        futureSpots
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        val holder = ChatGuideHolder.getInstance()
        // ctian becomes "<message>_<millisecond timestamp>" when the holder's message is non-empty
        // and lastUpdated is set. Otherwise it falls back to an empty string.
        val city = holder.message?.takeIf { it.isNotEmpty() }
        val ctian = city?.let { cityName ->
            holder.lastUpdated
                ?.let { DateFormat.DATETIME_UNIT_MILLISECOND.toString(it) }
                ?.let { "${cityName}_$it" }
        } ?: ""
        val dentsuUser = ChatGuideHolder.getInstance().user
        // A result needs both the Navi record and a chat guide user.
        return if (navi != null && dentsuUser != null) {
            Dentsu(type.event, navi, ctian, dentsuUser, null, null)
        } else null
    }

    private fun getSubRouteInfo(route: Route?, position: NaviPosition?, list: GuidancePointList?, distance: Int): String? {
        // Returns null when the route, position or guidance list is missing, when the route
        // position is empty, or when there is no route result.
        if (route == null || position == null || list == null) return null

        val current = position.positionSource.routePosition
        if (current.isEmpty()) return null
        val routeResult = route.selectedRouteInfo?.routeResult ?: return null
        val theRoute = routeResult.theRoute
        val currentDentsuData = JSONArray()
        try {
            // The first call starts at the current sub-route and current link. While each call
            // returns true, the following sub-routes are appended from link 0. For example, at
            // sub-route 2 of 5, it builds from 2 and then 3 and 4, stopping at the first false
            // return.
            var index = current.subRouteIndex.toInt()
            val subRoute = theRoute.getSubRoute(current.subRouteIndex.toInt())
            if (subRoute != null) {
                val isContinue = NaviStateMapper.buildRoadSegments(theRoute, subRoute, index, current.linkIndex.toInt(), current,
                    currentDentsuData, distance, route, list)
                while (true) {
                    index++
                    if (index >= theRoute.subRouteCount) break
                    val nextSubRoute = theRoute.getSubRoute(index) ?: break
                    // If the first call returned false, the loop still walks the remaining indices
                    // but appends nothing.
                    if (isContinue && !NaviStateMapper.buildRoadSegments(theRoute, nextSubRoute, index, 0, current,
                            currentDentsuData, distance, route, list)) {
                        break
                    }
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {}
        // An empty array gives null rather than "[]".
        return if (currentDentsuData.length() > 0) currentDentsuData.toString() else null
    }

    override val frontViaListSize: Int get() {
        // 0 when the controller reports no remaining via spots.
        return mapStateController.getRemainingViaSpots()?.size ?: 0
    }

    override fun getHasMyAreaLocation(): Boolean {
        // Only the home registration is checked, not the office.
        return myDataUseCase.getMyHome() != null
    }

    private fun isRoadCategoryExpress(gpInfo: NTGpInfo): Boolean {
        // Both the entering and leaving road categories must be EXPRESS.
        return gpInfo.roadCategoryIn == NTCarRoadCategory.EXPRESS &&
            gpInfo.roadCategoryOut == NTCarRoadCategory.EXPRESS
    }

    private fun goMyAreaInternal(myArea: MyArea, name: String, spotSearchType: SpotSearchType): Boolean {
        // A missing area name, latitude or longitude returns false without a snackbar. A missing
        // current position shows a snackbar and then returns false.
        val areaName = myArea.areaName ?: return false
        val areaLat = myArea.areaLat ?: return false
        val areaLon = myArea.areaLon ?: return false
        val current = mapStateController.getGuidanceInfo()
        if (current == null) {
            snack(R.string.route_search_failure_cause_my_location)
            return false
        }
        val date = Date()
        val format = DateFormat.DATETIME_JST
        SpotHistory(areaName, areaLon, areaLat, registerTime = format.toString(date), updateTime = format.toString(date))
        // Posts a route search from the current position, named with RouteSpotName.Current, to the
        // area. It returns true before that search actually starts.
        Handler(Looper.getMainLooper()).post {
            startRouteResultFragment(
                StartNavigationDirectly(
                    RouteResultLocation(
                        RouteSpotName.Current.name,
                        current.positionSource.location.latitudeMillSec,
                        current.positionSource.location.longitudeMillSec
                    ),
                    RouteResultLocation(areaName, areaLat, areaLon)
                )
            )
        }
        return true
    }

    private fun goMyArea(areaType: MyAreaType): Boolean {
        // An unregistered home or office returns false straight away, without stopping the
        // controller.
        val myArea = when (areaType) {
            MyAreaType.HOME -> myDataUseCase.getMyHome()
            MyAreaType.OFFICE -> myDataUseCase.getMyOffice()
        } ?: return false

        val pair = when (areaType) {
            MyAreaType.HOME -> RouteSpotName.MyHome.name to SpotSearchType.HOME
            MyAreaType.OFFICE -> RouteSpotName.MyOffice.name to SpotSearchType.OFFICE
        }
        // If the route cannot be started, the My Area screen for that type is shown instead. In
        // both outcomes the controller is stopped afterwards.
        val result = goMyAreaInternal(myArea, pair.first, pair.second)
        if (!result) {
            showMyArea(areaType)
        }
        voiceControlController.stop()
        return result
    }

    private fun showMyArea(areaType: MyAreaType) {
        rootViewModel.view?.showMyArea(areaType)
    }

    /**
     * Single callback that receives the recognized text once.
     */
    interface VoicePoiSearchListener {
        fun onCompletedRecognition(value: String)
    }
}
