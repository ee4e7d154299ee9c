package com.sysazo.local.navitimedrive.presentation.trafficmap

import kotlinx.coroutines.CoroutineScope

/** Reads the traffic map config for the view model's screen density. */
internal suspend fun CoroutineScope.readConfig(viewModel: TrafficMapViewModel) {
    // The config that is read depends on the view model's screen density.
    viewModel.trafficMapUseCase.readConfig(viewModel.density)
}
