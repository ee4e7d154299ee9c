/*
 * Passes one value to a callback along a path chosen by an index fixed at construction. Indices 0
 * to 3, 16 and any unlisted index call the callback directly. Indices 4 to 15 and 17 to 19 instead
 * pass the callback and the value to a static helper on the named view model or use case, and that
 * helper decides how the callback is used. As an RxJava Consumer, an instance can be given
 * directly to subscribe. This class covers the most indices of the three consumer classes.
 */
package app.auto.map

import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel
import com.sysazo.local.navitimedrive.presentation.category.sub.SubCategoryViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.detail.SyviNexDetailViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailManualViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.address.FreeWordResultAddressViewModel
import com.sysazo.local.navitimedrive.presentation.fromlicenseapp.FromLicenseAppViewModel
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraHighwayAreaViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListViewModel
import com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.wholeroutemap.WholeRouteMapViewModel
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

/** 複数操作まとめ Consumer */
class ScreenTargetConsumer(
    val callback: (Any?) -> Unit, // 実際のコールバック
    val index: Int, // 現在どのコールバックかを識別するために使う
) : io.reactivex.functions.Consumer<Any?> {
    /**
     * The index is checked on every call, but it never changes, so each instance always takes the
     * same branch. Example: an instance built with 12 always passes its value to
     * MyFolderListViewModel.acceptFetchLanraZoResult.
     */
    override fun accept(data: Any?) {
        // Only 0 to 19 have their own branches; 20 and above, and any negative index, call the
        // callback directly.
        when (index) {
            0 -> callback(data)
            1 -> callback(data)
            2 -> callback(data)
            3 -> callback(data)
            4 -> CategoryResultViewModel.dispatchParkingSearchResult(callback, data)
            5 -> SubCategoryViewModel.deliverCategoryUpdate(callback, data)
            6 -> SyviNexDetailViewModel.acceptRequestError(callback, data)
            7 -> EvvoToDetailManualViewModel.onInitLambdaZero(callback, data)
            8 -> EvvoToExportDeleteViewModel.dispatchSearchResult(callback, data)
            9 -> FreeWordResultAddressViewModel.invokeOnSearchSuccess(callback, data)
            10 -> FromLicenseAppViewModel.acceptResponse(callback, data)
            11 -> LiveCameraHighwayAreaViewModel.dispatchValue(callback, data)
            12 -> MyFolderListViewModel.acceptFetchLanraZoResult(callback, data)
            13 -> RouteSpotResultViewModel.invokeRouteSearchCallback(callback, data)
            14 -> SpotDetailViewModel.deliverSpotUpdate(callback, data)
            15 -> WholeRouteMapViewModel.accept(callback, data)
            16 -> callback(data)
            17 -> CategoryUseCase.invokeNextCallback(callback, data)
            18 -> EvvoToUseCase.acceptUpdateImpactResult(callback, data)
            19 -> MyDataUseCase.invokeRegisterMyOfficeResult(callback, data)
            else -> callback(data)
        }
    }
}
