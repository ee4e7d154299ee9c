/*
 * Passes one value to a callback along a path chosen by an index fixed at construction. Indices 0
 * to 5, 15 and any unlisted index call the callback directly. Indices 6 to 14 and 16 instead pass
 * the callback and the value to a static helper on the named view model or use case, and that
 * helper decides how the callback is used. Because the class is an RxJava Consumer, an instance
 * can be passed straight to subscribe, as MapSpotLayers does with index 0 for its error path.
 */
package app.auto.map

import com.sysazo.local.navitimedrive.presentation.category.result.CategoryResultViewModel
import com.sysazo.local.navitimedrive.presentation.category.sub.SubCategoryViewModel
import com.sysazo.local.navitimedrive.presentation.syvinex.detail.SyviNexDetailViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailManualViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeletePagerViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.address.FreeWordResultAddressViewModel
import com.sysazo.local.navitimedrive.presentation.fromlicenseapp.FromLicenseAppViewModel
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

/** 複数操作まとめ Consumer */
class MultiTargetConsumer(
    val callback: (Any?) -> Unit, // 実際のコールバック
    val index: Int, // 現在どのコールバックかを識別するために使う
) : io.reactivex.functions.Consumer<Any?> {
    /**
     * Example: index 7 passes both arguments to SubCategoryViewModel.deliverCategoryList, while
     * index 20 is unlisted and calls the callback directly.
     */
    override fun accept(data: Any?) {
        when (index) {
            0 -> callback(data)
            1 -> callback(data)
            2 -> callback(data)
            3 -> callback(data)

            4 -> callback(data)
            5 -> callback(data)
            6 -> CategoryResultViewModel.dispatchDiscountParkingSearchError(callback, data)
            7 -> SubCategoryViewModel.deliverCategoryList(callback, data)
            8 -> SyviNexDetailViewModel.acceptRequestResponse(callback, data)
            9 -> EvvoToDetailManualViewModel.onStartDemoLambda(callback, data)
            10 -> EvvoToExportDeletePagerViewModel.dispatchExportResult(callback, data)
            11 -> FreeWordResultAddressViewModel.invokeOnSearchAction(callback, data)
            12 -> FromLicenseAppViewModel.acceptError(callback, data)
            13 -> SpotDetailViewModel.deliverSpotDetail(callback, data)
            14 -> TrafficTextOrdinaryViewModel.acceptSearchResult(callback, data)
            15 -> callback(data)
            16 -> MyDataUseCase.invokeRegisterMyOfficeNext(callback, data)
            else -> callback(data)
        }
    }
}
