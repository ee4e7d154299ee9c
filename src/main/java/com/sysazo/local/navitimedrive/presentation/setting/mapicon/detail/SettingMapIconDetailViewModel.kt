/*
 * Keeps the list adapter next to the toolbar state from ToolbarViewModel, so both survive
 * configuration changes.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class SettingMapIconDetailViewModel(
    navigator: SettingMapIconDetailNavigator?,
    val adapter: SettingMapIconDetailAdapter
) : ToolbarViewModel(navigator)
