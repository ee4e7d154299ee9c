package com.sysazo.local.navitimedrive.presentation.livecamera.area

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

/**
 * 地方検索リストViewModel
 */
class LiveCameraAreaViewModel(
        navigator: LiveCameraAreaNavigator,
        val pagerAdapter: LiveCameraAreaPagerAdapter)
    : ToolbarViewModel(navigator)
