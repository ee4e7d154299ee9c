/*
 * Shows a car-screen message asking the driver to accept the terms of use, with the app name as
 * title and the app icon as header action. The actions come from addActions, given a
 * GuidanceParams that carries the close string resource and a CarContextAction dismiss handler.
 */
package app.car

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import com.sysazo.local.navitimedrive.R
import app.guidance.GuidanceParams
import app.guidance.CarContextAction
import app.car.navigation.addActions

class TermsOfUseScreen(carContext: CarContext) : Screen(carContext) {
    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(
            carContext.getString(R.string.auto_confirm_accept_terms_of_use_message)
        ).apply {
            setTitle(carContext.getString(R.string.app_name))
            setHeaderAction(Action.APP_ICON)
            // This runs inside the builder's apply block, so the actions are added before build();
            // minMeters receives the close string resource id as written.
            addActions(
                carContext,
                GuidanceParams(
                    minMeters = R.string.close,
                    onDismiss = CarContextAction(carContext),
                )
            )
        }.build()
    }
}
