/*
 * Builds a car-screen message template with the app name as title, the app icon as header action
 * and one close action that finishes the car app; the text and the steps after finishing depend on
 * the Android version.
 */
package car.screen

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import app.car.navigation.addActions
import app.guidance.GuidanceParams
import com.sysazo.local.navitimedrive.R

class TaskOverScreen(carContext: CarContext) : Screen(carContext) {

    override fun onGetTemplate(): Template {
        val paneBuilder = MessageTemplate
            .Builder(
                carContext.getString(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and above get the os13 variant of the message, and older versions
                        // get the plain one.
                        R.string.auto_task_over_message_os13
                    } else {
                        R.string.auto_task_over_message
                    }
                )
            )
            .setTitle(carContext.getString(R.string.app_name))
            .setHeaderAction(Action.APP_ICON)

        paneBuilder.addActions(
            carContext,
            GuidanceParams(
                minMeters = R.string.close,
                onDismiss = {
                    carContext.finishCarApp()
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Below Android 13 the app is started again through a navigation intent.
                        Thread.sleep(500)
                        // The intent pairs CarContext.ACTION_NAVIGATE with a geo URI, which is the
                        // shape startCarApp accepts for a navigation app.
                        val intent = Intent(
                            CarContext.ACTION_NAVIGATE,
                            Uri.parse("geo:0,0")
                        )

                        // This runs after finishCarApp, inside the same dismiss callback.
                        carContext.startCarApp(intent)
                    }
                }
            )
        )

        // A new template is built on each onGetTemplate call, and nothing is kept between calls.
        return paneBuilder.build()
    }
}
