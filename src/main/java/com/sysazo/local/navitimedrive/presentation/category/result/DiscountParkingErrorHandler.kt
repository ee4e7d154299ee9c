/*
 * Marks the view model's search as failed on any error; the throwable is neither inspected nor
 * logged.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import com.sysazo.local.navitimedrive.data.SearchStatus

internal class DiscountParkingErrorHandler(
    private val viewModel: CategoryResultViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.searchStatus.set(SearchStatus.Failed)
    }
}
