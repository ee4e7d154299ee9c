/*
 * Shows intersection search results as one page inside a parent free-word result screen. onCreate
 * builds the page's view model through a custom factory that supplies activity-scoped holders and
 * injected use cases. onCreateView looks up the parent fragment's FreeWordResultViewModel, binds
 * the layout, sets up paging on scroll, and starts a search only when the adapter has no items
 * yet. The view model reports back through the navigator methods, and most of them forward to the
 * parent's view model, so resultViewModel must be set before those callbacks arrive.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection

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
import app.items.DividerItemDecoration
import app.items.EndlessScrollListener
import app.util3.hideKeyboard
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataCandidate
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataPoi
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.freeword.Intersection
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.IntersectionUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import app.databinding.FreeWordResultIntersectionFragmentBinding
import org.kodein.di.generic.instance

class FreeWordResultIntersectionFragment : DiFragment(),
    FreeWordResultIntersectionNavigator {

    companion object {
        fun newInstance(): FreeWordResultIntersectionFragment {
            return FreeWordResultIntersectionFragment()
        }
    }

    private val useCase: IntersectionUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    lateinit var intersectionViewModel: FreeWordResultIntersectionViewModel
    private lateinit var resultViewModel: FreeWordResultViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A factory is needed because the view model takes constructor arguments, and the holders
        // it gets come from the activity's ViewModelProvider, so they are the same instances that
        // other fragments in that activity see.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building the view model ends up as the error below
                val viewModel = runCatching {
                    val routeSpotHolder =
                        ViewModelProvider(requireActivity()).get(RouteSpotHolder::class.java)
                    val groupDriveGoalSettingHolder =
                        ViewModelProvider(requireActivity()).get(GroupDriveGoalSettingHolder::class.java)
                    // The activityViewModels and instance delegates are lazy, so they are only
                    // resolved when the constructor call reads them, which is still inside
                    // runCatching.
                    val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()
                    val freeWordUseCase: FreeWordUseCase by instance()
                    val routeSpotUseCase: RouteSpotUseCase by instance()
                    // cast throws if the requested class is not this view model type, and
                    // runCatching turns that into null for the check below.
                    modelClass.cast(
                        FreeWordResultIntersectionViewModel(
                            this@FreeWordResultIntersectionFragment,
                            useCase,
                            routeSpotUseCase,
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
        }
        // Scoped to this fragment, the view model outlives view recreation, and the factory only
        // runs when no instance exists yet.
        intersectionViewModel = ViewModelProvider(this, factory).get(
            FreeWordResultIntersectionViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // resultViewModel is only assigned when this fragment has a parent, and every navigator
        // callback except sendAnalytics and showSnack reads it.
        parentFragment?.let {
            resultViewModel = ViewModelProvider(it).get(FreeWordResultViewModel::class.java)
        }
        val binding: FreeWordResultIntersectionFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.free_word_result_intersection_fragment,
                container,
                false
            )
        binding.setViewModel(intersectionViewModel)
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        // The view cache holds one page's worth of rows.
        recyclerView.setItemViewCacheSize(intersectionViewModel.searchLimit)
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        recyclerView.addOnScrollListener(object :
            EndlessScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun onEndlessScrolled() {
                recyclerView.adapter?.itemCount?.let {
                    // Paging only goes on after a full first page: with a searchLimit of 20,
                    // twenty loaded items trigger loadMore(20) at the end of the list, while
                    // twelve items mean the results ended and nothing more is requested.
                    if (it >= intersectionViewModel.searchLimit) {
                        intersectionViewModel.loadMore(it)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The keyboard is hidden as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    this@FreeWordResultIntersectionFragment.hideKeyboard()
                }
            }
        })

        // The retained view model keeps its adapter items, so a recreated view reuses them instead
        // of searching again.
        if (intersectionViewModel.adapter.getItems().isEmpty()) {
            intersectionViewModel.searchIntersection()
        }

        // Pending bindings are applied now so the returned view already shows the view model's
        // state.
        binding.executePendingBindings()
        return binding.root
    }

    override fun sendAnalytics(
        selectedIntersection: Intersection,
        resultList: List<Intersection>,
        searchWord: String,
        coord: Coord?
    ) {
        PoiSearchAnalytics.sendSpotSelection(
            requireContext(),
            searchWord,
            resultList.indexOf(selectedIntersection) + 1,
            "intersection",
            KFDataPoi(
                KFDataCandidate(selectedIntersection.id, selectedIntersection.name),
                resultList.take(5).map {
                    KFDataCandidate(it.id, it.name)
                }
            ),
            coord,
            "list"
        )
    }

    override fun setSearchResultCount(count: Int) {
        // The count is stored on the parent view model before it is told the search finished.
        resultViewModel.searchResultItemCount.intersection = count
        // 3 identifies the intersection result page
        resultViewModel.onFinishSearch(3, count)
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

    override fun showSnack(resId: Int) {
        // view is null once the view is destroyed, and then no snackbar is shown.
        view?.snack(resId)
    }
}
