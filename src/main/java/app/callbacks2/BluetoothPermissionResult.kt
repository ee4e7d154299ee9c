/*
 * Handles a permission answer during start-up. A denial turns remote control use off and shows an
 * explanation, and either answer continues start-up with the same request code.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.R

class BluetoothPermissionResult(val vm: StartUpViewModel, val requestCode: Int) : (Any?) -> Unit {
    override fun invoke(result : Any?) {
        result as PermissionResult
        if (result == PermissionResult.DENIED) {
            vm.appSettingPref.setRemoteControlUse(false)
            vm.view?.showSnack(R.string.permission_blue_tooth_setting_explanation)
        }
        vm.showNextStartUpContent(requestCode)
    }
}
