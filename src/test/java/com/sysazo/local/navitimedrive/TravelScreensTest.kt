package com.sysazo.local.navitimedrive

import android.webkit.WebView
import map.callout.CheckInSpotMarker
import map.callout.CouponMarker
import map.callout.PopularSpotMarker
import map.callout.TravelPresentSpotMarker
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.travel.popularspot.TravelPopularSpotType
import com.sysazo.local.navitimedrive.data.net.Header
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The travel tab's page asks the program for its device actions (a link to a "device:" address): the off-peak
 * campaign's entry goes with the program's requests as their header, and a check-in rally entered puts the rallies' spots on the travel map,
 * where a present spot's marker opens the spot's detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TravelScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    /** Starts, opens the travel tab and follows [url] as its page's link. */
    private fun followOnTravelTab(url: String) {
        steps.start()
        steps.tapTab(3)
        assertEquals(R.id.fragment_travel_web_view, steps.destination())
        val page = steps.viewsOf(steps.screen()).filterIsInstance<WebView>().first()
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, url)
        steps.settle()
    }

    @Test
    fun theOffPeakCampaignsEntryGoesWithTheRequests() {
        followOnTravelTab("device:setheadervalues?x-up-campaign-entry=Entered the off-peak campaign")
        val headers: RequestHeaderManager = steps.activity.kodein.direct.instance()
        assertEquals("Entered the off-peak campaign", headers.additionalParam[Header.CAMPAIGN_ENTRY])
        // The entry is kept: the campaign counts the drives from now on.
        assertTrue(headers.isOffPeekCampaignEntry)
    }

    @Test
    fun aRallyEnteredPutsItsSpotsOnTheTravelMap() {
        followOnTravelTab("device:travel_rally_join")
        // Not on the travel map: the user is asked to switch to it; cancelled, nothing changes.
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.NEGATIVE).performClick()
        steps.settle()
        val mapSetting = steps.activity.direct.instance<MapSettingUseCase>()
        assertTrue(mapSetting.getMode() != MapMode.TRAVEL)

        val page = steps.viewsOf(steps.screen()).filterIsInstance<WebView>().first()
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "device:travel_rally_join")
        steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals(MapMode.TRAVEL, mapSetting.getMode())
        assertEquals(steps.activity.getString(R.string.travel_web_view_rally_entry_map_mode_change), ShadowToast.getTextOfLatestToast())
        // The stand-in's two rallies have five spots.
        markersOnTheTravelMap<CheckInSpotMarker>(5)
    }

    @Test
    fun aPresentSpotsMarkerOpensItsSpotDetail() {
        followOnTravelTab("device:travel_rally_join")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Each of the stand-in's two rallies hands its present at one of its spots.
        val present = markersOnTheTravelMap<TravelPresentSpotMarker>(2).first { it.presentSpot.name == "鶴岡八幡宮" }
        steps.tapTab(0)
        steps.waitForScreen(R.id.fragment_show_map)
        // The map hands the user's tap on the marker to it.
        present.onMarkerClick()
        steps.waitForScreen(R.id.fragment_spot_detail)
        assertEquals("鶴岡八幡宮", SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot.name)
    }

    /** The travel map's markers of kind [M], once there are [count]. */
    private inline fun <reified M> markersOnTheTravelMap(count: Int): List<M> {
        val markers = { steps.activity.mapStateController!!.currentState.mapApis.routeMarkerLayer.markerList.filterIsInstance<M>() }
        val deadline = System.currentTimeMillis() + 20_000
        while (markers().size < count && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        assertEquals(count, markers().size)
        return markers()
    }

    @Test
    fun theTravelMapShowsTheCouponsAndPopularSpots() {
        val menu = steps.openMapMenu()
        val travel = steps.activity.getString(R.string.map_menu_title_mapmode_travel)
        steps.rowShowing(menu, travel)
        steps.tap(travel)
        // The stand-in's four coupons, and each popular spot.
        markersOnTheTravelMap<CouponMarker>(4)
        markersOnTheTravelMap<PopularSpotMarker>(TravelPopularSpotType.values().size)
    }
}
