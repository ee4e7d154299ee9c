package com.sysazo.local.navitimedrive.presentation.trafficmap

import com.google.android.material.tabs.TabLayout
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page.SapaDetailPageType

fun setSapaDetailPageTab(view: TabLayout, list: List<SapaDetailPageType>?) {
    // Tabs are rebuilt from scratch, so a null list leaves no tabs.
    view.removeAllTabs()
    list?.forEach { type ->
        val tab =  view.newTab()
        tab.text = view.context.getString(type.titleResId)
        view.addTab(tab)
    }
    view.selectTab(view.getTabAt(0), true)
    // Exactly one page gets its own background; null, empty or longer lists share the other.
    view.setBackgroundResource(if (list?.size == 1) R.drawable.tile_map_sapa_info_tab_layout else R.drawable.tile_map_sapa_info_tab_background_layout)
}
