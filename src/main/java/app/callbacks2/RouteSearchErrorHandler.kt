/*
 * Shows a route-search error snackbar for any throwable and ignores its details; nothing happens
 * when the view is null.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.R

class RouteSearchErrorHandler(private val viewModel: StartUpViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.view?.showSnack(R.string.route_search_error)
    }
}
