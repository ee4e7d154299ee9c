/*
 * Keeps the free-word and spot search conditions in a ViewModel so they outlive screen rebuilds,
 * from keyword and category through area and address to the parking and gas station filters.
 * Callers write the public fields directly; clearCondition restores every default, and onCleared
 * runs it when the ViewModel ends. isAppliedFreeWordCondition reads this state to tell whether a
 * free-word search carries any narrowing beyond the keyword.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result

import androidx.lifecycle.ViewModel

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.address.Prefecture
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchOption
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchServiceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType
import com.sysazo.local.navitimedrive.data.parking.ParkingMaxPriceType
import com.sysazo.local.navitimedrive.data.parking.ParkingSearchOption
import com.sysazo.local.navitimedrive.data.parking.ParkingStatusRequestType

/**
 * フリーワード検索、スポット検索の検索条件の保持と現在の状態を表すクラス
 */
class SpotSearchConditionHolder : ViewModel() {
    /**
     * searchType takes the SEARCH_TYPE values, searchAreaType takes the SEARCH_AREA_TYPE values
     * and searchFrom takes the SEARCH_FROM values. The defaults 0, 0 and -1 mean coordinate
     * search, current location and no source selected.
     */
    companion object {
        const val SEARCH_TYPE_COORD = 0
        const val SEARCH_TYPE_ADDRESS = 1
        const val SEARCH_AREA_TYPE_CURRENT_LOCATION = 0
        const val SEARCH_AREA_TYPE_CENTER_LOCATION = 1
        const val SEARCH_FROM_FW = 0
        const val SEARCH_FROM_CATEGORY = 1
        const val SEARCH_FROM_CATEGORY_QUICK = 2
    }

    // フリーワード設定検索値
    var word = ""
    // ハイライトカテゴリー値
    var categoryCode: String? = null
    var categoryNameResId: Int? = null
    var categoryName: String? = null
    // 自都道府県から探せる値
    var provId: String? = null
    // 周辺を探すから選択された現在地の座標値(現在地または地図中心)
    var coord: Coord? = null
    var isCurrentLocation = true

    // 住所から探すから設定した住所値
    var prefecture: Prefecture? = null
    var address: Address? = null
    // フリーワード設定時に選択された、検索を実行する対象の種類
    var searchType = 0
    var searchAreaType = 0
    // 現在選択されている起点検索からの起動かの種類 SEARCH_FROM_***
    var searchFrom: Int = -1

    //スコア距離考慮かフラグ
    var considerDistanceScore = false


    var isDiscountParking = false
    var isShadeParking = false
    //利用可能かどうか
    var parkingStatus : ParkingStatusRequestType? = null
    /**
     * A val list, so clearing empties it in place and any outside reference to it sees the change.
     */
    val parkingOptionList = mutableListOf<ParkingSearchOption>()
    var parkingMaxPriceType = ParkingMaxPriceType.ANY_TIME

    var gasStationSortType: GasStationSearchSortType? = null
    var gasStationPriceType: GasStationSearchPriceType? = null
    var gasStationOptionList = mutableListOf<GasStationSearchOption>()
    var gasStationServiceTypeList = mutableListOf<GasStationSearchServiceType>()


    fun clearCondition() {
        word = ""
        categoryCode = null
        categoryNameResId = null
        categoryName = null
        provId = null
        coord = null
        isCurrentLocation = true
        prefecture = null
        address = null
        searchType = 0
        searchAreaType = 0
        searchFrom = -1
        considerDistanceScore = false
        // Passing false also resets isShadeParking, so a full clear leaves no parking filter
        // behind.
        clearParkingDetailCondition(false)
        clearGasStationCondition()
    }

    /**
     * gasStationSortType is left as it is, both here and in clearCondition.
     */
    fun clearGasStationCondition() {
        gasStationPriceType = null
        gasStationOptionList.clear()
        gasStationServiceTypeList.clear()
    }

    /**
     * With isAllClear true the shade flag survives while the other parking filters reset.
     */
    fun clearParkingDetailCondition(isAllClear:Boolean) {
        parkingStatus = null
        parkingOptionList.clear()
        parkingMaxPriceType = ParkingMaxPriceType.ANY_TIME
        isDiscountParking = false
        if (!isAllClear){
            isShadeParking = false
        }
    }

    fun isAppliedFreeWordCondition(): Boolean {
        // All conditions must come from free-word entry. For example, searchFrom 0 with
        // searchAreaType 1 gives true, while searchFrom -1 gives false whatever else is set.
        return searchFrom == SEARCH_FROM_FW &&
                    (categoryCode != null || searchAreaType != SEARCH_AREA_TYPE_CURRENT_LOCATION || address != null || prefecture !=null)
    }

    override fun onCleared() {
        super.onCleared()
        clearCondition()
    }
}
