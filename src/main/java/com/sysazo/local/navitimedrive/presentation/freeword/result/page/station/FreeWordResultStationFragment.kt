/*
 * Shows the station page of the free-word search results and serves as the navigator that its view
 * model calls back into. onCreate builds FreeWordResultStationViewModel with a custom factory that
 * gathers activity-scoped holders and injected use cases. onCreateView then takes the parent
 * fragment's FreeWordResultViewModel, binds the list and paging, and starts a search only when the
 * adapter is still empty. Later callbacks forward result counts, clicks and navigation to that
 * shared result view model, and selection analytics go out through PoiSearchAnalytics.
 * resultViewModel is assigned only in onCreateView, so these callbacks must not arrive before the
 * view is created.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.PoiSearchAnalytics
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataCandidate
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataPoi
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.freeword.Station
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.StationUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import app.databinding.FreeWordResultStationFragmentBindingImpl
import org.kodein.di.generic.instance
import app.items.DividerItemDecoration
import app.items.EndlessScrollListener
import app.util3.hideKeyboard

class FreeWordResultStationFragment :
    DiFragment(),
    FreeWordResultStationNavigator {

    private val useCase: StationUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()

    private lateinit var resultViewModel: FreeWordResultViewModel
    lateinit var stationViewModel: FreeWordResultStationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory passes this fragment itself as the navigator. runCatching turns any failure
        // while fetching the holders or casting into null, and requireNotNull then turns that null
        // into an IllegalArgumentException with the message below.
        stationViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = runCatching {
                    val routeSpotHolder = ViewModelProvider(requireActivity()).get(RouteSpotHolder::class.java)
                    val groupDriveGoalSettingHolder =
                        ViewModelProvider(requireActivity()).get(GroupDriveGoalSettingHolder::class.java)
                    val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()
                    val freeWordUseCase: FreeWordUseCase by instance()
                    modelClass.cast(
                        FreeWordResultStationViewModel(
                            this@FreeWordResultStationFragment,
                            useCase,
                            vehicleManagerUseCase,
                            memberUseCase,
                            freeWordUseCase,
                            spotSearchConditionHolder,
                            routeSpotHolder,
                            groupDriveGoalSettingHolder,
                        )
                    )
                }.getOrNull()
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(FreeWordResultStationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment must sit inside a parent fragment: with no parent, resultViewModel stays
        // uninitialized and the first navigator callback that reads it throws.
        parentFragment?.let {
            resultViewModel = ViewModelProvider(it).get(FreeWordResultViewModel::class.java)
        }

        val binding = FreeWordResultStationFragmentBindingImpl.inflate(inflater, container, false).apply {
            setViewModel(stationViewModel)
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The view cache is sized to one page of results, so a full page can stay cached
            // without rebinding.
            setItemViewCacheSize(stationViewModel.searchLimit)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext()
                )
            )
            // The cast requires the layout manager set on this RecyclerView to be a
            // LinearLayoutManager; any other type throws here.
            addOnScrollListener(
                object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
                    override fun onEndlessScrolled() {
                        // A further page is requested only when at least one full page is present.
                        // With a searchLimit of 20, a list of 12 items loads nothing more, while
                        // 20 items calls loadMore(20) with the current count.
                        adapter?.itemCount?.takeIf { it >= stationViewModel.searchLimit }
                            ?.run { stationViewModel.loadMore(this) }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Hides the keyboard as soon as the user starts dragging the list.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) hideKeyboard()
                    }
                }
            )
        }

        // The view model outlives the view, so when the view is recreated with items already in
        // the adapter, no new search is started.
        if (stationViewModel.adapter.getItems().isEmpty()) {
            stationViewModel.searchStation()
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun sendAnalytics(
        selectedStation: Station,
        resultList: List<Station>,
        searchWord: String,
        coord: Coord?,
    ) {
        // The rank is the 1-based position of the selection: the third item gives 3, and an item
        // missing from the list gives 0 because indexOf returns -1. Only the first five results
        // are sent as candidates.
        PoiSearchAnalytics.sendSpotSelection(
            requireContext(),
            searchWord,
            resultList.indexOf(selectedStation) + 1,
            "station",
            KFDataPoi(
                KFDataCandidate(selectedStation.id, selectedStation.name),
                resultList.take(5).map { KFDataCandidate(it.id, it.name) }
            ),
            coord,
            "list"
        )
    }

    /**
     * Stores the count in the station field of the shared item counts before reporting the
     * finished search, so the count is set before onFinishSearch runs.
     */
    override fun setSearchResultCount(count: Int) {
        resultViewModel.searchResultItemCount.station = count
        resultViewModel.onFinishSearch(1, count)
    }

    override fun onClickList(spot: Spot) {
        resultViewModel.showSpotDetail(spot)
    }

    override fun onClickQuickGo(spot: Spot) {
        resultViewModel.quickGo(spot)
    }

    override fun showGroupDriveEdit(spot: Spot) {
        resultViewModel.showGroupDriveEdit(spot)
    }

    override fun showRouteSearchTop(spot: Spot) {
        resultViewModel.showRouteSearchTop(spot)
    }

    companion object {
        fun newInstance() = FreeWordResultStationFragment()
    }
}
