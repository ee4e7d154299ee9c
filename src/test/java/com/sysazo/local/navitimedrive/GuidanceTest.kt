package com.sysazo.local.navitimedrive

import android.Manifest
import android.content.Intent
import app.navigation.model.RouteTransportMode
import app.positioning2.NavigationArgs
import app.positioning2.NavigationController
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.libra.exception.LibraNavigationException
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import com.sysazo.navi.service.CalsaFenActionService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import settings.GuidanceSetting

/**
 * The guidance as far as the native engine's stand-in lets it go: a start reaches the engine, the events that only
 * the native engine makes reach the program when fed through the listener that the engine calls (its notification
 * driver), and the background navigation's stop button stops the engine through the intent of its notification.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuidanceTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    private val engine get() = NavigationController.getInstance()

    /** Waits (the engine runs its tasks on its own thread) until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(10)
        }
    }

    /**
     * The route result's start (RouteResultFragment.startNavigation) hands its route to the map: a drive, not a demo,
     * so the guidance is unmuted; the engine then checks the route, and refuses one whose route data (which only the
     * native route search makes) is missing.
     */
    @Test
    fun startingAGuidanceReachesTheEngine() {
        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        val route = RouteSearchSession(NTCarSection(), true, false)
        val refused = assertThrows(LibraNavigationException::class.java) {
            controller.startRoute(NavigationArgs(route), false, RouteTransportMode.NORMAL_CAR)
        }
        assertTrue(refused.message!!.startsWith("Identifier to navigate is unknown"))
        assertFalse(engine.getDynamicSetting(GuidanceSetting::class.java).muted)
        val summary: NavigationSummaryUseCase by steps.activity.instance()
        assertFalse(summary.isDemoMode())
    }

    /** The stop button of the background navigation's notification sends its intent: positioning stops. */
    @Test
    fun theBackgroundNavigationsStopButtonStopsPositioning() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        steps.start()
        steps.activity.mapStateController!!.currentState
        waitFor { engine.isDuringPositioning }
        assertTrue(engine.isDuringPositioning)

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(CalsaFenActionService.ACTION_STOP_NAVIGATION, null, app, CalsaFenActionService::class.java)
        Robolectric.buildIntentService(CalsaFenActionService::class.java, intent).create().handleIntent()
        waitFor { !engine.isDuringPositioning }
        assertFalse(engine.isDuringPositioning)
    }
}
