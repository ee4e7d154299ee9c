/*
 * Holds the preformatted date label bound by the menu layout and forwards its three click handlers
 * to the navigator, which is released in onCleared so taps after clearing are ignored.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.menu

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class RouteResultMenuViewModel(
    private var navigator: RouteResultMenuNavigator?,
    bias: String
) : ViewModel() {

    public override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    var dateString: ObservableField<String> = ObservableField(bias)

    fun onClickClose() {
        navigator?.closeMenu()
    }

    fun onClickDateCondition() {
        navigator?.showDateConditionDialog()
    }

    fun onClickRouteCondition() {
        navigator?.showRouteConditionDialog()
    }
}
