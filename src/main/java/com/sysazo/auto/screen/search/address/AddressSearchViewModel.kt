/*
 * Keeps the address search state and runs lookups for the screen. Typed text goes into
 * currentSearchInput; a non-blank submit disposes any running lookup and subscribes a new one,
 * whose result list replaces spots. isShowList is true only while a lookup runs, and its start and
 * end each post refresh so the screen redraws.
 */
package com.sysazo.auto.screen.search.address

import androidx.car.app.model.SearchTemplate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.callbacks3.AddressItemSpotMapper
import app.callbacks3.OverlayListener
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import car.home.SafeInvalidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.util3.DisposableUtil

class AddressSearchViewModel(
    navigator: OverlayListener,
    private val addressUseCase: AddressUseCase,
    internal val lanraZoRepository: LanraZoHistoryRepository,
) : SearchTemplate.SearchCallback, LifecycleObserver {

    var currentSearchInput: String = ""
    var isShowList = false
    private var currentSubscription: Disposable? = null
    internal val job = SafeInvalidator(navigator)
    var spots: List<Spot> = emptyList()
    private val _liveData = MutableLiveData<Spot>()
    internal var favoriteSubscription: Disposable? = null
    val spotList: MutableLiveData<Spot> = _liveData
    val refresh = MutableLiveData<Unit>()

    override fun onSearchTextChanged(searchText: String) {
        currentSearchInput = searchText
    }

    override fun onSearchSubmitted(searchText: String) {
        if (searchText.isNotBlank()) {
            // Disposing first stops an older, slower query from overwriting spots with stale
            // results.
            DisposableUtil.dispose(currentSubscription)
            currentSubscription = inputWord(searchText)
                .subscribeBy(onNext = {
                    spots = it
                })
        }
    }

    /**
     * The query runs on the io scheduler and results reach spots on the main thread; doOnSubscribe
     * sits above subscribeOn, so it runs on an io thread, which is why refresh uses postValue.
     */
    private fun inputWord(word: String) =
        addressUseCase.getAddressListByWord(word, 0, LIMIT_NUMBER)
            .map { @Suppress("UNCHECKED_CAST") (AddressItemSpotMapper(it) as List<Spot>) }
            .doOnSubscribe {
                isShowList = true
                refresh.postValue(Unit)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally {
                // On error, onErrorReturn has already delivered an empty list, so spots is cleared
                // before this final refresh.
                isShowList = false
                refresh.postValue(Unit)
            }
            .onErrorReturn { emptyList() }

    /**
     * Runs at the owner's ON_DESTROY because the screen adds this object as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onCleared() {
        DisposableUtil.dispose(currentSubscription)
        DisposableUtil.dispose(favoriteSubscription)
        favoriteSubscription = null
    }
}

const val LIMIT_NUMBER = 20
