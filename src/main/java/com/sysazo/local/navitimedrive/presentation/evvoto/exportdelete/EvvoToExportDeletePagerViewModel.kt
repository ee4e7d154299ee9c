/*
 * Backs a pager screen that shows three recording lists (manual, impact and loop), each driven by
 * its own list view model, with one action button. Depending on pageType, the button deletes or
 * exports the checked rows. It first gathers the checked rows from all three adapters. It then
 * passes them to the use case and reports the outcome through the navigator as a snack, leaving
 * the page on success. Only one delete or export subscription is held at a time.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

import android.view.LayoutInflater

import app.util3.DisposableUtil

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToExportData
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.data.PageType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase

import io.reactivex.disposables.Disposable

class EvvoToExportDeletePagerViewModel(
    inflater: LayoutInflater,
    private val navigator: EvvoToExportDeletePagerNavigator?,
    private var evvoToUseCase: EvvoToUseCase,
    val manualViewModel: EvvoToExportDeleteViewModel,
    val impactViewModel: EvvoToExportDeleteViewModel,
    val loopViewModel: EvvoToExportDeleteViewModel,
    val pageType: PageType,
) : ToolbarViewModel(navigator) {
    companion object {
        /**
         * Both helpers only invoke the callback with the value, and the callback's return value is
         * discarded.
         */
        @JvmStatic
        fun <T> dispatchExportResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** Runs the view model's export-complete step for a callback that holds the view model. */
        @JvmStatic
        fun onExportComplete(viewModel: EvvoToExportDeletePagerViewModel) {
            viewModel.onExportComplete()
        }
    }

    val pagerAdapter = EvvoToExportDeletePagerAdapter(
        inflater,
        manualViewModel,
        impactViewModel,
        loopViewModel
    )

    /**
     * Holds the single in-flight delete or export subscription. Each new action replaces it, and
     * onCleared disposes it.
     */
    private var exportDeleteMovieDisposable: Disposable? = null

    fun onClickBtn() {
        when (pageType) {
            // Delete runs only if the navigator calls the confirm lambda, so a null navigator
            // means nothing is deleted. Any page type other than DELETE exports straight away,
            // without confirmation.
            PageType.DELETE -> navigator?.showDeleteConfirmDialog { delete() }
            else -> export()
        }
    }

    private fun delete() {
        // Only checked EvvoToExportDeleteListItem rows count. The safe cast drops any other
        // kind of adapter row.
        val deleteManualItems = manualViewModel.adapter.list.mapNotNull { item ->
            (item as? EvvoToExportDeleteListItem)?.takeIf { it.checked }
        }
        val deleteImpactItems = impactViewModel.adapter.list.mapNotNull { item ->
            (item as? EvvoToExportDeleteListItem)?.takeIf { it.checked }
        }
        val deleteLoopItems = loopViewModel.adapter.list.mapNotNull { item ->
            (item as? EvvoToExportDeleteListItem)?.takeIf { it.checked }
        }
        // The combined list keeps the order manual, then impact, then loop. With no checked rows
        // the method returns silently, showing no snack.
        val deleteAllItems = deleteManualItems + deleteImpactItems + deleteLoopItems
        if (deleteAllItems.isEmpty()) return

        val deleteItems = deleteAllItems.map { it.uri }
        // Disposing the earlier subscription first means a second tap cancels the earlier result,
        // so its snack and backPage callbacks no longer run.
        DisposableUtil.dispose(exportDeleteMovieDisposable)
        exportDeleteMovieDisposable = evvoToUseCase.deleteMovie(deleteItems)
            .subscribe({
                navigator?.snack(R.string.drive_recorder_delete_complete_message)
                // The page is left only on success. On failure it stays open, so the checked rows
                // remain available for another try.
                navigator?.backPage()
            }, {
                navigator?.snack(R.string.drive_recorder_delete_failed_message)
            })
    }

    private fun export() {
        val exportManualItems = manualViewModel.adapter.list.mapNotNull { item ->
            (item as? EvvoToExportDeleteListItem)?.takeIf { it.checked }?.let {
                // Each export entry carries the type of the list it came from, whereas delete
                // sends bare uris. For example, a checked row in the loop list becomes
                // EvvoToExportData(uri, LOOP).
                EvvoToExportData(it.uri, EvvoToType.MANUAL)
            }
        }
        val exportImpactItems = impactViewModel.adapter.list.mapNotNull { item ->
            (item as? EvvoToExportDeleteListItem)?.takeIf { it.checked }?.let {
                EvvoToExportData(it.uri, EvvoToType.IMPACT)
            }
        }
        val exportLoopItems = loopViewModel.adapter.list.mapNotNull { item ->
            (item as? EvvoToExportDeleteListItem)?.takeIf { it.checked }?.let {
                EvvoToExportData(it.uri, EvvoToType.LOOP)
            }
        }
        val exportAllItems = exportManualItems + exportImpactItems + exportLoopItems
        if (exportAllItems.isEmpty()) return

        DisposableUtil.dispose(exportDeleteMovieDisposable)
        exportDeleteMovieDisposable =
            evvoToUseCase.exportToGalleryFromExternalStorage(exportAllItems)
                .subscribe({ onExportComplete() }, {
                    navigator?.snack(R.string.drive_recorder_export_failed_message)
                })
    }

    private fun onExportComplete() {
        navigator?.snack(R.string.drive_recorder_export_complete_message)
        navigator?.backPage()
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending delete or export from calling back into the navigator
        // after the view model is cleared.
        DisposableUtil.dispose(exportDeleteMovieDisposable)
    }
}
