/*
 * Maps the traffic-info key stored in "config_v7" to a JamAvoidanceSetting, passing "NORMAL" as
 * the default. startTime is fixed once, when the class is initialised, not on each read.
 */
package app.pref

import android.content.Context
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.JamAvoidanceSetting
import app.util3.getString
import java.util.Date

class JamAvoidancePrefs(val context: Context) {

    companion object Defaults {
        val defaultPriorities: List<RoutePriority> = emptyList()
        val startTime: Long = Date().time
    }

    val jamAvoidanceSetting: JamAvoidanceSetting
        get() = JamAvoidanceSetting.findByKey(getString(context, "config_v7", "pref_key_use_traffic_info", "NORMAL"))
}
