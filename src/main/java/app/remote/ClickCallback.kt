package app.remote

import com.sysazo.local.navitimedrive.data.device.ClickType

/**
 * Told of each press of the remote controller that the scanner accepts.
 */
interface ClickCallback {
    fun onClick(type: ClickType)
}
