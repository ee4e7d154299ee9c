/*
 * Loads the items of one EvvoToType through the use case and exposes the result to data binding. A
 * non-empty list goes into the adapter, while searchStatus and errorType describe an empty or
 * failed result. Only one subscription is held at a time, and onCleared releases it.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

abstract class EvvoToListViewModel(
    navigator: EvvoToPagerNavigator?,
    private val evvoToUseCase: EvvoToUseCase,
    private val type: EvvoToType
) : ViewModel() {
    companion object {
        /**
         * Callable as static methods from Java; each one calls the callback with the value and
         * ignores what the callback returns.
         */
        @JvmStatic
        fun <T> onItemsFailed(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onItemsReceived(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private var disposable: Disposable? = null

    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)
    /**
     * Starts as Loading, so the view shows progress until the first result arrives.
     */
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
    val adapter = EvvoToListAdapter(navigator, evvoToUseCase, type)

    fun applyRecorderItemList() {
        // Drop any previous request before loading the list again
        DisposableUtil.dispose(disposable)
        disposable = evvoToUseCase.getEvvoToItemList(type)
            .subscribe(
                { evvoToItemList ->
                    if (evvoToItemList.isEmpty()) {
                        searchStatus.set(SearchStatus.NoData)
                        errorType.set(SearchErrorType.DRIVE_RECORDER_NO_RESULT)
                    } else {
                        adapter.setItems(evvoToItemList)
                        searchStatus.set(SearchStatus.Success)
                    }
                },
                {
                    // Any error from the stream is reported as a network error.
                    searchStatus.set(SearchStatus.Failed)
                    errorType.set(SearchErrorType.NETWORK_ERROR)
                }
            )
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops a pending load so its callbacks no longer update this cleared ViewModel.
        DisposableUtil.dispose(disposable)
    }
}
