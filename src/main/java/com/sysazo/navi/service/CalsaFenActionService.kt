/*
 * Handles taps on the background notification's stop button by stopping positioning and navigation
 * through the application's engine, and turning off return-home detection when
 * isDeleteGuidanceHome is set.
 */
package com.sysazo.navi.service

import android.app.IntentService
import android.content.Intent
import com.sysazo.navi.NaviApplication

/**
 * バックグラウンドナビの通知に含む、ユーザーが押下するボタンの動作を受け取るサービスです。
 */
class CalsaFenActionService : IntentService(
    "CalsaFenActionService"
) {

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or any other action is ignored, and each call below does nothing if the
        // navi context or engine is null.
        if (!ACTION_STOP_NAVIGATION.equals(intent?.action)) {
            return
        }

        // 測位停止
        (application as NaviApplication).naviContext?.engine?.service?.stopPositioning()
        (application as NaviApplication).naviContext?.engine?.service?.stopNavigation()
        if ((application as NaviApplication).naviContext?.engine?.service
                ?.isDeleteGuidanceHome == true) {
            (application as NaviApplication).naviContext?.engine?.service
                ?.disableReturnHomeDetection()
        }
    }

    companion object {
        const val ACTION_STOP_NAVIGATION = "com.sysazo.service.STOP_NAVIGATION"
    }
}
