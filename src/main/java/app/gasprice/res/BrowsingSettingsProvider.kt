/*
 * Builds a fresh TalkViewModel on each invoke from the fragment's navigation settings, app
 * settings and navigator.
 */
package app.gasprice.res

import app.callback.TalkViewModel
import com.sysazo.soldavio.SoldaVioFragment

class BrowsingSettingsProvider(private val fragment: SoldaVioFragment) : () -> Any? {
    override fun invoke(): Any? {
        return TalkViewModel(fragment.navigationSettingPref, fragment.appSettingPref, fragment.navigator)
    }
}
