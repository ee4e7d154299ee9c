/*
 * Backs a screen for setting, syncing and deleting the user's home or office area, with the
 * MyAreaType given at construction choosing which of the two every action targets. Clicks go to
 * the navigator, deletes go to the use case's server calls, and their results land in the
 * observable address and searchStatus fields the view binds to. A subscription on the map state
 * controller, opened in init, moves the status out of Loading once a sync reports back. onCleared
 * disposes both subscriptions and drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.myarea

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.disposables.Disposable
import app.map2.MapStateController
import app.map2.Outcome
import app.util3.DisposableUtil

class MyAreaViewModel(
    val type: MyAreaType,
    private val useCase: MyDataUseCase,
    mapStateController: MapStateController,
    navigator: MyAreaNavigator?
) : ToolbarViewModel(navigator) {
    /**
     * Each helper passes the value to the callback and discards whatever the callback returns.
     */
    companion object {
        @JvmStatic
        fun <T> acceptDeleteMyOfficeSuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptDeleteMyHomeFailure(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptDeleteMyHomeSuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptDeleteMyOfficeFailure(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSyncComplete(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Kept as a var so onCleared can null it; every call goes through ?. so any callback arriving
     * after clearing shows nothing.
     */
    private var navigator: MyAreaNavigator? = navigator

    val address = ObservableField<String>()

    /**
     * Seeded from the use case's current sync status, so a sync already in progress shows as
     * loading when the screen opens.
     */
    val searchStatus = ObservableField<SearchStatus>(useCase.syncStatus())

    private var syncCompleteDisposable: Disposable? = null
    /**
     * One slot is shared by both deletes; each delete disposes it before subscribing again, so
     * only the latest request updates the fields.
     */
    private var disposable: Disposable? = null

    init {
        // Reflect a finished sync in the status and the shown area name
        syncCompleteDisposable = mapStateController.headingObservable.subscribe {
            // Other Outcome variants are ignored, so the status stays Loading until a Success
            // arrives; data true maps to Success and false to Failed.
            if (it is Outcome.Success) {
                searchStatus.set(if (it.data) SearchStatus.Success else SearchStatus.Failed)
                updateAreaName()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(syncCompleteDisposable)
        navigator = null
    }

    fun onClickFromAddress() {
        navigator?.showAddressSearch(when (type) {
            MyAreaType.HOME -> AddressRegisterType.MY_HOME
            MyAreaType.OFFICE -> AddressRegisterType.MY_OFFICE
        })
    }

    fun onClickFromMap() {
        navigator?.showMapSelectSpot(when (type) {
            MyAreaType.HOME -> MapSelectSpotType.HOME
            MyAreaType.OFFICE -> MapSelectSpotType.OFFICE
        })
    }

    /**
     * Only marks Loading here; the final status comes from the init subscription, not from this
     * call.
     */
    fun onClickSync() {
        searchStatus.set(SearchStatus.Loading)
        navigator?.sync()
    }

    private fun deleteMyHome() {
        searchStatus.set(SearchStatus.Loading)
        DisposableUtil.dispose(disposable)
        disposable = useCase.deleteMyHomeToServer()
                .subscribe({
                    searchStatus.set(SearchStatus.Success)
                    // Re-reads the stored entry after the server call so the shown name matches
                    // the use case's data.
                    updateAreaName()
                    navigator?.snack(R.string.my_area_complete_delete_my_home)
                }, {
                    searchStatus.set(SearchStatus.Failed)
                    navigator?.snack(R.string.my_area_failed_delete_my_home)
                })
    }

    private fun deleteMyOffice() {
        searchStatus.set(SearchStatus.Loading)
        DisposableUtil.dispose(disposable)
        disposable = useCase.deleteMyOfficeToServer()
                .subscribe({
                    searchStatus.set(SearchStatus.Success)
                    updateAreaName()
                    navigator?.snack(R.string.my_area_complete_delete_my_office)
                }, {
                    searchStatus.set(SearchStatus.Failed)
                    navigator?.snack(R.string.my_area_failed_delete_my_office)
                })
    }

    /**
     * A missing home or office yields null, which clears the bound text.
     */
    fun updateAreaName() {
        address.set(when (type) {
            MyAreaType.HOME -> useCase.getMyHome()?.className
            MyAreaType.OFFICE -> useCase.getMyOffice()?.className
        })
    }

    fun onClickDelete() {
        // Deletion starts only from the confirm dialog's callback, never directly from the click.
        navigator?.showDeleteConfirmDialog(type) {
            when (type) {
                MyAreaType.HOME -> deleteMyHome()
                MyAreaType.OFFICE -> deleteMyOffice()
            }
        }
    }
}
