/*
 * Keeps the chat guide's local flags and relays two network calls. Each flag is a Boolean in the
 * "chat_guide_v7" preference file, read by a getter and written by a matching save method on the
 * same key. The enable flag reads true until saved, and the term, agreement page and attention
 * dialog flags read false. countMonitorOff and monitorInfo hand back ChatGuideApi's Completable
 * and Single with no scheduler set here.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.chatguide.ChatGuideUser
import com.sysazo.local.navitimedrive.infra.net.api.ChatGuideApi
import io.reactivex.Completable
import io.reactivex.Single
import prefs.ChatGuidePrefs
import app.util3.getBoolean
import app.util3.putBoolean

class ChatGuideRepository(
    private val api: ChatGuideApi,
    private val pref: ChatGuidePrefs
) {

    fun saveChatGuideEnable(chatGuideEnable: Boolean) {
        pref.context.putBoolean("chat_guide_v7", "chat_guide_enable", chatGuideEnable)
    }

    val isChatGuideEnable: Boolean get() = pref.context.getBoolean("chat_guide_v7", "chat_guide_enable", true)

    fun saveChatGuideTermAgreed(agreed: Boolean) {
        pref.context.putBoolean("chat_guide_v7", "PREF_KEY_agreed_chat_guide_term", agreed)
    }

    val isChatGuideTermAgreed: Boolean
        get() = pref.context.getBoolean("chat_guide_v7", "PREF_KEY_agreed_chat_guide_term", false)

    fun saveChatGuideAgreementPageShown(shown: Boolean) {
        pref.context.putBoolean("chat_guide_v7", "PREF_KEY_showed_agreement_page", shown)
    }

    val isChatGuideAgreementPageShown: Boolean
        get() = pref.context.getBoolean("chat_guide_v7", "PREF_KEY_showed_agreement_page", false)

    fun saveVcAttentionDialogShown(shown: Boolean) {
        pref.context.putBoolean("chat_guide_v7", "chat_guide_vc_attention_checked", shown)
    }

    val isVcAttentionDialogShown: Boolean
        get() = pref.context.getBoolean("chat_guide_v7", "chat_guide_vc_attention_checked", false)

    fun countMonitorOff(): Completable = api.countMonitorOff()

    /**
     * A getter, so each read calls getMonitorInfo on the API again.
     */
    val monitorInfo: Single<ChatGuideUser> get() = api.getMonitorInfo()
}
