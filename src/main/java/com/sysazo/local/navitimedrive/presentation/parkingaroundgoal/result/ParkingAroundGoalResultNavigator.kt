/*
 * Navigation callbacks the fragment implements and hands to its view model: adjusting the map
 * region, closing the page and opening the member page.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.result

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import app.map.region.MapRegion

interface ParkingAroundGoalResultNavigator : ToolbarNavigator {

    fun setMapRegion(region: MapRegion)

    fun closePage()

    fun showMemberPage(inductionType: MemberPageInductionType? = null)

}
