/*
 * Toolbar view model for the traffic text top screen. It exposes the pager adapter for binding.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class TrafficTextTopViewModel(
    navigator: TrafficTextTopNavigator,
    val pagerAdapter: TrafficTextTopPagerAdapter
) : ToolbarViewModel(navigator)
