/*
 * Callable that stops the current navigation for a selected spot and then shows its route result,
 * or a snackbar on failure. Each invocation replaces the view model's endedNavigationDisposable,
 * so only the latest subscription stays live.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import androidx.lifecycle.viewModelScope
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import app.map2.Outcome
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import app.util3.DisposableUtil

internal class SetSpotEndedNavigation(
    private val viewModel: DiscountParkingListViewModel,
    private val selected: Spot,
) : () -> Unit {
    override fun invoke() {
        // The earlier subscription is disposed first, so older handlers cannot act on a stale
        // spot.
        DisposableUtil.dispose(viewModel.endedNavigationDisposable)
        // Shows the route result on success, or a snackbar when the route search fails
        viewModel.endedNavigationDisposable = viewModel.mapStateController.endedNaviObservable.subscribeBy { result ->
            when (result) {
                is Outcome.Success -> viewModel.showRouteResult(selected)
                is Outcome.Error -> viewModel.viewModelScope.launch {
                    viewModel._showSnackbar.emit(R.string.route_search_failure)
                }
                else -> Unit
            }
            // This keeps the lambda returning Unit whatever the when evaluates to.
            Unit
        }
        // This runs after the subscription is set up, so a result emitted on stop reaches the
        // handler above.
        viewModel.mapStateController.stopNavigation()
    }
}
