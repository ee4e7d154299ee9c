/*
 * Shows the address tab of free-word search results in a list with dividers, endless scrolling and
 * keyboard hiding on drag. It builds its view model from injected use cases and an activity-scoped
 * search condition holder, passing itself as the navigator. The view model calls back through the
 * navigator methods to report the result count, send selection analytics and open the next address
 * level. Those callbacks forward to the parent fragment's result view model, which is assigned in
 * onCreateView.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FreeWordResultAddressFragmentBinding
import app.dialog2.PoiSearchAnalytics
import app.items.DividerItemDecoration
import app.items.EndlessScrollListener
import app.util3.hideKeyboard
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataCandidate
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataPoi
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import org.kodein.di.generic.instance

class FreeWordResultAddressFragment : DiFragment(), FreeWordResultAddressNavigator {
    private val useCase: AddressUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()
    private lateinit var resultViewModel: FreeWordResultViewModel
    lateinit var addressViewModel: FreeWordResultAddressViewModel

    companion object {
        fun newInstance() = FreeWordResultAddressFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory hands this fragment to the view model as its navigator; ViewModelProvider
        // calls the factory only when no instance is already stored for this fragment, so a
        // retained view model keeps its loaded items.
        addressViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building the view model ends up as the null-target error below
                val viewModel = runCatching {
                    val spotSearchConditionHolder by activityViewModels<SpotSearchConditionHolder>()
                    val freeWordUseCase: FreeWordUseCase by instance()
                    modelClass.cast(
                        FreeWordResultAddressViewModel(
                            this@FreeWordResultAddressFragment,
                            useCase,
                            vehicleManagerUseCase,
                            memberUseCase,
                            freeWordUseCase,
                            spotSearchConditionHolder
                        ),
                    )
                }.getOrNull()
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        })[FreeWordResultAddressViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The navigator callbacks rely on resultViewModel, which is set only here and only when
        // this fragment sits inside a parent fragment.
        parentFragment?.let {
            resultViewModel = ViewModelProvider(it)[FreeWordResultViewModel::class.java]
        }
        val binding: FreeWordResultAddressFragmentBinding =
            FreeWordResultAddressFragmentBinding.inflate(inflater, container, false)
        binding.setModel(addressViewModel)
        binding.addressList.apply {
            setHasFixedSize(true)
            // The view cache holds one page of results, sized by the same searchLimit that gates
            // paging below.
            setItemViewCacheSize(addressViewModel.searchLimit)

            // This local shadows the RecyclerView property, and the cast assumes the list was
            // given a LinearLayoutManager before this point.
            val layoutManager = layoutManager
            addItemDecoration(DividerItemDecoration(requireContext()))
            addOnScrollListener(object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
                override fun onEndlessScrolled() {
                    val size = adapter?.itemCount ?: return
                    // More results are requested only when at least one full page has loaded. For
                    // example, with a searchLimit of 20 and 13 items loaded, no further request is
                    // made. The current item count is passed to loadMore.
                    if (size >= addressViewModel.searchLimit) {
                        addressViewModel.loadMore(size)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dismisses the soft keyboard as soon as the user starts dragging the list.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) this@FreeWordResultAddressFragment.hideKeyboard()
                }
            })
        }

        // When the view is recreated but the retained adapter already has items, the search is not
        // run again.
        if (addressViewModel.adapter.getItems().isEmpty()) {
            addressViewModel.searchAddress()
        }

        // Applies pending binding changes right away, so the returned view is already filled in.
        binding.executePendingBindings()
        return binding.root
    }

    override fun sendAnalytics(
        selectedAddress: AddressItem,
        resultList: List<AddressItem>,
        searchWord: String,
        coord: Coord?,
    ) {
        val context = requireContext()
        val searchWordPoi = KFDataCandidate(selectedAddress.code, selectedAddress.name)
        // Only the first five results are sent as candidates. The reported rank is 1-based, so the
        // third item gives 3; an item missing from the list gives 0 because indexOf returns -1.
        val candidates = resultList.take(5).map { KFDataCandidate(it.code, it.name) }
        val suggestPoi = KFDataPoi(searchWordPoi, candidates)
        val analytics = PoiSearchAnalytics
        analytics.sendSpotSelection(
            context,
            searchWord,
            resultList.indexOf(selectedAddress) + 1,
            "address",
            suggestPoi,
            coord,
            "list"
        )
    }

    override fun setSearchResultCount(count: Int) {
        // The count is stored in the address slot of the shared counts and also passed on to
        // onFinishSearch.
        resultViewModel.searchResultItemCount.address = count
        resultViewModel.onFinishSearch(2, count)
    }

    override fun onClickList(addressItem: AddressItem) {
        // Opening the next address level is delegated to the parent's result view model.
        resultViewModel.showAddressLower(addressItem)
    }
}
