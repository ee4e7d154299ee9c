package com.sysazo.local.navitimedrive

import android.view.View
import app.geo.LocationFix
import app.map.types.TrackingMode
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.soldavio.SoldaVioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start-up calls, through RootActivity as the launcher starts it, against the stand-in server: the member status
 * the start-up check stored; a goal on an expressway asks for the road to take. (The route search from the Route
 * search tab: RouteSearchTopScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteSearchScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun startUpStoresTheMemberStatusTheServerAnswered() {
        steps.start()
        val viewModel = steps.activity.viewModel
        assertTrue("the start-up information got no answer", viewModel.startUpShowContentList.isNotEmpty())
        assertEquals(CourseType.DATA_MANAGE, viewModel.memberUseCase.getCourseType())
    }

    /**
     * A goal on an expressway (the map scrolled onto the stand-in's 東名, between 横浜町田IC and 厚木IC) asks whether to
     * go by the highway or the ordinary road, from the map's spot panel (quick go) and from the spot detail it opens (Go).
     */
    @Test
    fun aGoalOnAnExpresswayAsksForHighwayOrOrdinaryRoad() {
        steps.start()
        val map = steps.activity.supportFragmentManager.findFragmentById(R.id.soldavio_fragment) as SoldaVioFragment
        // The map reports that the user scrolled it there, as its controller does.
        map.onChangeTrackingMode(TrackingMode.NONE)
        map.onChangeMapPosition(LocationFix(NTGeoLocation(127_737_000, 501_906_600), 15f, 0f, 0f, 0f))
        steps.settle()
        val choice = listOf(R.string.road_category_express, R.string.road_category_ordinary).map { steps.activity.getString(it) }
        val choiceShown = {
            val deadline = System.currentTimeMillis() + 20_000
            while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) {
                steps.settle()
                Thread.sleep(50)
            }
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(steps.shownTexts(dialog.window!!.decorView).containsAll(choice))
            dialog.dismiss()
        }
        steps.activity.findViewById<View>(R.id.scroll_menu_action).performClick()
        choiceShown()

        steps.activity.findViewById<View>(R.id.scroll_menu_icon_right).performClick()
        steps.waitForScreen(R.id.fragment_spot_detail)
        steps.tap(steps.activity.getString(R.string.button_type_spot_detail_go))
        choiceShown()
    }
}
