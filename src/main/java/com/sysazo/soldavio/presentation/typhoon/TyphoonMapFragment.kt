/*
 * Inflates the typhoon map layout and binds view models from the parent SoldaVioFragment's
 * ViewModelProvider into it, so the screen shares their state with its parent. Creating the view
 * tells ListHolder's layoutState that the TYPHOON covered map is shown, and destroying the view
 * tells it the map is hidden, so each view lifetime sends one true and one false. As a CountSource
 * it reports zero for the first two counts and the map view's measured height for the third.
 */
package com.sysazo.soldavio.presentation.typhoon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.NaviMode
import com.sysazo.soldavio.SoldaVioFragment
import app.databinding2.RouteBindingBase
import app.gasprice.res.CountSource
import map.list.ListHolder
import app.map.data.BackgroundModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapZoomControlViewModel
import app.map.data.NewInstanceHolder

/**
 * Hosts the typhoon map layout. It must be a child of SoldaVioFragment, because onCreateView
 * casts the parent and throws otherwise.
 */
class TyphoonMapFragment : Fragment(), CountSource {

    companion object {}

    private lateinit var typhoonMapViewModel: ListHolder

    private lateinit var viewModelProvider: ViewModelProvider

    private lateinit var binding: RouteBindingBase

    override fun getFirstCount() = 0

    override fun getSecondCount() = 0

    /**
     * Returns 0 before the first layout pass, and throws if it is called before onCreateView
     * assigns binding.
     */
    override fun getThirdCount() = binding.routeMapView.root.measuredHeight

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModelProvider = ViewModelProvider(parentFragment as SoldaVioFragment)
        typhoonMapViewModel = viewModelProvider.get(ListHolder::class.java)
        // If layoutState is null the notification is skipped, and the matching call in
        // onDestroyView is skipped too.
        typhoonMapViewModel.layoutState?.onShowedCoveredMap(NaviMode.TYPHOON, true)
        binding = RouteBindingBase.inflate(inflater, container, false)
        binding.setRouteSummary(viewModelProvider.get(MapCompassViewModel::class.java))
        binding.setRouteGuide(viewModelProvider.get(MapZoomControlViewModel::class.java))
        binding.setRouteAlert(viewModelProvider.get(MapPartsViewModel::class.java))
        binding.setRouteSearch(viewModelProvider.get(BackgroundModel::class.java))
        binding.setRouteDetail(viewModelProvider.get(NewInstanceHolder::class.java))
        // The route state binding gets the ListHolder instance whose layoutState is notified
        // above.
        binding.setRouteState(typhoonMapViewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        typhoonMapViewModel.layoutState?.onShowedCoveredMap(NaviMode.TYPHOON, false)
    }
}
