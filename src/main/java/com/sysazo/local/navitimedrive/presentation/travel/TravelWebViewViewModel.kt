/*
 * Looks up check-in rally data for the rally that a travel web page refers to. When data exists,
 * it asks the navigator to confirm and then hands the data to the rally presenter to sync.
 * confirmRallyDataSyncFromUrl takes the rallyId query parameter and remembers it. A later
 * confirmRallyDataSync call can then repeat the lookup for the same page and show an error
 * snackbar when nothing is found. Both calls share one disposable, so a new lookup cancels the
 * pending one. onCleared clears the navigator and cancels that lookup.
 */
package com.sysazo.local.navitimedrive.presentation.travel

import android.net.Uri
import androidx.databinding.ObservableBoolean
import checkin.rally.CheckInRallyMapPresenter
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase
import io.reactivex.disposables.Disposable
import app.util3.disposeIfNonNull as disposeSafely

class TravelWebViewViewModel (
    private var navigator: TravelWebViewNavigator?,
    private val checkInRallyManager: CheckInRallyMapPresenter,
    private val travelInfoUseCase: TravelInfoUseCase,
    private val memberUseCase: MemberUseCase
): ToolbarViewModel(navigator, visibleNavigationIcon = false) {
    /**
     * Each helper only calls the callback with the value and ignores what the callback returns.
     */
    companion object {
        @JvmStatic
        fun <T> dispatchFromUrlError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }



    val isPortrait = ObservableBoolean(false)

    /**
     * Read once at construction, so it does not follow later membership changes.
     */
    val isMember = ObservableBoolean(memberUseCase.isMember())

    private var checkInRallyDisposable: Disposable? = null

    private var currentPageRallyId: String? = null

    /**
     * With errorMessage null, empty results and failures stay silent; without a remembered rally
     * id nothing happens at all.
     */
    fun confirmRallyDataSync(errorMessage: Int? = null) {
        // 表示中のページのラリーIDがない場合は早期return
        val currentPageRallyId = currentPageRallyId ?: return

        checkInRallyDisposable.disposeSafely()
        checkInRallyDisposable =
            travelInfoUseCase.selectFromRallyId(currentPageRallyId)
                .subscribe({
                    // ラリーデータがあり、画面がまだ有効な場合
                    if (it.isNotEmpty() && navigator != null) {
                        navigator?.showConfirmRallyDataSync {
                            checkInRallyManager.syncLocalData(it)
                        }
                    }
                    // ラリーがない場合のメッセージ表示
                    else {
                        errorMessage?.let {
                            navigator?.showSnackMessage(errorMessage)
                        }
                    }
                }, {
                    errorMessage?.let {
                        navigator?.showSnackMessage(errorMessage)
                    }
                })
    }

    fun confirmRallyDataSyncFromUrl(url: String) {
        // URLs without a rallyId parameter return before any state changes, so the previously
        // remembered id is kept.
        val rallyId = Uri.parse(url).getQueryParameter("rallyId") ?: return
        currentPageRallyId = rallyId
        checkInRallyDisposable.disposeSafely()
        checkInRallyDisposable =
            travelInfoUseCase.selectFromRallyId(rallyId)
                .subscribe({
                    // ラリーデータがあっれば、同期処理に入る
                    if (it.isNotEmpty()) {
                        // Unlike confirmRallyDataSync, an empty result or an error shows nothing
                        // here.
                        navigator?.showConfirmRallyDataSync {
                            checkInRallyManager.syncLocalData(it)
                        }
                    }
                }, {
                })
    }

    override fun onCleared() {
        super.onCleared()
        // With the navigator null, any result that still arrives turns its navigator?. calls into
        // no-ops.
        navigator = null
        checkInRallyDisposable.disposeSafely()
    }
}
