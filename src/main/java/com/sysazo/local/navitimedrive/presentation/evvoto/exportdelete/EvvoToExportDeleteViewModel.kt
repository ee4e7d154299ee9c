/*
 * Base view model for one recording type's checkable list. Construction immediately starts loading
 * that type's items. On success it fills the adapter, and in every case it sets searchStatus and
 * errorType for the layout. isSelected follows whether any row is checked, through the adapter
 * callback. Subclasses only fix the type.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.util3.DisposableUtil

import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToItem
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase

import io.reactivex.disposables.Disposable

abstract class EvvoToExportDeleteViewModel(
    private var navigator: EvvoToExportDeletePagerNavigator?,
    evvoToUseCase: EvvoToUseCase,
    type: EvvoToType
) : ViewModel() {
    companion object {
        @JvmStatic
        fun <T> dispatchSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }


    /**
     * Stays COMMON_ERROR until a load yields no data or fails.
     */
    val errorType = ObservableField<SearchErrorType>(SearchErrorType.COMMON_ERROR)
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)
    val isSelected = ObservableBoolean(false)
    val adapter = EvvoToExportDeleteAdapter(evvoToUseCase, type,
        object : EvvoToExportDeleteAdapterCallback {
            override fun onSelected(selectedItems: List<EvvoToExportDeleteListItem>) {
                // For example, one checked row sets this to true, and unchecking the last row sets
                // it back to false.
                isSelected.set(selectedItems.isNotEmpty())
            }
        }
    )

    /**
     * Loading starts inside this property initializer. The fields declared above are initialized
     * before it, so they are ready even if the result arrives during subscribe.
     */
    private var disposable: Disposable? = evvoToUseCase.getEvvoToItemList(type)
        .subscribe({ itemList: List<EvvoToItem> ->
            if (itemList.isEmpty()) {
                // An empty result leaves the adapter untouched and shows the no-result state
                // instead.
                searchStatus.set(SearchStatus.NoData)
                errorType.set(SearchErrorType.DRIVE_RECORDER_NO_RESULT)
            } else {
                adapter.setItems(itemList)
                searchStatus.set(SearchStatus.Success)
            }
        }, {
            searchStatus.set(SearchStatus.Failed)
            // Every load error maps to NETWORK_ERROR, whatever its cause.
            errorType.set(SearchErrorType.NETWORK_ERROR)
        })

    public override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        navigator = null
    }
}
