/*
 * When invoked, navigates from the current fragment's navigation controller to the
 * fragment_setting_navigation destination through NavigationHelper; the map state controller is
 * not used.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import app.map2.MapStateController

/**
 * 設定画面を開くデバイスアクションアイテム
 */
internal class OpenNavigationSettingDeviceActionItem : DeviceActionItem() {
    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        NavigationHelper.navigate(
            currentFragment.findNavController(),
            R.id.fragment_setting_navigation
        )
    }
}
