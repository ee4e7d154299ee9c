package com.sysazo.local.navitimedrive.infra

import androidx.car.app.c0_2
import pd.n_2

class DriveInAppMessagingRepository(
    private val inAppMessaging: n_2
) {
    fun triggerEvent(event: String?) {
        // Null or empty events are dropped before anything is logged or triggered.
        if (event.isNullOrEmpty()) {
            return
        }
        // Hand the event to the programmatic trigger listener of in-app messaging
        val triggers = inAppMessaging.c
        nd.h_2.o("Programmatically trigger: $event")
        ((triggers.a as c0_2).c as io.reactivex.FlowableEmitter<String>).onNext(event)
    }
}
