/*
 * Shows traffic text for one highway as three tabbed lists. onCreate builds a
 * TrafficTextHighwayViewModel through a custom factory, using the navigation arguments, a
 * TrafficUseCase from Kodein and a pager adapter that holds three TrafficTextDetailViewModel
 * instances. onViewCreated binds that view model and links the tabs to the pager. The fragment
 * also acts as the navigator that the view models call to open the map, go back or switch pages,
 * and the sync menu item reruns the search.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.highway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.generic.instance
import app.fragment.findNavController
import app.navigation.navigateTo
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import viewbinding.viewBinding

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfoList
import app.databinding.FragmentTrafficTextHighwayBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailViewModel
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

class TrafficTextHighwayFragment :
    DiFragment(R.layout.fragment_traffic_text_highway),
    TrafficTextHighwayNavigator {

    private lateinit var viewModel: TrafficTextHighwayViewModel

    private val binding by viewBinding<FragmentTrafficTextHighwayBinding>()

    /**
     * Resolved lazily from Kodein on first use, which happens inside the factory.
     */
    private val trafficUseCase by instance<TrafficUseCase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when this fragment's ViewModelStore has no instance yet, so the
        // adapter and the detail view models are created once per store.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = runCatching {
                    // Each tab gets its own detail view model with a fixed title, and each calls
                    // back to this fragment as navigator.
                    val adapter = TrafficTextHighwayPagerAdapter(
                        LayoutInflater.from(requireContext()),
                        this@TrafficTextHighwayFragment,
                        listOf(
                            TrafficTextDetailViewModel(this@TrafficTextHighwayFragment, "上り"),
                            TrafficTextDetailViewModel(this@TrafficTextHighwayFragment, "下り"),
                            TrafficTextDetailViewModel(this@TrafficTextHighwayFragment, "その他")
                        )
                    )
                    val args = TrafficTextHighwayFragmentArgs.fromBundle(getArgumentSafety())
                    modelClass.cast(
                        TrafficTextHighwayViewModel(
                            this@TrafficTextHighwayFragment,
                            adapter,
                            trafficUseCase,
                            args.areaCode,
                            args.areaName,
                            args.roadName
                        )
                    )
                }.getOrNull()
                // Any failure inside runCatching, such as unreadable arguments or a cast to
                // another type, surfaces here as an IllegalArgumentException with this message.
                return requireNotNull(model) { "casted object was null, check the Target type." }
            }
        }).get(TrafficTextHighwayViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.setTitle(viewModel.roadName)
        binding.tabLayout.apply {
            setupWithViewPager(binding.viewPager)
        }
    }

    // navigation

    override fun showTrafficTextMap(
        currentPosition: Int,
        list: List<TrafficTextRoadInfo>
    ) {
        // Passes the road name, the list wrapped in TrafficTextRoadInfoList, the tapped index and
        // the view model's update date.
        findNavController().navigateTo(
            TrafficTextHighwayFragmentDirections.toTrafficTextMap(
                viewModel.roadName,
                TrafficTextRoadInfoList(list),
                currentPosition,
                viewModel.updateDate
            )
        )
    }

    override fun backPage() {
        findNavController().popBackStack()
    }

    // override

    override fun getScreenNameResId(): Int {
        return R.string.label_traffic_text_highway
    }

    override fun selectedMenuItem(itemId: Int) {
        // Only the sync item reacts, by rerunning the highway search.
        if (itemId == R.id.menu_action_sync) viewModel.searchHighway()
    }

    override fun setPage(index: Int) {
        // Lets the view model switch tabs by index.
        binding.viewPager.setCurrentItem(index)
    }
}
