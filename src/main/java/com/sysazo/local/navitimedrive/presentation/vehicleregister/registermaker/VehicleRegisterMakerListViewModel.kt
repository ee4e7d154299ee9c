/*
 * Loads the vehicle maker list from VehicleManagerUseCase as soon as it is constructed, puts it
 * into its adapter, and exposes loading, success and failure through observable fields for the
 * layout. Maker taps and search box clicks are forwarded to the navigator, which is dropped in
 * onCleared together with the running subscription. A retry from the loading layout repeats the
 * load after disposing any earlier request.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil.disposeSafely

class VehicleRegisterMakerListViewModel(
    myCarId: String?,
    private val useCase: VehicleManagerUseCase,
    private val isSelectedMiniVehicle: Boolean,
    navigator: VehicleRegisterMakerListNavigator?
    ) : ToolbarViewModel(navigator, R.menu.menu_vehicle_register), LoadingRetryCallback {
    /**
     * Each helper simply calls callback(value) and returns nothing.
     */
    companion object {
        @JvmStatic
        fun <T> acceptMakerList(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptMakerListError(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Kept in a mutable field so onCleared can null it; every call goes through ?. and does
     * nothing once cleared.
     */
    private var navigator: VehicleRegisterMakerListNavigator? = navigator

    val adapter: VehicleRegisterMakerListAdapter = VehicleRegisterMakerListAdapter(object : VehicleRegisterMakerListAdapter.VehicleRegisterMakerListAdapterCallback {
        override fun onClick(maker: VehicleMaker) {
            this@VehicleRegisterMakerListViewModel.navigator?.showModelList(maker, isSelectedMiniVehicle, myCarId)
        }
    })
    /**
     * Starts as COMMON_ERROR and becomes NETWORK_ERROR on the first failed load; nothing here sets
     * it back.
     */
    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)
    /**
     * Starts as Success, but init switches it to Loading at once.
     */
    val searchStatus =ObservableField<SearchStatus>(SearchStatus.Success)

    private var disposable: Disposable? = null

    init {
        getVehicleMakerList()
    }

    private fun getVehicleMakerList() {
        searchStatus.set(SearchStatus.Loading)
        // Disposing the previous request first keeps a retry from leaving two subscriptions that
        // could both write the adapter and status.
        disposeSafely(disposable)
        disposable = useCase.getVehicleMakerList()
            .subscribe({
                // The received list replaces the adapter items before the status turns to Success.
                adapter.setItems(it)
                searchStatus.set(SearchStatus.Success)
            },{ throwable ->
                searchStatus.set(SearchStatus.Failed)
           errorType.set(SearchErrorType.NETWORK_ERROR)
        })
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        disposeSafely(disposable)
    }

    fun onClickSearchBox(isStartVoiceInput: Boolean = false) {
        // While the adapter holds no makers, for example before loading finishes or after a
        // failure, the click is ignored.
        val vehicleMakerList = adapter.items.takeUnless { it.isEmpty() }
        if (vehicleMakerList != null) {
            navigator?.showWordFilter(vehicleMakerList, isStartVoiceInput, isSelectedMiniVehicle)
        }
    }

    override fun onClickLoadingErrorButton() {
        getVehicleMakerList()
    }
}
