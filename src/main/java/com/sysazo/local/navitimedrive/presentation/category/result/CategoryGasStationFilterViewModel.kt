/*
 * Holds the observable state behind the gas station filter bar and routes taps on its filter tags
 * to a FilterClickListener. The constructor seeds the sort, price, area and brand fields, then
 * init overwrites most of them from the SpotSearchConditionHolder, so the holder's saved
 * conditions decide what the bar first shows. The three toggle taps call the listener first and
 * then re-read the holder's lists to refresh their tag flags and the "other conditions" flag.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.gasstation.GasStationCategory
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchOption
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchServiceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder

/**
 * A null brandTextResId falls back to the "all" string. Address, areaType, sortType and the brand
 * only feed the first field values; init then replaces them from the holder.
 */
class CategoryGasStationFilterViewModel(
        address: Address?,
        areaType: Int,
        brandTextResId: Int? = null,
        sortType: GasStationSearchSortType,
        priceType: GasStationSearchPriceType,
        private val filterClickListener: FilterClickListener,
        private val spotSearchConditionHolder: SpotSearchConditionHolder
) {

    val searchSortTypeText: ObservableField<GasStationSearchSortType>
    /**
     * True only for SORT_PRICE. It changes together with searchSortTypeText, in init and in
     * applySearchSortTypeValue.
     */
    val searchSortTypeValue: ObservableBoolean

    val searchPriceTypeText: ObservableField<GasStationSearchPriceType>
    /**
     * True only for NONE. It is kept in step with searchPriceTypeText by
     * applySearchPriceTypeValue.
     */
    val searchPriceTypeValue: ObservableBoolean

    val areaFilterText: ObservableField<String>
    /**
     * Holds a string resource id, not text: either the brand's nameResId or the "all" string.
     */
    val brandFilterText: ObservableField<Int>

    val isAreaDefaultValue: ObservableBoolean
    /**
     * These flags are initialised at their declaration, above init, so they already exist when
     * init's change calls set them. For the Open24, self and full service flags, true means the
     * matching entry is absent from the holder's list.
     */
    val isBrandDefaultValue = ObservableBoolean()
    val isDetailConditionsValue = ObservableBoolean()
    val isOpen24Value = ObservableBoolean()
    val isSelfServiceValue = ObservableBoolean()
    val isFullServiceValue = ObservableBoolean()

    init {
        searchSortTypeText = ObservableField(sortType)
        searchSortTypeValue = ObservableBoolean(getSearchSortTypeValue(sortType))

        searchPriceTypeText = ObservableField(priceType)
        searchPriceTypeValue = ObservableBoolean(getSearchPriceTypeValue(priceType))

        areaFilterText = ObservableField(getAreaFilterText(address, areaType))
        brandFilterText = ObservableField(brandTextResId ?: R.string.gas_station_search_condition_all)

        // The area counts as default only with no address and areaType 0. An address with an empty
        // name still makes this false.
        isAreaDefaultValue = ObservableBoolean(address == null && areaType == 0)

        //保持している検索条件をフィルターの表示に反映する。
        spotSearchConditionHolder.gasStationSortType?.let { sortType ->
            applySearchSortTypeValue(sortType)
        } ?: applySearchSortTypeValue(GasStationSearchSortType.SORT_DISTANCE)
        // From here the holder wins. A null holder sort type resets sort to SORT_DISTANCE, and
        // area, brand and every tag flag are rebuilt from the holder, so only priceType from the
        // constructor is left unchanged.
        changeAreaNameText(spotSearchConditionHolder.address, spotSearchConditionHolder.searchAreaType)
        changeGasStationBrandNameText(spotSearchConditionHolder.categoryCode)
        changeOpen24TagColor(spotSearchConditionHolder.gasStationOptionList)
        changeSelfServiceTagColor(spotSearchConditionHolder.gasStationServiceTypeList)
        changeFullServiceTagColor(spotSearchConditionHolder.gasStationServiceTypeList)
        changeOthersTagColor(spotSearchConditionHolder.gasStationOptionList, spotSearchConditionHolder.gasStationServiceTypeList)


    }

    /**
     * フルサービスフィルタータグの活性・非活性を制御する。
     */
    private fun changeFullServiceTagColor(serviceTypeList: List<GasStationSearchServiceType>) {
        if (serviceTypeList.contains(GasStationSearchServiceType.FULL)) {
            isFullServiceValue.set(false)
        } else {
            isFullServiceValue.set(true)
        }
        // Each single-tag update also refreshes the "other conditions" flag. It reads both lists
        // from the holder rather than using the argument.
        changeOthersTagColor(spotSearchConditionHolder.gasStationOptionList, spotSearchConditionHolder.gasStationServiceTypeList)
    }

    /**
     * ブランドフィルタータグを変更する
     */
    private fun changeGasStationBrandNameText(code: String?) {
        // A null code and a code that findByCode cannot match both fall back to the "all" string
        // with the default flag true. Only a matched category shows its nameResId and clears the
        // flag.
        val gasStationCategory = code?.let {
            GasStationCategory.findByCode(it)
        }
        if (code == null) {
            brandFilterText.set(R.string.gas_station_search_condition_all)
            isBrandDefaultValue.set(true)
        } else {
            if (gasStationCategory == null) {
                brandFilterText.set(R.string.gas_station_search_condition_all)
                isBrandDefaultValue.set(true)
            } else {
                brandFilterText.set(gasStationCategory.nameResId)
                isBrandDefaultValue.set(false)
            }
        }
    }

    /**
     * 24時間営業フィルタータグの活性・非活性を制御する。
     */
    private fun changeOpen24TagColor(optionList: List<GasStationSearchOption>) {
        if (optionList.contains(GasStationSearchOption.OPEN_24_HOUR)) {
            isOpen24Value.set(false)
        } else {
            isOpen24Value.set(true)
        }
        changeOthersTagColor(spotSearchConditionHolder.gasStationOptionList, spotSearchConditionHolder.gasStationServiceTypeList)
    }

    /**
     * 「その他の検索条件」フィルターのタグの活性・非活性を制御する。
     * optionList と serviceTypeList がどちらも空の場合に true とする。
     */
    private fun changeOthersTagColor(optionList: List<GasStationSearchOption>, serviceTypeList: List<GasStationSearchServiceType>) {
        // For example, an empty option list with a service list holding SELF gives false.
        if (optionList.isEmpty() && serviceTypeList.isEmpty()) {
            isDetailConditionsValue.set(true)
        } else {
            isDetailConditionsValue.set(false)
        }
    }

    /**
     * セルフサービスフィルタータグの活性・非活性を制御する。
     */
    private fun changeSelfServiceTagColor(serviceTypeList: List<GasStationSearchServiceType>) {
        if (serviceTypeList.contains(GasStationSearchServiceType.SELF)) {
            isSelfServiceValue.set(false)
        } else {
            isSelfServiceValue.set(true)
        }
        changeOthersTagColor(spotSearchConditionHolder.gasStationOptionList, spotSearchConditionHolder.gasStationServiceTypeList)
    }

    fun applySearchPriceTypeValue(priceType: GasStationSearchPriceType) {
        searchPriceTypeText.set(priceType)
        searchPriceTypeValue.set(getSearchPriceTypeValue(priceType))
    }

    fun applySearchSortTypeValue(sortType: GasStationSearchSortType) {
        searchSortTypeText.set(sortType)
        searchSortTypeValue.set(getSearchSortTypeValue(sortType))
    }

    fun changeAreaNameText(address: Address?, areaType: Int) {
        areaFilterText.set(getAreaFilterText(address, areaType))
        isAreaDefaultValue.set(address == null && areaType == 0)
    }

    private fun getAreaFilterText(address: Address?, areaType: Int): String {
        // A non-empty address name always wins over areaType. For example, an address with an
        // empty name and areaType 1 gives CENTER_POSITION_FILTER, while areaType 0 or any other
        // value gives CURRENT_POSITION_FILTER.
        val nameText = address?.name ?: ""
        if (nameText.isNotEmpty()) {
            return nameText
        }
        // 1: 指定した地点を中心としたエリア
        return if (areaType == 1) {
            CENTER_POSITION_FILTER
        } else {
            CURRENT_POSITION_FILTER
        }
    }


    private fun getSearchPriceTypeValue(type: GasStationSearchPriceType): Boolean {
        return type == GasStationSearchPriceType.NONE
    }

    private fun getSearchSortTypeValue(type: GasStationSearchSortType): Boolean {
        return type == GasStationSearchSortType.SORT_PRICE
    }

    fun onClickFullServiceFilter() {
        filterClickListener.onClickFullServiceFilter()
        // The holder is re-read after the listener returns, so any change the listener makes to
        // the service list shows in the flags. The Open24 and self service taps follow the same
        // order.
        changeFullServiceTagColor(spotSearchConditionHolder.gasStationServiceTypeList)
    }


    fun onClickOpen24Filter() {
        filterClickListener.onClickOpen24Filter()
        changeOpen24TagColor(spotSearchConditionHolder.gasStationOptionList)
    }

    fun onClickSelfServiceFilter() {
        filterClickListener.onClickSelfServiceFilter()
        changeSelfServiceTagColor(spotSearchConditionHolder.gasStationServiceTypeList)
    }


    fun onClickAreaFilter() {
        // The remaining taps only notify the listener. Area, sort and price come back through
        // changeAreaNameText and the apply methods, while the brand text is set only during init.
        filterClickListener.onClickAreaFilter()
    }

    fun onClickBrandFilter() {
        filterClickListener.onClickBrandFilter()
    }

    fun onClickDetailConditionsFilter() {
        filterClickListener.onClickDetailConditionsFilter()
    }

    fun onClickSearchPriceFilter() {
        filterClickListener.onClickSearchPriceFilter()
    }

    fun onClickSearchSortFilter() {
        filterClickListener.onClickSearchSortFilter()
    }

    interface FilterClickListener {
        fun onClickAreaFilter()
        fun onClickBrandFilter()
        fun onClickDetailConditionsFilter()
        fun onClickOpen24Filter()
        fun onClickSearchPriceFilter()
        fun onClickSearchSortFilter()
        fun onClickSelfServiceFilter()
        fun onClickFullServiceFilter()
    }

    companion object {
        /**
         * Area labels used when the address has no name. They are fixed strings, not resources.
         */
        private const val CURRENT_POSITION_FILTER = "現在地周辺"
        private const val CENTER_POSITION_FILTER = "指定した地点"
    }
}
