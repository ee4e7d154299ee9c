/*
 * Filters a fixed list of vehicle makers, car types or specs by the words typed or spoken in the
 * toolbar. The list and its search hint are chosen once in init from the kind of list item
 * received, and the adapter then shows either that full list or the matching subset. Row clicks
 * reach the adapter callback, which forwards them to the navigator with the mini-vehicle flag.
 * After onCleared the navigator is null, and every forwarded call does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter

import androidx.databinding.ObservableField
import app.util3.normalizeNfkc
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data.VehicleRegisterWordFilterListItem
import com.sysazo.local.navitimedrive.presentation.widget.wordfilter.ToolbarWordFilterViewModel
import java.util.regex.Pattern

class VehicleRegisterWordFilterViewModel(
    listItem: VehicleRegisterWordFilterListItem,
    isStartVoiceInput: Boolean,
    private val isSelectedMiniVehicle: Boolean,
    navigator: VehicleRegisterWordFilterNavigator?,
) : ToolbarWordFilterViewModel() {
    /**
     * This is a nullable var so that onCleared can drop the reference to the hosting fragment.
     */
    private var navigator: VehicleRegisterWordFilterNavigator? = navigator


    private val adapterCallback = object : VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterAdapterCallback {
        override fun onClickScan(isQrCode: Boolean) {
            this@VehicleRegisterWordFilterViewModel.navigator?.showCamera(isQrCode)
        }

        override fun onClickType(vehicle: Vehicle) {
            this@VehicleRegisterWordFilterViewModel.navigator?.showSpecList(vehicle, isSelectedMiniVehicle)
        }

        override fun onClickSpec(spec: VehicleSpec) {
            this@VehicleRegisterWordFilterViewModel.navigator?.showEditTop(spec)
        }

        override fun onClickMaker(maker: VehicleMaker) {
            this@VehicleRegisterWordFilterViewModel.navigator?.showTypeList(maker, isSelectedMiniVehicle)
        }
    }
    val adapter: VehicleRegisterWordFilterAdapter = VehicleRegisterWordFilterAdapter(adapterCallback)
    /**
     * Holds a string resource id rather than text, chosen by list kind in init.
     */
    val hint: ObservableField<Int> = ObservableField()

    // メーカー、車名、スペックリスト
    private var baseList: List<VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem> = listOf()

    /**
     * The order matters: baseList must be filled before resetFilter shows it. The voice request
     * goes to the navigator while the view model is still being constructed.
     */
    init {
        when(listItem){
            is VehicleRegisterWordFilterListItem.VehicleRegisterWordFilterListItemMaker -> {
                baseList = listItem.list.map {
                    VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem.MakerItem(it)
                }
                hint.set(R.string.vehicle_register_maker_list_search_hint)
            }
            is VehicleRegisterWordFilterListItem.VehicleRegisterWordFilterListItemType -> {
                baseList = listItem.list.map {
                    VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem.TypeItem(it)
                }
                hint.set(R.string.vehicle_register_type_list_search_hint)
            }
            is VehicleRegisterWordFilterListItem.VehicleRegisterWordFilterListItemSpec -> {
                baseList = listItem.list.map {
                    VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem.SpecItem(it)
                }
                hint.set(R.string.vehicle_register_spec_list_search_hint)
            }
        }
        resetFilter()
        if(isStartVoiceInput){
            navigator?.showVoiceInput()
        }
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    override fun onClickMic() {
        navigator?.showVoiceInput()
    }

    override fun onClickBack() {
        navigator?.backPage()
    }

    override fun filter(wordList: List<String>) {
        // Each item is reduced to one searchable string. A spec joins its year range, name and
        // detail with spaces, so a word can match any of the three.
        val filteredList: List<VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem> = baseList.filter { item ->
            val word = when(item) {
                 is VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem.MakerItem ->
                     item.maker.makerName.toString()
                 is VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem.TypeItem ->
                     item.vehicle.carName.toString()
                 is VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem.SpecItem ->
                     "${item.spec.displayYearRange()} ${item.spec.displayName()} ${item.spec.displayDetail()}"
                else -> {
                    ""
                }
            }
            // 各ワードを先読みに展開して1つの正規表現にする
            // matches() は全体一致のため後ろにはワイルドカードを付ける
            val pattern =
                "(?i)^" +
                    wordList.joinToString("") { "(?=.*${Pattern.quote(it.normalizeNfkc())})" } +
                    ".*"

            // Each word becomes a lookahead that scans from the start, so all words must occur, in
            // any order and ignoring case. Pattern.quote keeps symbols literal, and NFKC folds
            // width variants on both sides. For the words "ab" and "c", the pattern is
            // (?i)^(?=.*\Qab\E)(?=.*\Qc\E).*, which matches "cab" but not "abx". An empty word
            // list leaves (?i)^.*, which keeps every item without line breaks.
            Regex(pattern).matches(word.normalizeNfkc())
        }
        val listIncludeScan = listOf(VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterItem.RecommendScanItem(isSelectedMiniVehicle))
        // When no item matches, the list is replaced by a single scan-suggestion row that carries
        // the mini-vehicle flag, so it is not left empty.
        if (filteredList.isNotEmpty()) {
            adapter.setList(filteredList)
        } else {
            adapter.setList(listIncludeScan)
        }
    }

    override fun resetFilter() {
        // Restores the complete unfiltered list.
        adapter.setList(baseList)
    }
}
