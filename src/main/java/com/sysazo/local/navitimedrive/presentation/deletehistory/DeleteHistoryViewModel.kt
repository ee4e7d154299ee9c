/*
 * Runs a history-deletion screen. Construction subscribes to the map state controller's heading
 * stream and asks the navigator to sync; a Success outcome carrying true loads the history into
 * the adapter, and false shows a network error. The adapter's listener and selectAll both write
 * the shared isAllSelected flag. Deleting sends the adapter's selected items through the use case
 * and reloads the list on success. onCleared drops the navigator and disposes both subscriptions.
 */
package com.sysazo.local.navitimedrive.presentation.deletehistory

import androidx.databinding.ObservableField
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import app.map2.MapStateController
import app.map2.Outcome
import io.reactivex.internal.functions.Functions
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

/**
 * Delete History ViewModel
 */
class DeleteHistoryViewModel(
    private val useCase: MyDataUseCase,
    mapStateController: MapStateController,
    navigator: DeleteHistoryNavigator?
) : ToolbarViewModel(navigator, R.menu.menu_delete_history), LoadingRetryCallback {
    companion object {
        @JvmStatic
        fun <T> consume(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Holds only the latest delete request, so a new request first disposes the previous one.
     */
    private var disposable: Disposable? = null

    /**
     * Reset to false on every reload, so the next selectAll selects everything rather than
     * clearing it.
     */
    private var isAllSelected: Boolean = false

    private var navigator: DeleteHistoryNavigator? = navigator

    val adapter = DeleteHistoryAdapter(
        object : DeleteHistoryAdapter.DeleteHistoryClickListener {
            // The adapter reports its selection state here, so selectAll toggles from the state
            // the adapter last reported.
            override fun onClickList(selected: Boolean) {
                isAllSelected = selected
            }
        }
    )

    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Loading)

    val errorType = ObservableField<SearchErrorType>(SearchErrorType.NETWORK_ERROR)

    /**
     * Property initializers run before init, so this subscription exists before sync is requested.
     * Outcomes other than Success leave the status unchanged.
     */
    private var myDataSyncDisposable =
        mapStateController.headingObservable.subscribe({
            when (it) {
                is Outcome.Success -> {
                    if (it.data) {
                        searchStatus.set(SearchStatus.Success)
                        setUpAdapter()
                    } else {
                        searchStatus.set(SearchStatus.Failed)
                        errorType.set(SearchErrorType.NETWORK_ERROR)
                    }
                }
                else -> Unit
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

    init {
        this.navigator?.sync()
    }

    fun setUpAdapter() {
        val spotList = useCase.getHistoryList()
        adapter.setItemList(useCase.getHistoryList())
        isAllSelected = false
        // The empty check uses the first fetched list; an empty list replaces Success with NoData.
        if (spotList.isEmpty()) {
            searchStatus.set(SearchStatus.NoData)
            errorType.set(SearchErrorType.HISTORY_NO_RESULT)
        }
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        isAllSelected = false
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(myDataSyncDisposable)
    }

    fun onClickDelete() {
        // Taps are ignored unless a loaded list is showing, so nothing happens during Loading,
        // Failed or NoData.
        if (searchStatus.get() != SearchStatus.Success) return
        navigator?.showDeleteConfirmDialog {
            val spotList = adapter.selectedItemList()
            // With nothing selected, no request is sent and the status stays Success.
            if (spotList.isEmpty()) return@showDeleteConfirmDialog
            searchStatus.set(SearchStatus.Loading)
            DisposableUtil.dispose(disposable)
            disposable = useCase.deleteSpotHistoryToServer(spotList).subscribe(
                Consumer {
                    searchStatus.set(SearchStatus.Success)
                    setUpAdapter()
                    navigator?.snack(R.string.free_word_spot_search_spot_history_delete_success)
                },
                Consumer {
                    searchStatus.set(SearchStatus.Failed)
                    navigator?.snack(R.string.free_sord_spot_search_spot_history_delete_error)
                }
            )
        }
    }

    override fun onClickLoadingErrorButton() {
        // Retry only shows loading; the heading subscription sets the final status once sync
        // answers.
        searchStatus.set(SearchStatus.Loading)
        navigator?.sync()
    }

    fun selectAll() {
        isAllSelected = !isAllSelected
        adapter.selectAll(isAllSelected)
    }
}
