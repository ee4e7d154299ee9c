/*
 * A no-argument callback that adds the stored gas spot as a map via point, resets the route
 * display, then asks the route spot use case to insert it.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import app.car.navigation.toRouteSpot
import com.sysazo.local.navitimedrive.data.Spot

/**
 * ガソリンスタンドを経由地へ追加する
 */
private class GasViaInsertAction(val viewModel: ShowMapViewModel, val gas: Spot) : () -> Unit {
    override fun invoke() {
        viewModel.mapStateController.addVia(gas.toRouteSpot())
        viewModel.mapStateController.resetRouteDisplay()
        // 結果もエラーも処理しない
        viewModel.routeSpotUseCase.insertVia(gas).subscribe({ }, { })
    }
}
