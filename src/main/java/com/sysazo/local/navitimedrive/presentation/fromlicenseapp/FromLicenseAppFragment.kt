/*
 * Hosts the license-app induction panel and acts as the callback of the activity-scoped
 * FromLicenseAppViewModel. The ViewModel drives the panel. The fragment answers in two ways: it
 * writes route and navigation settings after a successful ticket check, and it restarts the app
 * when the user confirms membership.
 */
package com.sysazo.local.navitimedrive.presentation.fromlicenseapp

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import app.databinding.FromLicenseAppPanelBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import viewbinding.viewBinding
import org.kodein.di.generic.instance
import app.util3.restartApp

class FromLicenseAppFragment
    : DiFragment(R.layout.from_license_app_panel), FromLicenseAppViewModel.FromLicenseAppCallback {

    private val binding: FromLicenseAppPanelBinding by viewBinding()
    private lateinit var viewModel: FromLicenseAppViewModel
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (view as ViewGroup).removeAllViews()
        DataBindingUtil.inflate<FromLicenseAppPanelBinding>(
            layoutInflater,
            R.layout.from_license_app_panel,
            view as ViewGroup,
            true
        ).setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained from the activity, so the panel state outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(FromLicenseAppViewModel::class.java)
        viewModel.callback = this
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        // Clears the callback only if it still points here, since a newer fragment instance may
        // already have registered itself with the shared ViewModel.
        if (viewModel.callback === this) {
            viewModel.callback = null
        }
        super.onDestroyView()
    }

    override fun updateSettings() {
        // Resolved lazily from the DI container on first use; the subscribe calls ignore both
        // results and errors.
        val routeSettingUseCase: RouteSettingUseCase by instance()
        routeSettingUseCase.setUseBeginner(true).subscribe()
        routeSettingUseCase.setRouteVariationSetting(
            listOf(RoutePriority.FREE, RoutePriority.AVOID_URBAN_EXPRESS)
        ).subscribe()
        val naviSettingUseCase: NavigationSettingUseCase by instance()
        naviSettingUseCase.setTurnGuide(true)
    }

    override fun becomeLicenseAppMember() {
        Toast.makeText(
            requireContext(),
            getString(R.string.from_license_app_induction_restart),
            Toast.LENGTH_LONG
        ).show()
        // If the fragment is detached, activity is null and only the toast appears.
        activity?.restartApp()
    }
}
