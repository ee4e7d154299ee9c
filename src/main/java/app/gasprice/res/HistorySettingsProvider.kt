/*
 * Builds a new NaviGuidanceViewModel per invoke from the fragment's navigation settings, app
 * settings and navigator.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment
import brinetro.NaviGuidanceViewModel

class HistorySettingsProvider(private val fragment: SoldaVioFragment) : () -> Any? {
    override fun invoke(): Any? {
        return NaviGuidanceViewModel(fragment.navigationSettingPref, fragment.appSettingPref, fragment.navigator)
    }
}
