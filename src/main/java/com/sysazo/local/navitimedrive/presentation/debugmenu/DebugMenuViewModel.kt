/*
 * Backs a debug menu screen. Observable fields hold the base URL, two demo flags and an id for
 * data binding. Click handlers either toggle and save a flag, open a dialog through the navigator
 * whose callback writes preferences, or call a use case. The navigator is nullable and is dropped
 * in onCleared, so every call through it, including dialog callbacks that fire later, does nothing
 * once the ViewModel is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.debugmenu

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.infra.net.AppUrlsHandler
import com.sysazo.local.navitimedrive.infra.net.url.AppUrlDefinition
import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.AccessColorType as AccessColorTypes
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import app.map2.MapStateController
import app.pref.AccountPrefs
import app.pref.AppSettingsHolder
import app.pref.DebugSettings
import app.util3.getLong
import app.util3.getString
import app.util3.putBoolean
import app.util3.putLong
import app.util3.putString

class DebugMenuViewModel(
    val appInfoPref: AccountPrefs,
    val debugPref: DebugSettings,
    val voiceControlSettingPref: AppSettingsHolder,
    uuid: String,
    private var navigator: DebugMenuNavigator?,
    private val appUrlsHandler: AppUrlsHandler,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val detourRouteAdUseCase: DetourRouteAdUseCase,
    private val mapStateController: MapStateController,
    private val navigationSummaryUseCase: NavigationSummaryUseCase,
) : ViewModel() {

    /**
     * Set once in init from the active base URL; this class never updates it, because changing the
     * URL restarts the app instead.
     */
    val cuurentAppUrlDefinition = ObservableField("")
    val isDemo = ObservableBoolean(false)
    val isAutoDemo = ObservableBoolean(false)
    val uuId = ObservableField(uuid)


    init {
        cuurentAppUrlDefinition.set(appUrlsHandler.urls.baseUrl)
        isDemo.set(debugPref.isDeveloperAutoNavigationEnabled())
        isAutoDemo.set(debugPref.isAndroidAutoDemoEnabled())
    }

    fun onCheckAutoDemo() {
        // Flips the observable first and then saves the new value, so the stored flag matches what
        // the checkbox now shows: false becomes true, and true is written.
        isAutoDemo.apply { set(!get()) }.also {
            putBoolean(debugPref.context, "CONFIG_DEBUG_SETTING", "PREF_KEY_ANDROID_AUTO_DEMO_FLAG", it.get())
        }
    }

    fun onCheckDemo() {
        // Uses the same flip-then-save order as onCheckAutoDemo, here for the auto-navigation demo
        // flag.
        isDemo.apply { set(!get()) }.also {
            putBoolean(debugPref.context, "CONFIG_DEBUG_SETTING", "PREF_KEY_DEVELOPER_AUTO_NAVIGATION_FLAG", it.get())
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Released so that handlers and pending dialog callbacks stop reaching the screen after
        // the ViewModel is cleared.
        navigator = null
    }

    /**
     * アクセスカラーを選択させる.
     */
    fun onClickAccessColor() {
        // "none" は未選択として扱う
        var currentColorKey: String? =
            getString(debugPref.context, "CONFIG_DEBUG_SETTING", "PREF_KEY_ACCESS_COLOR", "none")
        // The "none" sentinel becomes null, so only an entry whose key is null could match the
        // unselected state.
        if (currentColorKey == "none") {
            currentColorKey = null
        }
        val accessColor = AccessColorTypes.values().firstOrNull { it.key == currentColorKey }
        // When no entry matches, the dialog preselects index 0; the key the user picks is saved as
        // given.
        navigator?.showAccessColorDialog(
            accessColor?.ordinal ?: 0,
            { key ->
                putString(debugPref.context, "CONFIG_DEBUG_SETTING", "PREF_KEY_ACCESS_COLOR", key)
            }
        )
    }

    /**
     * ベースURL変更ボタンを押した時のアクション.
     */
    fun onClickChangeUrl() {
        // -1 tells the dialog that nothing is selected when the stored key matches no definition.
        val currentUrlIndex =
            AppUrlDefinition.values().firstOrNull { it.key == debugPref.getContentsUrlKey() }?.ordinal ?: -1
        navigator?.showSelectUrlDialog(
            currentUrlIndex,
            { definition ->
                appUrlsHandler.change(definition)
                // The restart follows the change; this ViewModel does not refresh
                // cuurentAppUrlDefinition itself.
                navigator?.restartApp()
            }
        )
    }

    /**
     * チャット案内間隔を選択させる.
     */
    fun onClickChatGuideSpan() {
        // 保存値はミリ秒、ダイアログは秒単位
        val currentSpan = getLong(
            voiceControlSettingPref.context,
            "CONFIG_VOICE_CONTROL_SETTINGS_V7",
            "PREF_KEY_RECOMMEND_SPAN",
            240000L
        ) / 1000
        // The dialog works in seconds, so the 240000 ms default shows as 240; integer division
        // drops any sub-second remainder.
        navigator?.showChatGuideSpanDialog(
            currentSpan,
            { span ->
                val recommendSpan = span * 1000
                // A pick of 300 seconds is stored as 300000 ms under both the span key and the
                // delay key, so the two values stay equal.
                putLong(
                    voiceControlSettingPref.context,
                    "CONFIG_VOICE_CONTROL_SETTINGS_V7",
                    "PREF_KEY_RECOMMEND_SPAN",
                    recommendSpan
                )
                putLong(
                    voiceControlSettingPref.context,
                    "CONFIG_VOICE_CONTROL_SETTINGS_V7",
                    "PREF_KEY_RECOMMEND_DELAY",
                    recommendSpan
                )
            }
        )
    }

    fun onClickDetourRouteRealTimeRerouteButton() {
        detourRouteAdUseCase.debugShowRealTimeReroute()
        // Refreshes the current map state's UI after triggering the debug reroute.
        mapStateController.currentState.soldaVioApis.updateUi()
    }

    fun onClickGroupDriveInfoDelete() {
        groupDriveUseCase.clearGroupDriveSetting()
        navigator?.showToast("削除しました")
    }

    fun onClickShowTotalRouteSummary() {
        val totalRouteSummary = navigationSummaryUseCase.getTotalRouteSummary()
        // A null summary means none is stored, so a toast says so instead of opening the viewer.
        if (totalRouteSummary != null) {
            navigator?.showTotalRouteSummary(totalRouteSummary.toString())
        } else {
            navigator?.showToast("ラストワンライドのデータは保存されていません")
        }
    }

    /**
     * Unlike the other handlers, this one needs a Context from the caller, because the use case's
     * remove call takes one.
     */
    fun deleteTotalRouteSummary(context: Context) {
        navigationSummaryUseCase.removeTotalRouteSummary(context)
    }

    fun onClickAccountInfo() {
        navigator?.showMemberPage()
    }

    fun onClickDeviceTagTest() {
        navigator?.showWebView("file:///android_asset/devicetag.html")
    }

    fun onClickLocalPush() {
        navigator?.localPush()
    }

    fun onClickSpUserMigrationForRestore() {
        // Builds the page URL from the active base URL, so it follows whatever the URL dialog last
        // set.
        navigator?.showWebView(
            MemberPageUrls.AHAMO_RESTORE_PAGE.createUrl(
                appUrlsHandler.urls.baseUrl
            )
        )
    }

    fun onClickSpUserMigrationForSubscription() {
        // A fixed address, unaffected by the base URL selection.
        navigator?.showWebView(
            "https://dev.drive.example/android_drv/webview/ahamo/lp?from=appeal_route"
        )
    }

    fun onClickToSysazoApp() {
        navigator?.toSysazoApp()
    }
}
