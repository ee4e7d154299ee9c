package com.sysazo.local.navitimedrive

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.routesearch.result.Detail
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragment
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The spot detail's share and route, reached as the user goes (free-word search "カフェ", a tap on "カフェ 駅前店"): Share
 * sends the spot's name with the stand-in server's short URL, which leads to the spot; the route to the spot opens the
 * route result with the spot as its goal.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpotShareScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun shareSendsTheSpotsNameWithAShortUrlToTheSpot() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        val spot = SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot
        steps.tap(steps.activity.getString(R.string.spot_detail_sub_action_button_share))

        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            steps.settle()
            // The start-up's permission requests may come first.
            intent = shadowOf(steps.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND }
            Thread.sleep(50)
        }
        assertNotNull("nothing shared", intent)
        assertEquals(Intent.ACTION_SEND, intent!!.action)
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        val url = Regex("http\\S+").find(text)!!.value
        assertEquals(steps.activity.getString(R.string.spot_detail_share_message, "カフェ 駅前店", url), text)
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals(302, it.code)
            assertTrue(it.header("Location")!!, it.header("Location")!!.endsWith("code=${spot.code}&lat=${spot.coord.lat}&lon=${spot.coord.lon}"))
        }
    }

    @Test
    fun routeToTheSpotOpensTheRouteResultWithTheSpotAsGoal() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        // The go button needs the current position, which the positioning engine gives only on a device: the route
        // is asked as its click handler asks it, from a current position, through the detail's own navigator.
        val spot = SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot
        val start = RouteResultLocation(RouteSpotName.Current.name, 128_452_428, 503_161_632, type = SpotSearchType.CURRENT)
        val goal = RouteResultLocation(spot.name!!, spot.coord.lat, spot.coord.lon, code = spot.code)
        val navHost = steps.activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        val opened = steps.argumentsOpening(R.id.fragment_route_search_result)
        (navHost.childFragmentManager.primaryNavigationFragment as SpotDetailFragment).showRouteResult(Detail(start, goal), false)
        steps.settle()

        val param = RouteResultFragmentArgs.fromBundle(opened()!!).param
        assertEquals(goal, (param as Detail).goal)
    }
}
