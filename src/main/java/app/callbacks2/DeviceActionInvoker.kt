/*
 * Adapts a Fragment and a MapStateController into a function that runs any given device action
 * item against both.
 */
package app.callbacks2

import androidx.fragment.app.Fragment
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem

class DeviceActionInvoker(
    private val fragment: Fragment,
    private val mapHost: MapStateController
) : (NativeContentsDeviceActionItem) -> Unit {
    override fun invoke(action: NativeContentsDeviceActionItem) {
        action.invoke(fragment, mapHost)
    }
}
