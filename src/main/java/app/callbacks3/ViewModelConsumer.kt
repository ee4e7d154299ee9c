/*
 * Delivers values from an RxJava stream to a callback stored as a plain Any, and an integer kind
 * given at construction chooses the route. Each branch first casts the stored handler to a
 * one-argument function. It then either calls the handler with the value, or passes the handler
 * and the value to a static helper on a view model class, which decides what reaches the handler.
 * Unlike the other consumers here, it has no fallback branch, so the kind must lie in the handled
 * range for anything to happen.
 */
package app.callbacks3

import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.station.FreeWordResultStationViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListViewModel
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.MyFolderEditViewModel
import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSearchTopViewModel
import io.reactivex.functions.Consumer

/**
 * Because handler is typed Any, nothing checks it at construction. A handler that is not a
 * one-argument function fails the cast only when accept runs, with ClassCastException.
 */
class ViewModelConsumer(val handler: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Kinds 0 to 5, 13, 17 and 18 call the handler directly. Kinds 6 to 12 and 14 to 16 each
        // go to one helper; for example, kind 15 goes to RouteResultViewModel.acceptRouteSearch.
        // Any other kind, such as 19 or -1, matches no branch, so the value is dropped and the
        // handler never runs.
        when (this.kind) {
            0 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }

            1 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }

            2 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }

            3 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }

            4 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }

            5 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }

            6 -> {
                // Only the cast handler goes to the helper; it is not called here.
                AutocompleteViewModel.onWordSearchResult(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            7 -> {
                SyviNexManageViewModel.notifyItemsLoaded(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            8 -> {
                FreeWordResultViewModel.relayInsertHistory(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            9 -> {
                FreeWordResultStationViewModel.onSearchStationResult(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            10 -> {
                LiveCameraSpotListViewModel.invokeGetAllListAction(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            11 -> {
                MapSelectSpotViewModel.forwardMyOfficeRegistrationResult(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            12 -> {
                MyFolderEditViewModel.acceptSaveResult(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            13 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }

            14 -> {
                PhoneNumberResultViewModel.acceptSpotSettingResult(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            15 -> {
                RouteResultViewModel.acceptRouteSearch(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            16 -> {
                RouteSearchTopViewModel.acceptTopResult(
                    this.handler as (Any?) -> Unit,
                    t
                )
            }

            17 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }

            18 -> {
                (this.handler as (Any?) -> Unit).invoke(t)
            }
        }
    }
}
