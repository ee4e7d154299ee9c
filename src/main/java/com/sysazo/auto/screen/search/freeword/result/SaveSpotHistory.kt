/*
 * Saves one spot as a destination history entry through the free-word view model's repository when
 * invoked.
 */
package com.sysazo.auto.screen.search.freeword.result

import com.sysazo.local.navitimedrive.data.Spot
import androidauto.callbacks.Function1KindConsumer
import androidauto.callbacks.IgnoreMergeResult
import androidauto.callbacks.IgnoreThrowable
import androidauto.callbacks.SwitchConsumer

/**
 * スポットを目的地履歴としてマイデータに保存する
 *
 * @property spot 履歴として保存するスポット
 */
class SaveSpotHistory(
    private val screen: FreeWordResultScreen,
    private val spot: Spot
) {
    operator fun invoke() {
        // A missing view model means the screen is not yet created or already destroyed, so
        // nothing is saved.
        val viewModel = screen.viewModel ?: return
        val history = spot.toSpotHistory()
        // Skips spots whose history name is null or empty.
        if (history.name.isNullOrEmpty()) return

        // The update runs on the io scheduler with results on the main thread, and it is stored so
        // onCleared can dispose it.
        viewModel.saveDisposable =
            viewModel.spotRepository.updateMyData(editSpotHistoryList = listOf(history))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(SwitchConsumer(IgnoreMergeResult, 0), Function1KindConsumer(IgnoreThrowable as Function1<Any, Unit>, 0)) as io.reactivex.internal.observers.ConsumerSingleObserver<*>
    }
}
