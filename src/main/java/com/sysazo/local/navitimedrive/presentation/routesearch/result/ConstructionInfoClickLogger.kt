/*
 * Logs a click on a construction info item through the view model's media log use case. The click
 * tag is chosen by the tab that the items were requested for.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfo
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.usecase.ConstructionInfoAccessLog

internal class ConstructionInfoClickLogger(
    private val items: ConstructionInfoItems,
    private val viewModel: RouteResultViewModel
) : (ConstructionInfo) -> Unit {

    override fun invoke(info: ConstructionInfo) {
        // Only an exact match picks the recommend tag; any other tab value picks the highway tag.
        val logType = if ("recommend" == items.requestTab) {
            ConstructionInfoAccessLog.CLICK_MAP_RECOMMEND_TAG
        } else {
            ConstructionInfoAccessLog.CLICK_MAP_HIGHWAY_TAG
        }
        viewModel.mediaLogUseCase.sendLog(logType, info)
    }
}
