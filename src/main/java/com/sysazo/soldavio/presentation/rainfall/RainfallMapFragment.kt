/*
 * Shows the rainfall map as a child of SoldaVioFragment. On view creation it takes view models
 * from the parent's scope, reports through RainfallMapViewModel's layoutState that the rainfall
 * map now covers the base map, then inflates the layout and binds six view models to it.
 * onDestroyView sends the matching false report, so every cover report made while a view exists is
 * later withdrawn. As a CountSource it reports the footer's measured height.
 */
package com.sysazo.soldavio.presentation.rainfall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.NaviMode
import com.sysazo.soldavio.SoldaVioFragment
import app.gasprice.res.CountSource
import com.sysazo.local.navitimedrive.R
import app.databinding2.FragmentSoldavioRainfallBinding
import map.direction.MapDirectionController as RainfallMapViewModel
import app.map.data.BackgroundModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapZoomControlViewModel
import app.map.data.RainfallTimeViewModel

class RainfallMapFragment : Fragment(), CountSource {

    companion object {}

    lateinit var viewModelProvider: ViewModelProvider

    lateinit var rainfallMapViewModel: RainfallMapViewModel

    lateinit var binding: FragmentSoldavioRainfallBinding

    override fun getFirstCount(): Int {
        // Uses the height from the last measure pass, so this is 0 before layout; binding is
        // lateinit, so this must not be called before onCreateView.
        return binding.footerView.root.measuredHeight
    }

    override fun getSecondCount(): Int {
        // Only the first count is nonzero for this fragment.
        return 0
    }

    override fun getThirdCount(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws unless this is a child of SoldaVioFragment; view models come from the
        // parent's scope and are shared with sibling fragments.
        val parent = parentFragment as SoldaVioFragment
        viewModelProvider = ViewModelProvider(parent)
        // This single instance both receives the cover reports and is bound as the lane model
        // below.
        rainfallMapViewModel = viewModelProvider.get(RainfallMapViewModel::class.java)

        // Tell the listener the rainfall map now covers the base map
        rainfallMapViewModel.layoutState?.onShowedCoveredMap(NaviMode.RAINFALL, true)

        // The report above happens before inflation, so listeners learn of the cover before this
        // view exists.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_soldavio_rainfall,
            container,
            false
        )
        binding.setCompass(viewModelProvider.get(MapCompassViewModel::class.java))
        binding.setZoomControl(viewModelProvider.get(MapZoomControlViewModel::class.java))
        binding.setParts(viewModelProvider.get(MapPartsViewModel::class.java))
        binding.setRainfallTime(viewModelProvider.get(RainfallTimeViewModel::class.java))
        binding.setBackground(viewModelProvider.get(BackgroundModel::class.java))
        // The lane model is the same RainfallMapViewModel instance whose layoutState gets the
        // cover reports.
        binding.setLaneModel(rainfallMapViewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Mirrors the true report from onCreateView; the ?. call sends nothing while layoutState
        // is null.
        rainfallMapViewModel.layoutState?.onShowedCoveredMap(NaviMode.RAINFALL, false)
    }
}
