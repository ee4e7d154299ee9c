/*
 * Forwards the clear request as a suspend call to the view model's traffic map use case.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

import kotlinx.coroutines.CoroutineScope

/**
 * ローカルに保持するデータを一括削除する.
 */
internal suspend fun CoroutineScope.removeLocalData(viewModel: TrafficMapViewModel) {
    viewModel.trafficMapUseCase.clearLocalData()
}
