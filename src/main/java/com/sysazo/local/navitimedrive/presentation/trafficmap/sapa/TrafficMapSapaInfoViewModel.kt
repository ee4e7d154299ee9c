/*
 * Shows details of a parking or service area in a bottom sheet after the user taps its icon on the
 * traffic map. onSelectedSapaIcon stores the tapped icon, opens the sheet collapsed and calls
 * fetchSapaMapInfo. That method loads area info for all the icon's codes, then either goes
 * straight to fetchSapaDetail or lets the listener ask the user to pick one area. fetchSapaDetail
 * loads spot details, then member-only regulations, then fills the observable fields and the
 * listener's detail page. The close button, area change, current button, text info and the sheet
 * being hidden all reset the screen through clearInfo.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa

import io.reactivex.rxkotlin.subscribeBy
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.sapa.SapaInfo
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapSapaFacility
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapSapaInfo
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model.DisplaySapaInfo
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page.SapaDetailPageType
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil.disposeSafely
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The listener is set to null in onCleared, so it is no longer called once the ViewModel is
 * cleared.
 */
class TrafficMapSapaInfoViewModel(
    private var listener: TrafficMapSapaInfoListener?,
    private val trafficMapUseCase: TrafficMapUseCase,
    private val spotUseCase: SpotUseCase,
    private val memberUseCase: MemberUseCase,
) : ViewModel() {

    private var sapaMapInfoDisposable: Disposable? = null
    /**
     * This Rx subscription and sapaDetailJob are both cancelled at the start of each
     * fetchSapaDetail, so only the latest selection can write results.
     */
    private var sapaDetailDisposable: Disposable? = null
    private var sapaDetailJob: Job? = null

    /**
     * Set on icon tap and read later inside the detail coroutine for the path code and IC flags.
     * If clearInfo runs first, the path code falls back to an empty string and every IC flag to
     * false.
     */
    private var selectedSapa: TrafficMapIcSapa? = null
    /**
     * Set to Loading at the start of each fetch, NoData on an empty result, Failed on an error,
     * and Success only after regulations are loaded.
     */
    val searchState = ObservableField<SearchStatus>(SearchStatus.Success)
    val errorType = ObservableField(SearchErrorType.TRAFFIC_MAP_SAPA_INFO)

    val rubyText = ObservableField("")
    val sapaName = ObservableField("")
    val hasIc = ObservableBoolean(false)
    val hasIcIn = ObservableBoolean(true)
    val hasIcOut = ObservableBoolean(true)
    /**
     * A plain property, not observable, so views only learn of changes through tabList or the
     * listener.
     */
    var sapaInfoList: List<DisplaySapaInfo> = emptyList()

    val regulationsText = ObservableField("")

    val tabList = ObservableField<List<SapaDetailPageType>>()

    /**
     * Starts from membership alone and is recomputed by onChangeTrafficMapDateState.
     */
    private var canShowRegulationInfo = memberUseCase.isMember()

    /**
     * Leaves regulationsText and the IC flags unchanged. They keep their values until the next
     * setSapaSummary.
     */
    private fun clearInfo() {
        rubyText.set("")
        sapaName.set("")
        tabList.set(emptyList())
        sapaInfoList = emptyList()
        bottomSheetState.set(BottomSheetBehavior.STATE_HIDDEN)
        selectedSapa = null
        listener?.onHideSapaDetail()
    }

    // SAPAの情報 取得APIはSAPAコードが必要
    private fun fetchSapaMapInfo(mapSapaInfoList: List<TrafficMapSapaInfo>) {
        searchState.set(SearchStatus.Loading)
        // For example, codes "123" and "456" become "123.456", so one request covers every area
        // under the icon.
        val codes = mapSapaInfoList.joinToString(".") { it.code }
        // Large-car parking status is requested only for members.
        val addParam =
            if (memberUseCase.isMember()) "sapa_status.large_car_sapa_status" else null
        viewModelScope.launch {
            when (val result =
                trafficMapUseCase.fetchSapaInfo(codes, addParam)) {
                is CallResult.Success -> {
                    val sapaInfoList = result.value
                    if (sapaInfoList.isEmpty()) {
                        searchState.set(SearchStatus.NoData)
                        return@launch
                    }
                    // True when every result shares the first result's name. A single result is
                    // always true.
                    val isSameName = sapaInfoList.map { it.name }.all { it == sapaInfoList[0].name }
                    if (isSameName) {
                        fetchSapaDetail(mapSapaInfoList, sapaInfoList)
                    } else {
                        // If the user picks an area, only that one is loaded. If they cancel, the
                        // sheet is hidden, and the hidden-state callback then clears the info.
                        listener?.showSelectSapaDialog(sapaInfoList,
                            { fetchSapaDetail(mapSapaInfoList, listOf(it)) },
                            { bottomSheetState.set(BottomSheetBehavior.STATE_HIDDEN) })
                    }
                }
                is CallResult.Error -> {
                    searchState.set(SearchStatus.Failed)
                }
            }
        }
    }

    private fun fetchSapaDetail(
        mapSapaList: List<TrafficMapSapaInfo>,
        sapaInfoList: List<SapaInfo>
    ) {
        searchState.set(SearchStatus.Loading)
        disposeSafely(sapaDetailDisposable)
        sapaDetailJob?.cancel()
        // Each area id is turned into a spot code, and the codes are joined with "." for one
        // detail request.
        sapaDetailDisposable = spotUseCase.searchSpotDetailList(
                "detail",
                sapaInfoList.joinToString(".") { sapaIdToSpotCode(it.id) }
            ).subscribeBy({ searchState.set(SearchStatus.Failed) },
            {
                when {
                    it.isEmpty() -> {
                        searchState.set(SearchStatus.NoData)
                    }
                    else -> {
                        sapaDetailJob = viewModelScope.launch {
                            val regulationInfo =
                                fetchIcRegulation(selectedSapa?.pathCode.orEmpty())
                            // Keeps one entry per regulation code, in list order, and at most
                            // three lines. For example, codes A, A, B, C, D produce lines for A, B
                            // and C.
                            val regulationList =
                                regulationInfo.distinctBy { regulation -> regulation.regulation?.code }
                                    .take(3)
                            searchState.set(SearchStatus.Success)
                            val displaySapaInfoList = createDisplaySapaInfo(
                                mapSapaList = mapSapaList,
                                sapaInfoList = sapaInfoList,
                                sapaDetailInfoList = it
                            )
                            // The name and ruby come from the first display item. The IC flags
                            // come from the tapped icon, not from the fetched data.
                            setSapaSummary(
                                displaySapaInfoList.first().name,
                                displaySapaInfoList.first().spotData?.ruby ?: "",
                                selectedSapa?.icInfoList?.isNotEmpty() ?: false,
                                selectedSapa?.icInfoList?.firstOrNull { mapSapaInfo ->
                                    mapSapaInfo.isIcIn
                                } != null,
                                selectedSapa?.icInfoList?.any { info -> info.isIcOut }
                                    ?: false, regulationList.joinToString(
                                    separator = "\n"
                                ) { info ->
                                    // Same regulation in the opposite direction is shown as both directions
                                    val matchRegulationList =
                                        regulationInfo.find { trafficInfo ->
                                            info.regulation?.code == trafficInfo.regulation?.code && info.direction != trafficInfo.direction
                                        }
                                    // A missing regulation or cause name becomes an empty string,
                                    // so it adds nothing to the line.
                                    val regulationName = info.regulation?.name ?: ""
                                    val cause = info.cause?.name ?: ""
                                    if (matchRegulationList != null) {
                                        "【上り・下り】$regulationName${cause}"

                                    } else {
                                        "【${info.direction}】${regulationName}$cause"

                                    }
                                })
                            setSapaDetail(displaySapaInfoList)

                        }

                    }
                }

            }
        )
    }

    /**
     * Keeps the order of mapSapaList and drops map entries whose code is not among the fetched
     * ids. Each kept entry takes its name and statuses from the SapaInfo with the same id and its
     * spot from the converted code. Facility codes that findByCode cannot match are dropped.
     */
    internal fun createDisplaySapaInfo(
        mapSapaList: List<TrafficMapSapaInfo>,
        sapaInfoList: List<SapaInfo>,
        sapaDetailInfoList: List<Spot>
    ): List<DisplaySapaInfo> =
        mapSapaList.filter {
            it.code in (sapaInfoList.map { sapaInfo -> sapaInfo.id })
        }.map { mapSapaInfo ->
            val direction = mapSapaInfo.direction
            val sapaInfo = sapaInfoList.find { it.id == mapSapaInfo.code }
            val spotData = sapaDetailInfoList.find {
                it.code == sapaIdToSpotCode(
                    mapSapaInfo.code
                )
            }
            DisplaySapaInfo(
                mapSapaInfo.code,
                sapaInfo?.name ?: "",
                SapaDetailPageType.get(direction),
                sapaInfo?.parkingStatus,
                sapaInfo?.largeCarParkingStatus,
                sapaInfo?.facilities?.mapNotNull { facilityStr ->
                    TrafficMapSapaFacility.findByCode(
                        facilityStr
                    )
                },
                spotData
            )

        }

    fun onSelectedSapaIcon(mapSapaInfo: TrafficMapIcSapa) {
        // An icon without area info is ignored, and no state changes.
        val sapaInfoList = mapSapaInfo.sapaInfoList() ?: return
        selectedSapa = mapSapaInfo
        bottomSheetState.set(BottomSheetBehavior.STATE_COLLAPSED)
        fetchSapaMapInfo(sapaInfoList)
    }

    private fun sapaIdToSpotCode(sapaId: String): String {
        // Zero-pads the id to 11 digits after the provider prefix, so id "123" becomes
        // "02007-00000000123". The id must be a numeric string that fits in an Int, or toInt
        // throws.
        return "$SAPA_SPOT_PROVIDER_ID-${"%011d".format(sapaId.toInt())}"
    }

    fun onChangeArea() {
        clearInfo()
    }

    // Picks the reading word for the parking/service area and strips the area type from it
    private fun getDisplayRuby(ruby: String?): String {
        // Uses the first space-separated word that contains either area suffix, then removes the
        // suffix. A null ruby, or one with no such word, gives an empty string.
        return ruby
            ?.split(" ")
            ?.find { it.contains("ぱーきんぐえりあ") || it.contains("さーびすえりあ") }
            ?.replace("ぱーきんぐえりあ", "")
            ?.replace("さーびすえりあ", "") ?: ""
    }

    internal fun setSapaSummary(
        sapaName: String,
        ruby: String?,
        hasIc: Boolean,
        hasIcIn: Boolean,
        hasOutOrIn: Boolean,
        regulations: String
    ) {
        this@TrafficMapSapaInfoViewModel.rubyText.set(
            getDisplayRuby(ruby)
        )
        this@TrafficMapSapaInfoViewModel.sapaName.set(sapaName)
        this@TrafficMapSapaInfoViewModel.hasIc.set(hasIc)
        // When there is no IC, hasIcIn and hasIcOut are left as they were.
        if (hasIc) {
            this@TrafficMapSapaInfoViewModel.hasIcIn.set(hasIcIn)
            this@TrafficMapSapaInfoViewModel.hasIcOut.set(hasOutOrIn)
        }
        regulationsText.set(regulations)
    }

    private suspend fun fetchIcRegulation(pathCode: String): List<TrafficInfo> {
        // Both checks must pass. The flag covers the map date type, and membership is checked
        // again at call time.
        if (!canShowRegulationInfo) return emptyList()
        if (!memberUseCase.isMember()) return emptyList()
        val textList = trafficMapUseCase.fetchTrafficTextInfoList(pathCode)
        return when (textList) {
            is CallResult.Success -> {
                // Only entries with a regulation, a direction and a cause are kept, because the
                // summary line needs all three.
                textList.value.filter {
                    it.regulation != null && it.direction != null && it.cause != null
                }
            }
            is CallResult.Error -> {
                // A failed request gives no regulation lines, so the summary still shows.
                emptyList()
            }
        }
    }

    internal fun setSapaDetail(sapaInfoList: List<DisplaySapaInfo>) {
        // Tabs follow the same order as the display items passed to the listener.
        tabList.set(sapaInfoList.map { it.type })
        this.sapaInfoList = sapaInfoList
        listener?.setSapaInfoDetailPage(sapaInfoList)
    }

    fun onClickCloseButton() = clearInfo()

    /**
     * sapaDetailJob runs in viewModelScope, which is cancelled when the ViewModel is cleared, so
     * only the Rx subscriptions are disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        disposeSafely(sapaMapInfoDisposable)
        disposeSafely(sapaDetailDisposable)
        listener = null
    }

    private val bottomSheetCallBack = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        // When the user swipes the sheet away, it reaches the same reset as the close button.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                clearInfo()
            }
        }
    }

    /**
     * Set to COLLAPSED on selection. Set to HIDDEN by clearInfo and by cancelling the selection
     * dialog.
     */
    val bottomSheetState =
        ObservableField<Int>(BottomSheetBehavior.STATE_HIDDEN)

    fun getBottomSheetCallBack(): BottomSheetBehavior.BottomSheetCallback =
        bottomSheetCallBack

    fun onShowTrafficTextInfo() {
        clearInfo()
    }

    fun onClickCurrentButton() {
        clearInfo()
    }

    fun onChangeTrafficMapDateState(dateType: TrafficMapDateType) {
        // True only for real-time traffic and a member. It affects only regulation fetches made
        // after this call.
        canShowRegulationInfo =
            (dateType == TrafficMapDateType.Real) && memberUseCase.isMember()
    }

    companion object {
        private const val SAPA_SPOT_PROVIDER_ID = "02007"
    }
}
