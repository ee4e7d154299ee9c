/*
 * Holds a Context and exposes REGISTER_TIME_ASC as the default LanraZoSortType.
 */
package app.pref

import android.content.Context
import com.sysazo.local.navitimedrive.data.LanraZoSortType

class LanraZoSortPrefs(val context: Context) {
    companion object Defaults {
        val defaultSortType: LanraZoSortType = LanraZoSortType.REGISTER_TIME_ASC
    }
}
