/*
 * Answers RootActivity's in-drive restriction checks by deferring to whichever fragment is
 * current, and handles the go-to-map click by calling showSettings on the activity.
 */
package com.sysazo.local.navitimedrive.activity.root

import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.prohibit.ProhibitActionInDriveCallback

class ProhibitActionCallback(private val activity: RootActivity) :
    ProhibitActionInDriveCallback {
    override fun canShowInDriving(): Boolean {
        val driveControllerFragment = activity.currentFragment as? OnContentsPageHandler
        // A current fragment that is null or not an OnContentsPageHandler allows showing (true); a
        // false answer closes the keyboard before it is returned.
        return driveControllerFragment?.canShowInDriving()?.also { canShow ->
            if (!canShow) activity.closeKeyboard()
        } ?: true
    }

    override fun onClickGoToMap() {
        activity.showSettings()
        activity.isMapReady
    }
}
