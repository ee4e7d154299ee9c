/*
 * Backs the navigation settings screen. It loads the current navigation, audio and display
 * preferences from the setting use cases into data-binding observables, and writes each user
 * change back through those same use cases. Switches are stored by string key in checkedMap,
 * filled once in init and flipped by onClickSetting, while enum choices and the guidance volume
 * have their own observables. Options that need membership check MemberUseCase at click time and
 * then either open a choice dialog or open the member page through the navigator. onCleared drops
 * the navigator, disposes the microphone permission subscription and marks the chat guide as not
 * ready.
 */
package com.sysazo.local.navitimedrive.presentation.setting.navigation

import android.Manifest
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import analytics2.AnalyticsTracker
import chat.guide.ChatGuideHolder
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.setting.BackgroundNavigation
import com.sysazo.local.navitimedrive.data.setting.RealTimeReroute
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.ContentsUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import app.map2.MapStateController
import media.LinkInfo
import app.permission.RxPermissionsHelper
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class SettingNavigationViewModel(
    navigator: SettingNavigationNavigator?,
    private val naviSettingUseCase: NavigationSettingUseCase,
    private val appSettingUseCase: ApplicationSettingUseCase,
    private val memberUseCase: MemberUseCase,
    private val dataSettingUseCase: DataSettingUseCase,
    private val appUrls: AppUrls,
    private val permissions: RxPermissionsHelper,
    private val mapStateController: MapStateController
) : ToolbarViewModel(
    navigator
) {
    /**
     * Held here so onCleared can set it to null; after that, every navigator?. call in this class
     * does nothing.
     */
    private var navigator: SettingNavigationNavigator? = navigator
    private var micPermissionDisposable: Disposable? = null
    /**
     * Switch states stored by the companion key constants. Only keys put here in init can be
     * toggled, because onClickSetting ignores a key that is absent.
     */
    val checkedMap = ObservableArrayMap<String, Boolean>()
    /**
     * Read once at construction and not refreshed here. The click handlers ask memberUseCase
     * again, so a later change in membership is still honoured.
     */
    val isMember = ObservableBoolean(memberUseCase.isMember())
    /**
     * This initial value and the one below are replaced in init by the stored settings.
     */
    val realTimeReroute = ObservableField(RealTimeReroute.OFF)
    val backgroundNavigation = ObservableField(BackgroundNavigation.ON_1H)
    val searchStatus = ObservableField(SearchStatus.Success)
    /**
     * Initial seek-bar position, read from the stored guidance volume.
     */
    val guideVolume = ObservableInt(naviSettingUseCase.getGuidanceVolume())

    init {
        checkedMap[GUIDANCE_MUTE] = naviSettingUseCase.isGuidanceMute()
        checkedMap[MUSIC_MUTE] = appSettingUseCase.isMusicVolumeMute()
        checkedMap[AUTO_REROUTE] = naviSettingUseCase.isAutoReroute()
        checkedMap[FOLLOW_NAVIGATION] = naviSettingUseCase.enableFollowNavigation()
        checkedMap[INTERSECTION_AUTO_ZOOM] = naviSettingUseCase.isIntersectionAutoZoom()
        checkedMap[HIGHWAY_SHOW_GUIDE_LIST] = naviSettingUseCase.isAutoGuideListOnHighway()
        checkedMap[DESTINATION_DIRECTION] = naviSettingUseCase.isDestinationDirection()
        checkedMap[NAVIGATION_SUMMARY] = naviSettingUseCase.isShowNavigationSummary()
        checkedMap[CURRENT_TIME] = naviSettingUseCase.isShowCurrentTime()
        checkedMap[DISPLAY_CURRENT_SPEED] = naviSettingUseCase.isShowDisplayCurrentSpeed()

        realTimeReroute.set(naviSettingUseCase.getRealTimeReroute())
        backgroundNavigation.set(naviSettingUseCase.getBackgroundNavigation())
    }

    /**
     * Chatguide関連設定確認ダイアログ表示処理
     * 音声操作と位置情報が有効になっている場合はダイアログを表示しない。
     */
    private fun checkChatGuideRelatedSetting(function: () -> Unit) {
        if (appSettingUseCase.isVoiceControl() && dataSettingUseCase.isLocationInformationEnabled()) {
            function()
        } else {
            // 確認ダイアログを表示し、承認後にマイク権限を要求する
            navigator?.showChatGuideRelatedSettingConfirmDialog {
                requestMicPermission { function() }
            }
        }
    }

    private fun requestMicPermission(function: () -> Unit) {
        // マイクの権限を許可or不許可の処理を渡す
        DisposableUtil.disposeSafely(micPermissionDisposable)
        // Any earlier request is disposed before a new one starts, so only the latest result can
        // run the callback. A denied or null grant skips the callback.
        micPermissionDisposable = permissions.request(Manifest.permission.RECORD_AUDIO)
            .subscribe { granted ->
                if (granted == true) {
                    // 許可された場合のみ処理を実行する
                    function()
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.disposeSafely(micPermissionDisposable)
        // Resets the shared chat guide singleton so that it is not treated as ready once this
        // ViewModel is cleared.
        ChatGuideHolder.getInstance().isReady = false
    }

    /**
     * Members get the choice dialog preset with the current value. Everyone else is sent to the
     * member page with the REALTIME_REROUTE induction type.
     */
    fun onClickRealTimeReroute() {
        if (memberUseCase.isMember()) {
            navigator?.showRealTimeRerouteDialog(realTimeReroute.get())
        } else {
            navigator?.showMemberPage(MemberPageInductionType.REALTIME_REROUTE)
        }
    }

    /**
     * Called with the dialog result. It updates the bound field first so the view reflects the
     * choice, then persists it. setBackGroundNavigation below follows the same order.
     */
    fun setRealTimeRerouteSetting(setting : RealTimeReroute) {
        realTimeReroute.set(setting)
        naviSettingUseCase.setRealTimeReroute(setting)
    }

    fun setBackGroundNavigation(setting : BackgroundNavigation) {
        backgroundNavigation.set(setting)
        naviSettingUseCase.setBackgroundNavigation(setting)
    }

    fun onClickGuidanceDetail() {
        navigator?.showGuidanceSettingDetail()
    }

    /**
     * Works the same way as the real-time reroute click, but opens the velocity setting for
     * members and uses OVER_SPEED for the member page.
     */
    fun onClickLimitSpeedGuide() {
        if (memberUseCase.isMember()) {
            navigator?.showVelocitySetting()
        } else {
            navigator?.showMemberPage(MemberPageInductionType.OVER_SPEED)
        }
    }

    /**
     * Called only when the drag ends, so seek positions passed through during the drag are never
     * saved. After saving, it asks the map state controller to show the guidance-volume media
     * display.
     */
    fun onVolumeStopTrackingTouch(progress: Int) {
        naviSettingUseCase.setGuidanceVolume(progress)
        mapStateController.setMediaDisplay(
            R.string.setting_navigation_guidance_volume_tts,
            5,
            LinkInfo.MediaType.NONE
        )
    }

    fun onClickAboutChatGuide() {
        // The chat guide page URL is built from the configured base URL on each click.
        val url = ContentsUrls.CHAT_GUIDE_MONITOR_TOP.createUrl(appUrls.baseUrl)
        navigator?.showWebView(url)
    }

    /**
     * Members get the background navigation dialog preset with the current value. Everyone else
     * goes to the member page with ROUTE_GUIDE.
     */
    fun onClickBackgroundNavigation() {
        if (memberUseCase.isMember()) {
            navigator?.showBackgroundNavigationDialog(backgroundNavigation.get())
        } else {
            navigator?.showMemberPage(MemberPageInductionType.ROUTE_GUIDE)
        }
    }

    /**
     * Flips the stored switch for key. It first persists the inverted value through the matching
     * use case, then writes it to checkedMap so the bound view follows. An unknown key makes
     * getOrDefault return null, and nothing happens. Example: if HIGHWAY_SHOW_GUIDE_LIST is true,
     * it becomes false in storage and in the map, and because the new value is false an analytics
     * event is sent.
     */
    fun onClickSetting(key: String) {
        checkedMap.getOrDefault(key, null)?.let { isChecked ->
            when (key) {
                GUIDANCE_MUTE -> {
                    naviSettingUseCase.setGuidanceMute(!isChecked)
                    checkedMap[key] = !isChecked
                }
                MUSIC_MUTE -> {
                    appSettingUseCase.setMusicVolumeMute(!isChecked)
                    checkedMap[key] = !isChecked
                }
                AUTO_REROUTE -> {
                    naviSettingUseCase.setAutoReroute(!isChecked)
                    checkedMap[key] = !isChecked
                }
                FOLLOW_NAVIGATION -> {
                    naviSettingUseCase.setEnableFollowNavigation(!isChecked)
                    checkedMap[key] = !isChecked
                }
                DESTINATION_DIRECTION -> {
                    naviSettingUseCase.setDestinationDirection(!isChecked)
                    checkedMap[key] = !isChecked
                }
                CURRENT_TIME -> {
                    naviSettingUseCase.setShowCurrentTime(!isChecked)
                    checkedMap[key] = !isChecked
                }
                NAVIGATION_SUMMARY -> {
                    naviSettingUseCase.setShowNavigationSummary(!isChecked)
                    checkedMap[key] = !isChecked
                }
                HIGHWAY_SHOW_GUIDE_LIST -> {
                    naviSettingUseCase.setAutoGuideListOnHighway(!isChecked)
                    checkedMap[key] = !isChecked
                    // Reads back the value just written, so the event fires only when the switch
                    // is turned off, never when it is turned on.
                    if (checkedMap.getOrDefault(key, null) == false) {
                        sendFirebaseAnalytics("高速進入時モード切替OFF")
                    }
                }
                INTERSECTION_AUTO_ZOOM -> {
                    naviSettingUseCase.setIntersectionAutoZoom(!isChecked)
                    checkedMap[key] = !isChecked
                }
                DISPLAY_CURRENT_SPEED -> {
                    naviSettingUseCase.setDisplayCurrentSpeed(!isChecked)
                    checkedMap[key] = !isChecked
                }
            }
        }
    }

    /**
     * Sends an event under this screen's fixed category, using action as the event action.
     */
    private fun sendFirebaseAnalytics(action: String) {
        AnalyticsTracker.sendEvent("ナビゲーション設定", action)
    }

    companion object {
        @JvmStatic
        fun <T> dispatchMicPermissionResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Keys for checkedMap. Each one is loaded in init and has its own branch in
         * onClickSetting.
         */
        private const val GUIDANCE_MUTE = "GUIDANCE_MUTE"
        private const val MUSIC_MUTE = "MUSIC_MUTE"
        private const val AUTO_REROUTE = "AUTO_REROUTE"
        private const val FOLLOW_NAVIGATION = "FOLLOW_NAVIGATION"
        private const val INTERSECTION_AUTO_ZOOM = "INTERSECTION_AUTO_ZOOM"
        private const val HIGHWAY_SHOW_GUIDE_LIST = "HIGHWAY_SHOW_GUIDE_LIST"
        private const val DESTINATION_DIRECTION = "DESTINATION_DIRECTION"
        private const val NAVIGATION_SUMMARY = "NAVIGATION_SUMMARY"
        private const val CURRENT_TIME = "CURRENT_TIME"
        private const val DISPLAY_CURRENT_SPEED = "DISPLAY_CURRENT_SPEED"
    }
}
