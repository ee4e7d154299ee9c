package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.WindowManager

/** Width of the activity's display area in pixels. */
fun Activity.windowWidth(): Int = resources.displayMetrics.widthPixels

/** Height of the activity's display area in pixels. */
fun Activity.windowHeight(): Float = resources.displayMetrics.heightPixels.toFloat()

/** Width of the activity's display area in pixels. */
fun Activity.widthPx(): Int = resources.displayMetrics.widthPixels

/** Height of the activity's display area in pixels. */
val Activity.displayHeight: Int
    get() = resources.displayMetrics.heightPixels

/** Keeps the screen on while this activity is shown when [keepOn], or lets it turn off again. */
fun Activity.setKeepScreenOn(keepOn: Boolean) {
    if (keepOn) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

/** Opens the system's notification settings of this app. */
fun createNotificationSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
