/*
 * Shows the roads of one traffic-text area. onCreate builds the view model from the navigation
 * arguments through a custom factory. onCreateView then binds that view model and gives its
 * adapter to the list, so onCreate must run first. The fragment also serves as the navigator: the
 * adapter calls showTrafficTextRoadList, which picks the ordinary or highway destination, and the
 * sync menu item reruns the search.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.road

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import app.fragment.findNavController
import org.kodein.di.generic.instance
import app.databinding.FragmentTrafficTextRoadBinding
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.items.DividerItemDecoration

class TrafficTextRoadFragment : DiFragment(), TrafficTextRoadNavigator {

    private val trafficUseCase: TrafficUseCase by instance()

    override fun getScreenNameResId() = R.string.label_traffic_text_road

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; the factory below captures these arguments along with this fragment as
        // the navigator.
        val args = TrafficTextRoadFragmentArgs.fromBundle(getArgumentSafety())
        // The provider is scoped to this fragment, so the factory only runs when no view model
        // exists yet, and the view model's constructor starts the first search.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A failed cast becomes null and is then reported by requireNotNull with its
                // message.
                val created = runCatching {
                    modelClass.cast(
                        TrafficTextRoadViewModel(this@TrafficTextRoadFragment, args.code, args.name,
                            args.isOrdinary, trafficUseCase))
                }.getOrNull()
                requireNotNull(created) { "casted object was null, check the Target type." }
                return created
            }
        })
            .get(TrafficTextRoadViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentTrafficTextRoadBinding.inflate(inflater, container, false).apply {
            // Inside apply, viewModel refers to the binding's variable, so the fragment's field
            // needs the explicit qualifier.
            viewModel = this@TrafficTextRoadFragment.viewModel
            setTitle(this@TrafficTextRoadFragment.viewModel.name)
            // The adapter belongs to the view model, so loaded rows outlive a recreated view.
            recyclerView.adapter = this@TrafficTextRoadFragment.viewModel.adapter
            recyclerView
                .addItemDecoration(DividerItemDecoration(inflater.context, R.dimen.contents_margin_16dp))
        }.root
    }

    /**
     * Only the sync item is handled, and it reloads the roads for the same area.
     */
    override fun selectedMenuItem(itemId: Int) {
        if (itemId == R.id.menu_action_sync) {
            viewModel.searchRoad()
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TrafficTextRoadViewModel

    override fun showTrafficTextRoadList(
        isOrdinary: Boolean,
        areaCode: String,
        areaName: String,
        roadName: String
    ) {
        val navController = findNavController()
        // The flag picks the destination: true navigates with toTrafficTextOrdinary, false with
        // toTrafficTextHighway, both passing the area code, area name and road name.
        val directions = if (isOrdinary) {
            TrafficTextRoadFragmentDirections
                .toTrafficTextOrdinary(areaCode, areaName, roadName)
        } else {
            TrafficTextRoadFragmentDirections
                .toTrafficTextHighway(areaCode, areaName, roadName)
        }
        NavigationHelper.navigate(navController, directions)
    }

    override fun backPage() {
        findNavController().popBackStack()
    }

}
