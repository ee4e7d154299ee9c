/*
 * Builds a new MapViewModel per invoke from navigation settings, app settings, the authentication
 * pro-course flag and the navigator.
 */
package app.gasprice.res

import app.map.MapViewModel
import com.sysazo.soldavio.SoldaVioFragment

class SettingsBundleProvider(private val fragment: SoldaVioFragment) : () -> Any? {
    override fun invoke(): Any? {
        return MapViewModel(fragment.navigationSettingPref, fragment.appSettingPref, fragment.authenticationPref.isProCourse, fragment.navigator)
    }
}
