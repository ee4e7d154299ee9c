/*
 * Builds a new DrivePresenter per invoke from only the fragment's navigation settings and
 * navigator.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment
import navi.drive.DrivePresenter

class PrefsProvider(private val fragment: SoldaVioFragment) : () -> Any? {
    override fun invoke(): Any? {
        return DrivePresenter(fragment.navigationSettingPref, fragment.navigator)
    }
}
