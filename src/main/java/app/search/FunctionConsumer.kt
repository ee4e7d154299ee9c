/*
 * Adapts one untyped callback to an RxJava Consumer and chooses, for each instance, how every
 * emitted value reaches it. The integer handlerType is fixed at construction and picks the path on
 * every accept call. Types 0, 1 and 2, and any value outside 0 to 11, invoke the function
 * directly. Types 3 to 11 hand the function and the value to a static helper on a presentation
 * class, and that helper handles the value. Between calls the consumer keeps no state beyond its
 * two constructor values.
 */
package app.search

import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.map.shademap.ShadeMapViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopViewModel
import com.sysazo.local.navitimedrive.presentation.setting.remotecontrol.SettingRemoteControlFragment
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.road.TrafficTextRoadViewModel
import io.reactivex.functions.Consumer

/** Passes each value to [function], directly or through a helper of the owning class, as chosen by [handlerType]. */
class FunctionConsumer(
    private val function: (Any?) -> Unit,
    private val handlerType: Int,
) : Consumer<Any?> {
    /**
     * Runs once per emitted value. Anything thrown by the function or a helper propagates out of
     * accept to the RxJava caller.
     */
    override fun accept(value: Any?) {
        // Example: with handlerType 40 no numbered branch matches, so the else branch calls the
        // function with the value, exactly as type 0 does.
        when (handlerType) {
            0 -> {
                val callable = function as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                callable(value)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                callable(value)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                callable(value)
            }
            // From type 3 on, the function is not called here; the named helper receives it
            // together with the raw value.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                AddressSearchTopViewModel.acceptWordSearchResult(callable, value)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                EvvoToExportDeleteAdapter.acceptBitmap(callable, value)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                EvvoToListAdapter.acceptImpactError(callable, value)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                ShadeMapViewModel.notifyMapStateChanged(callable, value)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                ShowMapViewModel.acceptMapState(callable, value)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                RouteCustomizeTopViewModel.acceptSearchResult(callable, value)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                SettingRemoteControlFragment.invokeCallback(callable, value)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                TrafficTextHighwayViewModel.acceptSearchResult(callable, value)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                TrafficTextRoadViewModel.onSearchError(callable, value)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callable = function as (Any?) -> Unit
                callable(value)
            }
        }
    }
}
