/*
 * Maps any string to the stored velocity display setting and does not use the argument. It reads
 * "navi_velocity_threshold" from "config_v7" through NaviSettings' context, with "THRESHOLD_0" as
 * the default key.
 */
package app.pref

import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import app.util3.getString
internal class VelocityThresholdMapper(
    private val settings: NaviSettings
) : Function1<String, VelocityDisplay> {

    override fun invoke(predict: String): VelocityDisplay {
        return getString(
            settings.context,
            "config_v7",
            "navi_velocity_threshold",
            "THRESHOLD_0"
        ).let { key -> VelocityDisplay.findByKey(key) }
    }
}
