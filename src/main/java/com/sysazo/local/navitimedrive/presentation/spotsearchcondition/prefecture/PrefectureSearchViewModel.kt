/*
 * Builds the list of area choices for a spot search and applies the user's pick to the shared
 * SpotSearchConditionHolder. At construction, createScreenDataList reads the holder to decide
 * which rows appear and which row is marked selected, then gives the list to the adapter. A row
 * click goes through the adapter callback. Location-type rows write the distance flag and area
 * type, then call showResultByCoord, which clears prefecture and address and picks a navigator
 * method by searchFrom. Prefecture rows open city selection instead.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture

import app.util3.toCoord
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.areasearch.AreaSearchCondition
import com.sysazo.local.navitimedrive.data.areasearch.AreaSelectSection
import com.sysazo.local.navitimedrive.data.areasearch.CurrentSearchCondition
import com.sysazo.local.navitimedrive.data.areasearch.NationalSearchCondition
import com.sysazo.local.navitimedrive.data.areasearch.PrefectureSearchCondition
import com.sysazo.local.navitimedrive.data.areasearch.SelectedPositionSearchCondition
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import app.map2.MapStateController

/**
 * 都道府県検索のViewModel
 */
class PrefectureSearchViewModel(
    private var navigator: PrefectureSearchNavigator?,
    private val addressUseCase: AddressUseCase,
    private var searchConditionHolder: SpotSearchConditionHolder,
    private val mapStateController: MapStateController
) : ToolbarViewModel(navigator) {

    // アダプター
    val adapter = PrefectureSearchAdapter(object : PrefectureSearchAdapter.PrefectureSearchAdapterCallBack {
        override fun onClickList(condition: AreaSearchCondition) {
            when (condition) {
                is CurrentSearchCondition -> {
                    // The holder coord is first set from the guidance location, but
                    // showResultByCoord overwrites it with the positionSource location. If
                    // positionSource has no location, these writes remain and the screen stays
                    // open.
                    searchConditionHolder.considerDistanceScore = false
                    searchConditionHolder.coord = mapStateController.getGuidanceInfo()?.location?.toCoord()
                    searchConditionHolder.searchAreaType = 0
                    mapStateController.getGuidanceInfo()?.positionSource?.location?.toCoord()?.let { coord ->
                        showResultByCoord(coord)
                    }
                }
                is SelectedPositionSearchCondition -> {
                    // holder.coord is a mutable property of another object, so Kotlin cannot
                    // smart-cast it. It is re-read and null-checked with let.
                    searchConditionHolder.considerDistanceScore = false
                    searchConditionHolder.searchAreaType = 1
                    searchConditionHolder.coord = mapStateController.getCursorLocation().toCoord()
                    searchConditionHolder.coord?.let {
                        showResultByCoord(it)
                    }
                }

                is PrefectureSearchCondition -> {
                    // Navigation happens only when the row has a prefecture, but searchAreaType
                    // becomes 1 either way.
                    condition.prefecture?.let { prefecture ->
                        navigator?.showCitySelect(prefecture)
                    }
                    searchConditionHolder.searchAreaType = 1
                }
                is AreaSelectSection -> {
                }

                is NationalSearchCondition -> {
                    // considerDistanceScore true, together with a null prefecture, is what marks
                    // the national row selected the next time the list is built.
                    searchConditionHolder.considerDistanceScore = true
                    searchConditionHolder.searchAreaType = 0
                    mapStateController.getGuidanceInfo()?.positionSource?.location?.toCoord()?.let { coord ->
                        showResultByCoord(coord)
                    }
                }
            }
        }
    })

    init {
        // The list is built once per view model, so later changes to the holder do not refresh the
        // rows.
        adapter.setAreaListItem(createScreenDataList())
    }

    /**
     * 表示する画面要素リストを作成する
     */
    private fun createScreenDataList(): List<AreaSearchCondition> {
        // Example: searchFrom 0 with a coord and isCurrentLocation false gives section, national,
        // section, selected position, section, then prefectures. searchFrom 1 gives section,
        // current, optional selected position, section, then prefectures.
        val itemList = mutableListOf<AreaSearchCondition>()

        // フリーワード検索から呼ばれた場合は全国を表示する
        if (searchConditionHolder.searchFrom == 0) {
            itemList.add(AreaSelectSection)
            val isNationSelected = (searchConditionHolder.prefecture == null) && searchConditionHolder.considerDistanceScore
            val data = NationalSearchCondition(isNationSelected)
            itemList.add(data)
        }
        itemList.add(AreaSelectSection)

        // カテゴリー結果の絞り込みから
        if (searchConditionHolder.searchFrom == 1) {
            // These conditions mirror what a current-location click writes: coord set, prefecture
            // cleared, area type 0, and the distance flag false.
            val isCurrentSelected = (searchConditionHolder.prefecture == null) && (searchConditionHolder.coord != null) &&
                (searchConditionHolder.searchAreaType == 0) && searchConditionHolder.considerDistanceScore.not()
            itemList.add(CurrentSearchCondition(isCurrentSelected))
        }

        // カテゴリー検索から
        if (searchConditionHolder.searchFrom == 2) {
            val isCurrentSelected = (searchConditionHolder.prefecture == null) && (searchConditionHolder.coord != null) &&
                (searchConditionHolder.searchAreaType == 0) && searchConditionHolder.considerDistanceScore.not()
            itemList.add(CurrentSearchCondition(isCurrentSelected))
        }
        // isCurrentLocation is updated only for searchFrom 0 and 2, so after a current-location
        // search from those screens this row is hidden.
        if (searchConditionHolder.coord != null && !searchConditionHolder.isCurrentLocation) {
            val isSpecifiedSelected = (searchConditionHolder.prefecture == null) && (searchConditionHolder.coord != null) &&
                (searchConditionHolder.searchAreaType == 1) && searchConditionHolder.considerDistanceScore.not()
            itemList.add(SelectedPositionSearchCondition(isSpecifiedSelected))
        }
        itemList.add(AreaSelectSection)

        // 都道府県リスト
        addressUseCase.prefectures().forEach { prefecture ->
            val isAreaSelected = searchConditionHolder.prefecture?.name == prefecture.name
            // A prefecture is marked by name equality with the held prefecture, not by object
            // identity.
            itemList.add(PrefectureSearchCondition(isAreaSelected, prefecture))
        }
        return itemList
    }

    /**
     * 緯度経度を直接検索条件にセットして、終了する。
     * @param coord Coord
     */
    private fun showResultByCoord(coord: Coord) {
        // Clearing prefecture and address makes a coordinate search replace any earlier prefecture
        // choice. It also satisfies the prefecture == null checks used when the list is next
        // built.
        searchConditionHolder.coord = coord
        searchConditionHolder.searchType = 0
        searchConditionHolder.prefecture = null
        searchConditionHolder.address = null

        // For a searchFrom value other than 0, 1 or 2, the holder is updated but no navigation
        // happens.
        when (searchConditionHolder.searchFrom) {
            1 -> {
                navigator?.showCategorySearchCondition()
            }
            0 -> {
                searchConditionHolder.isCurrentLocation = (searchConditionHolder.searchAreaType == 0)
                navigator?.showFreeWordSearchResult()
            }
            2 -> {
                searchConditionHolder.isCurrentLocation = (searchConditionHolder.searchAreaType == 0)
                navigator?.showCategorySearchResult()
            }
        }
    }

    /**
     * 終了
     */
    override fun onCleared() {
        super.onCleared()
        // The navigator calls use ?., so clicks arriving after clearing do nothing, and the view
        // model no longer holds the fragment.
        navigator = null
    }
}
