/*
 * Feeds each value from an RxJava stream to one stored target, and routeIndex, fixed at
 * construction, chooses the path on every accept call. The target is kept as Any and cast to a
 * one-argument function inside each branch. A target that is not such a function therefore fails
 * with ClassCastException only when the first routed value arrives, not at construction. The
 * helper branches pass the target and the value to static methods of view models, adapters and a
 * use case, which then handle delivery. Nothing is stored between calls.
 */
package app.search

import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopViewModel
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingListViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.edit.SyviNexEditViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteAdapter
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraSpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopViewModel
import com.sysazo.local.navitimedrive.usecase.NewsMaintenanceUseCase
import io.reactivex.functions.Consumer

/**
 * Consumer that routes each value by routeIndex. Indexes 0–3 call target directly, 4–14 pass it
 * through a static helper of the named class; any other index does nothing (its branch, on classes
 * no source or library holds, is left out).
 */
class SwitchingConsumer(
    private val target: Any,
    private val routeIndex: Int,
) : Consumer<Any?> {
    /**
     * Example: routeIndex 2 calls the target with the value, and 10 hands both to
     * FreeWordResultSpotViewModel. With 15 no branch matches, so the value is dropped and the
     * target is never cast.
     */
    override fun accept(value: Any?) {
        // This when is a statement with no else, so an unmatched index is legal and accept simply
        // returns.
        when (routeIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                typed(value)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                typed(value)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                typed(value)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                typed(value)
            }

            // From index 4 on, the target itself is not called here; the named helper receives it
            // together with the raw value.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                AddressSearchTopViewModel.acceptCurrentTagError(typed, value)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                DiscountParkingListViewModel.acceptSearchError(typed, value)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                SyviNexEditViewModel.onDeleteResult(typed, value)
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                SyviNexStoreTopViewModel.forwardRequestFailure(typed, value)
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                EvvoToExportDeleteAdapter.acceptImpactRecord(typed, value)
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                EvvoToListAdapter.acceptManualError(typed, value)
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                FreeWordResultSpotViewModel.dispatchFreeWordSearchAction(typed, value)
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                LiveCameraSpotDetailViewModel.onSearchError(typed, value)
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                ShowMapViewModel.acceptMapEvent(typed, value)
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                RouteCustomizeTopViewModel.acceptError(typed, value)
            }

            // Index 14 is the highest one handled. Any new route needs its own branch, because an
            // unmatched index does nothing.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val typed = target as (Any?) -> Unit
                NewsMaintenanceUseCase.notifySuccess(typed, value)
            }
        }
    }
}
