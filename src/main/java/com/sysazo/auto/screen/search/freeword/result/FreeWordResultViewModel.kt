/*
 * Starts a free-word spot search as soon as it is constructed and holds the results for the result
 * screen. Errors go to ModelErrorHandler and successes to ModelSuccessHandler, each given this
 * instance. isLoading starts true and spots starts empty until they are updated. The screen
 * registers it as a lifecycle observer, so onCleared, bound to ON_DESTROY, disposes the search and
 * any pending history save.
 */
package com.sysazo.auto.screen.search.freeword.result

import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import androidauto.callbacks.FreeWordNavigator
import androidauto.callbacks.Function1Consumer
import androidauto.callbacks.ModelErrorHandler
import androidauto.callbacks.ModelSuccessHandler
import car.home.SafeInvalidator
import app.util3.DisposableUtil
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleDoOnError

/**
 * フリーワード検索の結果を表示する画面のViewModel
 *
 * @param spotUseCase スポット情報取得用
 * @param inputWord ユーザーが入力したテキスト
 * @param coord 検索に使う座標
 */
class FreeWordResultViewModel(
    navigator: FreeWordNavigator,
    inputWord: String,
    coord: Coord?,
    spotUseCase: SpotUseCase,
    val spotRepository: LanraZoHistoryRepository,
    memberUseCase: MemberUseCase
) : LifecycleObserver {

    val navigatorWrapper = SafeInvalidator(navigator)

    val searchDisposable: io.reactivex.disposables.Disposable
    /**
     * Set by SaveSpotHistory; each new save replaces this reference.
     */
    var saveDisposable: ConsumerSingleObserver<*>? = null

    var isLoading = true
    var spots = emptyList<Spot>()

    val selectedSpot = MutableLiveData<Spot>()
    /**
     * Read-only view of selectedSpot, which the screen observes.
     */
    val selectedSpotView: LiveData<Spot> = selectedSpot

    init {
        // Requests only the first page, offset 0 with at most 20 spots; the default extra
        // parameters depend on memberUseCase.isMember().
        val search = spotUseCase.searchSpotListByWordAtCoord(
            SearchSpotAddParams.createSpotListDefaultAddParams(memberUseCase.isMember()),
            inputWord, coord, null, true, offset = 0, limit = 20
        )
        // SingleDoOnError calls the error handler as a side effect before the error reaches the
        // subscriber.
        searchDisposable = SingleDoOnError(search, Function1Consumer(ModelErrorHandler(this) as Function1<Any, Unit>, 0)).subscribeBy(
            onSuccess = ModelSuccessHandler(this)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onCleared() {
        DisposableUtil.dispose(searchDisposable)
        DisposableUtil.dispose(saveDisposable)
        saveDisposable = null
    }
}
