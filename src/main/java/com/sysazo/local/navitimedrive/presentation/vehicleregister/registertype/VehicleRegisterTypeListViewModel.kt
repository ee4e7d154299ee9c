/*
 * Loads the maker's vehicle list through the use case as soon as the view model is built, and
 * turns it into header-plus-type rows for the adapter and a letter list for the index bar.
 * Loading, success and failure are published through the observable status fields. Row taps,
 * index-letter taps and the search box are passed to the navigator, and the error button runs the
 * load again. onCleared disposes the request and drops the navigator, so any navigator call made
 * after that does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexCallback
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import kotlin.ExperimentalStdlibApi
import io.reactivex.disposables.Disposable

@ExperimentalStdlibApi
class VehicleRegisterTypeListViewModel(
    myCarId: String?,
    val maker: VehicleMaker,
    private val isSelectedMiniVehicle: Boolean,
    private val useCase: VehicleManagerUseCase,
    private var navigator: VehicleRegisterTypeListNavigator?
) : ToolbarViewModel(navigator, R.menu.menu_vehicle_register), LoadingRetryCallback {
    /**
     * Both helpers just call the callback with the value and discard its result.
     */
    companion object {
        @JvmStatic
        fun <T> acceptEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Holds the current load; it is disposed before each new load and in onCleared, so at most one
     * request updates the fields.
     */
    private var disposable: Disposable? = null

    val adapter: VehicleRegisterTypeListAdapter =
        VehicleRegisterTypeListAdapter(object : VehicleRegisterTypeListAdapter.VehicleRegisterTypeListAdapterCallback {
            override fun onClick(vehicle: Vehicle) {
                this@VehicleRegisterTypeListViewModel.navigator?.showSpecList(vehicle, isSelectedMiniVehicle, myCarId)
            }
        })

    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
    val listIndex = ObservableField<List<String>>(listOf())

    val listIndexCallback = object : ListIndexCallback {
        override fun onClick(index: String) {
            // A null position for the letter means no scroll.
            adapter.getIndexPosition(index)?.toInt()?.let {
                this@VehicleRegisterTypeListViewModel.navigator?.scrollToPosition(it)
            }
        }
    }

    /**
     * This init comes after the property initializers, so the adapter and fields already exist
     * when the load sets them.
     */
    init {
        getVehicleList()
    }

    private fun getVehicleList() {
        // Without a makerId the use case is never called and the screen fails with NO_RESULT.
        maker.makerId?.let {
            disposable?.dispose()
            searchStatus.set(SearchStatus.Loading)
            disposable = useCase.getVehicleList(it)
                .subscribe(
                    { vehicles ->
                        adapter.setList(vehicles.indexed())
                        // Null initials are dropped, and distinct keeps first-seen order: initials
                        // A, B, A, null give [A, B].
                        listIndex.set(vehicles.mapNotNull { it.initial }.distinct())
                        searchStatus.set(SearchStatus.Success)
                    },
                    {
                        searchStatus.set(SearchStatus.Failed)
                        errorType.set(SearchErrorType.NETWORK_ERROR)
                    }
                )
        } ?: run {
            searchStatus.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NO_RESULT)
        }
    }

    // Groups vehicles by initial, each group preceded by a header item.
    private fun List<Vehicle>.indexed(): List<VehicleRegisterTypeListAdapter.VehicleRegisterTypeItem> {
        val indexedList = mutableListOf<VehicleRegisterTypeListAdapter.VehicleRegisterTypeItem>()
        // groupBy keeps first-seen key order: initials A, B, A give header A, types 1 and 3, then
        // header B, type 2. A null initial gets a header with empty text.
        groupBy { it.initial }
            .forEach { entry ->
                indexedList.add(VehicleRegisterTypeListAdapter.VehicleRegisterTypeItem.HeaderItem(entry.key.orEmpty()))
                indexedList.addAll(entry.value.map { VehicleRegisterTypeListAdapter.VehicleRegisterTypeItem.TypeItem(it) })
            }
        return indexedList
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        navigator = null
    }

    fun onClickSearchBox(isMiniSearch: Boolean = false) {
        // Does nothing while the adapter has no items, such as during loading or after a failure.
        adapter.getItems().takeIf { it.isNotEmpty() }?.let { vehicles ->
            navigator?.showWordFilter(vehicles, isMiniSearch, isSelectedMiniVehicle)
        }
    }

    override fun onClickLoadingErrorButton() {
        getVehicleList()
    }
}
