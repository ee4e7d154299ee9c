/*
 * Shows the traffic text top screen as a tabbed pager of highway and ordinary area lists, and acts
 * as the navigator that the lists and the screen's view model call back into. onCreate gets both
 * area view models from the fragment's ViewModelProvider and puts them, with the tab titles, into
 * a pager adapter, which the top view model then wraps. onCreateView binds that view model and
 * links the tabs to the pager. A tap on an area reaches showTrafficTextList, which navigates to
 * the road list for that area.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import app.databinding.FragmentTrafficTextTopBinding
import org.kodein.di.generic.instance

class TrafficTextTopFragment : DiFragment(), TrafficTextTopNavigator {
    /**
     * Kodein resolves this on first access, and it is handed to both area view models.
     */
    private val trafficUseCase: TrafficUseCase by instance()
    /**
     * This is assigned in onCreate, which the fragment lifecycle runs before onCreateView reads
     * it.
     */
    private lateinit var viewModel: TrafficTextTopViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This factory runs against a fresh store on every onCreate, so the pager adapter and
        // this view model always use the current fragment; both area view models stay in this
        // fragment's own store.
        viewModel = ViewModelProvider(ViewModelStore(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns any failure here, a ClassCastException included, into null,
                // and requireNotNull below then throws IllegalArgumentException with the given
                // message.
                val model = runCatching {
                    val adapter = TrafficTextTopPagerAdapter(
                        inflater = LayoutInflater.from(requireContext()),
                        navigator = this@TrafficTextTopFragment,
                        tabTitles = resources.getStringArray(R.array.traffic_text_top_tabs),
                        highwayAreaViewModel = ViewModelProvider(
                            this@TrafficTextTopFragment,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                    val highwayModel = runCatching {
                                        // The cast succeeds only if the requested class is
                                        // TrafficTextTopHighwayAreaViewModel or one of its
                                        // supertypes, and the get call below asks for exactly that
                                        // class.
                                        modelClass.cast(
                                            TrafficTextTopHighwayAreaViewModel(
                                                trafficUseCase = trafficUseCase
                                            )
                                        )
                                    }.getOrNull()
                                    requireNotNull(highwayModel) { "casted object was null, check the Target type." }
                                    return highwayModel
                                }
                            }
                        ).get(TrafficTextTopHighwayAreaViewModel::class.java),
                        ordinaryAreaViewModel = ViewModelProvider(
                            this@TrafficTextTopFragment,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                    val ordinaryModel = runCatching {
                                        // This follows the same cast-and-require pattern as the
                                        // highway factory, but for the ordinary area view model.
                                        modelClass.cast(
                                            TrafficTextTopOrdinaryAreaViewModel(
                                                trafficUseCase = trafficUseCase
                                            )
                                        )
                                    }.getOrNull()
                                    requireNotNull(ordinaryModel) { "casted object was null, check the Target type." }
                                    return ordinaryModel
                                }
                            }
                        ).get(TrafficTextTopOrdinaryAreaViewModel::class.java)
                    )
                    // The top view model keeps both the navigator and the adapter, so the screen's
                    // callbacks and pages come from the same fragment.
                    modelClass.cast(
                        TrafficTextTopViewModel(
                            navigator = this@TrafficTextTopFragment,
                            pagerAdapter = adapter
                        )
                    )
                }.getOrNull()
                requireNotNull(model) { "casted object was null, check the Target type." }
                return model
            }
        }).get(TrafficTextTopViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentTrafficTextTopBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // This keeps the selected tab and the visible page in step in both directions.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        return binding.root
    }

    /**
     * The string resource used as this screen's name.
     */
    override fun getScreenNameResId(): Int = R.string.label_traffic_text_top

    override fun backPage() {
        // This pops only this screen off the back stack.
        findNavController().popBackStack()
    }

    override fun selectedMenuItem(itemId: Int) {
        when (itemId) {
            // Close pops every destination above fragment_show_map and leaves the map itself on
            // top, because inclusive is false; any other item id is ignored.
            R.id.menu_action_close -> findNavController().popBackStack(R.id.fragment_show_map, false)
        }
    }

    override fun showTrafficTextList(areaData: TrafficTextArea, isOrdinary: Boolean) {
        val navController = findNavController()
        // The arguments are positional, in the order the directions expect: the flag, the area
        // code, then the name. For example, a tap in the ordinary tab sends true with that area's
        // code and name.
        val action = TrafficTextTopFragmentDirections.toTrafficTextRoad(
            isOrdinary,
            areaData.code,
            areaData.name
        )
        // Navigation goes through NavigationHelper rather than calling the controller directly.
        NavigationHelper.navigate(navController, action)
    }
}
