/*
 * Sends in-app messaging events through DriveInAppMessagingRepository, with a membership check
 * only on the car-registration prompt.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.inappmessaging.DriveInAppMessagingType
import com.sysazo.local.navitimedrive.infra.DriveInAppMessagingRepository

/**
 * DRIVE用アプリ内メッセージに関する処理を行う
 */
class DriveInAppMessagingUseCase(
    private val inAppMessagingRepository: DriveInAppMessagingRepository,
    private val memberUseCase: MemberUseCase
) {

    /**
     * 車種登録案内を行う
     */
    fun triggerEventAppStartMyCar() {
        // 会員かどうかを判定する
        if (!memberUseCase.isMember()) {
            // Non-members get no UNREGISTERED_MY_CAR event.
            return
        }

        // 車種登録案内を表示する
        inAppMessagingRepository.triggerEvent(DriveInAppMessagingType.UNREGISTERED_MY_CAR.eventName)
    }

    /**
     * Unlike the method above, this sends any event name, including null, with no membership
     * check.
     */
    fun triggerEvent(eventName: String?) {
        inAppMessagingRepository.triggerEvent(eventName)
    }
}
