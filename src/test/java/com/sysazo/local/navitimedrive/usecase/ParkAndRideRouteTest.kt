/*
 * Checks one park-and-ride search: RouteUseCase over RouteRepository, whose API client comes from
 * ProgramNet's Kodein container, is called inside runBlocking and the summary of the single route
 * is read back. The start and goal go in as JSON texts built by RequestSpot, and the shape request
 * asks for the train shape. The time is sent without an offset, and the test expects the goal's
 * name, a car move and a move ending at that time.
 */
package com.sysazo.local.navitimedrive.usecase

import android.app.Application
import com.sysazo.local.navitimedrive.infra.RouteRepository
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRoutePriority
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRouteShape
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestSpot
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteShapeAddParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The park-and-ride route search as ParkAndRideViewModel asks for it: RouteUseCase over the RouteApi client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkAndRideRouteTest {

    /**
     * As a public static class rule, one server serves every test of the class.
     */
    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @Test
    fun routeArrivesAtTheAskedTime() {
        val routes = RouteUseCase(RouteRepository(ProgramNet.kodein(RuntimeEnvironment.getApplication()).direct.instance()))
        val response = runBlocking {
            // The arguments are positional, so the 1 and the nulls land on whatever parameters
            // searchParkAndRideRoute declares in those places, and reordering its parameters
            // shifts them.
            routes.searchParkAndRideRoute(
                1,
                RequestSpot("start", 35.68123, 139.76712).toJson(),
                RequestSpot("goal", 35.44370, 139.63800).toJson(),
                RequestRouteShape(true, listOf(RouteShapeAddParam.TRAIN_SHAPE.value)).toJson(),
                null,
                "2026-12-14T10:00:00",
                null,
                RequestRoutePriority.RECOMMEND.value,
                null,
                null
            )
        }
        // The !! operators and single() make a missing items list, a missing summary, or any item
        // count other than one fail the test with an exception rather than with an assertion.
        val summary = response.items!!.single().summary!!
        assertEquals("goal", summary.goal?.name)
        assertEquals("car", summary.move?.move)
        // The time went out without an offset and is expected back with +09:00, so this check
        // holds only while the answer states that offset.
        assertEquals("2026-12-14T10:00:00+09:00", summary.move?.toTime)
    }
}
