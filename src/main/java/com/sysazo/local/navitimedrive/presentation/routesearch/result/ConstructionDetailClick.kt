package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfo
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.usecase.ConstructionInfoAccessLog

// Logs a tap on a construction detail, tagged by the tab the items were requested for.
internal class ConstructionDetailClick(
    private val items: ConstructionInfoItems?,
    private val model: RouteResultViewModel,
) : Function1<ConstructionInfo, Unit> {
    override fun invoke(info: ConstructionInfo) {
        // Only the exact tab "recommend" picks the recommend tag; null items, a null tab or any
        // other tab fall back to the highway tag.
        val tag = if (items?.requestTab == "recommend") {
            ConstructionInfoAccessLog.CLICK_DETAIL_RECOMMEND_TAG
        } else {
            ConstructionInfoAccessLog.CLICK_DETAIL_HIGHWAY_TAG
        }
        model.mediaLogUseCase.sendLog(tag, info)
    }
}
