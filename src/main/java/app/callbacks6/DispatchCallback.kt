/*
 * Adapts two captured values to four callback interfaces: a request-header provider, a LiveData
 * observer, and RxJava Completable and Single sources. Each entry point casts first and second to
 * the types it expects, so the object must be built with values that match the interface it will
 * be called through, or a ClassCastException is thrown. Only the Single path reads kind; the other
 * paths ignore it. Asynchronous results are passed straight to the caller's emitter, both success
 * and error.
 */
package app.callbacks6

import androidx.car.app.CarContext
import androidx.car.app.ScreenManager
import app.callbacks3.ActionConsumer
import app.callbacks3.ErrorConsumer
import app.callbacks3.ErrorIgnoreLambda
import app.callbacks3.MyDataMergeIgnoreLambda
import app.car.navigation.getScreenManagerOrNull
import app.car.navigation.toRouteSpot
import app.map2.ContextHolder
import mapweb.ChangeListener as HeaderProvider
import com.sysazo.auto.screen.routepreview.RoutePreviewScreen
import com.sysazo.auto.screen.search.address.AddressSearchScreen
import com.sysazo.auto.screen.search.address.AddressSearchViewModel
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.infra.TravelInfoRepository
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

/**
 * Shared callback object: the interface it is invoked through decides how the two
 * captured values are used; [kind] selects the repository in [h].
 */
class DispatchCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : androidx.lifecycle.Observer<Any?>, HeaderProvider, io.reactivex.SingleOnSubscribe<Any?>, io.reactivex.CompletableOnSubscribe {

    /**
     * Resolves the lazy RequestHeader on first use (later calls reuse the same instance) and
     * builds the header map from the holder's context.
     */
    override fun getHeaders(): Map<String, String> {
        val initializer = first as ContextHolder
        val requestHeader = second as Lazy<*>
        return (requestHeader.value as RequestHeader).mapRequestHeader(initializer.context)
    }

    override fun onChanged(o: Any?) {
        val screen = first as AddressSearchScreen
        val carContext = second as CarContext
        val spot = o as Spot
        val section: NTCarSection? = screen.naviApi.getCurrentSection()
        // With no current section there is nothing to route from, so the user only sees a short
        // toast; no screen is pushed and no history is written.
        if (section == null) {
            androidx.car.app.CarToast.makeText(carContext, R.string.common_no_current_location, androidx.car.app.CarToast.LENGTH_SHORT).show()
        } else {
            section.setDestinationSpot(spot.toRouteSpot())
            // If no screen manager is available, the preview is not pushed, but the spot is still
            // recorded in history below.
            val manager: ScreenManager? = screen.getScreenManagerOrNull()
            manager?.push(RoutePreviewScreen(carContext, screen.mapApi, screen.naviApi, section))
            val viewModel: AddressSearchViewModel? = screen.viewModel
            if (viewModel != null) {
                val history: SpotHistory = spot.toSpotHistory()
                val name = history.name
                // Only spots with a name are recorded in the history
                if (!name.isNullOrEmpty()) {
                    // The new subscription overwrites favoriteSubscription on the view model. The
                    // write runs on the io scheduler, and its result is delivered on the main
                    // thread.
                    viewModel.favoriteSubscription = viewModel.lanraZoRepository
                        .updateMyData(editMyFolderList = null, editSpotHistoryList = listOf(history))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(
                            ActionConsumer(MyDataMergeIgnoreLambda, 0),
                            ErrorConsumer(ErrorIgnoreLambda, 0),
                        ) as io.reactivex.internal.observers.ConsumerSingleObserver<*>
                }
            }
        }
    }

    /**
     * Completion or failure of setColor is forwarded unchanged to the emitter.
     */
    override fun subscribe(emitter: io.reactivex.CompletableEmitter) {
        (first as MapSettingUseCase).setColor(second as MapPaletteMode).subscribe(emitter::onComplete, emitter::onError)
    }

    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        when (kind) {
            // Kind 3 queries categories by code list. Any other value, for example 0, takes the
            // rally lookup, so second must then be a String.
            3 -> (first as CategoryRepository).selectCodeList(second as List<String>).subscribe(emitter::onSuccess, emitter::onError)
            else -> (first as TravelInfoRepository).selectFromRallyId(second as String).subscribe(emitter::onSuccess, emitter::onError)
        }
    }
}
