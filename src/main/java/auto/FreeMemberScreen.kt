/*
 * Shows the car-screen message for non-premium members, titled with the app name and headed by the
 * app icon, with actions added through addActions whose dismiss callback finishes the car app.
 */
package auto

import analytics2.AnalyticsTracker
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import app.car.navigation.addActions
import com.sysazo.local.navitimedrive.R
import app.guidance.GuidanceParams

/**
 * 非プレミアムメンバー向けの画面。
 */
class FreeMemberScreen(carContext: CarContext) : Screen(carContext) {
    override fun onGetTemplate(): Template {
        val builder = MessageTemplate.Builder(carContext.getString(R.string.auto_free_member_message))
            .setTitle(carContext.getString(R.string.app_name))
            .setHeaderAction(Action.APP_ICON)
        builder.addActions(carContext, GuidanceParams(
                minMeters = R.string.close,
                onDismiss = { carContext.finishCarApp() }
            ))
        val template = builder.build()
        // This runs on every onGetTemplate call, so each template refresh logs the event again.
        AnalyticsTracker.log("AndroidAuto", "非プレミアムプラスメンバー起動")

        return template
    }
}
