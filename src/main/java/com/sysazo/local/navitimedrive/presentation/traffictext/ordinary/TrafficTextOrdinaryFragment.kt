/*
 * Shows the ordinary traffic text list for one road and handles navigation out of it. onCreate
 * builds the view model through an inline factory that passes the injected use case, the
 * navigation arguments and the fragment itself as navigator. The view model is lateinit, so
 * onCreateView relies on onCreate having run first. The sync menu item starts a fresh search. The
 * two navigator callbacks let the view model's detail list open the map screen or return to the
 * previous screen.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.ordinary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.navigation.navigateTo as c

import app.databinding.FragmentTrafficTextOrdinaryBinding
import app.items.DividerItemDecoration as MarginDividerDecoration

import app.util3.getArgumentsOrEmpty as getArgumentSafety
import org.kodein.di.generic.instance

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfoList
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailNavigator
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

class TrafficTextOrdinaryFragment : DiFragment(), TrafficTextDetailNavigator {

    private val trafficUseCase: TrafficUseCase by instance()

    private lateinit var viewModel: TrafficTextOrdinaryViewModel

    override fun getScreenNameResId(): Int {
        return R.string.label_traffic_text_ordinary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = TrafficTextOrdinaryFragmentArgs.fromBundle(getArgumentSafety())
        // ViewModelProvider only calls the factory when no stored instance exists for this
        // fragment, so the arguments are read into the view model once and kept across recreation.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // A failed cast throws inside runCatching and becomes null. requireNotNull
                    // then turns that into an IllegalArgumentException carrying the message below.
                    val created = runCatching {
                        modelClass.cast(
                            TrafficTextOrdinaryViewModel(
                                this@TrafficTextOrdinaryFragment,
                                trafficUseCase,
                                args.areaCode,
                                args.areaName,
                                args.roadName
                            )
                        )
                    }.getOrNull()
                    return requireNotNull(created) { "casted object was null, check the Target type." }
                }
            }
        ).get(TrafficTextOrdinaryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        return FragmentTrafficTextOrdinaryBinding.inflate(inflater, container, false).apply {
            viewModel = this@TrafficTextOrdinaryFragment.viewModel
            setTrafficText(this@TrafficTextOrdinaryFragment.viewModel.roadName)
            // The list shares the detail view model's adapter, so items added after a search show
            // up without further wiring.
            trafficTextList.adapter = this@TrafficTextOrdinaryFragment.viewModel.detailViewModel.adapter
            trafficTextList.addItemDecoration(MarginDividerDecoration(inflater.context, R.dimen.contents_margin_16dp))
        }.root
    }

    override fun selectedMenuItem(itemId: Int) {
        // Any menu id other than sync is ignored.
        when (itemId) {
            R.id.menu_action_sync -> viewModel.searchOrdinary()
        }
    }

    override fun showTrafficTextMap(index: Int, infoList: List<TrafficTextRoadInfo>) {
        // The map screen gets the tapped index, the whole list and the time the current search
        // started.
        findNavController().c(
            TrafficTextOrdinaryFragmentDirections.toTrafficTextMap(
                viewModel.roadName,
                TrafficTextRoadInfoList(infoList),
                index,
                viewModel.updateDate
            )
        )
    }

    override fun backPage() {
        findNavController().popBackStack()
    }
}
