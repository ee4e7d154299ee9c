/*
 * Delivers each value emitted to an RxJava Consumer to one stored callback, and routeId, fixed at
 * construction, decides the path. Routes 0 to 3 and 12 call the callback directly. Routes 4 to 11
 * pass the callback and the value to a static helper of a presentation class, an adapter callback
 * or a use case, which then handles the value. Every other route, including negative ones, goes to
 * NewsMaintenanceUseCase.notifyResponse. Nothing changes between calls, so one instance can serve
 * any number of emissions.
 */
package app.search

import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.map.shademap.ShadeMapViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultAdapter.RouteSpotResultAdapterCallback
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel
import com.sysazo.local.navitimedrive.usecase.NewsMaintenanceUseCase
import io.reactivex.functions.Consumer

class RoutingConsumer(
    private val function: (Any?) -> Unit,
    private val routeId: Int,
) : Consumer<Any?> {
    /**
     * Called once per emission. Whatever the callback or a helper throws passes straight back to
     * the RxJava caller.
     */
    override fun accept(value: Any?) {
        // Example: routeId 12 calls the callback directly, while 13 and -1 both fall to the else
        // branch and the response helper.
        when (routeId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                typed(value)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                typed(value)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                typed(value)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                typed(value)
            }

            // From route 4 on, the callback is not invoked here, and calling it is left to the
            // helper.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                AddressSearchTopViewModel.acceptCurrentTagResponse(typed, value)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                SyviNexStoreTopViewModel.forwardRequestSuccess(typed, value)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                EvvoToExportDeleteAdapter.acceptBitmapError(typed, value)
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                EvvoToListAdapter.acceptManualRecordData(typed, value)
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                ShadeMapViewModel.notifyScrollChanged(typed, value)
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                ShowMapViewModel.acceptMapResult(typed, value)
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                RouteSpotResultAdapterCallback.invokeOnClickGoCallback(typed, value)
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                TrafficTextHighwayViewModel.acceptSearchError(typed, value)
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                typed(value)
            }

            else -> {
                // Unlike FunctionConsumer, whose fallback calls the function itself, the fallback
                // here goes through a helper.
                @Suppress("UNCHECKED_CAST")
                val typed = function as (Any?) -> Unit
                NewsMaintenanceUseCase.notifyResponse(typed, value)
            }
        }
    }
}
