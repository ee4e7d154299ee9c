/*
 * Callback that makes the view model's navigator, if one is set, go back with an error.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

internal class BackPageWithError(
    private val viewModel: RouteResultViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.navigator?.backPageWithError()
    }

}
