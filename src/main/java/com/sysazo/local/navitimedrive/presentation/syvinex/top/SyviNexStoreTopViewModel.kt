/*
 * Loads the store top list for the current sort and tag, then exposes it to the screen through an
 * adapter and observable loading and error state. requestStart runs on creation, on the retry
 * button and after each sort or tag choice. Each run resets the lists, cancels any earlier
 * request, sets Loading and subscribes to the use case. A successful response fills the adapter
 * and refreshes the sort and tag options, and the first load picks the first option of each. The
 * sort and tag buttons do nothing until that first load, because they need a current selection.
 * onCleared cancels the request and drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top

import androidx.databinding.ObservableField

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreSort
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreTag
import com.sysazo.local.navitimedrive.presentation.syvinex.toolbar.SyviNexToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase

import app.util3.DisposableUtil

import io.reactivex.disposables.Disposable

class SyviNexStoreTopViewModel(
    navigator: SyviNexStoreTopNavigator?,
    private val useCase: SyviNexUseCase,
    private val defaultTag: SyviNexStoreTag
) : SyviNexToolbarViewModel(navigator), LoadingRetryCallback {

    /**
     * Held apart from the constructor argument so onCleared can null it; the adapter callback
     * reads this field, so taps after clearing open nothing.
     */
    private var navigator: SyviNexStoreTopNavigator? = navigator

    val loadingState = ObservableField<SearchStatus>(SearchStatus.Loading)
    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)

    val adapter = SyviNexStoreTopListAdapter {
        this.navigator?.showSyviNexDetail(it)
    }

    private val sorts = mutableListOf<SyviNexStoreSort>()
    var selectedSort = ObservableField<SyviNexStoreSort>()

    /**
     * Starts with defaultTag, and requestStart re-adds it ahead of the response's tags, so
     * defaultTag always sits at index 0.
     */
    private val tags = mutableListOf<SyviNexStoreTag>(defaultTag)
    var selectedTag = ObservableField<SyviNexStoreTag>()

    private var disposable: Disposable? = null

    companion object {
        /**
         * Both helpers only invoke the callback with the value and discard its result.
         */
        @JvmStatic
        fun <T> forwardRequestFailure(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardRequestSuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    init {
        requestStart()
    }

    override fun onClickLoadingErrorButton() {
        requestStart()
    }

    private fun requestStart() {
        // All three lists start empty again so repeated loads do not stack rows or options.
        adapter.list.clear()
        sorts.clear()
        tags.clear()
        tags.add(defaultTag)
        // Cancelling the earlier subscription keeps a slower, older response from adding rows
        // after this request has reset the list.
        DisposableUtil.dispose(disposable)
        loadingState.set(SearchStatus.Loading)
        // The tag is sent only when its tagId is above 0: tagId 3 sends 3, while tagId 0 or no
        // selection sends null; the sort goes as its sortId or null.
        disposable = useCase.getSyviNexStoreList(selectedSort.get()?.sortId, selectedTag.get()?.let { it.tagId.takeIf { tag -> tag > 0 } })
            .subscribe({
                // A null response only sets Failed and keeps errorType as it is; an error from the
                // stream also switches errorType to NETWORK_ERROR.
                it?.run {
                    loadingState.set(SearchStatus.Success)

                    val list = mutableListOf<SyviNexStoreTopItem>().apply {
                        // The banner is only shown while no tag or the default tag is selected
                        selectedTag.get()
                            ?.takeIf { it.tagId != defaultTag.tagId }
                            ?: add(SyviNexStoreTopItem.Banner(banners))
                        // Every response item becomes one BasicItem, placed between the optional
                        // banner and the trailing Space row.
                        items.forEach {
                            add(SyviNexStoreTopItem.BasicItem(it))
                        }
                        add(SyviNexStoreTopItem.Space())
                    }
                    adapter.addItems(list)

                    // Inside run, sorts and tags resolve to the response's fields, hence the
                    // qualified names for the ViewModel's own lists.
                    this@SyviNexStoreTopViewModel.sorts.addAll(sorts)
                    // Only the first load picks a default; later loads keep the user's current
                    // choice.
                    if (selectedSort.get() == null) selectedSort.set(this@SyviNexStoreTopViewModel.sorts.first())

                    this@SyviNexStoreTopViewModel.tags.addAll(tags)
                    // tags.first() is defaultTag here, so the first load selects it and the banner
                    // stays shown.
                    if (selectedTag.get() == null) selectedTag.set(this@SyviNexStoreTopViewModel.tags.first())

                } ?: loadingState.set(SearchStatus.Failed)
            }, {
                loadingState.set(SearchStatus.Failed)
                errorType.set(SearchErrorType.NETWORK_ERROR)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending request from updating state after the ViewModel is cleared.
        DisposableUtil.dispose(disposable)
        navigator = null
    }

    fun onClickSortBtn() {
        // The dialog lists sort names with the current one preselected; picking index i selects
        // sorts[i] and reloads the list.
        selectedSort.get()?.let { sort ->
            navigator?.showChoiceDialog(
                R.string.syvinex_store_sort_dialog_title,
                sorts.map { it.sortName },
                sorts.indexOf(sort)
            ) {
                selectedSort.set(sorts[it])
                requestStart()
            }
        }
    }

    fun onClickNarrowUpBtn() {
        // Same flow for tags; choosing the default tag at index 0 brings the banner back on the
        // reload.
        selectedTag.get()?.let { tag ->
            navigator?.showChoiceDialog(
                R.string.syvinex_store_tag_dialog_title,
                tags.map { it.tagName },
                tags.indexOf(tag)
            ) {
                selectedTag.set(tags[it])
                requestStart()
            }
        }
    }
}
