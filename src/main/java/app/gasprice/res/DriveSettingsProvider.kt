/*
 * Builds a new GuidanceViewModel per invoke from the fragment's navigation settings, app settings
 * and navigator.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment
import navi.guidance.GuidanceViewModel

class DriveSettingsProvider(private val fragment: SoldaVioFragment) : () -> Any? {
    override fun invoke(): Any? = GuidanceViewModel(fragment.navigationSettingPref, fragment.appSettingPref, fragment.navigator)
}
