/*
 * Shows a car screen with a message and title from string resources and a back header action; the
 * template is built anew on each onGetTemplate call.
 */
package car.home

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import com.sysazo.local.navitimedrive.R

class GoHomeNotRegisteredScreen internal constructor(carContext: CarContext) : Screen(carContext) {

    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(carContext.getString(R.string.auto_go_home_not_registered))
                .setTitle(carContext.getString(R.string.auto_go_home_title))
                .setHeaderAction(Action.BACK)
                .build()
    }

}
