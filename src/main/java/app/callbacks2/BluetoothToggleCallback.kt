/*
 * Reacts to a Boolean answer. True leads to a location permission check whose result goes to
 * BluetoothPermissionResult. False turns remote control off, shows why, and continues start-up
 * directly.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.R

class BluetoothToggleCallback(val viewModel: StartUpViewModel, val requestCode: Int) : (Any?) -> Unit {
    override fun invoke(it : Any?) {
        if (it as Boolean) {
            viewModel.view?.checkLocationPermission(BluetoothPermissionResult(viewModel, requestCode))
        } else {
            viewModel.appSettingPref.setRemoteControlUse(false)
            viewModel.view?.showSnack(R.string.permission_blue_tooth_setting_explanation)
            viewModel.showNextStartUpContent(requestCode)
        }
    }
}
