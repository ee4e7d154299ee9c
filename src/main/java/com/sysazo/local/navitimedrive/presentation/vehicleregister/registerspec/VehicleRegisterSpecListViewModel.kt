/*
 * Loads the vehicle specs for one maker and car name through the use case, reports loading,
 * success or failure through observable fields, and lets the user narrow the list by fuel type,
 * engine displacement and sale year. A successful load keeps the full list in baseSpecList, hands
 * it to the adapter and shownList, and builds the condition choices from it. Each filter call
 * rebuilds from baseSpecList and remembers the chosen conditions so the condition screen can
 * reopen with them. Taps go to the navigator, which onClearedf nulls while also disposing the load
 * subscription.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec

import androidx.databinding.ObservableField

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.vehiclemanager.CarSize
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionEngineCc
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionSaleYear
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

import io.reactivex.disposables.Disposable

import app.util3.DisposableUtil

class VehicleRegisterSpecListViewModel(
        myCarId: String?,
        val vehicle: Vehicle,
        private val isSelectedMiniVehicle: Boolean,
        private val useCase: VehicleManagerUseCase,
        private var navigator: VehicleRegisterSpecListNavigator?
) : ToolbarViewModel(navigator, R.menu.menu_vehicle_register), LoadingRetryCallback {
    /**
     * Both helpers just call the callback with the value and drop its result.
     */
    companion object {
        @JvmStatic
        fun <T> invokeSuccessCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private var disposable: Disposable? = null

    /**
     * These are assigned only in prepareConditionData on a successful load.
     */
    private lateinit var fuelTypeList: List<String>
    private lateinit var engineCcList: List<VehicleRegisterConditionEngineCc>
    private lateinit var saleYearList: List<VehicleRegisterConditionSaleYear>

    /**
     * The last applied conditions, passed back as the current selection when the condition screen
     * opens; null means that condition is not restricted.
     */
    private var selectedFuelType: String? = null
    private var selectedEngineCc: VehicleRegisterConditionEngineCc? = null
    private var selectedSaleYear: VehicleRegisterConditionSaleYear? = null

    val adapter = VehicleRegisterSpecListAdapter(object : VehicleRegisterSpecListAdapter.VehicleRegisterSpecListAdapterCallback {
        override fun onClick(spec: VehicleSpec) {
            // A non-numeric myCarId throws NumberFormatException here. A null myCarId leaves
            // myCarId null.
            val vehicleSpec = spec.copy(myCarId = myCarId?.toInt())
            // Freight specs that carry ntjDataFlag open the charge division screen first; every
            // other spec goes straight to the vehicle edit top screen.
            if (spec.carSize() == CarSize.FREIGHT && spec.ntjDataFlag) {
                this@VehicleRegisterSpecListViewModel.navigator?.showChargeDivision(vehicleSpec)
            } else {
                this@VehicleRegisterSpecListViewModel.navigator?.showVehicleEditTop(vehicleSpec)
            }
        }
    })

    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
    /**
     * Only read meaningfully once searchStatus is Failed.
     */
    val errorType = ObservableField<SearchErrorType?>(SearchErrorType.COMMON_ERROR)

    private var baseSpecList = emptyList<VehicleSpec>()

    // 絞り込み適用後のリスト
    private val shownList = ObservableField<List<VehicleSpec>?>()

    /**
     * The load starts at construction, so the use case must be usable then.
     */
    init {
        getSpecList()
    }

    private fun getSpecList() {
        searchStatus.set(SearchStatus.Loading)
        val makerId = vehicle.makerId
        val carNameId = vehicle.carNameId
        // Missing ids fail at once without a request and report NO_RESULT rather than a network
        // error.
        if (makerId.isNullOrEmpty() || carNameId.isNullOrEmpty()) {
            searchStatus.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NO_RESULT)
            return
        }
        disposable = useCase.getVehicleSpecList(makerId, carNameId)
                .subscribe(
                        { specList ->
                            adapter.setList(specList)
                            // Runs before baseSpecList is set, so by the time onClickConditions
                            // sees a non-empty base list the lateinit condition lists are already
                            // assigned.
                            prepareConditionData(specList)
                            baseSpecList = specList
                            shownList.set(baseSpecList)
                            searchStatus.set(SearchStatus.Success)
                        },
                        { searchStatus.set(SearchStatus.Failed); errorType.set(SearchErrorType.NETWORK_ERROR) }
                )
    }

    /**
     * 取得したデータを抽出し絞り込み条件の表示データを準備する。
     * @param specList 完全版データリスト
     */
    private fun prepareConditionData(specList: List<VehicleSpec>) {
        // 燃料タイプの条件
        fuelTypeList = specList
                .mapNotNull { it.fuel }
                .distinct()
                .sorted()
                .reversed()

        // 排気量の条件
        engineCcList =
                specList
                        .filter { it.engineCc != 0 }
                        .map { VehicleRegisterConditionEngineCc(it.engineCc, it.electricCarFlag) }
                        .distinct()
                        .sortedBy { it.engineCc }

        // 年式の条件
        saleYearList =
                specList
                        .filter { it.startYearMonth != 0 }
                        .map { VehicleRegisterConditionSaleYear(removeMonth(it.startYearMonth), removeMonth(it.endYearMonth)) }
                        .distinct()
                        .sortedBy { it.startYear }
                        .reversed()
    }

    /**
     * 年と月の数値から月を除く。
     * @param yearMonth 数値
     * @return 月を除いた数値
     */
    private fun removeMonth(yearMonth: Int): Int {
        // Six-digit values drop the month: 201905 becomes "2019" and then 2019. Any other value,
        // such as 2019 or 0, is returned unchanged.
        return if (Regex("[0-9]{6}").matches(yearMonth.toString()))
            yearMonth.toString().substring(0, 4).toInt()
        else
            yearMonth
    }

    fun filter(selectedFuelType: String?, selectedEngineCc: VehicleRegisterConditionEngineCc?, selectedSaleYear: VehicleRegisterConditionSaleYear?) {
        // Always starts from baseSpecList, so a new call replaces earlier conditions instead of
        // stacking on them. Years are compared after removeMonth, the same way saleYearList was
        // built. For example, a spec running 201004 to 201512 matches a condition of 2010 to 2015.
        val filteredList =
                baseSpecList
                        .filter { selectedFuelType == null || it.fuel == selectedFuelType }
                        .filter { selectedEngineCc == null || (it.engineCc == selectedEngineCc.engineCc && it.electricCarFlag == selectedEngineCc.isElectricCarFlag) }
                        .filter { selectedSaleYear == null || (removeMonth(it.startYearMonth) == selectedSaleYear.startYear && removeMonth(it.endYearMonth) == selectedSaleYear.endYear) }

        adapter.setList(filteredList)
        this.selectedFuelType = selectedFuelType
        this.selectedEngineCc = selectedEngineCc
        this.selectedSaleYear = selectedSaleYear
        // The search box reads shownList, so word search works on the already filtered list.
        shownList.set(filteredList)
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(disposable)
    }

    fun onClickConditions() {
        // Skips while loading, after a failure or on an empty result, when the condition lists may
        // not be assigned yet.
        if (baseSpecList.isEmpty()) return

        navigator?.showCondition(
                fuelTypeList,
                engineCcList,
                saleYearList,
                selectedFuelType,
                selectedEngineCc,
                selectedSaleYear)
    }

    fun onClickSearchBox(isAutoScroll: Boolean = false) {
        // shownList stays null until the first successful load, so a tap before that does nothing.
        shownList.get()?.also {
            navigator?.showWordFilter(it, isAutoScroll, isSelectedMiniVehicle)
        }
    }

    /**
     * Retry repeats the whole load, putting searchStatus back to Loading first.
     */
    override fun onClickLoadingErrorButton() {
        getSpecList()
    }
}
