/*
 * Backs the voice-control settings screen. Four observable toggles mirror stored settings, and
 * onClickItem flips one stored value, writes it back and updates its observable. Voice control
 * depends on membership and the RECORD_AUDIO permission. The chat guide depends on membership,
 * voice control and location information being on. A chat guide subject subscribed in init
 * finishes a term-agreement flow, and every kept Rx subscription lives in a Disposable field that
 * onClearedisposes after dropping the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.voicecontrol

import android.Manifest
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import chat.guide.ChatGuideHolder
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.ContentsUrls
import com.sysazo.local.navitimedrive.infra.net.url.StorageUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.ChatGuideUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.map2.MapStateController
import app.map2.Outcome
import io.reactivex.disposables.Disposable
import app.permission.RxPermissionsHelper
import io.reactivex.internal.functions.Functions
import app.util3.DisposableUtil

/**
 * The navigator is optional and is reached only through a nullable field, so navigation calls made
 * after onCleared do nothing.
 */
class SettingVoiceControlViewModel(
    private val applicationSettingUseCase: ApplicationSettingUseCase,
    private val memberUseCase: MemberUseCase,
    private val chatGuideUseCase: ChatGuideUseCase,
    private val dataSettingUseCase: DataSettingUseCase,
    private val appUrls: AppUrls,
    private val permissions: RxPermissionsHelper,
    mapStateController: MapStateController,
    navigator: SettingVoiceControlNavigator?,
) : ToolbarViewModel(navigator) {

    companion object {
        /**
         * Calls the callback with the value and drops its result; the two helpers below have the
         * same body.
         */
        @JvmStatic
        fun <T> invokeInitCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        // ItemName
        private const val ITEM_NAME_VOICE_CONTROL = "VOICE_CONTROL"
        /**
         * These keys pick the branch in onClickItem; a string matching none of them does nothing.
         */
        private const val ITEM_NAME_VOICE_STAND = "VOICE_STAND"
        private const val ITEM_NAME_PROXIMITY_SENSOR = "PROXIMITY_SENSOR"
        private const val ITEM_NAME_CHAT_GUIDE = "CHAT_GUIDE"
    }

    /**
     * These start from stored values, and init may then overwrite them depending on the microphone
     * permission.
     */
    val isVoiceControl = ObservableBoolean(applicationSettingUseCase.isVoiceControl())
    val isProximitySensor = ObservableBoolean(applicationSettingUseCase.isVoiceControlProximitySensor())
    val isVoiceStand = ObservableBoolean(applicationSettingUseCase.isVoiceControlVoiceStand())
    val isChatGuideEnable = ObservableBoolean(chatGuideUseCase.isChatGuideEnable())
    /**
     * Read once at construction, so onClickItem's member checks use this snapshot, while
     * onChangedChatGuideSetting asks memberUseCase again on every call.
     */
    val isMember = memberUseCase.isMember()
    /**
     * Starts at Success and turns Failed only when the chat guide term agreement comes back false.
     */
    val searchStatus = ObservableField(SearchStatus.Success)

    private var navigator: SettingVoiceControlNavigator? = navigator
    private var chatGuideSyncDisposable: Disposable? = null
    private var chatGuideOffDisposable: Disposable? = null
    /**
     * Replaced on each permission request after the previous one is disposed, so only the latest
     * accept or denied callback can fire.
     */
    private var micPermissionDisposable: Disposable? = null

    init {
        // マイクの権限が許可されているかどうかで表示を切り替える
        if (permissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            isVoiceControl.set(applicationSettingUseCase.isVoiceControl())
            isProximitySensor.set(applicationSettingUseCase.isVoiceControlProximitySensor())
            isVoiceStand.set(applicationSettingUseCase.isVoiceControlVoiceStand())
            isChatGuideEnable.set(chatGuideUseCase.isChatGuideEnable())
        } else {
            // Without the permission the stored voice-control flag is written false, not just
            // hidden; the other toggles keep their initial stored values.
            setVoiceControlSetting(false)
        }

        // Events are handled only while the chat guide toggle is on. Error outcomes are dropped,
        // and stream errors go to RxJava's default error consumer.
        chatGuideSyncDisposable = mapStateController.callbackHelper.chatGuideSubject.
                subscribe({
                    if (isChatGuideEnable.get()) {
                        when (it) {
                            is Outcome.Success -> {
                                val isSucceedToAgreeToTerm = it.data
                                // On agreement it stores the agreed flag and re-runs the enable
                                // path, which checks membership and related settings again before
                                // setting the toggle.
                                if (isSucceedToAgreeToTerm) {
                                    chatGuideUseCase.saveChatGuideTermAgreed(true)
                                    onChangedChatGuideSetting(true)
                                    searchStatus.set(SearchStatus.Success)
                                    this.navigator?.snack(R.string.setting_navigation_chat_guide_sync_success_message)
                                } else if (!isSucceedToAgreeToTerm) {
                                    // On refusal only the stored flag is cleared; the
                                    // isChatGuideEnable observable keeps its current value.
                                    chatGuideUseCase.saveChatGuideEnable(false)
                                    searchStatus.set(SearchStatus.Failed)
                                    this.navigator?.snack(R.string.setting_navigation_chat_guide_sync_failed_message)
                                }
                            }
                            is Outcome.Error -> Unit
                        }
                    }
                }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
    }

    /**
     * Each setter persists first, then mirrors the value into its observable so the bound view
     * matches storage.
     */
    private fun setVoiceControlSetting(enabled: Boolean) {
        applicationSettingUseCase.setVoiceControl(enabled)
        isVoiceControl.set(enabled)
    }

    private fun setProximitySensorSetting(enabled: Boolean) {
        applicationSettingUseCase.setVoiceControlProximitySensor(enabled)
        isProximitySensor.set(enabled)
    }

    private fun setVoiceStandSetting(enabled: Boolean) {
        applicationSettingUseCase.setVoiceControlVoiceStand(enabled)
        isVoiceStand.set(enabled)
    }

    /**
     * Reloads the dependent toggles from storage after a voice-control change, so the view shows
     * whatever is stored for them now.
     */
    private fun updateRelatedSettings() {
        isProximitySensor.set(applicationSettingUseCase.isVoiceControlProximitySensor())
        isVoiceStand.set(applicationSettingUseCase.isVoiceControlVoiceStand())
        isChatGuideEnable.set(chatGuideUseCase.isChatGuideEnable())
    }

    fun onClickItem(itemName: String) {
        when (itemName) {
            ITEM_NAME_VOICE_CONTROL -> {
                if (!isMember) {
                    navigator?.showMemberPage(MemberPageInductionType.VOICE_CONTROL)
                    return
                }
                // The new value is computed inside accept from the stored flag, so it reflects
                // storage at grant time. For example, stored false becomes true and the restart
                // dialog opens.
                requestMicPermission(accept = {
                    val useVoiceControl = !applicationSettingUseCase.isVoiceControl()
                    setVoiceControlSetting(useVoiceControl)
                    updateRelatedSettings()

                    // 機能ONの場合は再起動促進ダイアログを表示
                    if (useVoiceControl) {
                       navigator?.showRestartDialog()
                    }
                }, denied = {
                    setVoiceControlSetting(false)
                    navigator?.snack(R.string.setting_voice_control_permission_record_audio_text)
                })
            }
            // Only the stored flag is flipped; no permission is requested for this toggle.
            ITEM_NAME_PROXIMITY_SENSOR -> {
                if (!isMember) {
                    navigator?.showMemberPage(MemberPageInductionType.VOICE_CONTROL)
                    return
                }
                val useProximitySensor = !applicationSettingUseCase.isVoiceControlProximitySensor()
                setProximitySensorSetting(useProximitySensor)
            }
            ITEM_NAME_VOICE_STAND -> {
                if (!isMember) {
                    navigator?.showMemberPage(MemberPageInductionType.VOICE_CONTROL)
                    return
                }
                val useVoiceStand = !applicationSettingUseCase.isVoiceControlVoiceStand()
                setVoiceStandSetting(useVoiceStand)
            }
            // There is no member check here, because onChangedChatGuideSetting does it and sends
            // non-members to the chat guide page instead.
            ITEM_NAME_CHAT_GUIDE -> {
                val enabled = !chatGuideUseCase.isChatGuideEnable()
                onChangedChatGuideSetting(enabled)
            }
        }
    }

    fun onClickHowToUse() {
        // The how-to page is built on the storage URL, while the chat guide page below uses the
        // base URL.
        val url = StorageUrls.VOICE_CONTROL_HOW_TO_USE.createUrl(appUrls.storageUrl)
        navigator?.showWebView(url)
    }

    fun onClickAboutChatGuide() {
        val url = ContentsUrls.CHAT_GUIDE_MONITOR_TOP.createUrl(appUrls.baseUrl)
        navigator?.showWebView(url)
    }

    private fun requestMicPermission(accept: () -> Unit, denied: () -> Unit) {
        DisposableUtil.dispose(micPermissionDisposable)
        micPermissionDisposable = permissions.request(Manifest.permission.RECORD_AUDIO).
                subscribe {
                    when (it) {
                        // True means the permission was granted; a when over a Boolean with both
                        // cases needs no else.
                        true -> accept.invoke()
                        false -> denied.invoke()
                    }
                }
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(chatGuideSyncDisposable)
        DisposableUtil.dispose(chatGuideOffDisposable)
        DisposableUtil.dispose(micPermissionDisposable)
        // Resets the ready flag on the ChatGuideHolder singleton, which lives outside this
        // ViewModel, whenever this screen's ViewModel is cleared.
        ChatGuideHolder.getInstance().isReady = false
    }

    private fun onChangedChatGuideSetting(enable: Boolean) {
        if (!memberUseCase.isMember()) {
            onClickAboutChatGuide()
            return
        }
        if (enable) {
            checkChatGuideRelatedSetting {
                // Turning the chat guide on also turns location information on; the result and any
                // error of that call are ignored.
                dataSettingUseCase.setLocationInformationEnabled(true).
                        subscribe({}, {})
                chatGuideUseCase.saveChatGuideEnable(true)
                isChatGuideEnable.set(true)
            }
        } else {
            DisposableUtil.dispose(chatGuideOffDisposable)
            // Turning the chat guide off fires countMonitorOff and ignores its outcome, then
            // clears storage and the toggle without waiting for it.
            chatGuideOffDisposable = chatGuideUseCase.countMonitorOff().subscribe({}, {})
            chatGuideUseCase.saveChatGuideEnable(false)
            isChatGuideEnable.set(false)
        }
    }

    private fun checkChatGuideRelatedSetting(accept: () -> Unit) {
        // Both voice control and location must already be on. Otherwise a confirm dialog opens,
        // and on confirmation accept runs only if the microphone permission is granted.
        val isEnabled = applicationSettingUseCase.isVoiceControl() &&
                        dataSettingUseCase.isLocationInformationEnabled()
        if (isEnabled) {
            accept.invoke()
        } else {
            navigator?.showChatGuideRelatedSettingConfirmDialog({
                // On denial the chat guide stays off and no message is shown.
                requestMicPermission(accept = { accept.invoke() }, denied = {
                    // 何もしない
                })
            })
        }
    }
}
