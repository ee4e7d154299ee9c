/*
 * Suspends until the repository's data arrives on the main thread, then clears autocompleteList
 * and stores up to six spot histories in the view model before resuming. A failed fetch resumes
 * with no changes, and cancelling the coroutine disposes the subscription.
 */
package com.sysazo.auto.screen.search.freeword.top

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.internal.operators.single.SingleMap

suspend fun FreeWordTopViewModel.loadSpotHistories() = suspendCancellableCoroutine<Unit> { continuation ->
    val disposable = SingleMap(
        lanraZoRepository
            .getMyData()
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    ) { it.spotHistoryList }
        .subscribe({ spotHistories ->
            if (!continuation.isActive) {
                // A cancelled coroutine leaves the view model state untouched.
                return@subscribe
            }
            autocompleteList = emptyList()
            if (!spotHistories.isNullOrEmpty()) {
                // A null or empty result keeps the previous list; ten entries keep the first six.
                spotHistoryList = spotHistories.take(6)
            }
            continuation.resume(Unit)
        }, {
            // Errors are ignored; the caller just continues with the current state
            continuation.resume(Unit)
        })
    // Disposing stops the pending fetch when the caller is cancelled.
    continuation.invokeOnCancellation { disposable.dispose() }
}
