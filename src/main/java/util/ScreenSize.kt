package util

import android.app.Activity

/** The size of an activity's display area in pixels. */
object ScreenSize {

    fun width(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    fun height(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
