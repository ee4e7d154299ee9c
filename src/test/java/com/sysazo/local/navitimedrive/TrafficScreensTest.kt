package com.sysazo.local.navitimedrive

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentLiveCameraSpotDetailBinding
import app.map.types.TrafficDirection
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionRoadType
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionType
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraAreaFragmentDirections
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraAreaListAdapter
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotItem
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListAdapter
import com.sysazo.local.navitimedrive.presentation.other.OtherTopFragmentDirections
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailAdapter
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayFragment
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.road.TrafficTextRoadFragmentDirections
import com.sysazo.local.navitimedrive.presentation.traffictext.road.TrafficTextRoadAdapter
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopAreaListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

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

    /** A road without traffic information (the stand-in has none on 阪神高速3号神戸線): its three pages say so, not loading on. */
    @Test
    fun aRoadWithoutInformationShowsNoDataOnItsPages() {
        steps.openOtherTab()
        steps.activity.navController.navigate(R.id.fragment_traffic_text_highway,
            TrafficTextRoadFragmentDirections.toTrafficTextHighway("03", "阪神高速", "阪神高速3号神戸線").arguments)
        steps.waitForScreen(R.id.fragment_traffic_text_highway)
        steps.settle()
        val screen = (steps.activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.single { it is TrafficTextHighwayFragment }
        val pages = ViewModelProvider(screen.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(TrafficTextHighwayViewModel::class.java).pagerAdapter.viewModelList
        val deadline = System.currentTimeMillis() + 20_000
        while (pages.any { it.searchStatus.get() == SearchStatus.Loading } && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        assertEquals(List(3) { SearchStatus.NoData }, pages.map { it.searchStatus.get() })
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
        // It stands above the seek bar's scale, not under it.
        assertTrue(picture.bottom <= steps.screen().findViewById<View>(R.id.fragment_live_camera_spot_detail_binding_5).top)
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

    /** 関東's local cameras stand one on each of two roads: the last camera's road gets its own header too. */
    @Test
    fun liveCamerasLastCameraStandsUnderItsOwnRoad() {
        openFromOtherTab(OtherTopFragmentDirections.toLiveCameraArea())
        steps.activity.navController.navigate(LiveCameraAreaFragmentDirections.toLiveCameraSpotList("1003", true))
        val list = steps.waitForList<LiveCameraSpotListAdapter>("大井ふ頭")
        val headers = (list.adapter as LiveCameraSpotListAdapter).list
            .filterIsInstance<LiveCameraSpotItem.SpotListHeader>().map { it.title }
        assertEquals(listOf("国道246号", "東京港臨海道路"), headers)
    }

    private fun openFromOtherTab(action: NavDirections) {
        steps.openOtherTab()
        steps.activity.navController.navigate(action)
        steps.settle()
    }

    @Test
    fun theMapsTapInfoDialogsShowEachLabelWithItsValue() {
        steps.start()
        // The map hands the user's tap on a speed camera, police trap, congestion or defined regulation to it.
        val map = steps.activity.mapStateController!!.mapEventListener
        val at = Coord(128_000_000, 503_000_000)
        val taps = listOf<Pair<() -> Unit, String>>(
            { map.onClickOrbisIcon(OrbisIconItem(at, "LHシステム", 80, "一般道", "国道246号", "上り")) } to "国道246号",
            { map.onClickPoliceTrapIcon(PoliceTrapIconItem(at, "下り", "国道1号", null, "一般道", 60)) } to "国道1号",
            { map.onClickTrafficLine(TrafficCongestionItem(TrafficCongestionRoadType.EXPRESS, null, "首都高速3号渋谷線", TrafficCongestionType.JAM, "用賀", "渋谷", 3200, 15)) } to "首都高速3号渋谷線",
            { map.onClickDefinedRegulation(DefinedRegulationItem("通行止め", "202501010900", "202501011700")) } to "通行止め"
        )
        for ((tap, value) in taps) {
            tap()
            steps.settle()
            val dialog = ShadowDialog.getLatestDialog()
            // The value stands beside its label, within its row, under the row before it.
            val text = steps.viewsOf(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.isShown && it.text == value }
            val row = text.parent as ViewGroup
            val label = row.getChildAt(0) as TextView
            val rows = row.parent as ViewGroup
            assertTrue(value, label.text.isNotEmpty() && text.width > 0 && text.left >= label.right && text.right <= row.width)
            assertTrue(value, rows.indexOfChild(row) == 0 || row.top >= rows.getChildAt(rows.indexOfChild(row) - 1).bottom)
            dialog.dismiss()
            steps.settle()
        }
    }

    /** A regulation tapped on the map on a ring road's inner lanes (a direction with no label) shows its road's name. */
    @Test
    fun aRegulationOnARingRoadsInnerLanesShowsItsRoadName() {
        steps.start()
        steps.activity.mapStateController!!.mapEventListener.onClickTrafficIcon(TrafficRegulationItem(
            coord = Coord(128_000_000, 503_000_000), roadName = "首都高速都心環状線", direction = TrafficDirection.INSIDE.ordinal))
        steps.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(steps.viewsOf(dialog.window!!.decorView).any { it is TextView && it.isShown && it.text == "首都高速都心環状線" })
    }

    @Test
    @Config(qualifiers = "land")
    fun aLiveCamerasPictureStandsClearOfItsControlsInLandscape() {
        openFromOtherTab(OtherTopFragmentDirections.toLiveCameraArea())
        steps.rowOf(steps.waitForList<LiveCameraAreaListAdapter>("関東"), "関東").performClick()
        steps.waitForScreen(R.id.fragment_live_camera_spot_list)
        steps.rowOf(steps.waitForList<LiveCameraSpotListAdapter>("横浜町田IC"), "横浜町田IC").performClick()
        steps.waitForScreen(R.id.fragment_live_camera_spot_detail)
        steps.waitForTexts(steps.activity.getString(R.string.live_camera_spot_detail_show_map))
        val screen = steps.screen()
        val picture = screen.findViewById<ImageView>(R.id.fragment_live_camera_spot_detail_binding_3)
        val deadline = System.currentTimeMillis() + 20_000
        while (picture.drawable == null && System.currentTimeMillis() < deadline) steps.settle()
        // The seek bar, name, direction and Show on map each beside the picture, none over it.
        for (id in listOf(R.id.fragment_live_camera_spot_detail_binding_6, R.id.fragment_live_camera_spot_detail_binding_7,
                R.id.fragment_live_camera_spot_detail_binding_8, R.id.fragment_live_camera_spot_detail_binding_9)) {
            val control = screen.findViewById<View>(id)
            assertTrue("$control", control.isShown && control.width > 0 && control.left >= picture.right)
        }
        assertTrue(picture.drawable != null && picture.height > 0)
    }

    /** The live camera's seek bar (0 to 100) moved to its middle shows the middle one of its three pictures. */
    @Test
    fun liveCamerasSeekBarAtItsMiddleShowsTheMiddlePicture() {
        openFromOtherTab(OtherTopFragmentDirections.toLiveCameraArea())
        steps.rowOf(steps.waitForList<LiveCameraAreaListAdapter>("関東"), "関東").performClick()
        steps.waitForScreen(R.id.fragment_live_camera_spot_list)
        steps.rowOf(steps.waitForList<LiveCameraSpotListAdapter>("横浜町田IC"), "横浜町田IC").performClick()
        steps.waitForScreen(R.id.fragment_live_camera_spot_detail)
        steps.waitForTexts("横浜町田IC")
        val detail = DataBindingUtil.getBinding<FragmentLiveCameraSpotDetailBinding>(steps.currentView())!!
        val picture = detail.viewModel!!.imgUrl
        val latest = picture.get()
        detail.seekBar.progress = 0
        val first = picture.get()
        detail.seekBar.progress = detail.seekBar.max / 2
        steps.settle()
        assertTrue("$first $latest ${picture.get()}", first != latest && picture.get() != first && picture.get() != latest)
    }
}
