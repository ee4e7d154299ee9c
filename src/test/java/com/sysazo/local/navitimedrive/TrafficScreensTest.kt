package com.sysazo.local.navitimedrive

import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavDirections
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraAreaListAdapter
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListAdapter
import com.sysazo.local.navitimedrive.presentation.other.OtherTopFragmentDirections
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailAdapter
import com.sysazo.local.navitimedrive.presentation.traffictext.road.TrafficTextRoadAdapter
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopAreaListAdapter
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Other tab's traffic screens, as a member opens them (the stand-in server answers a free
 * member, whose taps on these rows open the member page, so the test takes the rows' actions): the
 * road traffic text from an area through its roads to a road's information and that on the map, and
 * the live cameras from an area through its cameras to one camera and its picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrafficScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun trafficTextShowsTheInformationOfARoad() {
        // The member's Traffic text row (OtherTopViewModel.onClickList TRAFFIC_TEXT) opens it through this action.
        openFromOtherTab(OtherTopFragmentDirections.toTrafficTextTop())
        steps.rowOf(steps.waitForList<TrafficTextTopAreaListAdapter>("首都高速"), "首都高速").performClick()
        steps.waitForScreen(R.id.fragment_traffic_text_road)
        steps.rowOf(steps.waitForList<TrafficTextRoadAdapter>("首都高速3号渋谷線"), "首都高速3号渋谷線").performClick()
        steps.waitForScreen(R.id.fragment_traffic_text_highway)
        // The up direction's page: the jam from 用賀 to 渋谷 and its cause; its row shows it on the map.
        steps.rowOf(steps.waitForList<TrafficTextDetailAdapter>("渋滞  自然渋滞"), "用賀出入口 → 渋谷出入口").performClick()
        steps.waitForScreen(R.id.fragment_traffic_text_map)
        assertTrue("渋滞  自然渋滞" in steps.waitForTexts("用賀出入口 → 渋谷出入口"))
    }

    @Test
    fun liveCamerasShowACameraOfAnArea() {
        // The member's Live camera row (OtherTopViewModel.onClickList LIVE_CAMERA) opens it through this action.
        openFromOtherTab(OtherTopFragmentDirections.toLiveCameraArea())
        steps.rowOf(steps.waitForList<LiveCameraAreaListAdapter>("関東"), "関東").performClick()
        steps.waitForScreen(R.id.fragment_live_camera_spot_list)
        steps.rowOf(steps.waitForList<LiveCameraSpotListAdapter>("横浜町田IC"), "横浜町田IC").performClick()
        steps.waitForScreen(R.id.fragment_live_camera_spot_detail)
        val texts = steps.waitForTexts("横浜町田IC")
        assertTrue(texts.toString(), "東名高速道路" in texts && "上り" in texts)
        // Its latest picture (the static host's livecam path) shows.
        val picture = steps.screen().findViewById<ImageView>(R.id.fragment_live_camera_spot_detail_binding_3)
        val deadline = System.currentTimeMillis() + 20_000
        while ((picture.drawable?.intrinsicHeight ?: 0) <= 0 && System.currentTimeMillis() < deadline) steps.settle()
        assertTrue(picture.drawable.intrinsicHeight > 0 && picture.height > 0)
    }

    @Test
    fun liveCamerasShowEachCameraInItsCell() {
        // A paid member's Live camera row; 関東's highway cameras are two of 東名高速道路 and two of 首都高速3号渋谷線.
        steps.start()
        steps.becomePaidMember()
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_live_camera))
        steps.rowOf(steps.waitForList<LiveCameraAreaListAdapter>("関東"), "関東").performClick()
        steps.waitForScreen(R.id.fragment_live_camera_spot_list)
        val list = steps.waitForList<LiveCameraSpotListAdapter>("池尻")
        for (name in listOf("横浜町田IC", "海老名SA", "用賀", "池尻")) {
            val cell = steps.rowOf(list, name)
            val picture = cell.findViewById<ImageView>(R.id.layout_live_camera_spot_list_item_binding_1)
            val deadline = System.currentTimeMillis() + 20_000
            while (picture.drawable == null && System.currentTimeMillis() < deadline) steps.settle()
            steps.settle()
            // Its picture, and its name under it, within its own cell.
            val label = steps.viewsOf(cell).filterIsInstance<TextView>().first { it.text == name }
            assertTrue(name, picture.drawable != null && picture.height > 0 && picture.right <= cell.width)
            assertTrue(name, label.width > 0 && label.top >= picture.bottom && label.right <= cell.width && label.bottom <= cell.height)
        }
        steps.rowOf(list, "海老名SA").performClick()
        steps.waitForScreen(R.id.fragment_live_camera_spot_detail)
        assertTrue("下り" in steps.waitForTexts("海老名SA"))
    }

    private fun openFromOtherTab(action: NavDirections) {
        steps.openOtherTab()
        steps.activity.navController.navigate(action)
        steps.settle()
    }
}
