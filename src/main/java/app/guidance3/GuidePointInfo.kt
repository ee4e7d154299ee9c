package app.guidance3

import android.view.Gravity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * Display state of the distance to a guide point: the distance in meters with its flag (whether
 * one is known), the text sizes, colour and background as resource ids, gravity, bold and
 * visibility.
 */
class GuidePointInfo {
    @JvmField
    val distanceField = ObservableInt(0)

    @JvmField
    val distanceFlagField = ObservableBoolean(false)

    @JvmField
    val colorRes = ObservableInt(android.R.color.white)

    @JvmField
    val backgroundRes = ObservableInt(android.R.color.transparent)

    @JvmField
    val topTextSizeRes = ObservableInt(0)

    @JvmField
    val bottomTextSizeRes = ObservableInt(0)

    @JvmField
    val gravityField = ObservableInt(Gravity.CENTER)

    @JvmField
    val boldField = ObservableBoolean(false)

    @JvmField
    val visibleField = ObservableBoolean(true)
}
