/*
 * Passes chat guide settings and calls through to ChatGuideRepository. Each is-method reads a
 * repository flag, and its save method writes the same flag, with nothing cached here. The two Rx
 * calls are observed on the Android main thread so that their results arrive there.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.chatguide.ChatGuideUser
import com.sysazo.local.navitimedrive.infra.ChatGuideRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Single

class ChatGuideUseCase(
    private val repository: ChatGuideRepository
) {

    /**
     * Completes or fails as the repository Completable does, only moved to the main thread.
     */
    fun countMonitorOff(): Completable =
        repository.countMonitorOff()
            .observeOn(AndroidSchedulers.mainThread())

    fun isChatGuideEnable(): Boolean = repository.isChatGuideEnable

    fun saveChatGuideEnable(enable: Boolean) = repository.saveChatGuideEnable(enable)

    fun isChatGuideAgreementPageShown(): Boolean = repository.isChatGuideAgreementPageShown

    fun saveChatGuideAgreementPageShown(isShown: Boolean) = repository.saveChatGuideAgreementPageShown(isShown)

    fun isChatGuideTermAgreed(): Boolean = repository.isChatGuideTermAgreed

    fun saveChatGuideTermAgreed(isAgreed: Boolean) = repository.saveChatGuideTermAgreed(isAgreed)

    fun isVcAttentionDialogShown(): Boolean = repository.isVcAttentionDialogShown

    fun saveVcAttentionDialogShown(isShown: Boolean) = repository.saveVcAttentionDialogShown(isShown)

    /**
     * Reads the repository monitorInfo Single on each call, so each call gets the Single the
     * repository returns at that time.
     */
    fun getMonitorInfo(): Single<ChatGuideUser> =
        repository.monitorInfo
            .observeOn(AndroidSchedulers.mainThread())
}
