/*
 * Fetches fare tables through the use case and joins them with the road charge entries passed in,
 * giving the adapter a flat list of road headers and fare rows. showEtcDiscountFareList runs the
 * flow in viewModelScope. It builds per-road display items with createEtcDiscountItemList, then
 * flattens them with convertFromItemListToAdapterItem for the adapter. searchStatus starts as
 * Loading so the bound view can follow progress.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.route.FareTable
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.EtcDiscountFareListAdapter.EtcDiscountFareListTypeItem
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.EtcDiscountFareListAdapter.EtcDiscountFareListTypeItem.FareItem
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.EtcDiscountFareListAdapter.EtcDiscountFareListTypeItem.HeaderItem
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.FareTableUseCase

import kotlinx.coroutines.launch

class EtcDiscountFareListViewModel(
    navigator: ToolbarNavigator?,
    private val useCase: FareTableUseCase,
    private val roadChargeInfo: RoadChargeInfoList
) : ToolbarViewModel(navigator) {

    val adapter = EtcDiscountFareListAdapter()
    /**
     * Bound by the view; only showEtcDiscountFareList changes it, to Success once the fetch
     * returns or Failed when getFareTable throws.
     */
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
    /**
     * Assigned only on success; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var displayEtcDiscountItemList: List<DisplayEtcDiscountItem>

    fun showEtcDiscountFareList() {
        viewModelScope.launch {
            runCatching {
                // Any exception from getFareTable is captured here and routed to onFailure instead
                // of ending the coroutine.
                useCase.getFareTable().items
            }.onSuccess {
                searchStatus.set(SearchStatus.Success)
                displayEtcDiscountItemList = createEtcDiscountItemList(it)
                adapter.setList(convertFromItemListToAdapterItem(displayEtcDiscountItemList))
            }.onFailure {
                searchStatus.set(SearchStatus.Failed)
            }
        }
    }

    private fun createEtcDiscountItemList(list: List<FareTable>): List<DisplayEtcDiscountItem> {
        return mutableListOf<DisplayEtcDiscountItem>().apply {
            // Every road yields one item in input order, even when none of its charge entries
            // match a fare table, which leaves fareInfo empty.
            roadChargeInfo.list.forEach { (roadName, chargeInfo) ->
                add(
                    DisplayEtcDiscountItem(
                        roadName = roadName,
                        fareInfo = mutableListOf<DisplayFareDetailInfo>().apply {
                            // Entries are matched by chargeType against FareTable.id; the first
                            // matching table wins, and entries with no match are dropped.
                            chargeInfo.forEach { info ->
                                list.find { fareTable ->
                                    fareTable.id == info.chargeType
                                }?.let { fareTable ->
                                    val fareType = fareTable.applyTimes.toString()
                                        .removePrefix("[")
                                        .removeSuffix("]")

                                    // Adds grouping separators for the default locale, e.g. 12345
                                    // becomes "12,345".
                                    val convertCharge = "%,d".format(info.charge)

                                    add(
                                        DisplayFareDetailInfo(
                                            fareType = fareTable.caption.replaceCaptionText(),
                                            discountPeriod = "$fareType ${fareTable.discount}",
                                            fare = convertCharge
                                        )
                                    )
                                }
                            }
                        }
                    )
                )
            }
        }.toList()
    }

    private fun String.replaceCaptionText(): String {
        // Removes every occurrence of the literal "料金" from the caption; captions without it come
        // back unchanged.
        return if (contains("料金")) {
            replace("料金", "")
        } else {
            this
        }
    }

    private fun convertFromItemListToAdapterItem(list: List<DisplayEtcDiscountItem>): List<EtcDiscountFareListTypeItem> {
        return mutableListOf<EtcDiscountFareListTypeItem>().apply {
            // Each road becomes a header followed by its fare rows; roads with 2 and 1 fares give
            // five items: header, fare, fare, header, fare.
            list.forEach {
                add(HeaderItem(title = it.roadName))
                it.fareInfo.forEach { info ->
                    add(
                        FareItem(
                            fareType = info.fareType,
                            discountPeriod = info.discountPeriod,
                            fare = info.fare
                        )
                    )
                }
            }
        }.toList()
    }

    data class DisplayEtcDiscountItem(
        val roadName: String,
        val fareInfo: List<DisplayFareDetailInfo>
    )

    data class DisplayFareDetailInfo(
        val fareType: String,
        val discountPeriod: String,
        val fare: String
    )
}
