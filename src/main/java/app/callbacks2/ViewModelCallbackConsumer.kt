/*
 * Wraps a callback as an RxJava Consumer and routes each value by a kind fixed at construction.
 * Kinds 0, 1, 2 and 14 call the callback directly. Kinds 3 to 13 pass the callback and the value
 * to a static helper, so whether the callback runs depends on that helper. Its numbering is
 * separate from the other consumers in this package.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.station.FreeWordResultStationViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListViewModel
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder.MyFolderEditViewModel
import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeDataManager
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import io.reactivex.functions.Consumer

class ViewModelCallbackConsumer(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int
) : Consumer<Any?> {

    // kind selects which handler this shared consumer forwards the value to
    override fun accept(value: Any?) {
        // The else branch also calls callback directly, so an unknown kind such as 20 behaves like
        // 0 instead of failing.
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            // Each kind from 3 to 13 names a different class. For example, kind 3 gives the
            // callback and the value to AutocompleteViewModel.onWordSearchError instead of calling
            // callback here.
            3 -> AutocompleteViewModel.onWordSearchError(callback, value)
            4 -> SyviNexManageViewModel.notifyItemsLoadFailed(callback, value)
            5 -> FreeWordResultViewModel.relayInsertHistoryError(callback, value)
            6 -> FreeWordResultStationViewModel.onSearchStationFailure(callback, value)
            7 -> LiveCameraSpotListViewModel.invokeGetAllListConsumer(callback, value)
            8 -> MapSelectSpotViewModel.forwardMyOfficeRegistrationError(callback, value)
            9 -> MyFolderEditViewModel.invokeCallback(callback, value)
            10 -> PhoneNumberResultViewModel.acceptAddViaResult(callback, value)
            11 -> RouteCustomizeDataManager.invokeCallback(callback, value)
            12 -> RouteResultViewModel.invokeCallback(callback, value)
            13 -> SpotDetailViewModel.invokeCallback(callback, value)
            // Kind 14 is a direct call, so kind 14 and the else branch behave the same.
            14 -> callback(value)
            else -> callback(value)
        }
    }
}
