/*
 * Runs one Robolectric test that takes a saved route through its whole life against the class
 * rule's server: register it, list it, read its via spots, rename it, then delete it. The use case
 * is built over MyRouteRepository with the app's files directory, an API client that ProgramNet's
 * Kodein container resolves by the parameter's type, and a ContextHolderX. The steps must run in
 * this order, because the route key used for the via lookup, the rename and the delete comes from
 * the first listing.
 */
package com.sysazo.local.navitimedrive.usecase

import android.app.Application
import app.pref.ContextHolderX
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.my.MyRouteCoordinates
import com.sysazo.local.navitimedrive.data.my.ViaSpot
import com.sysazo.local.navitimedrive.infra.MyRouteRepository
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My routes: a route saved with its via point, listed, renamed and deleted through MyRouteUseCase and the MyRouteApi client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyRouteTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    /**
     * Unwraps a result by casting it, so any result that is not CallResult.Success throws
     * ClassCastException and fails the test at that step.
     */
    private fun <T> CallResult<T>.value() = (this as CallResult.Success<T>).value

    @Test
    fun savedRouteIsListedWithItsViaRenamedAndDeleted() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val myRoutes = MyRouteUseCase(
            MyRouteRepository(context.filesDir.path, ProgramNet.kodein(context).direct.instance(), ContextHolderX(context))
        )
        val route = MyRoute(0, "Home to office", "R1", "", "Office", 127597320, 502696800, "Home", 128452450, 503161650, "")
        val coordinates = MyRouteCoordinates(listOf(listOf(listOf(139.767, 35.681), listOf(139.638, 35.444))), listOf(ViaSpot("Via", 35.6, 139.7)))
        myRoutes.registerMyRoute(route, coordinates).value()

        val saved = myRoutes.fetchMyRoute("asc").value().single()
        assertEquals("Home to office", saved.title)
        assertEquals("Via", myRoutes.fetchMyRouteViaList(listOf(saved.routeKey.toString())).value().single().name)

        myRoutes.updateMyRoute(saved.copy(title = "Renamed")).value()
        assertEquals("Renamed", myRoutes.fetchMyRoute("asc").value().single().title)

        // The result of the delete is not unwrapped; the empty listing that follows is what shows
        // the delete took effect.
        myRoutes.deleteMyRoute(listOf(saved.routeKey.toString()))
        assertTrue(myRoutes.fetchMyRoute("asc").value().isEmpty())
    }
}
