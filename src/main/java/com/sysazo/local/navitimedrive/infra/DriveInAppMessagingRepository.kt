package com.sysazo.local.navitimedrive.infra

import com.google.firebase.inappmessaging.FirebaseInAppMessaging

class DriveInAppMessagingRepository(
    private val inAppMessaging: FirebaseInAppMessaging
) {
    fun triggerEvent(event: String?) {
        // Null or empty events are dropped before anything is logged or triggered.
        if (event.isNullOrEmpty()) {
            return
        }
        // Hand the event to the programmatic trigger listener of in-app messaging
        inAppMessaging.triggerEvent(event)
    }
}
