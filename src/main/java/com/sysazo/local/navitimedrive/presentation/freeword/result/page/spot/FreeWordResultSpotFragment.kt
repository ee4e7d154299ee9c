/*
 * Shows the spot tab of a free-word search result as a paged list and passes the user's actions on
 * to the parent result screen. In onCreate, a custom factory builds FreeWordResultSpotViewModel
 * with this fragment as its navigator, plus injected use cases and activity-scoped holders.
 * onCreateView then takes the parent fragment's FreeWordResultViewModel and sets up the bound
 * list. Scrolling to the end asks for the next page, and dragging hides the keyboard. Most
 * navigator callbacks forward to resultViewModel, so they rely on onCreateView having run inside a
 * parent fragment.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.PoiSearchAnalytics
import app.databinding.FreeWordResultSpotFragmentBinding
import app.items.DividerItemDecoration
import app.items.EndlessScrollListener
import app.map2.MapStateController
import org.kodein.di.generic.instance
import app.util3.hideKeyboard
import app.util3.openUrl
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataCandidate
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataPoi
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class FreeWordResultSpotFragment : DiFragment(), FreeWordResultSpotNavigator {

    private val useCase by instance<SpotUseCase>()
    private val vehicleManagerUseCase by instance<VehicleManagerUseCase>()
    private val memberUseCase by instance<MemberUseCase>()
    private val appUrls by instance<AppUrls>()
    /**
     * Activity-scoped, so it is shared with other screens in the same activity; it supplies the
     * word and coordinate sent with analytics.
     */
    private val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()

    /**
     * Assigned in onCreate and read in onCreateView, so it is ready before the view is built.
     */
    lateinit var spotViewModel: FreeWordResultSpotViewModel
    /**
     * Assigned only when a parent fragment exists; without one, every callback that touches it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var resultViewModel: FreeWordResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment's ViewModelStore, so the factory runs only when the store holds
        // no FreeWordResultSpotViewModel yet.
        spotViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building the view model ends in the null check below
                val viewModel = runCatching {
                    // Both holders come from the activity's provider, so other fragments in the
                    // same activity see the same instances.
                    val routeSpotHolder = ViewModelProvider(requireActivity()).get(RouteSpotHolder::class.java)
                    val groupDriveGoalSettingHolder = ViewModelProvider(requireActivity()).get(GroupDriveGoalSettingHolder::class.java)
                    // Kodein resolves these delegated locals when they are first read, which
                    // happens in the constructor call below.
                    val mapStateController: MapStateController by instance()
                    val freeWordUseCase: FreeWordUseCase by instance()
                    // cast throws ClassCastException if any other class is requested, and
                    // runCatching turns that into null.
                    modelClass.cast(FreeWordResultSpotViewModel(
                            this@FreeWordResultSpotFragment,
                            useCase,
                            memberUseCase,
                            vehicleManagerUseCase,
                            appUrls,
                            freeWordUseCase,
                            spotSearchConditionHolder,
                            routeSpotHolder,
                            groupDriveGoalSettingHolder,
                            mapStateController
                    ))
                }.getOrNull()
                // Any error caught above is dropped here and replaced by an
                // IllegalArgumentException with this message.
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(FreeWordResultSpotViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        parentFragment?.let { fragment ->
            resultViewModel = ViewModelProvider(fragment).get(FreeWordResultViewModel::class.java)
        }

        return DataBindingUtil.inflate<FreeWordResultSpotFragmentBinding>(inflater, R.layout.free_word_result_spot_fragment, container, false).apply {
            setViewModel(spotViewModel)
            resultList.apply {
                setHasFixedSize(true)
                // The view cache holds one page of rows.
                setItemViewCacheSize(spotViewModel.searchLimit)
                addItemDecoration(DividerItemDecoration(requireContext()))
                // The cast requires the layout to give resultList a LinearLayoutManager; any other
                // kind throws ClassCastException here.
                addOnScrollListener(object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
                    override fun onEndlessScrolled() {
                        // Paging continues only after at least one full page. With searchLimit 20,
                        // a list of 15 rows means the last page was short and nothing loads, while
                        // 20 rows calls loadMore(20).
                        adapter?.itemCount?.let { nowSize ->
                            if (nowSize >= spotViewModel.searchLimit) {
                                spotViewModel.loadMore(nowSize)
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            hideKeyboard()
                        }
                    }
                })
            }

            // The adapter lives in the view model, which outlives the view, so a non-empty adapter
            // means earlier results are still present.
            if (spotViewModel.adapter.getItems().isEmpty()) {
                spotViewModel.searchSpot() // 画面復帰時は検索しない
            }

            // Applies the binding right away so the view is filled in before it is returned.
            executePendingBindings()
        }.root

    }

    override fun sendAnalytics(selectedSpot: Spot, resultList: List<Spot>) {
        val pastWords = spotSearchConditionHolder.word
        val coord = spotSearchConditionHolder.coord
        // The reported rank is 1-based; a spot missing from resultList gets indexOf -1, so its
        // rank is 0. KFDataPoi carries the chosen spot and at most the first five results.
        PoiSearchAnalytics.sendSpotSelection(
                requireContext(),
                pastWords,
                resultList.indexOf(selectedSpot) + 1,
                "spot",
                KFDataPoi(
                        KFDataCandidate(selectedSpot.code, selectedSpot.name),
                        resultList.take(5).map { KFDataCandidate(it.code, it.name) }
                ),
                coord,
                "list"
        )
    }

    override fun setSearchResultCount(count: Int) {
        // Stores the spot count in the parent's shared counts before telling the parent that the
        // search has finished.
        resultViewModel.searchResultItemCount.spot = count
        resultViewModel.onFinishSearch(0, count)
    }

    /**
     * This callback and those below it do no work of their own and hand the spot or request to the
     * parent's view model.
     */
    override fun onClickList(spot: Spot) {
        resultViewModel.showSpotDetail(spot)
    }

    override fun onClickQuickGo(spot: Spot) {
        resultViewModel.quickGo(spot)
    }

    override fun onClickShowTenant(spot: Spot) {
        resultViewModel.showTenantList(spot)
    }

    override fun openBrowser(url: String) {
        openUrl(url)
    }

    override fun showAreaFilterList() {
        resultViewModel.showAreaFilterList()
    }

    override fun showCategoryFilterList() {
        resultViewModel.showCategoryFilterList()
    }

    override fun showGroupDriveEdit(spot: Spot) {
        resultViewModel.showGroupDriveEdit(spot)
    }

    override fun showRouteSearchTop(spot: Spot) {
        resultViewModel.showRouteSearchTop(spot)
    }

    override fun showSortList(sortType: FreeWordSortType) {
        resultViewModel.showSortList(sortType)
    }

    override fun showSpotOpinion() {
        resultViewModel.showSpotOpinion()
    }

    companion object {
        /**
         * Takes no arguments; the search word and conditions come from the activity-scoped holder
         * instead.
         */
        fun newInstance() = FreeWordResultSpotFragment()
    }
}
