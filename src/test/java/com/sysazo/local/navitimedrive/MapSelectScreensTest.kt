package com.sysazo.local.navitimedrive

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ShadeParkingStatusBannerBindingImpl
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Screens over the map: a member registers the home from a point chosen on the map (its confirm button takes the
 * map's centre) and My area then shows the home's address; the shade map opens from its map menu row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapSelectScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun homeChosenOnTheMapIsShownInMyArea() {
        steps.start()
        // The phone was last located in Chiyoda, Tokyo (as the positioning stores it); the map select centres there.
        steps.activity.getSharedPreferences("last_location_preferences_v7", Context.MODE_PRIVATE).edit()
            .putInt("last_location_latitude_index", 128498400).putInt("last_location_longitude_index", 503112960)
            .putLong("last_location_time_stamp_index", System.currentTimeMillis()).commit()
        // A paid member whose data the start-up has synced: the map menu's home shortcut opens My area.
        steps.becomePaidMember()
        steps.openMapMenu(restart = false)
        val myData = steps.activity.viewModel.myDataUseCase!!
        val deadline = System.currentTimeMillis() + 20_000
        while (myData.syncStatus() != SearchStatus.Success && System.currentTimeMillis() < deadline) steps.settle()
        steps.tap(steps.activity.getString(R.string.home_spot))
        steps.waitForScreen(R.id.fragment_my_area)

        steps.tap(steps.activity.getString(R.string.my_area_register_from_map))
        steps.waitForScreen(R.id.fragment_map_select_spot)
        steps.tap(steps.activity.getString(R.string.map_select_home_button_name))
        // Asked to register the address at the map's centre (the camera's, which the map select set), the user agrees.
        val deadline2 = System.currentTimeMillis() + 20_000
        while (ShadowDialog.getLatestDialog() !is MaterialDialog && System.currentTimeMillis() < deadline2) steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.waitForScreen(R.id.fragment_my_area)
        val texts = steps.waitForTexts("東京都千代田区")
        // Neither "not registered" nor the failed sync's message is shown.
        val home = steps.activity.getString(R.string.home_spot)
        assertTrue(texts.toString(), steps.activity.getString(R.string.my_area_not_registered) !in texts &&
            steps.activity.getString(R.string.my_area_failed_sync_message, home) !in texts)
    }

    /** The map's context builds the roadside trees' layer over their online loader, as for every layer it has a loader of. */
    @Test
    fun mapBuildsItsRoadsideTreeLayer() {
        steps.start()
        val managers = steps.activity.mapStateController!!.mapAPIs.weatherOverlay.mapContext.getNTMap().core.engine.glContext2.managers
        assertTrue(managers.keys.toString(), "NTRoadsideTreeManager" in managers)
    }

    /**
     * The shade map opens from its map menu row with the member banner (the stand-in answers a free member); a tap
     * on the banner opens the member page, and back on the map the banner stays closed.
     */
    @Test
    fun shadeMapsBannerLeadsAFreeMemberToTheMemberPageOnce() {
        val menu = steps.openMapMenu()
        steps.rowShowing(menu, steps.activity.getString(R.string.map_menu_title_shade)).performClick()
        steps.waitForScreen(R.id.fragment_shade_map)
        val banner = banner()
        assertTrue(banner.isShown)
        assertTrue(banner.performClick())
        steps.waitForScreen(R.id.fragment_member)

        steps.back()
        steps.waitForScreen(R.id.fragment_shade_map)
        assertFalse(banner().isShown)
    }

    /** A shade parking's marker tapped on the shade map opens its spot detail (the map's listener dropped the tap). */
    @Test
    fun shadeParkingMarkerTappedOnTheShadeMapOpensItsSpotDetail() {
        val menu = steps.openMapMenu()
        steps.rowShowing(menu, steps.activity.getString(R.string.map_menu_title_shade)).performClick()
        steps.waitForScreen(R.id.fragment_shade_map)
        // Settled, the shade map is resumed and takes the map's events.
        steps.settle()
        steps.activity.mapStateController!!.mapEventListener
            .onClickShadeParkingMarker(Spot(name = "日陰の駐車場", coord = Coord(128_452_428, 503_161_632)))
        steps.waitForScreen(R.id.fragment_spot_detail)
    }

    /** The shade map's member banner. */
    private fun banner(): View {
        steps.settle()
        return steps.viewsOf(steps.currentView()).first { DataBindingUtil.getBinding<ViewDataBinding>(it) is ShadeParkingStatusBannerBindingImpl }
    }

    /** The shade map's hour slider runs over its marks, 7 to 17: dragged to its right end it reads 17 (it ran on to 107). */
    @Test
    fun shadeMapsSliderEndsAtItsLastMark() {
        val menu = steps.openMapMenu()
        steps.rowShowing(menu, steps.activity.getString(R.string.map_menu_title_shade)).performClick()
        steps.waitForScreen(R.id.fragment_shade_map)
        steps.settle()
        val slider = steps.viewsOf(steps.currentView()).first { it is SeekBar && it.isShown }
        val (t, y, end) = Triple(SystemClock.uptimeMillis(), slider.height / 2f, slider.width.toFloat())
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end).forEach { (action, x) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        steps.waitForTexts(steps.activity.getString(R.string.hour_time, 17))
    }
}
