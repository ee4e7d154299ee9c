package com.sysazo.local.navitimedrive

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import map.callout.CheckInSpotMarker
import map.callout.CouponMarker
import map.callout.PopularSpotMarker
import map.callout.TravelPresentSpotMarker
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.travel.coupon.CouponGenreType
import com.sysazo.local.navitimedrive.data.travel.popularspot.TravelPopularSpotType
import com.sysazo.local.navitimedrive.data.travel.rally.CheckedInSpotData
import com.sysazo.local.navitimedrive.data.net.Header
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo
import com.sysazo.local.navitimedrive.presentation.checkin.CheckInSuccessDialog
import com.sysazo.local.navitimedrive.presentation.specialcoupon.SpecialCouponDialog
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        // The stand-in's four coupons, one of each genre, each with its genre's icon, and each popular spot.
        val genres = CouponGenreType.values().filter { it != CouponGenreType.DEAFAULT }.map { it.drawableResId }
        assertEquals(genres.toSet(), markersOnTheTravelMap<CouponMarker>(4).map { it.iconNormalId }.toSet())
        markersOnTheTravelMap<PopularSpotMarker>(TravelPopularSpotType.values().size)
    }

    @Test
    fun theCheckInPopupIsACardThatCloses() {
        steps.start()
        // A rally's spot checked in (the check-in's call): its popup over the map.
        steps.activity.onSpotChecked(CheckedInSpotData("t1", "r1", "s1", "鎌倉ラリー", "鶴岡八幡宮", "", "源頼朝ゆかりの神社", null))
        steps.settle()
        val card = popupCard(CheckInSuccessDialog.TAG)
        val texts = steps.viewsOf(card).filterIsInstance<TextView>().filter { it.isShown }
        val title = texts.first { it.text == steps.activity.getString(R.string.check_in_rally_success_dialog_title) }
        val name = texts.first { it.text == "鶴岡八幡宮" }
        assertTrue(texts.any { it.text == "源頼朝ゆかりの神社" } && name.width > 0 && name.top >= title.bottom)
        closePopup(CheckInSuccessDialog.TAG, card)
    }

    /** Sent to the background before its 10 s are up, the check-in popup has closed itself when the user comes back. */
    @Test
    fun theCheckInPopupClosesItselfWhileTheProgramIsInTheBackground() {
        steps.start()
        steps.activity.onSpotChecked(CheckedInSpotData("t1", "r1", "s1", "鎌倉ラリー", "鶴岡八幡宮", "", "源頼朝ゆかりの神社", null))
        steps.settle()
        steps.leaveFor(10_500)
        assertNull(steps.activity.supportFragmentManager.findFragmentByTag(CheckInSuccessDialog.TAG))
    }

    @Test
    fun theSpecialCouponPopupIsACardWithItsLinkThatCloses() {
        steps.start()
        // The coupon matched (the coupon's call): its popup over the map.
        steps.activity.onCouponMatched(SpecialCouponInfo("c1", "鎌倉", 1, 100.0, null, "100km走りました"))
        steps.settle()
        val card = popupCard(SpecialCouponDialog.TAG)
        val texts = steps.shownTexts(card)
        assertTrue(texts.toString(), "100km走りました" in texts && steps.activity.getString(R.string.special_coupon_dialog_detail) in texts)
        closePopup(SpecialCouponDialog.TAG, card)
    }

    /** The popup [tag]'s card: the one view of its page with a background, inside the window. */
    private fun popupCard(tag: String): View {
        val page = (steps.activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        val card = steps.viewsOf(page).first { it !== page && it.background != null }
        assertTrue(card.isShown && card.width in 1 until page.width && card.height in 1..page.height)
        return card
    }

    /** Taps the popup's close (a shown image with art that takes taps): the popup is gone. */
    private fun closePopup(tag: String, card: View) {
        val close = steps.viewsOf(card).filterIsInstance<ImageView>().first { it.isShown && it.hasOnClickListeners() }
        assertTrue(close.width > 0 && close.drawable != null)
        close.performClick()
        steps.settle()
        assertNull(steps.activity.supportFragmentManager.findFragmentByTag(tag))
    }

    /** In landscape (320 high) the check-in card starts inside the window, its close and title on top; the rest scrolls. */
    @Test
    @Config(qualifiers = "land")
    fun theCheckInPopupShowsItsCardsTopInLandscape() {
        steps.start()
        steps.activity.onSpotChecked(CheckedInSpotData("t1", "r1", "s1", "鎌倉ラリー", "鶴岡八幡宮", "", "源頼朝ゆかりの神社", null))
        steps.settle()
        val page = (steps.activity.supportFragmentManager.findFragmentByTag(CheckInSuccessDialog.TAG) as DialogFragment).requireView()
        val card = steps.viewsOf(page).first { it !== page && it.background != null }
        val title = steps.viewsOf(card).filterIsInstance<TextView>().first { it.text == steps.activity.getString(R.string.check_in_rally_success_dialog_title) }
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        assertTrue(title.isShown && top(card) >= 0 && top(title) + title.height <= page.height)
        closePopup(CheckInSuccessDialog.TAG, card)
    }
}
