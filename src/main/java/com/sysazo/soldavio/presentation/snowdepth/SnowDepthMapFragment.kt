/*
 * Shows the snow depth map as a child of SoldaVioFragment, following the same lifecycle as the
 * other covering map fragments. onCreateView gets view models from the parent's scope, reports
 * through SnowDepthMapViewModel's layoutState that the snow depth map covers the base map, and
 * binds six view models to the inflated layout. onDestroyView reports the cover as gone. As a
 * CountSource it exposes the measured height of the mListLayout section.
 */
package com.sysazo.soldavio.presentation.snowdepth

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
import app.databinding2.FragmentSoldavioSnowDepthBinding
import map.control.MapControlAdapter as SnowDepthMapViewModel
import app.map.data.BackgroundModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapZoomControlViewModel
import app.map.data.NewInstanceViewModelB as SnowDepthTimeViewModel

class SnowDepthMapFragment : Fragment(), CountSource {

    companion object {}

    lateinit var viewModelProvider: ViewModelProvider
    lateinit var snowDepthMapViewModel: SnowDepthMapViewModel

    lateinit var binding: FragmentSoldavioSnowDepthBinding

    override fun getFirstCount(): Int {
        // Gives the height from the last measure pass, 0 until laid out; binding must already be
        // set by onCreateView.
        return binding.mListLayout.root.measuredHeight
    }

    override fun getSecondCount(): Int {
        // The second and third counts are fixed at 0 here.
        return 0
    }

    override fun getThirdCount(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws unless this is a child of SoldaVioFragment; all view models below come
        // from the parent's scope and are shared with sibling fragments.
        val parent = parentFragment as SoldaVioFragment
        viewModelProvider = ViewModelProvider(parent)
        // This one instance is used both for the cover reports and as the detour info binding.
        snowDepthMapViewModel = viewModelProvider.get(SnowDepthMapViewModel::class.java)

        // Tell the listener the snow depth map now covers the base map
        snowDepthMapViewModel.layoutState?.onShowedCoveredMap(NaviMode.SNOW_DEPTH, true)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_soldavio_snow_depth,
            container,
            false
        )
        // Setter names differ from the view model types they receive; each gets a parent-scoped
        // instance shared with sibling fragments.
        binding.setGuidePoint(viewModelProvider.get(MapCompassViewModel::class.java))
        binding.setNaviState(viewModelProvider.get(MapZoomControlViewModel::class.java))
        binding.setRouteInfo(viewModelProvider.get(MapPartsViewModel::class.java))
        binding.setSapaInfo(viewModelProvider.get(SnowDepthTimeViewModel::class.java))
        binding.setTrafficInfo(viewModelProvider.get(BackgroundModel::class.java))
        // Binds the same SnowDepthMapViewModel whose layoutState was notified above.
        binding.setDetourInfo(snowDepthMapViewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the true report made in onCreateView; nothing is sent while layoutState is
        // null.
        snowDepthMapViewModel.layoutState?.onShowedCoveredMap(NaviMode.SNOW_DEPTH, false)
    }
}
