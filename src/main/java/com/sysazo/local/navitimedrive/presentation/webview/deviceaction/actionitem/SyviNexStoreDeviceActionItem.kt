/*
 * Action item that navigates to the dress-up store top destination. It goes through the shared
 * navigation helper, using the current fragment's nav controller.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import app.map2.MapStateController

class SyviNexStoreDeviceActionItem : DeviceActionItem() {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        NavigationHelper.navigate(currentFragment.findNavController(), R.id.fragment_dress_up_store_top)
    }
}
