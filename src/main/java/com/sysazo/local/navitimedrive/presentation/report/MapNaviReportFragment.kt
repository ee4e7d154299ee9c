/*
 * Shows the map and navigation report menu bound to MapNaviReportViewModel and carries out the
 * moves that view model requests. The route-map report and the other report go to destinations in
 * the navigation graph. The spot report opens a URL taken from dependency injection. The fragment
 * also answers the host page's questions: it cannot be shown while driving, it supplies its title
 * resource, back goes up one step, and close returns to the map screen.
 */
package com.sysazo.local.navitimedrive.presentation.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import app.databinding.FragmentMapNaviReportBinding

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler

import org.kodein.di.generic.instance

import app.util3.InitializerViewModelFactory
import app.util3.openUrl

/** 地図・ナビ通報 */
class MapNaviReportFragment : DiFragment(), MapNaviReportNavigator, OnContentsPageHandler {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMapNaviReportBinding.inflate(inflater, container, false)

        // The view model is built with this fragment as its argument. ViewModelProvider reuses an
        // instance already stored for this owner, so the lambda runs only when none exists.
        val viewModel = ViewModelProvider(this, InitializerViewModelFactory({
            MapNaviReportViewModel(this)
        }, MapNaviReportViewModel::class.java))[MapNaviReportViewModel::class.java]

        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun backPage() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun canShowInDriving(): Boolean = false

    override fun getScreenNameResId(): Int = R.string.label_map_navi_report

    override fun selectedMenuItem(itemId: Int) {
        if (itemId == R.id.menu_action_close) {
            // Close pops every destination above the map screen and keeps the map itself
            // (inclusive is false), instead of going back only one page.
            NavHostFragment.findNavController(this).popBackStack(R.id.fragment_show_map, false)
        }
    }

    // region MapNaviReportNavigator

    override fun showRouteMapReport() {
        // Passes null and the map screen's destination id as the arguments of the generated
        // route-map report direction.
        NavHostFragment.findNavController(this).navigate(MapNaviReportFragmentDirections.toRouteMapReport(null, R.id.fragment_show_map))
    }

    override fun showSpotReport() {
        // The URL is resolved lazily through the Kodein tag SPOT_REPORT when the next line first
        // reads it.
        val spotReportUrl by instance<String>("SPOT_REPORT")
        openUrl(spotReportUrl)
    }

    override fun showOtherReport() {
        NavHostFragment.findNavController(this).navigate(MapNaviReportFragmentDirections.toOpinion())
    }

    // endregion
}
