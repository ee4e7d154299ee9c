/*
 * Builds a new DemoNaviViewModel per invoke from the fragment's navigation settings, app settings
 * and navigator.
 */
package app.gasprice.res

import app.navi.demo.DemoNaviViewModel
import com.sysazo.soldavio.SoldaVioFragment

class DemoNaviViewModelProvider(private val fragment: SoldaVioFragment) : () -> Any? {
    override fun invoke(): Any? {
        return DemoNaviViewModel(fragment.navigationSettingPref, fragment.appSettingPref, fragment.navigator)
    }
}
