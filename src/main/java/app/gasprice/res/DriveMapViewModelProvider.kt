/*
 * Each call creates a new DriveMapViewModel from the fragment's navigation settings and navigator,
 * read when invoked.
 */
package app.gasprice.res

import com.sysazo.soldavio.SoldaVioFragment
import drive.DriveMapViewModel

internal class DriveMapViewModelProvider(private val fragment: SoldaVioFragment) : () -> Any {
  override fun invoke(): Any = DriveMapViewModel(
    fragment.navigationSettingPref,
    fragment.navigator
  )
}
