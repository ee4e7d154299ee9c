package com.sysazo.local.navitimedrive

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchTop
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSearchTopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Date

/**
 * The Route search tab and the start-up calls, through RootActivity as the launcher starts it, against the stand-in
 * server: a route searched from the tab's screens, and the member status the start-up check stored.
 *
 * The result screen's car route search itself runs in the navigation library (NavigationController), whose route
 * data the stand-in answers as not found, so the test stops at the result screen coming up for the goal.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteSearchScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    private fun start(): RootActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RootActivity::class.java)
        val activity = Robolectric.buildActivity(RootActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper until [done] holds (the stand-in's answers come back on other threads). */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewsOf(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it)) }
        else listOf(view)

    @Test
    fun startUpStoresTheMemberStatusTheServerAnswered() {
        val activity = start()
        val viewModel = activity.viewModel
        idleUntil { viewModel.startUpShowContentList.isNotEmpty() }
        assertTrue("the start-up information got no answer", viewModel.startUpShowContentList.isNotEmpty())
        assertEquals(CourseType.DATA_MANAGE, viewModel.memberUseCase.getCourseType())
    }

    @Test
    fun routeSearchTabOpensTheResultForTheGoal() {
        val activity = start()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        val tabs = viewsOf(activity.window.decorView).filter { it is MainMenuButton && it.isShown }
        tabs[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_route_search_top, navHost.navController.currentDestination?.id)

        // The search button's handler (RouteSearchTopViewModel.routeSearch) hands the checked spots to the screen.
        val top = navHost.childFragmentManager.primaryNavigationFragment as RouteSearchTopFragment
        val start = RouteResultLocation("start", 128_452_428, 503_161_632)
        val goal = RouteResultLocation("goal", 127_597_320, 502_696_800)
        // The screen goes back by itself once the engine's route data is refused: the test keeps the screen that came up.
        var result: RouteResultFragment? = null
        navHost.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is RouteResultFragment && result == null) result = f
            }
        }, false)
        top.showRouteSearchResult(RouteSearchTop(start, goal, null, Date(), RouteTimeBasis.START))
        idleUntil { result != null }

        assertTrue("the result screen did not come up", result != null)
        assertEquals(goal, (RouteResultFragmentArgs.fromBundle(result!!.requireArguments()).param as RouteSearchTop).goal)
    }
}
